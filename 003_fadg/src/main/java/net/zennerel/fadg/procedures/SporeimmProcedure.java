/*
 * On every living-entity tick, keeps entities in line with a scoreboard team named "chickennight".
 * The tick handler forwards to a private execute, which callers without an event can also reach
 * through the public single-argument overload. Members of that team have the SPORE effect removed,
 * and any persistent "Elixir" value of 1 or more is reset to 0. Entities of six mod entity types
 * that are not yet members are added to the team if it exists. Team membership is looked up again
 * for each check on the world's scoreboard, so the class keeps no state between calls.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.zennerel.fadg.entity.ChickenNightEntity;
import net.zennerel.fadg.entity.JudasApostlesEntity;
import net.zennerel.fadg.entity.OneSinandHundredsofGoodDeedsEntity;
import net.zennerel.fadg.entity.ScytheApostlesEntity;
import net.zennerel.fadg.entity.SpearApostleEntity;
import net.zennerel.fadg.entity.StaffApostleEntity;
import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static handler below is found
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class SporeimmProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs once per living entity per tick, so all the work in execute repeats continuously.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// Passes a null event, which the private execute accepts.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Guards the public overload, which can be handed a null entity.
		if (entity == null)
			return;
		// The ternary works out the entity's team name. A player is looked up by profile name and
		// any other living entity by a string taken from the entity. A non-living or teamless
		// entity gets a fallback that never equals "chickennight". Only team members that
		// currently have SPORE lose it.
		if ((entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
				? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")
				&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(FadgModMobEffects.SPORE.get()))) {
			// This check repeats the LivingEntity test only to bind a typed variable, since the
			// condition above already guarantees it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((FadgModMobEffects.SPORE.get()));
		}
		if ((entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
				? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")) {
			// For example, an Elixir value of 2.5 is set to 0 and 0.5 is left alone, so team
			// members only have values at or above 1 cleared.
			if (entity.getPersistentData().m_128459_("Elixir") >= 1) {
				entity.getPersistentData().m_128347_("Elixir", 0);
			}
		}
		// The check is negated, so any entity outside the team passes, including one on a
		// different team, and only instances of this type are moved. These joins run after the two
		// member checks, so a newly joined entity loses SPORE and Elixir on its next tick.
		if ((!(entity instanceof LivingEntity _teamEnt2 && _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl4 ? _pl4.m_36316_().getName() : _teamEnt2.m_20149_()) != null
				? _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl5 ? _pl5.m_36316_().getName() : _teamEnt2.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")) && entity instanceof OneSinandHundredsofGoodDeedsEntity) {
			// Looks up the team by name. If it has not been created, nothing happens and the
			// entity keeps its current team.
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("chickennight");
			if (team != null) {
				// Players are added under their profile name and other entities under the same
				// per-entity string the membership checks use, so later checks find them as
				// members.
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
			}
		}
		// Same join rule as the block above, for another entity type.
		if ((!(entity instanceof LivingEntity _teamEnt3 && _teamEnt3.m_9236_().m_6188_().m_83500_(_teamEnt3 instanceof Player _pl6 ? _pl6.m_36316_().getName() : _teamEnt3.m_20149_()) != null
				? _teamEnt3.m_9236_().m_6188_().m_83500_(_teamEnt3 instanceof Player _pl7 ? _pl7.m_36316_().getName() : _teamEnt3.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")) && entity instanceof ChickenNightEntity) {
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("chickennight");
			if (team != null) {
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
			}
		}
		// Same join rule again; the six blocks differ only in their instanceof test.
		if ((!(entity instanceof LivingEntity _teamEnt4 && _teamEnt4.m_9236_().m_6188_().m_83500_(_teamEnt4 instanceof Player _pl8 ? _pl8.m_36316_().getName() : _teamEnt4.m_20149_()) != null
				? _teamEnt4.m_9236_().m_6188_().m_83500_(_teamEnt4 instanceof Player _pl9 ? _pl9.m_36316_().getName() : _teamEnt4.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")) && entity instanceof JudasApostlesEntity) {
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("chickennight");
			if (team != null) {
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
			}
		}
		if ((!(entity instanceof LivingEntity _teamEnt5 && _teamEnt5.m_9236_().m_6188_().m_83500_(_teamEnt5 instanceof Player _pl10 ? _pl10.m_36316_().getName() : _teamEnt5.m_20149_()) != null
				? _teamEnt5.m_9236_().m_6188_().m_83500_(_teamEnt5 instanceof Player _pl11 ? _pl11.m_36316_().getName() : _teamEnt5.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")) && entity instanceof ScytheApostlesEntity) {
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("chickennight");
			if (team != null) {
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
			}
		}
		if ((!(entity instanceof LivingEntity _teamEnt6 && _teamEnt6.m_9236_().m_6188_().m_83500_(_teamEnt6 instanceof Player _pl12 ? _pl12.m_36316_().getName() : _teamEnt6.m_20149_()) != null
				? _teamEnt6.m_9236_().m_6188_().m_83500_(_teamEnt6 instanceof Player _pl13 ? _pl13.m_36316_().getName() : _teamEnt6.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")) && entity instanceof SpearApostleEntity) {
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("chickennight");
			if (team != null) {
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
			}
		}
		// Last of the six join blocks, for the final entity type.
		if ((!(entity instanceof LivingEntity _teamEnt7 && _teamEnt7.m_9236_().m_6188_().m_83500_(_teamEnt7 instanceof Player _pl14 ? _pl14.m_36316_().getName() : _teamEnt7.m_20149_()) != null
				? _teamEnt7.m_9236_().m_6188_().m_83500_(_teamEnt7 instanceof Player _pl15 ? _pl15.m_36316_().getName() : _teamEnt7.m_20149_()).m_5758_()
				: "")
						.equals("chickennight")) && entity instanceof StaffApostleEntity) {
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("chickennight");
			if (team != null) {
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), team);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
			}
		}
	}
}
