/*
 * Assigns the entity to the existing scoreboard team chickennight, keyed by profile name for
 * players and by the m_20149_ string otherwise. Nothing happens if the team does not exist.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class Atkpd130Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		PlayerTeam _pt = entity.m_9236_().m_6188_().m_83489_("chickennight");
		if (_pt != null) {
			if (entity instanceof Player _player) {
				entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
			} else {
				entity.m_9236_().m_6188_().m_6546_((entity.m_20149_()), _pt);
			}
		}
	}
}
