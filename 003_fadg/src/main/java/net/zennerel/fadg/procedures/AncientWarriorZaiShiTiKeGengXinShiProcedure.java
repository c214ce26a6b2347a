/*
 * Per-update routine for an entity: calls m_21219_() when the SPORE effect is present and resets
 * the persistent "Elixir" value to 0 once it reaches 1000. It also picks an AncientWarriorEntity
 * texture from its DATA_AncientWarrior value.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AncientWarriorZaiShiTiKeGengXinShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(FadgModMobEffects.SPORE.get()) : false) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21219_();
			}
		}
		// Any value of 1000 or more, including overshoots such as 1250, is reset to 0.
		if ((entity.getPersistentData().m_128459_("Elixir")) >= 1000) {
			entity.getPersistentData().m_128347_("Elixir", 0);
		}
		// Values below 2 give "ancient_warrior", 2 gives "ancient_warrior2" and 3 gives
		// "ancient_warrior3"; 4 or more leaves the texture unchanged. Other entity types read 0,
		// but the inner instanceof check keeps setTexture from running.
		if ((entity instanceof AncientWarriorEntity animatable ? animatable.m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior) : 0) < 2) {
			if (entity instanceof AncientWarriorEntity animatable)
				animatable.setTexture("ancient_warrior");
		}
		if ((entity instanceof AncientWarriorEntity animatable ? animatable.m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior) : 0) == 2) {
			if (entity instanceof AncientWarriorEntity animatable)
				animatable.setTexture("ancient_warrior2");
		}
		if ((entity instanceof AncientWarriorEntity animatable ? animatable.m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior) : 0) == 3) {
			if (entity instanceof AncientWarriorEntity animatable)
				animatable.setTexture("ancient_warrior3");
		}
	}
}
