// Stand-in for GeckoLib: a bone of a model.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	String getName();

	void setRotX(float value);

	void setRotY(float value);
}
