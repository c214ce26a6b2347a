// Stand-in for GeckoLib: draws GeckoLib armor with its model (nothing is drawn here).
package software.bernie.geckolib.renderer;

import java.util.HashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> {
	public GeoArmorRenderer(GeoModel<T> model) {
		super(new ModelPart(new HashMap<>()));
	}

	/**
	 * Does nothing in this stub, while GeckoLib records the entity, stack, slot and base model for
	 * rendering.
	 */
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
	}
}
