/*
 * On the server, discards the entity when the SPAWN_GREAT_RABBIT game rule is off, then puts it on
 * the "datu" team if that team exists.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class GreatRabbitShiTiChuShiShengChengShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The client-side check keeps the discard on the server only.
		if (!(world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWN_GREAT_RABBIT)) && !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
		// Players join by profile name, and other entities join by UUID string.
		PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("datu");
		if (team != null) {
			if (entity instanceof Player _player)
				entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
			else
				entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
		}
	}
}
