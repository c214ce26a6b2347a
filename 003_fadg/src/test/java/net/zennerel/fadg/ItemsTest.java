/*
 * Drives each mod item through its use in a TestWorld with one server player, then asserts the
 * outcome: effects, scores, advancements, sounds, blocks, spawned entities and cooldowns. JUnit
 * makes a new instance for each test, so every test gets its own world and player. The helpers put
 * a stack in the main hand, consume or use it, and read back scoreboard values, advancement
 * completion and item model properties.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.zennerel.fadg.entity.ShitEntity;
import net.zennerel.fadg.init.*;
import net.zennerel.fadg.procedures.TwilightpunProcedure;

import static net.zennerel.fadg.init.FadgModItems.*;

class ItemsTest {
	/**
	 * A plain zombie type sized 0.6 by 1.95, built here and shared through the static field,
	 * giving tests a target mob.
	 */
	static final EntityType<Zombie> ZOMBIE = EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
	final TestWorld w = new TestWorld();
	final ServerPlayer p = w.player;

	/**
	 * Places a zombie at (0, 0, z) and sets both the health attribute base and the current health
	 * to the given value. The attribute is set first so a value such as 100 in the Twilight test
	 * is the mob's starting health.
	 */
	Zombie zombie(double z, double health) {
		w.server.m_129900_().m_46170_(FadgModGameRules.SPAWNTURNABLINDEYE).m_46246_(false, w.server); // no zombie swapped at joining
		Zombie mob = ZOMBIE.m_20615_(w.level);
		mob.m_6034_(0, 0, z);
		mob.m_21051_(Attributes.f_22276_).m_22100_(health);
		mob.m_21153_((float) health);
		w.level.m_7967_(mob);
		return mob;
	}

	ItemStack held(Item item) {
		// Stackable items get a stack of two and others get one, so a count still at 2 after
		// eating shows nothing was used up, as the food test checks once the ability flag is set.
		ItemStack stack = new ItemStack(item, item.m_41459_() > 1 ? 2 : 1);
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * Applies the item's consume step straight to the held stack without ticking, so its results
	 * can be checked at once. It returns the held stack, not the item's result, so the count left
	 * in hand is what tests assert.
	 */
	ItemStack eat(RegistryObject<Item> item) {
		ItemStack stack = held(item.get());
		item.get().m_5922_(stack, w.level, p);
		return stack;
	}

	/**
	 * Keeps only the interaction result of a use and drops the stack that comes with it.
	 */
	InteractionResult use(Item item) {
		return item.m_7203_(w.level, p, InteractionHand.MAIN_HAND).m_19089_();
	}

	/**
	 * An objective that was never created reads as 0, so a test can assert a zero score for a name
	 * nothing has used.
	 */
	int score(String name) {
		var objective = w.level.m_6188_().m_83477_(name);
		return objective == null ? 0 : w.level.m_6188_().m_83471_(p.m_6302_(), objective).m_83400_();
	}

	/**
	 * Looks the advancement up by id on the server and reports whether this player has completed
	 * it.
	 */
	boolean done(String advancement) {
		return p.m_8960_().m_135996_(w.server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	/**
	 * Evaluates a registered item property for the stack, passing no level and 0 as the last
	 * argument. The skill-book tests read their page index this way.
	 */
	float property(Item item, String name, ItemStack stack) {
		return ItemProperties.m_117829_(item, new ResourceLocation(name)).m_142187_(stack, null, p, 0);
	}

	@Test
	void theCocktailGivesOneRandomEffectAndTheCrazyCocktailEveryEffect() {
		// The plain cocktail is used up and leaves one effect of 100 ticks with an amplifier in 0
		// to 255. After the effects are cleared, the crazy cocktail applies 33 effects, each at
		// 200 ticks and amplifier 0.
		assertEquals(1, eat(COCKTAIL).m_41613_());
		assertEquals(1, p.m_21220_().size());
		MobEffectInstance effect = p.m_21220_().iterator().next();
		assertEquals(100, effect.m_19557_());
		assertTrue(effect.m_19564_() >= 0 && effect.m_19564_() < 256);
		p.m_21219_();
		eat(CRAZY_COCKTAIL);
		assertEquals(33, p.m_21220_().size());
		assertTrue(p.m_21220_().stream().allMatch(e -> e.m_19557_() == 200 && e.m_19564_() == 0));
	}

	@Test
	void theCrazyCocktailGrantsTheVanillaAdvancementsThatWithTheDragonsLetTheApocalypseChickenBeHurt() {
		LivingEntity chicken = FadgModEntities.APOCALYPSE_CHICKEN.get().m_262496_(w.level, new BlockPos(0, 0, 3), MobSpawnType.SPAWN_EGG);
		float health = chicken.m_21223_();
		eat(CRAZY_COCKTAIL);
		assertTrue(done("minecraft:nether/all_potions") && done("minecraft:nether/all_effects"));
		// Both potion advancements alone are not enough for the chicken to take a 30-point hit. It
		// is hurt only once the kill_dragon criterion is awarded too, and its health then drops by
		// exactly 30.
		assertFalse(chicken.m_6469_(p.m_269291_().m_269333_(p), 30));
		p.m_8960_().m_135988_(w.server.m_129889_().m_136041_(new ResourceLocation("minecraft:end/kill_dragon")), "killed_dragon");
		assertTrue(chicken.m_6469_(p.m_269291_().m_269333_(p), 30));
		assertEquals(health - 30, chicken.m_21223_());
	}

	@Test
	void theTooltipsOfThePillAndTheFruitShowTheirLoreWhileShiftIsDown() {
		Minecraft mc = Minecraft.m_91087_();
		Level client = mc.playAs(p).m_9236_();
		List<String> first = new ArrayList<>();
		// Action 1 and then 0 is passed to the keyboard handler for key 340. The first pass
		// therefore reads each tooltip's first line while the key is down and the second pass
		// after it is released. Lore keys come first, then description keys.
		for (int action = 1; action >= 0; action--) {
			mc.f_91068_.m_90893_(0, 340, 0, action, 0);
			for (RegistryObject<Item> item : List.of(THE_PILLOF_STOLEN_FIAT, FRUITOFTHE_FALLEN_MORNING_STAR)) {
				List<Component> tooltip = new ArrayList<>();
				item.get().m_7373_(new ItemStack(item.get()), client, tooltip, TooltipFlag.f_256752_);
				first.add(tooltip.get(0).getString());
			}
		}
		assertEquals(List.of("item.fadg.the_pillof_stolen_fiat.lore.0", "item.fadg.fruitofthe_fallen_morning_star.lore.0",
				"item.fadg.the_pillof_stolen_fiat.description_0", "item.fadg.fruitofthe_fallen_morning_star.description_0"), first);
	}

	@Test
	void plainFoodIsEatenOnlyWhenHungryFeedsAndIsUsedUpWithoutEffectAndTheHolyEggDropsARandomItemAboveTheEater() {
		held(HUMAN_MEAT.get());
		// A fresh player cannot start eating (FAIL). Once the food value is set to 10, use gives
		// CONSUME, and eating one item raises the food value to 14, a gain of 4.
		assertEquals(InteractionResult.FAIL, use(HUMAN_MEAT.get()));
		p.m_36324_().m_38705_(10);
		assertEquals(InteractionResult.CONSUME, use(HUMAN_MEAT.get()));
		assertEquals(1, eat(HUMAN_MEAT).m_41613_());
		assertEquals(14, p.m_36324_().m_38702_());
		for (RegistryObject<Item> food : List.of(TOMIEMEAT, FORBIDDENFRUIT))
			assertEquals(1, eat(food).m_41613_());
		assertTrue(p.m_21220_().isEmpty());
		// With this ability flag set, eating leaves the stack of two untouched.
		p.m_150110_().f_35937_ = true;
		assertEquals(2, eat(HUMAN_MEAT).m_41613_());
		p.m_6034_(5, 70, 5);
		eat(HOLYEGG);
		ItemEntity drop = (ItemEntity) w.level.entities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		// The egg's drop appears one block above the eater at (5, 71, 5). It is a single non-empty
		// stack with a pickup delay of 10.
		assertEquals(new Vec3(5, 71, 5), drop.m_20182_());
		assertEquals(1, drop.m_32055_().m_41613_());
		assertFalse(drop.m_32055_().m_41619_());
		assertEquals(10, drop.pickupDelay());
	}

	@Test
	void theWeirdBottleSummonsChurenmeiOnceAndHarmsTheDrinker() {
		eat(WEIRDBOTTLE);
		// The first drink plays the summon sound, sets the churenmei score to 700, applies three
		// effects and grants the advancement.
		assertEquals(List.of("fadg:churenmei_summon"), w.level.sounds());
		assertEquals(700, score("churenmei"));
		assertTrue(p.m_21023_(MobEffects.f_19604_) && p.m_21023_(MobEffects.f_19613_) && p.m_21023_(MobEffects.f_216964_));
		assertTrue(done("fadg:whatdid_ido"));
		// A second drink adds no second sound, so the summon happens only once here.
		eat(WEIRDBOTTLE);
		assertEquals(1, w.level.sounds().size());
	}

	/**
	 * Shared body of the two annihilation tests. Ten uses of first stop the count score at 9 and
	 * send the limit message. One use of other then kills the player and leaves both item scores
	 * at 0.
	 */
	void nineAreTheLimitAndTheOtherThenAnnihilates(RegistryObject<Item> first, String count, String message, String advancement, RegistryObject<Item> other) {
		for (int i = 0; i < 10; i++)
			eat(first);
		assertEquals(9, score(count));
		assertEquals(message, p.lastMessage().getString());
		assertTrue(done(advancement));
		eat(other);
		assertTrue(p.m_21224_());
		assertTrue(done("fadg:idontfeelsogood"));
		assertEquals(0, score("Fruit of the Fallen Morning Star") + score("The Pill of Stolen Fiat"));
	}

	@Test
	void nineFruitsOfTheFallenMorningStarAreTheLimitAndAPillThenAnnihilates() {
		nineAreTheLimitAndTheOtherThenAnnihilates(FRUITOFTHE_FALLEN_MORNING_STAR, "Fruit of the Fallen Morning Star", "translation.ft.1", "fadg:obsessed", THE_PILLOF_STOLEN_FIAT);
	}

	@Test
	void ninePillsOfStolenFiatAreTheLimitAndAFruitThenAnnihilates() {
		nineAreTheLimitAndTheOtherThenAnnihilates(THE_PILLOF_STOLEN_FIAT, "The Pill of Stolen Fiat", "translation.ft.2", "fadg:becomeimmortal", FRUITOFTHE_FALLEN_MORNING_STAR);
	}

	@Test
	void theHolyEyeTurnsACompleteFrameIntoTheHolyPortalAndLeavesAnIncompleteOne() {
		BlockPos centre = new BlockPos(10, 64, 10);
		// Builds a 3 by 3 frame around centre without its (+1, +1) corner, so the first click
		// finds the frame incomplete.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				if (dx != 1 || dz != 1)
					w.level.m_7731_(centre.m_7918_(dx, 0, dz), Blocks.f_50257_.m_49966_(), 3);
		UseOnContext click = new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, centre, false));
		// The click reports SUCCESS even though the frame stays unchanged and no sound plays.
		assertEquals(InteractionResult.SUCCESS, HOLYEYE.get().m_6225_(click));
		assertSame(Blocks.f_50257_, w.level.m_8055_(centre).m_60734_());
		assertTrue(w.level.sounds().isEmpty());
		// Filling the missing corner completes all nine positions. The next click turns every one
		// into HOLYPORTAL and plays the church sound.
		w.level.m_7731_(centre.m_7918_(1, 0, 1), Blocks.f_50257_.m_49966_(), 3);
		HOLYEYE.get().m_6225_(click);
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				assertSame(FadgModBlocks.HOLYPORTAL.get(), w.level.m_8055_(centre.m_7918_(dx, 0, dz)).m_60734_());
		assertEquals(List.of("fadg:church"), w.level.sounds());
	}

	@Test
	void theFragmentTurnsItsPageOncePerCooldownAndCastsTheChosenSkill() {
		Item fragment = XUANYINJUEFRAGMENT.get();
		ItemStack book = held(fragment);
		p.m_20260_(true);
		List<Float> pages = new ArrayList<>();
		// While m_20260_ is set, each round uses the book twice in the same tick, yet the page
		// advances only once. Five rounds, five ticks apart, give pages 1 to 4 and then wrap back
		// to 0.
		for (int i = 0; i < 5; i++) {
			use(fragment);
			use(fragment);
			pages.add(property(fragment, "fadg:xuanyinjuefragment_skill", book));
			w.tick(5);
		}
		assertEquals(List.of(1F, 2F, 3F, 4F, 0F), pages);

		p.m_20260_(false);
		book.m_41784_().m_128347_("skill", 4);
		// Skill 4 needs 30 of f_36078_. At 29 the player only gets the xuanyinjue message. At 30
		// the cast spends all 30 and gives a reward item that the next hotbar slot holds.
		p.f_36078_ = 29;
		use(fragment);
		assertEquals("translation.key.xuanyinjue", p.lastMessage().getString());
		p.f_36078_ = 30;
		use(fragment);
		assertEquals(0, p.f_36078_);
		p.m_150109_().f_35977_ = 1; // the reward lands in the next hotbar slot: selected, it is held
		assertSame(Items.f_42437_, p.m_21205_().m_41720_());
		p.m_150109_().f_35977_ = 0;

		// Ten ticks pass before skill 1 is cast. It costs the single point of f_36078_ and marks
		// the zombie three blocks away with tiandushihuo 2400.
		w.tick(10);
		book.m_41784_().m_128347_("skill", 1);
		p.f_36078_ = 1;
		Zombie target = zombie(3, 20);
		use(fragment);
		assertEquals(2400, target.getPersistentData().m_128451_("tiandushihuo"));
		assertEquals(0, p.f_36078_);
	}

	@Test
	void xuanyinjueTurnsItsPageAndMarksTheMobInSightForTheXiuluoFire() {
		Item xuanyinjue = XUANYINJUE.get();
		ItemStack book = held(xuanyinjue);
		p.m_20260_(true);
		use(xuanyinjue);
		use(xuanyinjue);
		assertEquals(1F, property(xuanyinjue, "fadg:xuanyinjue_skill2", book));
		p.m_20260_(false);
		p.f_36078_ = 9;
		Zombie target = zombie(3, 20);
		// Cast right after the page turn, this use spends nothing and f_36078_ stays at 9. Five
		// ticks later the cast spends all 9, marks the target with 10800 and leaves the item
		// cooling down.
		use(xuanyinjue);
		assertEquals(9, p.f_36078_);
		w.tick(5);
		use(xuanyinjue);
		assertEquals(0, p.f_36078_);
		assertEquals(10800, target.getPersistentData().m_128451_("tiandushihuo"));
		assertTrue(p.m_36335_().m_41519_(xuanyinjue));
	}

	@Test
	void twilightPunishesWhatItHitsAndItsChargedSkillFinishesTheMobInSight() {
		held(TWILIGHT.get());
		Zombie target = zombie(3, 100);
		// A 1-point hit takes the zombie from 100 to 59, so the sword's effect removes 40 beyond
		// the damage dealt. It also starts a 1200-tick punishment. After 20 ticks, 1180 ticks
		// remain and health has fallen another 20, to 39.
		target.m_6469_(p.m_269291_().m_269333_(p), 1);
		assertEquals(59, target.m_21223_());
		assertEquals(List.of("fadg:slash"), w.level.sounds());
		var punish = target.getCapability(TwilightpunProcedure.PUNISH_CAP).resolve().orElseThrow();
		assertEquals(1200, punish.getRemainingTicks());
		w.tick(20);
		assertEquals(1180, punish.getRemainingTicks());
		assertEquals(39, target.m_21223_());

		// Finishing use of the sword kills the punished zombie, sets its remaining ticks to 0,
		// spawns lightning and puts the sword on cooldown.
		TWILIGHT.get().m_5922_(p.m_21205_(), w.level, p);
		assertTrue(target.m_21224_());
		assertEquals(0, punish.getRemainingTicks());
		assertTrue(w.level.entities().stream().anyMatch(e -> e instanceof LightningBolt));
		assertTrue(p.m_36335_().m_41519_(TWILIGHT.get()));
	}

	@Test
	void craftingTheCensoredWeaponEnchantsItThriceAtRandomLevels() {
		ItemStack weapon = new ItemStack(CENSOREDWEAPON.get());
		// After m_7836_ runs on the new stack, the weapon holds exactly these three enchantments,
		// each at a level from 1 to 100.
		CENSOREDWEAPON.get().m_7836_(weapon, w.level, p);
		assertEquals(Set.of(Enchantments.f_44982_, Enchantments.f_44977_, Enchantments.f_44981_), weapon.enchantments().keySet());
		assertTrue(weapon.enchantments().values().stream().allMatch(level -> level >= 1 && level <= 100));
	}

	@Test
	void theAncientWarriorTestItemKeepsItsModeInRangeAndRaisesTheWarriorItIsUsedOn() {
		ItemStack item = held(ANCIENT_WARRIOR_TEST_ITEM.get());
		List<Double> modes = new ArrayList<>();
		// After one tick each, a mode of 0 or 5 reads back as 1 while 2 is kept, so 1 and 2 are in
		// range and 0 and 5 are not.
		for (double set : new double[] {0, 5, 2}) {
			item.m_41784_().m_128347_("aw", set);
			w.tick(1);
			modes.add(item.m_41784_().m_128459_("aw"));
		}
		assertEquals(List.of(1.0, 1.0, 2.0), modes);
		AncientWarriorEntity warrior = FadgModEntities.ANCIENT_WARRIOR.get().m_20615_(w.level);
		warrior.m_6034_(0, 0, 2);
		w.level.m_7967_(warrior);
		// Interacting while the mode is 2 sets the warrior's DATA_AncientWarrior to 2 and gives it
		// 150 health and the listed attribute values.
		p.m_36157_(warrior, InteractionHand.MAIN_HAND);
		assertEquals(2, warrior.m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior));
		assertEquals(150, warrior.m_21223_());
		assertEquals(List.of(150.0, 15.0, 15.0, 10.0, 0.5), List.of(warrior.m_21133_(Attributes.f_22276_), warrior.m_21133_(Attributes.f_22281_),
				warrior.m_21133_(Attributes.f_22284_), warrior.m_21133_(Attributes.f_22285_), warrior.m_21133_(Attributes.f_22279_)));
	}

	@Test
	void wearingTheChickenChestplateGrantsFlightAndClampsDamageUntilTakenOff() {
		p.m_21051_(Attributes.f_22276_).m_22100_(100);
		p.m_21153_(100);
		p.m_8061_(EquipmentSlot.CHEST, new ItemStack(CHICKEN_PARADISE_LOST_CHESTPLATE.get()));
		assertTrue(p.m_150110_().f_35936_);
		// Health starts at 100. A 10-point hit is refused outright, and a 50-point hit removes
		// only 20, leaving 80. Without the chestplate the same 50 lands in full, leaving 30.
		assertFalse(p.m_6469_(p.m_269291_().m_269341_(), 10));
		p.m_6469_(p.m_269291_().m_269341_(), 50);
		assertEquals(80, p.m_21223_());
		p.m_150110_().f_35935_ = true;
		// Taking the chestplate off clears both flags, including f_35935_, which was set just
		// before.
		p.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		assertFalse(p.m_150110_().f_35936_ || p.m_150110_().f_35935_);
		p.m_6469_(p.m_269291_().m_269341_(), 50);
		assertEquals(30, p.m_21223_());
	}

	@Test
	void aPlayerWhoDiedInTheChickenChestplateMayFlyInItAgainAfterRespawning() {
		p.m_8061_(EquipmentSlot.CHEST, new ItemStack(CHICKEN_PARADISE_LOST_CHESTPLATE.get()));
		// The 50-point hit kills the player wearing the chestplate.
		p.m_6469_(p.m_269291_().m_269341_(), 50);
		assertTrue(p.m_21224_());
		ServerPlayer respawned = w.server.m_6846_().m_11236_(p, false);
		// The player list then holds only the new instance. It starts without the flight flag
		// until the chestplate is equipped again.
		assertEquals(List.of(respawned), w.server.m_6846_().m_11314_());
		assertFalse(respawned.m_150110_().f_35936_);
		respawned.m_8061_(EquipmentSlot.CHEST, new ItemStack(CHICKEN_PARADISE_LOST_CHESTPLATE.get()));
		assertTrue(respawned.m_150110_().f_35936_);
	}

	@Test
	void theFecalTransmitterShootsPoopThatSparesTheMobItHits() {
		use(held(FECALTRANSMITTER.get()).m_41720_());
		ShitEntity poop = (ShitEntity) w.level.entities().stream().filter(e -> e instanceof ShitEntity).findFirst().orElseThrow();
		// The shooter is recorded as the projectile's owner.
		assertSame(p, poop.m_19749_());
		Zombie target = zombie(4, 20);
		w.tick(5);
		// Within five ticks the projectile is removed, and the zombie four blocks away has no
		// f_19604_ effect.
		assertTrue(poop.m_213877_());
		assertFalse(target.m_21023_(MobEffects.f_19604_));
	}

	@Test
	void theOtherItemsHaveNoUseOfTheirOwn() {
		// For each listed item, both kinds of use return PASS. Only the knife has a stack limit of
		// 1, so it alone is held as one while the rest are held as two. No entity or effect
		// appears afterwards.
		for (RegistryObject<Item> item : List.of(MEATCUTTINGKNIFE, CENSOREDTHING, BLACKSTONE_GOLEM_DOLL, THEYE, REDEMBROIDEREDSHOES)) {
			ItemStack stack = held(item.get());
			assertEquals(InteractionResult.PASS, item.get().m_7203_(w.level, p, InteractionHand.MAIN_HAND).m_19089_());
			assertEquals(InteractionResult.PASS, item.get().m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, BlockPos.f_121853_, false))));
			assertEquals(item == MEATCUTTINGKNIFE ? 1 : 64, item.get().m_41459_());
			assertEquals(item == MEATCUTTINGKNIFE ? 1 : 2, stack.m_41613_());
		}
		assertEquals(List.of(p), w.level.entities());
		assertTrue(p.m_21220_().isEmpty());
	}
}
