/*
 * Drives the mod's mobs, items and procedures inside a TestWorld (a server, its overworld and one
 * logged-in player) and checks the results by assertions after stepping whole server ticks with
 * tick. Each test builds its own TestWorld and sets any game rule or scoreboard team it needs
 * before placing mobs. Mobs that should not meet are placed 1000 blocks or more apart along x.
 * Where only added players matter, the main player is moved far off. The static helpers spawn,
 * player and team are shared, and WorldTest calls MobsTest.spawn as well.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;
import net.zennerel.fadg.entity.*;
import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.init.FadgModGameRules;
import net.zennerel.fadg.init.FadgModItems;
import net.zennerel.fadg.init.FadgModMobEffects;

class MobsTest {
	/**
	 * Every mob placed through this helper gets y 64 and the SPAWN_EGG reason, the same reason the
	 * spawn-rule test uses when it expects removal. WorldTest also calls it, so changing its
	 * signature touches both test classes.
	 */
	static <T extends Entity> T spawn(TestWorld w, RegistryObject<EntityType<T>> type, double x, double z) {
		return type.get().m_262496_(w.level, BlockPos.m_274561_(x, 64, z), MobSpawnType.SPAWN_EGG);
	}

	/**
	 * Gives each extra player a fresh random UUID, so two players with one name still differ by
	 * id. It passes the player to m_11261_ on m_6846_ as TestWorld's constructor does for its own
	 * player, then sets its position at y 64.
	 */
	static ServerPlayer player(TestWorld w, String name, double x, double z) {
		ServerPlayer p = new ServerPlayer(w.server, w.level, new GameProfile(UUID.randomUUID(), name));
		w.server.m_6846_().m_11261_(p);
		p.m_6034_(x, 64, z);
		return p;
	}

	/**
	 * Gives null instead of calling m_5758_ on a missing team, so callers can pass the result
	 * straight to assertEquals against a team name.
	 */
	static String team(Entity e) {
		return e.m_5647_() == null ? null : e.m_5647_().m_5758_();
	}

	/**
	 * Uses every ForgeSpawnEggItem in FadgModItems.REGISTRY the way a player would, then adds one
	 * Apatk by command: 31 eggs plus Apatk make 32 mobs checked after one tick.
	 */
	@Test
	void everySpawnEggPlacesItsMobWhichStaysAndJoinsItsTeamOrSetsItsHealth() {
		TestWorld w = new TestWorld();
		// The crm and chickennight teams are created before any egg is used; later assertions
		// expect mobs to carry these names.
		Scoreboard board = w.level.m_6188_();
		board.m_83492_("crm");
		board.m_83492_("chickennight");
		// the Unknow God comes only with its rule on (off by default)
		w.server.m_129900_().m_46170_(FadgModGameRules.SPAWNUNKNOWGOD).m_46246_(true, w.server);
		List<Entity> mobs = new ArrayList<>();
		for (RegistryObject<Item> entry : FadgModItems.REGISTRY.getEntries()) {
			if (!(entry.get() instanceof ForgeSpawnEggItem egg))
				continue;
			// the egg used on the top of a block
			BlockPos ground = new BlockPos(1000 * mobs.size(), 63, 1000);
			// Each egg gets its own column at x = 1000 times the number of mobs found so far (0,
			// 1000, 2000, ...), so the position filter below can only match the mob this egg
			// produced.
			w.level.m_7731_(ground, Blocks.f_50257_.m_49966_(), 3);
			ItemStack stack = new ItemStack(egg);
			// The stack goes into the main hand because UseOnContext is built on that hand, and
			// the same stack object is checked with m_41619_ after use.
			w.player.m_21008_(InteractionHand.MAIN_HAND, stack);
			egg.m_6225_(new UseOnContext(w.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, ground, false)));
			// Matches both the egg's type (m_43228_ with a null tag) and the exact position
			// ground.m_7494_(). If the egg produced nothing there, orElseThrow fails the test with
			// NoSuchElementException.
			Entity mob = w.level.entities().stream().filter(e -> e.m_6095_() == egg.m_43228_(null) && e.m_20183_().equals(ground.m_7494_())).findFirst().orElseThrow();
			assertTrue(stack.m_41619_());
			mobs.add(mob);
		}
		// This is the number of spawn eggs in the registry; adding or removing an egg item means
		// changing 31.
		assertEquals(31, mobs.size());
		// nothing has an egg for Apatk: it comes as /summon places it
		mobs.add(FadgModEntities.APATK.get().m_262496_(w.level, new BlockPos(-1000, 64, 1000), MobSpawnType.COMMAND));
		// get() is unchecked, so the test throws if no egg produced a ChurenmeiEntity. The
		// counters 600 and 1400 are read right after placement, before any tick.
		ChurenmeiEntity churenmei = (ChurenmeiEntity) mobs.stream().filter(e -> e instanceof ChurenmeiEntity).findFirst().get();
		assertEquals("crm", team(churenmei));
		assertEquals(600, churenmei.getPersistentData().m_128459_("churenmeiatk1"));
		assertEquals(1400, churenmei.getPersistentData().m_128459_("churenmeiatk2"));
		// Only these two are checked for m_21223_ equal to m_21233_ before the first tick. Golden
		// Chimera scales its attributes on placement, as a later test shows, so its health has to
		// follow the new maximum.
		for (Entity mob : mobs)
			if (mob instanceof GoldenChimeraEntity || mob instanceof CENSOREDEntity)
				assertEquals(((LivingEntity) mob).m_21233_(), ((LivingEntity) mob).m_21223_(), mob.m_6095_().toString());

		// After one tick each mob must pass both m_6084_ and membership in the level's entity
		// list; a mob dropped on its first tick fails with its type and "stays".
		w.tick(1);
		for (Entity mob : mobs) {
			assertTrue(mob.m_6084_() && w.level.entities().contains(mob), mob.m_6095_() + " stays");
			// These three are expected in chickennight only after the tick, whereas Churenmei's
			// crm team is checked before it.
			if (mob instanceof ApatkEntity || mob instanceof OneSinandHundredsofGoodDeedsEntity || mob instanceof ChickenNightEntity)
				assertEquals("chickennight", team(mob), mob.m_6095_().toString());
		}
	}

	@Test
	void withItsSpawnRuleOffAMobIsRemovedOnTheServer() {
		TestWorld w = new TestWorld();
		// Each entry pairs a mob type with the boolean game rule expected to gate it. The rule
		// field names are used exactly as FadgModGameRules declares them.
		Map<RegistryObject<? extends EntityType<?>>, GameRules.Key<GameRules.BooleanValue>> rules = Map.ofEntries(
				Map.entry(FadgModEntities.CENSORED, FadgModGameRules.SPAWNCENSORED), Map.entry(FadgModEntities.GOLDEN_CHIMERA, FadgModGameRules.SPAWN_GOLDEN_CHIMERA),
				Map.entry(FadgModEntities.GREAT_RABBIT, FadgModGameRules.SPAWN_GREAT_RABBIT), Map.entry(FadgModEntities.HIRUKO, FadgModGameRules.SPAWN_HIRUKO),
				Map.entry(FadgModEntities.HALFOF_KAWAKAMI_TOMIE, FadgModGameRules.SPAWN_HALFOF_KAWAKAMI_TOMIE),
				Map.entry(FadgModEntities.KAWAKAMI_TOMIE_1, FadgModGameRules.SPAWN_KAWAKAMI_TOMIE_BLOOD), Map.entry(FadgModEntities.KAWAKAMI_TOMIE, FadgModGameRules.SAPWN_KAWAKAMI_TOMIE),
				Map.entry(FadgModEntities.NINETAILEDFOX, FadgModGameRules.SPAWN_NINETAILEDFOX), Map.entry(FadgModEntities.SAYA, FadgModGameRules.SPAWN_SAYA),
				Map.entry(FadgModEntities.TOILETGHOST, FadgModGameRules.SPAWN_TOILETGHOST), Map.entry(FadgModEntities.TURNABLINDEYE, FadgModGameRules.SPAWNTURNABLINDEYE),
				Map.entry(FadgModEntities.GHOST, FadgModGameRules.SPAWN_GHOST), Map.entry(FadgModEntities.UNKNOW_GOD, FadgModGameRules.SPAWNUNKNOWGOD));
		// Rules are switched off one at a time and never switched back on, so each mob is placed
		// with its own rule and every earlier one off. Map.ofEntries gives no fixed iteration
		// order.
		rules.forEach((type, rule) -> {
			w.server.m_129900_().m_46170_(rule).m_46246_(false, w.server);
			// All of them use the same spot 0,64,0, since each is expected gone: it needs
			// m_213877_ true and must be absent from the level's entity list.
			Entity mob = type.get().m_262496_(w.level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
			assertTrue(mob.m_213877_(), type.getId() + " removed");
			assertFalse(w.level.entities().contains(mob), type.getId() + " not in the level");
		});
	}

	@Test
	void goldenChimeraScalesItsAttributesOnSpawnAndStartsAtFullHealth() {
		TestWorld w = new TestWorld();
		boolean anyScaled = false;
		// Five chimeras are placed 50 blocks apart. f_22276_ is divided by 10 and f_22281_ by 3.
		// For example, an f_22276_ of 40 gives factor 4, a whole number in 1..100, and m_21223_
		// must then be 40 within 0.001.
		for (int i = 0; i < 5; i++) {
			GoldenChimeraEntity chimera = spawn(w, FadgModEntities.GOLDEN_CHIMERA, 50 * i, 0);
			double health = chimera.m_21051_(Attributes.f_22276_).m_22115_() / 10, attack = chimera.m_21051_(Attributes.f_22281_).m_22115_() / 3;
			for (double k : new double[] { health, attack })
				assertTrue(k >= 1 && k <= 100 && k == Math.rint(k), "scaled by a whole factor 1..100: " + k);
			assertEquals(10 * health, chimera.m_21223_(), 1e-3);
			// Each single check allows factor 1, but the test passes only if some chimera among
			// the five has a factor above 1 in either attribute.
			anyScaled |= health > 1 || attack > 1;
		}
		assertTrue(anyScaled);
	}

	@Test
	void tickProceduresApplyEffectsMoveCountersAndSetAnimations() {
		TestWorld w = new TestWorld();
		// The main player stands at 3,64,0, beside Churenmei at 0,0, while every other mob is 500
		// blocks or more away; the crmgj marks read from this player later depend on that.
		w.player.m_6034_(3, 64, 0);
		AncientWarriorEntity warrior = spawn(w, FadgModEntities.ANCIENT_WARRIOR, 500, 0);
		warrior.m_7292_(new MobEffectInstance(FadgModMobEffects.SPORE.get(), 200));
		warrior.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200));
		// DATA_AncientWarrior 2 and Elixir 1000 are set before the tick. Afterwards the warrior
		// must have no effects, the texture ancient_warrior2, and Elixir back at 0.
		warrior.m_20088_().m_135381_(AncientWarriorEntity.DATA_AncientWarrior, 2);
		warrior.getPersistentData().m_128347_("Elixir", 1000);
		GoldenChimeraEntity chimera = spawn(w, FadgModEntities.GOLDEN_CHIMERA, 1000, 0);
		chimera.m_7292_(new MobEffectInstance(FadgModMobEffects.SPORE.get(), 200));
		chimera.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200));
		ChurenmeiEntity churenmei = spawn(w, FadgModEntities.CHURENMEI, 0, 0);
		// Both counters are set to 1. After the first tick atk1 reads 0; after the second, atk1 is
		// 600 and atk2 is 1400, the same values a freshly placed Churenmei starts with.
		churenmei.getPersistentData().m_128347_("churenmeiatk1", 1);
		churenmei.getPersistentData().m_128347_("churenmeiatk2", 1);
		ScytheApostlesEntity scythe = spawn(w, FadgModEntities.SCYTHE_APOSTLES, 1500, 0);
		UltimateBlackstonegolemEntity golem = spawn(w, FadgModEntities.ULTIMATE_BLACKSTONEGOLEM, 2000, 0);
		// DATA_slgh starts at 60 and must read 59, then 58. The animation gj1 survives the first
		// tick and is "empty" after the second.
		golem.m_20088_().m_135381_(UltimateBlackstonegolemEntity.DATA_slgh, 60);
		golem.setAnimation("gj1");

		w.tick(1);
		assertTrue(warrior.m_21220_().isEmpty());
		assertEquals("ancient_warrior2", warrior.getTexture());
		assertEquals(0, warrior.getPersistentData().m_128459_("Elixir"));
		// Unlike the warrior, which loses every effect, the chimera must lose only SPORE and keep
		// f_19596_.
		assertFalse(chimera.m_21023_(FadgModMobEffects.SPORE.get()));
		assertTrue(chimera.m_21023_(MobEffects.f_19596_));
		assertEquals(0, churenmei.getPersistentData().m_128459_("churenmeiatk1"));
		// The amplifier of f_19605_ must be 1 on the scythe apostle and 2 on the golem after one
		// tick.
		assertEquals(1, scythe.m_21124_(MobEffects.f_19605_).m_19564_());
		assertEquals(2, golem.m_21124_(MobEffects.f_19605_).m_19564_());
		assertEquals(59, golem.m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh));
		assertEquals("gj1", golem.animationprocedure);
		w.tick(1);
		// the golem's counter resets any animation but its slam; Churenmei's first attack marks whoever is near
		assertEquals(58, golem.m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh));
		assertEquals("empty", golem.animationprocedure);
		assertEquals(600, churenmei.getPersistentData().m_128459_("churenmeiatk1"));
		assertEquals(1400, churenmei.getPersistentData().m_128459_("churenmeiatk2"));
		assertEquals("gj2", churenmei.animationprocedure);
		// crmgj1 = 60 is read on the main player one tick after the counters restart; crmgj2 = 80
		// must appear within the next 40 ticks.
		assertEquals(60, w.player.getPersistentData().m_128459_("crmgj1"));
		assertTrue(w.level.sounds().contains("fadg:churenmei_atk1"), w.level.sounds().toString());
		w.tick(40);
		assertEquals(80, w.player.getPersistentData().m_128459_("crmgj2"));
		assertTrue(w.level.sounds().contains("fadg:churenmei_atk2"));
		// with the repentance rule past 0 the scythe apostle no longer regenerates
		w.server.m_129900_().m_46170_(FadgModGameRules.REPENTANCE).m_151489_(1, w.server);
		scythe.m_21219_();
		w.tick(1);
		assertFalse(scythe.m_21023_(MobEffects.f_19605_));
	}

	@Test
	void hurtDeathLightningAndKillProceduresDoTheirWork() {
		TestWorld w = new TestWorld();
		// The main player at z 40 is outside the 6-block radius around the golem at 0,0, while the
		// ghost at x 3 is inside it.
		w.player.m_6034_(0, 64, 40);
		// the golem, hurt, may start its slam (gj3): ten ticks on, whoever is within 6 blocks takes 70
		UltimateBlackstonegolemEntity golem = spawn(w, FadgModEntities.ULTIMATE_BLACKSTONEGOLEM, 0, 0);
		GhostEntity ghost = spawn(w, FadgModEntities.GHOST, 3, 0);
		// Hurts the golem by 0.01 up to 500 times, stopping once DATA_slgh leaves 0, because a
		// single hit only may start the slam; if none of the 500 does, the next assertion fails.
		for (int i = 0; i < 500 && golem.m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh) == 0; i++)
			golem.m_6469_(w.level.m_269111_().m_269341_(), 0.01f);
		assertEquals(60, golem.m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh));
		assertEquals("gj3", golem.getSyncedAnimation());
		// The ghost must be alive after 9 ticks and dead after the 10th, which pins the slam's
		// damage to the tenth tick after it starts.
		w.tick(9);
		assertEquals("gj3", golem.animationprocedure);
		assertTrue(ghost.m_6084_());
		w.tick(1);
		assertFalse(ghost.m_6084_());
		// its death sets off a blast 15 ticks later
		BlockPos near = new BlockPos(0, 66, 5);
		// The block at 0,66,5 must still be there 14 ticks after the 1e6 hit and be f_50016_ on
		// the 15th.
		w.level.m_7731_(near, Blocks.f_50257_.m_49966_(), 3);
		golem.m_6469_(w.level.m_269111_().m_269341_(), 1e6f);
		w.tick(14);
		assertSame(Blocks.f_50257_, w.level.m_8055_(near).m_60734_());
		w.tick(1);
		assertSame(Blocks.f_50016_, w.level.m_8055_(near).m_60734_());

		// Judas's death moves the repentance rule from 1 to 2, and only from 1
		GameRules.IntegerValue repentance = w.server.m_129900_().m_46170_(FadgModGameRules.REPENTANCE);
		// Each kill uses a new Judas at 500,0. With REPENTANCE at its start value 0 the kill must
		// leave it at 0; after it is set to 1, the next kill must raise it to 2.
		spawn(w, FadgModEntities.JUDAS_APOSTLES, 500, 0).m_6469_(w.level.m_269111_().m_269341_(), 1e6f);
		assertEquals(0, repentance.m_46288_());
		repentance.m_151489_(1, w.server);
		spawn(w, FadgModEntities.JUDAS_APOSTLES, 500, 0).m_6469_(w.level.m_269111_().m_269341_(), 1e6f);
		assertEquals(2, repentance.m_46288_());

		// lightning halves Churenmei's base max health and takes half of what health it has left
		ChurenmeiEntity churenmei = spawn(w, FadgModEntities.CHURENMEI, 1000, 0);
		// The bolt is set at the centre of the block column where Churenmei was placed at 1000,0.
		LightningBolt bolt = EntityType.f_20465_.m_20615_(w.level);
		bolt.m_6034_(1000.5, 64, 0.5);
		w.level.m_7967_(bolt);
		w.tick(1);
		// The f_22276_ base must be exactly 5 afterwards, while health is only bounded to strictly
		// between 0 and 5.
		assertEquals(5, churenmei.m_21051_(Attributes.f_22276_).m_22115_());
		assertTrue(churenmei.m_21223_() > 0 && churenmei.m_21223_() < 5, "health " + churenmei.m_21223_());

		// CENSORED, having killed, heals to full and another CENSORED comes
		CENSOREDEntity censored = spawn(w, FadgModEntities.CENSORED, 1500, 0);
		ServerPlayer victim = player(w, "Alex", 1500.5, 0.5);
		// CENSORED is hurt by 1 first, so it starts below its maximum; the later full-health check
		// then shows that healing happened.
		censored.m_6469_(w.level.m_269111_().m_269341_(), 1);
		// Ticks up to 400 times, stopping as soon as the victim dies.
		for (int i = 0; i < 400 && victim.m_6084_(); i++)
			w.tick(1);
		assertFalse(victim.m_6084_());
		assertEquals(censored.m_21233_(), censored.m_21223_());
		// Two CENSORED: the one placed plus the one that comes after the kill.
		assertEquals(2, w.level.entities().stream().filter(e -> e instanceof CENSOREDEntity).count());
	}

	@Test
	void bossesPickATargetAmongNearbyPlayersAndMobsAndWearItDown() {
		TestWorld w = new TestWorld();
		// The main player is sent to z -10000 so no boss picks it; its health must still be 20 at
		// the end.
		w.player.m_6034_(0, 64, -10000);
		List<Mob> bosses = new ArrayList<>();
		List<LivingEntity> nearby = new ArrayList<>();
		for (RegistryObject<? extends EntityType<? extends Mob>> type : List.of(FadgModEntities.APOCALYPSE_CHICKEN, FadgModEntities.THEREDROBED, FadgModEntities.ULTIMATE_BLACKSTONEGOLEM)) {
			// Bosses stand at x = 0, 1000 and 2000, each with a player 4.5 blocks off on +x and an
			// Ancient Warrior 5 off on -x. So nearby holds pairs: indexes 0,1 for the chicken, 2,3
			// for Theredrobed and 4,5 for the golem.
			int x = 1000 * bosses.size();
			bosses.add(type.get().m_262496_(w.level, new BlockPos(x, 64, 0), MobSpawnType.SPAWN_EGG));
			nearby.add(player(w, "P" + x, x + 4.5, 0.5));
			nearby.add(spawn(w, FadgModEntities.ANCIENT_WARRIOR, x - 5, 0));
		}
		w.tick(1);
		// the chicken and the golem go for the nearest player; Theredrobed, a tameable ally, for the monster
		List<LivingEntity> targets = bosses.stream().map(Mob::m_5448_).toList();
		// Hence the expected targets are index 0 (the chicken's player), 3 (Theredrobed's warrior)
		// and 4 (the golem's player).
		assertEquals(List.of(nearby.get(0), nearby.get(3), nearby.get(4)), targets);
		// 1 + 599 makes 600 ticks in all, after which every chosen target must be below its
		// m_21233_.
		w.tick(599);
		for (LivingEntity target : targets)
			assertTrue(target.m_21223_() < target.m_21233_(), target.m_6095_() + " unhurt");
		assertEquals(20, w.player.m_21223_());
	}

	@Test
	void blackForestPortalSummonsItsChickensOneByOneThenTheApocalypseChickenAndGoes() {
		TestWorld w = new TestWorld();
		w.player.m_6034_(1.5, 64, 0.5);
		BlackforestportalEntity portal = spawn(w, FadgModEntities.BLACKFORESTPORTAL, 0, 0);
		// After 200 ticks a PunishingchickenEntity must exist, and the player at 1.5,0.5 must be
		// hurt within the next 20.
		w.tick(200);
		PunishingchickenEntity punishing = (PunishingchickenEntity) w.level.entities().stream().filter(e -> e instanceof PunishingchickenEntity).findFirst().get();
		w.tick(20);
		assertTrue(w.player.m_21223_() < 20, "the punishing chicken attacks");
		w.tick(380);
		// At tick 600 there must be exactly three summoned chickens, and the first punishing
		// chicken must still be among them.
		List<Entity> summoned = w.level.entities().stream().filter(e -> e instanceof PunishingchickenEntity || e instanceof BigchikenEntity || e instanceof JudgementchickenEntity).toList();
		assertEquals(3, summoned.size());
		assertTrue(summoned.contains(punishing));
		w.tick(100);
		// With the three still alive, no Apocalypse Chicken appears in 100 ticks; exactly one must
		// exist one tick after all three take 1e6 damage.
		assertTrue(w.level.entities().stream().noneMatch(e -> e instanceof ApocalypseChickenEntity));
		summoned.forEach(e -> e.m_6469_(w.level.m_269111_().m_269341_(), 1e6f));
		w.tick(1);
		assertEquals(1, w.level.entities().stream().filter(e -> e instanceof ApocalypseChickenEntity).count());
		// The portal must live through 198 more ticks and be gone on the next one, 200 ticks after
		// the chickens are killed.
		w.tick(198);
		assertTrue(portal.m_6084_());
		w.tick(1);
		assertFalse(portal.m_6084_());
	}

	@Test
	void aShitThrownByTheFecalTransmitterConfusesThePlayerItHits() {
		TestWorld w = new TestWorld();
		ServerPlayer thrower = player(w, "Alex", 0.5, 0.5);
		w.player.m_6034_(0.5, 64, 6.5);
		ItemStack transmitter = new ItemStack(FadgModItems.FECALTRANSMITTER.get());
		thrower.m_21008_(InteractionHand.MAIN_HAND, transmitter);
		// m_7203_ is called with Alex at 0.5,0.5, six blocks along z from the main player. One
		// ShitEntity must exist right away and none after 10 ticks.
		transmitter.m_41720_().m_7203_(w.level, thrower, InteractionHand.MAIN_HAND);
		assertEquals(1, w.level.entities().stream().filter(e -> e instanceof ShitEntity).count());
		w.tick(10);
		assertEquals(0, w.level.entities().stream().filter(e -> e instanceof ShitEntity).count());
		// The hit player must have f_19604_ at amplifier 0, and the thrower must not have it at
		// all.
		assertEquals(0, w.player.m_21124_(MobEffects.f_19604_).m_19564_());
		assertFalse(thrower.m_21023_(MobEffects.f_19604_));
	}

	@Test
	void apostlesAndChickenNightStrikeAPlayerBesideThemLate() {
		TestWorld w = new TestWorld();
		List<ServerPlayer> players = new ArrayList<>();
		for (RegistryObject<? extends EntityType<?>> type : List.of(FadgModEntities.SCYTHE_APOSTLES, FadgModEntities.SPEAR_APOSTLE, FadgModEntities.STAFF_APOSTLE, FadgModEntities.CHICKEN_NIGHT)) {
			// x = 1000, 2000, 3000 and 4000, so each mob has its own player 1.5 blocks away and no
			// other.
			int x = 1000 * (players.size() + 1);
			type.get().m_262496_(w.level, new BlockPos(x, 64, 0), MobSpawnType.SPAWN_EGG);
			players.add(player(w, "P" + x, x + 1.5, 0.5));
		}
		// No player may be hurt within 20 ticks, yet every one must be hurt by tick 60; m_6302_
		// names the player that was not.
		w.tick(20);
		players.forEach(p -> assertEquals(20, p.m_21223_()));
		w.tick(40);
		players.forEach(p -> assertTrue(p.m_21223_() < 20, p.m_6302_()));
	}

	@Test
	void sayasAndHirukosBitesLeaveTheirEffectsOnThePlayer() {
		TestWorld w = new TestWorld();
		w.player.m_6034_(1.5, 64, 0.5);
		spawn(w, FadgModEntities.SAYA, 0, 0);
		spawn(w, FadgModEntities.HIRUKO, 1000, 0);
		ServerPlayer bitten = player(w, "Alex", 1001.5, 0.5);
		// The main player is beside Saya and Alex beside Hiruko. After 5 ticks SPORE must have
		// more than 11990 ticks left, and f_19597_ more than 50.
		w.tick(5);
		assertTrue(w.player.m_21124_(FadgModMobEffects.SPORE.get()).m_19557_() > 11990);
		assertTrue(bitten.m_21124_(MobEffects.f_19597_).m_19557_() > 50);
	}

	@Test
	void theredrobedEatsFlowersUntilOneTamesItAndIsThenHealedByThem() {
		TestWorld w = new TestWorld();
		TheredrobedEntity redrobed = spawn(w, FadgModEntities.THEREDROBED, 2, 0);
		ItemStack poppies = new ItemStack(Items.f_41940_, 200);
		w.player.m_21008_(InteractionHand.MAIN_HAND, poppies);
		// The 200 poppies give the loop up to 200 tries, and it stops as soon as m_21824_ reports
		// the mob tamed.
		for (int i = 0; i < 200 && !redrobed.m_21824_(); i++)
			w.player.m_36157_(redrobed, InteractionHand.MAIN_HAND);
		assertTrue(redrobed.m_21830_(w.player));
		assertTrue(w.player.m_8960_().m_135996_(w.server.m_129889_().m_136041_(new ResourceLocation("fadg:tilldeathdouspart"))).m_8193_());
		int left = poppies.m_41613_();
		// Worked case: health set to max minus 10, then one interaction must leave health at max
		// minus 6 (4 healed) and use exactly one poppy.
		redrobed.m_21153_(redrobed.m_21233_() - 10);
		w.player.m_36157_(redrobed, InteractionHand.MAIN_HAND);
		assertEquals(redrobed.m_21233_() - 6, redrobed.m_21223_());
		assertEquals(left - 1, poppies.m_41613_());
	}

	@Test
	void aJiangshiFollowsAPlayerOnlyOnceHeRingsTheBellAtIt() {
		TestWorld w = new TestWorld();
		JiangshiEntity jiangshi = spawn(w, FadgModEntities.JIANGSHI, 0, 0);
		w.player.m_6034_(5.5, 64, 0.5);
		// An interaction with an empty hand must not set DATA_follow, and m_26571_ on its
		// navigation stays true.
		w.player.m_36157_(jiangshi, InteractionHand.MAIN_HAND);
		w.tick(2);
		assertFalse(jiangshi.m_20088_().m_135370_(JiangshiEntity.DATA_follow));
		assertTrue(jiangshi.m_21573_().m_26571_());
		w.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(FadgModItems.JIANGSHIBELL.get()));
		w.tick(2);
		assertTrue(jiangshi.m_21573_().m_26571_(), "holding the bell alone does not call it");
		// Only interacting while holding JIANGSHIBELL sets DATA_follow, and the next such
		// interaction clears it again.
		w.player.m_36157_(jiangshi, InteractionHand.MAIN_HAND);
		assertTrue(jiangshi.m_20088_().m_135370_(JiangshiEntity.DATA_follow));
		w.tick(2);
		// Two ticks after following starts, the navigation's wanted() must equal the player's
		// exact position m_20182_.
		assertEquals(w.player.m_20182_(), jiangshi.m_21573_().wanted());
		w.player.m_36157_(jiangshi, InteractionHand.MAIN_HAND);
		assertFalse(jiangshi.m_20088_().m_135370_(JiangshiEntity.DATA_follow));
		w.tick(2);
		assertTrue(jiangshi.m_21573_().m_26571_());
	}

	@Test
	void theAnimationFactoryCopiesASynchedAnimationIntoTheProcedureAnimationOnTick() throws Exception {
		TestWorld w = new TestWorld();
		// The Unknow God's rule is turned on first, as in the egg test, since with it off that mob
		// is expected to be removed on placement.
		w.server.m_129900_().m_46170_(FadgModGameRules.SPAWNUNKNOWGOD).m_46246_(true, w.server);
		for (RegistryObject<? extends EntityType<?>> type : List.of(FadgModEntities.KAWAKAMI_TOMIE, FadgModEntities.KAWAKAMI_TOMIE_1, FadgModEntities.HALFOF_KAWAKAMI_TOMIE,
				FadgModEntities.SAYA, FadgModEntities.GHOST, FadgModEntities.UNKNOW_GOD, FadgModEntities.GOLDEN_CHIMERA, FadgModEntities.CENSORED)) {
			Entity mob = type.get().m_262496_(w.level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
			// The members are reached by name through reflection, so a listed type lacking
			// setAnimation, animationprocedure or getSyncedAnimation throws NoSuchMethodException
			// or NoSuchFieldException.
			mob.getClass().getMethod("setAnimation", String.class).invoke(mob, "atk");
			assertEquals("empty", mob.getClass().getField("animationprocedure").get(mob));
			w.tick(1);
			// After one tick animationprocedure must hold "atk" and getSyncedAnimation must be
			// back to "undefined".
			assertEquals("atk", mob.getClass().getField("animationprocedure").get(mob), type.getId().toString());
			assertEquals("undefined", mob.getClass().getMethod("getSyncedAnimation").invoke(mob));
			// Each mob gets m_146870_ before the next is placed at the same 0,64,0.
			mob.m_146870_();
		}
	}
}
