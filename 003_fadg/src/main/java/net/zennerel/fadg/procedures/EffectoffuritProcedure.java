/*
 * Applies potion effects to players each tick, based on two scoreboard objectives. The Forge event
 * bus calls onPlayerTick, and only the END phase reaches the private execute. That method reads
 * "The Pill of Stolen Fiat" and "Fruit of the Fallen Morning Star" for the entity. The first score
 * sets the amplifier of MobEffects.f_19605_, and its value 9 also clears several states. The
 * second score picks one of eight effects at amplifier 5, or at 9 applies a bundle of additions
 * and removals. Both chains run one after the other on each call, so both can act in the same
 * tick.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EffectoffuritProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase each tick. Acting only on END
		// keeps the chains from running twice per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same score-driven logic without an event; it delegates with a null
	 * event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null entity returns at once. Everything else is two independent if/else-if chains on
	 * objective scores. A missing objective reads as 0, and 0, negative values and values above 9
	 * match no branch, so nothing happens for them.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each branch builds its own anonymous object and reads the score again, and the first
		// branch whose score test and effect test both pass wins. Example: with a score of 3 and
		// no f_19605_ active, branches 1 and 2 fail on the score and branch 3 applies amplifier 2.
		// If f_19605_ is already active, every branch fails its effect test and nothing happens
		// this tick, including the score-9 extras.
		if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				// A null objective, meaning no objective with that name exists, makes the method
				// return 0 instead of failing. Otherwise it reads the entry keyed by ent.m_6302_()
				// under that objective.
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 1
				&& ((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			// Only LivingEntity instances get the effect, and only when m_5776_ on their m_9236_()
			// is false. The amplifier is the score minus one, so score 1 gives 0 and score 9 gives
			// 8. The duration is 200 ticks, with the ambient and visible flags false. Because the
			// branch requires the effect to be absent, it is re-added only after the previous
			// instance has ended.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 2
				&& ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			// Same pattern as above: score 2 maps to amplifier 1, and each later branch raises the
			// score and the amplifier by one.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 3
				&& ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 4
				&& ((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 3, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 5
				&& ((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 4, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 6
				&& ((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 7
				&& ((entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 6, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 8
				&& ((entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 7, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("The Pill of Stolen Fiat", entity) == 9
				&& ((entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 8, false, false));
			// Score 9 also zeroes the "Elixir" number in the entity's persistent data when it is 1
			// or more; lower values are left as they are. These extras share the effect-absent
			// test, so they run only on ticks when f_19605_ is being added.
			if (entity.getPersistentData().m_128459_("Elixir") >= 1) {
				entity.getPersistentData().m_128347_("Elixir", 0);
			}
			// SPORE is the mod's own effect from FadgModMobEffects. It is removed through m_21195_
			// only when m_21023_ returns true for it.
			if ((entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(FadgModMobEffects.SPORE.get()) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(FadgModMobEffects.SPORE.get());
			}
			// When m_6060_ is true, m_20095_ is called first, and then MobEffects.f_19607_ is
			// added for 600 ticks at amplifier 0. The add is not guarded by a presence test, so it
			// is replaced on every tick that the condition holds.
			if (entity.m_6060_()) {
				entity.m_20095_();
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0, false, false));
			}
			// An m_146888_ value of 1 or more is set back to 0 through m_146917_; zero and
			// negative values are untouched.
			if (entity.m_146888_() >= 1) {
				entity.m_146917_(0);
			}
		}
		// The second chain runs even when the first chain matched. For scores 1 to 8, each score
		// maps to a different MobEffects field, always for 200 ticks at amplifier 5. The effect is
		// added only while that same effect is absent.
		if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 1
				&& (entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(MobEffects.f_19612_) ? 1 : 0) == 0) {
			// Example: score 1 with no f_19612_ active adds f_19612_ at amplifier 5. With it
			// active, nothing in this chain applies, because every later branch tests a different
			// score value.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 2
				&& (entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21023_(MobEffects.f_216964_) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 3
				&& (entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(MobEffects.f_19610_) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 4
				&& (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(MobEffects.f_19614_) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 5
				&& (entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(MobEffects.f_19615_) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 6
				&& (entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(MobEffects.f_19597_) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 7
				&& (entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(MobEffects.f_19599_) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 8
				&& (entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21023_(MobEffects.f_19613_) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 5, false, false));
		} else if (new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("Fruit of the Fallen Morning Star", entity) == 9) {
			// Score 9 has no effect-absent test. Unlike the first chain, this block runs on every
			// END tick while the score is 9. The "Elixir" value is zeroed here too when it is at
			// least 1.
			if (entity.getPersistentData().m_128459_("Elixir") >= 1) {
				entity.getPersistentData().m_128347_("Elixir", 0);
			}
			// The left side is 0 when f_19611_ is missing, and the active instance's m_19557_
			// value when it is present. At 300 or less, a fresh 600-tick instance is added. So a
			// value of 250 triggers a re-add, while 301 leaves the effect alone.
			if ((entity instanceof LivingEntity _livEnt85 && _livEnt85.m_21023_(MobEffects.f_19611_)
					? _livEnt85.m_21124_(MobEffects.f_19611_).m_19557_()
					: 0) <= 300) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 600, 0, false, false));
			}
			// Keeps f_19605_ at amplifier 3 for 200 ticks. The first chain has already run in this
			// tick, so if it added f_19605_ this test sees the effect as present and skips.
			if ((entity instanceof LivingEntity _livEnt88 && _livEnt88.m_21023_(MobEffects.f_19605_) ? 1 : 0) == 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 3, false, false));
			}
			// f_19606_ (600 ticks, amplifier 2) and f_19600_ (600 ticks, amplifier 1) are each
			// added only while absent. Neither is refreshed until it lapses.
			if ((entity instanceof LivingEntity _livEnt92 && _livEnt92.m_21023_(MobEffects.f_19606_) ? 1 : 0) == 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 2, false, false));
			}
			if ((entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21023_(MobEffects.f_19600_) ? 1 : 0) == 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1, false, false));
			}
			// These removals cover every effect that scores 1 to 8 of this chain can grant, plus
			// f_19604_ and f_19590_. Each removal first tests presence with m_21023_ and then
			// calls m_21195_.
			if ((entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21023_(MobEffects.f_19610_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
			}
			if ((entity instanceof LivingEntity _livEnt102 && _livEnt102.m_21023_(MobEffects.f_216964_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_216964_);
			}
			if ((entity instanceof LivingEntity _livEnt106 && _livEnt106.m_21023_(MobEffects.f_19612_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
			}
			if ((entity instanceof LivingEntity _livEnt110 && _livEnt110.m_21023_(MobEffects.f_19599_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19599_);
			}
			if ((entity instanceof LivingEntity _livEnt114 && _livEnt114.m_21023_(MobEffects.f_19604_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19604_);
			}
			if ((entity instanceof LivingEntity _livEnt118 && _livEnt118.m_21023_(MobEffects.f_19614_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
			}
			if ((entity instanceof LivingEntity _livEnt122 && _livEnt122.m_21023_(MobEffects.f_19597_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
			}
			if ((entity instanceof LivingEntity _livEnt126 && _livEnt126.m_21023_(MobEffects.f_19590_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19590_);
			}
			if ((entity instanceof LivingEntity _livEnt130 && _livEnt130.m_21023_(MobEffects.f_19613_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19613_);
			}
			if ((entity instanceof LivingEntity _livEnt134 && _livEnt134.m_21023_(MobEffects.f_19615_) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
			}
			// The mod's SPORE effect is removed here too, the same way as in the first chain's
			// score-9 block.
			if ((entity instanceof LivingEntity _livEnt158 && _livEnt158.m_21023_(FadgModMobEffects.SPORE.get()) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(FadgModMobEffects.SPORE.get());
			}
			// When m_20071_ is true, three effects are added for 60 ticks at amplifier 3 with no
			// presence test. They are replaced on every tick the condition holds and run out 60
			// ticks after it stops.
			if (entity.m_20071_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 60, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 60, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60, 3, false, false));
			}
			// Same handling as the first chain's score-9 block. When both scores are 9 but
			// f_19605_ was absent at the start of the tick, m_20095_ and the f_19607_ add can run
			// twice in one tick.
			if (entity.m_6060_()) {
				entity.m_20095_();
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0, false, false));
			}
			// When m_20142_ is true, f_19596_ and f_19603_ are added for only 20 ticks at
			// amplifier 2 and replaced every tick. They therefore last just 20 ticks after the
			// condition ends.
			if (entity.m_20142_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 2, false, false));
			}
			// As in the first chain, an m_146888_ value of 1 or more is reset to 0; zero and
			// negative values are left unchanged.
			if (entity.m_146888_() >= 1) {
				entity.m_146917_(0);
			}
		}
	}
}
