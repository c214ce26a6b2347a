// Stand-in for GeckoLib: plays the animation its handler sets (no animation files are loaded, so nothing moves).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * The animatable and transitionTickTime are ignored, so no state here ever becomes TRANSITIONING
 * or PAUSED; setAnimation switches to RUNNING at once.
 */
public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentRawAnimation;
	private State animationState = State.STOPPED;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	public void setAnimation(RawAnimation animation) {
		if (animation != currentRawAnimation) {
			currentRawAnimation = animation;
			animationState = State.RUNNING;
		}
	}

	public void forceAnimationReset() {
		currentRawAnimation = null;
		animationState = State.STOPPED;
	}

	public PlayState process(AnimationState<T> state) {
		state.withController(this);
		PlayState result = stateHandler.handle(state);
		if (result == PlayState.STOP)
			animationState = State.STOPPED;
		return result;
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> event);
	}
}
