/*
 * Clears the SPORE effect from a living entity, then adds it to the scoreboard team "hjqml" unless
 * it is already a member. Nothing is joined when that team does not exist. Players are keyed by
 * their profile name and other entities by their UUID string.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class GoldenChimeraZaiShiTiKeGengXinShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both the effect check and its removal need a LivingEntity, so any other entity skips
		// this block.
		if (entity instanceof LivingEntity _entity ? _entity.m_21023_(FadgModMobEffects.SPORE.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(FadgModMobEffects.SPORE.get());
		}
		// A living entity with no team compares as an empty name, and a non-living entity fails
		// the test outright, so both go on to join the team.
		if (!(entity instanceof LivingEntity _memberCheck
				&& _memberCheck.m_9236_().m_6188_().m_83500_(
						_memberCheck instanceof Player _plr ? _plr.m_36316_().getName() : _memberCheck.m_20149_()) != null
								? _memberCheck.m_9236_().m_6188_()
										.m_83500_(_memberCheck instanceof Player _plr ? _plr.m_36316_().getName() : _memberCheck.m_20149_())
										.m_5758_()
								: "")
				.equals("hjqml")) {
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("hjqml");
			if (team != null) {
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
			}
		}
	}
}
