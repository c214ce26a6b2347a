/*
 * Prepares a newly set-up entity: it seeds two attack countdowns in persistent data and, when a
 * scoreboard team named crm exists, adds the entity to that team.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class ChurenmeiShiTiChuShiShengChengShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The 600 and 1400 match the values the Churenmei tick procedure resets its timers to, so
		// the first attacks come after the same delay as the later ones.
		entity.getPersistentData().m_128347_("churenmeiatk1", 600);
		entity.getPersistentData().m_128347_("churenmeiatk2", 1400);
		Scoreboard scoreboard = entity.m_9236_().m_6188_();
		PlayerTeam team = scoreboard.m_83489_("crm");
		if (team != null) {
			// Players are put on the team by their profile name and other entities by the id
			// string m_20149_ returns.
			if (entity instanceof Player) {
				scoreboard.m_6546_(((Player) entity).m_36316_().getName(), team);
			} else {
				scoreboard.m_6546_(entity.m_20149_(), team);
			}
		}
	}
}
