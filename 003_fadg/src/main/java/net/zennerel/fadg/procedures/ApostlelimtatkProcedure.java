/*
 * Caps damage at 20 on hurt events for any victim whose scoreboard team name is chickennight,
 * while other victims and smaller hits pass unchanged.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ApostlelimtatkProcedure {
	private static final String TEAM = "chickennight";
	private static final float MAX = 20.0F;

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		LivingEntity victim = event.getEntity();
		if (victim == null || victim.m_9236_().m_5776_()) return;

		// Players are looked up by profile name and other entities by their m_20149_ string, the
		// same keys Atkpd130Procedure uses when assigning the team.
		String name = (victim instanceof Player p) ? p.m_36316_().getName() : victim.m_20149_();
		var pt = victim.m_9236_().m_6188_().m_83500_(name);
		String team = pt != null ? pt.m_5758_() : "";

		// A 35-damage hit becomes 20, and a 15-damage hit is untouched.
		if (TEAM.equals(team) && event.getAmount() > MAX) {
			event.setAmount(MAX);
		}
	}
}
