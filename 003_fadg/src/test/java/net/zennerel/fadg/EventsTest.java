/*
 * Checks the mod's event handlers against a TestWorld. The areas covered are entity joins, logins,
 * dimension entry, per-tick effects driven by persistent data or scoreboard scores, a time-of-day
 * spawn, explosions and delayed mob blows. The helpers spawn entities at y 0 along x, make zombies
 * with a chosen health and the swap rule off, put entities on the chickennight team, and read a
 * player's score, creating its objective on first use. Each test then ticks the world and compares
 * health, effects, entity counts, sounds and structure placements.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.zennerel.fadg.entity.*;
import net.zennerel.fadg.init.FadgModGameRules;

import static net.zennerel.fadg.init.FadgModEntities.*;

class EventsTest {
	static final EntityType<Zombie> ZOMBIE = EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
	static final EntityType<Spider> SPIDER = EntityType.Builder.<Spider>m_20704_(Spider::new, MobCategory.MONSTER).m_20699_(1.4F, 0.9F).m_20712_("spider");
	final TestWorld w = new TestWorld();
	final ServerLevel level = w.level;
	final ServerPlayer player = w.player;
	/**
	 * Made in each test instance's fresh world, so every test starts with an empty team.
	 */
	final PlayerTeam chickenNight = level.m_6188_().m_83492_("chickennight");

	<T extends Entity> T add(Supplier<? extends EntityType<T>> type, double x) {
		T entity = type.get().m_20615_(level);
		if (entity instanceof Mob mob)
			mob.m_21557_(true);
		entity.m_6034_(x, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	// a zombie that surely joins: MobspawnProcedure would swap one in a hundred for turnablindeyes
	Zombie zombie(double x, double health) {
		w.server.m_129900_().m_46170_(FadgModGameRules.SPAWNTURNABLINDEYE).m_46246_(false, w.server);
		Zombie zombie = add(() -> ZOMBIE, x);
		// The attribute base and the current health are both set to the same value. Tests measure
		// damage from it, so 100 minus a 40-point blow leaves 60.
		zombie.m_21051_(Attributes.f_22276_).m_22100_(health);
		zombie.m_21153_((float) health);
		return zombie;
	}

	void joinChickenNight(Entity entity) {
		level.m_6188_().m_6546_(entity.m_20149_(), chickenNight);
	}

	Score score(String name) {
		var board = level.m_6188_();
		// An existing objective is reused, so repeated calls with one name read and write the same
		// score.
		var objective = board.m_83477_(name) != null ? board.m_83477_(name) : board.m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), null);
		return board.m_83471_(player.m_6302_(), objective);
	}

	long count(Class<?> type) {
		return level.entities().stream().filter(type::isInstance).count();
	}

	@Test
	void spidersJoiningTheLevelAreSometimesHirukoInsteadAndZombiesThreeTurnablindeyes() {
		int spiders = 0;
		for (int i = 0; i < 60; i++)
			spiders += level.m_7967_(SPIDER.m_20615_(level)) ? 1 : 0;
		// Each of the 60 spiders either joins or is replaced by a Hiruko, so joined plus Hiruko
		// equals 60, and both outcomes must occur.
		assertEquals(60, spiders + count(HirukoEntity.class));
		assertTrue(spiders > 0 && count(HirukoEntity.class) > 0);
		// spiders loaded back with their chunk stay spiders
		long hirukos = count(HirukoEntity.class);
		for (int i = 0; i < 60; i++)
			assertFalse(MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(SPIDER.m_20615_(level), level, true)));
		assertEquals(hirukos, count(HirukoEntity.class));
		int zombies = 0;
		for (int i = 0; i < 2000; i++)
			zombies += level.m_7967_(ZOMBIE.m_20615_(level)) ? 1 : 0;
		assertTrue(zombies < 2000);
		// Some of the 2000 zombies must be refused, and each refused one yields three
		// Turnablindeye entities: 7 refused gives 21.
		assertEquals(3 * (2000 - zombies), count(TurnablindeyeEntity.class));
		// With SPAWN_HIRUKO off, every spider joins.
		w.server.m_129900_().m_46170_(FadgModGameRules.SPAWN_HIRUKO).m_46246_(false, w.server);
		for (int i = 0; i < 60; i++)
			assertTrue(level.m_7967_(SPIDER.m_20615_(level)));
	}

	@Test
	void aLaterLoginPlacesNoSecondGoldenVillage() {
		w.server.m_6846_().m_11261_(new ServerPlayer(w.server, level, new GameProfile(UUID.randomUUID(), "Alex")));
		// After Alex logs in, goldenvillage2 must still have exactly one placement.
		assertEquals(1, w.server.m_236738_().m_230359_(new ResourceLocation("fadg", "goldenvillage2")).placements().size());
	}

	@Test
	void theJywdStructureIsPlacedOnceWhenAPlayerFirstEntersTheDimensionOfAWorld() {
		ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fadg", "jywd"));
		ResourceLocation structure = new ResourceLocation("fadg", "jywt");
		ServerLevel jywd = w.server.createLevel(key);
		// Two round trips into jywd and back must leave exactly one placement of jywt, at (100,
		// −63, 100).
		for (int i = 0; i < 2; i++) {
			player.m_8999_(jywd, 0, 80, 0, 0, 0);
			w.tick(1);
			player.m_8999_(level, 0, 0, 0, 0, 0);
			w.tick(1);
		}
		assertEquals(List.of(new BlockPos(100, -63, 100)), w.server.m_236738_().m_230359_(structure).placements());
		// A new TestWorld counts as another world, and its first entry places the structure there
		// too.
		TestWorld next = new TestWorld();
		next.player.m_8999_(next.server.createLevel(key), 0, 80, 0, 0, 0);
		next.tick(1);
		assertEquals(1, next.server.m_236738_().m_230359_(structure).placements().size());
	}

	@Test
	void theChickenNightMarkBlessesItsMembersAndSmitesEveryoneElse() {
		Zombie member = zombie(0, 100);
		joinChickenNight(member);
		Zombie other = zombie(10, 100);
		for (LivingEntity e : List.of(member, other, player)) {
			e.getPersistentData().m_128347_("ckatkef", 3);
			e.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100));
		}
		w.tick(1);
		// The chickennight member must end with exactly these two effects and keep 100 health. The
		// player must end with the five effects listed below and 20 health.
		assertEquals(List.of(MobEffects.f_19606_, MobEffects.f_19600_), member.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
		assertEquals(100, member.m_21223_());
		assertEquals(List.of(MobEffects.f_19613_, MobEffects.f_19604_, MobEffects.f_19612_, MobEffects.f_19599_, MobEffects.f_19597_),
				player.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
		assertEquals(20, player.m_21223_());
		// the jyatk hit on the outsider clears what it was just given, takes 20 more and sets it alight
		assertEquals(40, other.m_21223_());
		assertTrue(other.m_21220_().isEmpty() && other.m_6060_() && other.m_20146_() == 0);
		// Three marked entities give three lightning bolts and three church sounds.
		assertEquals(3, count(LightningBolt.class));
		assertEquals(List.of("fadg:church", "fadg:church", "fadg:church"), level.sounds());
		// ckatkef must drop by one in this tick: 3 becomes 2.
		assertEquals(2, member.getPersistentData().m_128459_("ckatkef"));
	}

	@Test
	void theTiandushiAndXiuluoFiresBurnMarkedMobsAndPlayersUntilTheyGoOutOrThePlayerDies() {
		Zombie green = zombie(0, 1000);
		green.getPersistentData().m_128347_("tiandushihuo", 2400);
		Zombie purple = zombie(10, 1000);
		purple.getPersistentData().m_128347_("tiandushihuo", 10800);
		score("tiandushihuo").m_83402_(2400);
		w.tick(1);
		// Green loses 4 health, from 1000 to 996. Its tiandushihuo drops to 1, and
		// tiandushihuostart holds 2399, one below the 2400 it started from.
		assertEquals(List.of(996.0, 1.0, 2399.0), List.of((double) green.m_21223_(), green.getPersistentData().m_128459_("tiandushihuo"), green.getPersistentData().m_128459_("tiandushihuostart")));
		// A start of 10800 instead moves the count to xiuluohuo as 10799, and the burn costs 9,
		// from 1000 to 991.
		assertEquals(List.of(991.0, 10799.0), List.of((double) purple.m_21223_(), purple.getPersistentData().m_128459_("xiuluohuo")));
		// The player runs the same path through scores: health 20 to 16, tiandushihuo 1,
		// tiandushihuostart 2399.
		assertEquals(List.of(16, 1, 2399), List.of((int) player.m_21223_(), score("tiandushihuo").m_83400_(), score("tiandushihuostart").m_83400_()));
		assertTrue(level.particles() > 0);
		// Forcing the start to 1 ends the fire within two ticks. It burns 4 more, from 996 to 992,
		// and tiandushihuo becomes 0.
		green.getPersistentData().m_128347_("tiandushihuostart", 1);
		w.tick(2);
		assertEquals(992, green.m_21223_());
		assertEquals(0, green.getPersistentData().m_128459_("tiandushihuo"));
		score("xiuluohuo").m_83402_(500);
		// A 100-point hit kills the player, and all three scores must then add up to 0.
		player.m_6469_(level.m_269111_().m_269341_(), 100);
		assertEquals(0, score("tiandushihuo").m_83400_() + score("tiandushihuostart").m_83400_() + score("xiuluohuo").m_83400_());
	}

	@Test
	void pillsAndFruitsTakenGiveTheirLastingEffectsOnEveryPlayerTick() {
		score("The Pill of Stolen Fiat").m_83402_(3);
		w.tick(1);
		// A score of 3 gives amplifier 2, one below the score.
		assertEquals(2, player.m_21124_(MobEffects.f_19605_).m_19564_());
		score("The Pill of Stolen Fiat").m_83402_(0);
		score("Fruit of the Fallen Morning Star").m_83402_(9);
		// Before the fruit tick, the player is given one effect, fire, a value of 50 set by
		// m_146917_ and a set flag. The tick must remove the effect and the fire and zero the
		// value read by m_146888_.
		player.m_21219_();
		player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100));
		player.m_20254_(5);
		player.m_146917_(50);
		player.m_6858_(true);
		w.tick(1);
		assertFalse(player.m_21023_(MobEffects.f_19610_) || player.m_6060_());
		assertEquals(0, player.m_146888_());
		// After that tick, the four listed effects run at amplifiers 0, 3, 2 and 1.
		assertEquals(List.of(0, 3, 2, 1), List.of(MobEffects.f_19607_, MobEffects.f_19605_, MobEffects.f_19606_, MobEffects.f_19600_).stream()
				.map(e -> player.m_21124_(e).m_19564_()).toList());
		assertTrue(player.m_21023_(MobEffects.f_19611_));
		assertEquals(2, player.m_21124_(MobEffects.f_19596_).m_19564_());
	}

	@Test
	void theBlackForestPortalOpensOnceAtNoonOfTheStartDayBesideAPlayer() {
		player.m_6034_(30, 70, -30);
		level.m_8615_(20 * 24000 + 6000);
		w.tick(1);
		level.m_8615_(21 * 24000 + 5900);
		w.tick(49);
		// There is no portal 49 ticks after the clock is set to 21 × 24000 + 5900, and exactly one
		// after 3 more ticks.
		assertEquals(0, count(BlackforestportalEntity.class));
		w.tick(3);
		List<Entity> portals = level.entities().stream().filter(e -> e instanceof BlackforestportalEntity).toList();
		assertEquals(1, portals.size());
		// The portal sits one block above the player's 70, at the player's x and z.
		assertEquals(new BlockPos(30, 71, -30), portals.get(0).m_20183_());
	}

	@Test
	void explosionsSpareTheUltimateBlackstoneGolemAndTheRedRobed() {
		LivingEntity golem = add(ULTIMATE_BLACKSTONEGOLEM, 0), redRobed = add(THEREDROBED, 0.5);
		Zombie zombie = zombie(1, 100);
		float health = golem.m_21223_();
		// A power-3 blast at x 0.5: the golem loses nothing, the red-robed stays at full health,
		// and the zombie one block off is hurt.
		level.m_254849_(null, 0.5, 0, 0, 3, Level.ExplosionInteraction.NONE);
		assertEquals(health, golem.m_21223_());
		assertEquals(redRobed.m_21233_(), redRobed.m_21223_());
		assertTrue(zombie.m_21223_() < 100);
	}

	@Test
	void theUltimateGolemsBlowLandsLateOnEverythingAroundItOncePerCooldown() {
		Mob golem = add(ULTIMATE_BLACKSTONEGOLEM, 0);
		Zombie near = zombie(2, 200), far = zombie(20, 200);
		assertTrue(golem.m_7327_(far));
		// Against far, 20 blocks away, the call returns true and the attack attribute's full value
		// is taken at once.
		assertEquals(200 - golem.m_21133_(Attributes.f_22281_), far.m_21223_());
		// Against near, both calls return false and queue a single blow.
		assertFalse(golem.m_7327_(near));
		assertFalse(golem.m_7327_(near));
		w.tick(14);
		// Nothing lands within 14 ticks, and the blow lands on the 15th. Near loses between 70 and
		// 140 from 200, while far takes no second hit.
		assertEquals(200, near.m_21223_());
		w.tick(1);
		assertTrue(near.m_21223_() > 60 && near.m_21223_() < 130);
		assertEquals(200 - golem.m_21133_(Attributes.f_22281_), far.m_21223_());
	}

	@Test
	void apostlesStrikeLateWithApostleDamageThatBurnsAndTheStaffHitsAllButItsAllies() {
		Mob scythe = add(SCYTHE_APOSTLES, 0), staff = add(STAFF_APOSTLE, 40);
		Zombie target = zombie(2, 100), staffTarget = zombie(42, 100), bystander = zombie(50, 100), ally = zombie(44, 100);
		joinChickenNight(staff);
		joinChickenNight(ally);
		target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200));
		// Two scythe swings still make one blow. Nothing lands in 37 ticks, and on the 38th the
		// target drops from 100 to 60, is set alight with its effects cleared, and one slash sound
		// plays.
		assertFalse(scythe.m_7327_(target));
		assertFalse(scythe.m_7327_(target));
		assertFalse(staff.m_7327_(staffTarget));
		w.tick(37);
		assertEquals(100, target.m_21223_());
		w.tick(1);
		assertEquals(60, target.m_21223_());
		assertTrue(target.m_6060_() && target.m_20146_() == 0 && target.m_21220_().isEmpty());
		assertEquals(List.of("fadg:slash"), level.sounds());
		w.tick(2);
		// Two ticks later, the staff's blow has taken 30 from its target and from the bystander 8
		// blocks further on, but spared the chickennight ally. Two lightning bolts exist by then.
		assertEquals(List.of(70F, 70F, 100F), List.of(staffTarget.m_21223_(), bystander.m_21223_(), ally.m_21223_()));
		assertEquals(2, count(LightningBolt.class));
	}

	@Test
	void chickenNightStrikesLateWithJyatkThatSparesAPlayersHealth() {
		Mob chicken = add(CHICKEN_NIGHT, 0);
		Zombie zombie = zombie(8, 100);
		player.m_6034_(-3, 0, 0);
		player.m_21051_(Attributes.f_22276_).m_22100_(100);
		player.m_21153_(100);
		// The zombie's blow is queued at once and the player's 40 ticks later.
		assertFalse(chicken.m_7327_(zombie));
		w.tick(40);
		assertFalse(chicken.m_7327_(player));
		w.tick(34);
		// By tick 74, the zombie has lost 40 and burns.
		assertEquals(60, zombie.m_21223_());
		assertTrue(zombie.m_6060_() && zombie.m_20146_() == 0);
		assertEquals(100, player.m_21223_());
		// The player's blow lands 35 ticks after its attack. It costs only 20, from 100 to 80, and
		// leaves the player unlit.
		w.tick(1);
		assertEquals(80, player.m_21223_());
		assertFalse(player.m_6060_());
		assertEquals(0, player.m_20146_());
	}

	@Test
	void goldenChimeraBitesHalveHealthAndCensoredOnesBlindForTenMinutes() {
		Mob chimera = add(GOLDEN_CHIMERA, 2), censored = add(CENSORED, 20), hiruko = add(HIRUKO, 40);
		Zombie zombie = zombie(22, 100), frozen = zombie(42, 100);
		chimera.m_7327_(player);
		// Half of the player's full 20 is 10, and the attack value comes off that, within 1e-5.
		assertEquals(10 - chimera.m_21133_(Attributes.f_22281_), player.m_21223_(), 1e-5);
		censored.m_7327_(zombie);
		for (var effect : List.of(MobEffects.f_19604_, MobEffects.f_19610_, MobEffects.f_216964_))
			assertEquals(List.of(12000, 254), List.of(zombie.m_21124_(effect).m_19557_(), zombie.m_21124_(effect).m_19564_()));
		assertTrue(zombie.m_21023_(MobEffects.f_19613_) && zombie.m_21023_(MobEffects.f_19599_));
		hiruko.m_7327_(frozen);
		assertEquals(100, frozen.m_146888_());
	}

	@Test
	void theBlackstoneGolemsBlowLandsThirteenTicksLateWithABlast() {
		Mob golem = add(BLACKSTONE_GOLEM, 0);
		Zombie zombie = zombie(2, 200);
		assertFalse(golem.m_7327_(zombie));
		// Nothing lands in 12 ticks. On the 13th, the zombie drops from 200 to between 60 and 130,
		// so it takes 70 to 140.
		w.tick(12);
		assertEquals(200, zombie.m_21223_());
		w.tick(1);
		assertTrue(zombie.m_21223_() > 60 && zombie.m_21223_() < 130);
		// The golem's own blast hurts it without killing it.
		assertTrue(golem.m_21223_() < golem.m_21233_() && golem.m_6084_());
	}

	@Test
	void chickenNightMembersTakeAtMostTwentyFromAHit() {
		Zombie member = zombie(0, 100), other = zombie(10, 100);
		joinChickenNight(member);
		for (Zombie z : List.of(member, other))
			z.m_6469_(level.m_269111_().m_269341_(), 50);
		member.m_6469_(level.m_269111_().m_269341_(), 15);
		// Both take 50, so the outsider goes from 100 to 50. The member is capped at 20 and falls
		// to 80; the further 15 is under the cap and leaves 65.
		assertEquals(List.of(65F, 50F), List.of(member.m_21223_(), other.m_21223_()));
	}
}
