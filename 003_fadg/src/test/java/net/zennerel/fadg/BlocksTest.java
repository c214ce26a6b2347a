/*
 * Exercises the mod's blocks, fluids and the spore effect against a TestWorld server level, then
 * checks the world afterwards. Each test sets things up through the add, place and click helpers,
 * moves time on with w.tick, and reads back block states, entities, persistent data, effects,
 * advancement progress and the level's particle count. Because JUnit Jupiter makes a new instance
 * per test method, each test gets its own TestWorld. The coffin test is also tied to the real wall
 * clock.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;
import static net.zennerel.fadg.init.FadgModBlocks.*;

import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zennerel.fadg.block.Redmangrovecoffin1Block;
import net.zennerel.fadg.entity.*;
import net.zennerel.fadg.init.*;

class BlocksTest {
	/**
	 * Built in place with the entity builder, sized 0.6 by 1.95 and keyed zombie, so tests can
	 * spawn plain zombies next to the mod's mobs.
	 */
	static final EntityType<Zombie> ZOMBIE = EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
	final TestWorld w = new TestWorld();

	<T extends Entity> T add(T entity, double x, double z) {
		// The rule goes off before every add, whatever the entity's type, because the swap is
		// decided as the entity joins the level.
		w.server.m_129900_().m_46170_(FadgModGameRules.SPAWNTURNABLINDEYE).m_46246_(false, w.server); // no zombie swapped at joining
		if (entity instanceof Mob mob)
			mob.m_21557_(true);
		entity.m_6034_(x, 0, z);
		w.level.m_7967_(entity);
		return entity;
	}

	void place(BlockPos pos, RegistryObject<Block> block) {
		// Places the block's default state; flag 3 notifies neighbours and clients, as an ordinary
		// placement does.
		w.level.m_7731_(pos, block.get().m_49966_(), 3);
	}

	InteractionResult click(BlockPos pos) {
		BlockState state = w.level.m_8055_(pos);
		// Calls the block's use handler directly for the test player's main hand, hitting the top
		// face. The hit location is a fixed Vec3 constant and not the block's own position.
		return state.m_60734_().m_6227_(state, w.level, pos, w.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
	}

	@Test
	void theOuijaBoardRaisesAnAnswerOnAHiddenStandThenOnlyCoolsDown() {
		BlockPos pos = new BlockPos(7, 64, -7);
		place(pos, OUIJABOARD);
		assertEquals(InteractionResult.SUCCESS, click(pos));
		// The click must raise exactly one armor stand.
		List<Entity> stands = w.level.entities().stream().filter(e -> e instanceof ArmorStand).toList();
		assertEquals(1, stands.size());
		ArmorStand stand = (ArmorStand) stands.get(0);
		// Centred on the board's column and one block below it: 7 + 0.5, 64 − 1, −7 + 0.5.
		assertEquals(new Vec3(7.5, 63, -6.5), stand.m_20182_());
		assertTrue(stand.m_20145_() && stand.m_20147_() && stand.m_20068_() && stand.m_20067_());
		String answer = stand.m_7770_().getString();
		// The stand's name is a translation key: either the no-ruins answer or one of sixteen
		// numbered messages. The pattern accepts message.1 to message.16 and rejects 0 and 17.
		assertTrue(answer.equals("ouija.no_ruins") || answer.matches("ouija\\.message\\.([1-9]|1[0-6])"), answer);
		// The first click emits 30 particles for the no-ruins answer and 40 for a message.
		assertEquals(answer.equals("ouija.no_ruins") ? 30 : 40, w.level.particles());
		click(pos);
		// A second click adds no stand and leaves the same one in place. It only adds 10
		// particles, so the totals go from 30 to 40 or from 40 to 50.
		assertEquals(stands, w.level.entities().stream().filter(e -> e instanceof ArmorStand).toList());
		assertEquals(answer.equals("ouija.no_ruins") ? 40 : 50, w.level.particles());
	}

	@Test
	void theRedMangroveCoffinOpensAtSecond59AndLetsAJiangshiOut() throws InterruptedException {
		BlockPos pos = new BlockPos(3, 64, 3);
		w.level.m_7731_(pos, REDMANGROVECOFFIN_1.get().m_49966_().m_61124_(Redmangrovecoffin1Block.FACING, Direction.EAST), 3);
		// If the clock already reads second 58 or 59, the test waits for the next minute, so the
		// first ten ticks run before second 59 while the coffin must stay closed.
		while (Calendar.getInstance().get(Calendar.SECOND) >= 58)
			Thread.sleep(50);
		w.tick(10);
		assertSame(REDMANGROVECOFFIN_1.get(), w.level.m_8055_(pos).m_60734_());
		// Waits for second 59 with at most 800 ms gone, leaving at least 200 ms of that second for
		// the next ten ticks.
		while (Calendar.getInstance().get(Calendar.SECOND) != 59 || Calendar.getInstance().get(Calendar.MILLISECOND) > 800)
			Thread.sleep(20);
		w.tick(10);
		assertSame(REDMANGROVECOFFIN_2.get(), w.level.m_8055_(pos).m_60734_());
		// The swapped block keeps the EAST facing of the closed coffin.
		assertEquals(Direction.EAST, w.level.m_8055_(pos).m_61143_(Redmangrovecoffin1Block.FACING));
		Entity jiangshi = w.level.entities().stream().filter(e -> e instanceof JiangshiEntity).findFirst().orElseThrow();
		// Centred on the coffin's column, one block above it: 3 + 0.5, 64 + 1, 3 + 0.5.
		assertEquals(new Vec3(3.5, 65, 3.5), jiangshi.m_20182_());
	}

	@Test
	void thePlainBlocksStandSmallBlastsButNotLargeOnes() {
		List<RegistryObject<Block>> blocks = List.of(HOLYPORTAL, THEBLOCK, BLACKSTONE_COMMAND_BLOCK, THE_GIRL_IN_THE_RAIN);
		for (int i = 0; i < blocks.size(); i++) {
			// Spaced 50 blocks apart in x, so one block's blasts don't reach the next.
			BlockPos pos = new BlockPos(i * 50, 64, 50);
			place(pos, blocks.get(i));
			// PASS shows that clicking these blocks does nothing.
			assertEquals(InteractionResult.PASS, click(pos));
			// Both blasts are centred on the block. It must survive power 1.5 and give way to
			// power 3.
			w.level.m_254849_(null, pos.m_123341_() + 0.5, 64.5, 50.5, 1.5F, Level.ExplosionInteraction.BLOCK);
			assertSame(blocks.get(i).get(), w.level.m_8055_(pos).m_60734_());
			w.level.m_254849_(null, pos.m_123341_() + 0.5, 64.5, 50.5, 3F, Level.ExplosionInteraction.BLOCK);
			assertSame(Blocks.f_50016_, w.level.m_8055_(pos).m_60734_());
		}
	}

	@Test
	void theGoldenElixirHealsWhatBathesInItAndRaisesTheAncientWarrior() {
		Zombie zombie = add(ZOMBIE.m_20615_(w.level), 10, 0);
		GoldenChimeraEntity chimera = add(FadgModEntities.GOLDEN_CHIMERA.get().m_20615_(w.level), 20, 0);
		AncientWarriorEntity warrior = add(FadgModEntities.ANCIENT_WARRIOR.get().m_20615_(w.level), 30, 0);
		// One elixir block at y 0, the height add uses, under each of x 0, 10, 20 and 30. The
		// assertions treat the player, as well as the three mobs, as standing in one.
		for (int x = 0; x <= 30; x += 10)
			place(new BlockPos(x, 0, 0), GOLDEN_ELIXIR);
		w.tick(1);
		for (Entity e : List.of(w.player, zombie, warrior))
			assertEquals(1, e.getPersistentData().m_128459_("Elixir"));
		assertEquals(0, chimera.getPersistentData().m_128459_("Elixir"));
		assertEquals(100, chimera.m_21124_(MobEffects.f_19608_).m_19557_(), 1);
		assertTrue(zombie.m_21023_(MobEffects.f_19605_) && w.player.m_21023_(MobEffects.f_19605_) && chimera.m_21023_(MobEffects.f_19605_));
		assertEquals(-0.1, zombie.m_20184_().f_82480_, 1e-9);
		// The fadg:eternallife progress for the player must report done after a single tick in the
		// elixir.
		assertTrue(w.player.m_8960_().m_135996_(w.server.m_129889_().m_136041_(new ResourceLocation("fadg:eternallife"))).m_8193_());
		// The warrior's synced DATA_AncientWarrior value becomes 3, its health 300 and the read
		// attribute 25.
		assertEquals(3, warrior.m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior));
		assertEquals(300, warrior.m_21223_());
		assertEquals(25, warrior.m_21133_(Attributes.f_22281_));
	}

	@Test
	void aBucketUsedLookingDownOnABlockPlacesItsFluidOnItAndLeavesAnEmptyBucket() {
		for (int x = 0; x <= 1; x++) {
			BlockPos ground = new BlockPos(100 * x, 63, 0);
			w.level.m_7731_(ground, Blocks.f_50752_.m_49966_(), 3);
			// The player stands on the block at y 63 with pitch 90, so the view ray meets its top
			// face and the fluid goes into the block above at y 64. Each bucket gets its own site,
			// 100 blocks apart.
			w.player.m_7678_(100 * x + 0.5, 64, 0.5, 0, 90);
			Item bucket = (x == 0 ? FadgModItems.GOLDEN_ELIXIR_BUCKET : FadgModItems.CHLORINETRIFLUORIDE_BUCKET).get();
			w.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(bucket));
			assertSame(Items.f_42446_, bucket.m_7203_(w.level, w.player, InteractionHand.MAIN_HAND).m_19095_().m_41720_());
			assertSame((x == 0 ? GOLDEN_ELIXIR : CHLORINETRIFLUORIDE).get(), w.level.m_8055_(ground.m_7494_()).m_60734_());
		}
	}

	@Test
	void chlorineTrifluorideEatsTheBlocksAroundItButNotTheIndestructibleOrItsOwnKindAndBlowsUpWater() {
		BlockPos c = new BlockPos(100, 64, 100);
		place(c.m_122012_(), BLACKSTONE_COMMAND_BLOCK);
		place(c.m_7494_(), THE_GIRL_IN_THE_RAIN);
		w.level.m_7731_(c.m_122019_(), Blocks.f_50752_.m_49966_(), 3);
		w.level.m_7731_(c.m_122029_(), Blocks.f_50722_.m_49966_(), 3);
		place(c.m_122024_(), HOLYPORTAL);
		place(c.m_7495_(), THEBLOCK);
		place(c, CHLORINETRIFLUORIDE);
		// Five ticks give the fluid time to act on all six neighbours of c.
		w.tick(5);
		assertSame(Blocks.f_50016_, w.level.m_8055_(c.m_122012_()).m_60734_());
		assertSame(Blocks.f_50016_, w.level.m_8055_(c.m_7494_()).m_60734_());
		// Both vanilla blocks, HOLYPORTAL, THEBLOCK and the fluid itself must stay unchanged; only
		// the two mod blocks checked above are gone.
		assertEquals(List.of(Blocks.f_50752_, Blocks.f_50722_, HOLYPORTAL.get(), THEBLOCK.get(), CHLORINETRIFLUORIDE.get()),
				List.of(c.m_122019_(), c.m_122029_(), c.m_122024_(), c.m_7495_(), c).stream().map(p -> w.level.m_8055_(p).m_60734_()).toList());

		BlockPos d = new BlockPos(-100, 64, -100);
		// A second site 200 blocks off on x and z keeps the scenarios apart. THE_GIRL_IN_THE_RAIN
		// sits four blocks away in x, outside the six neighbours. Its removal, together with the
		// block under d, is what shows the blast after the fluid meets that block, while the fluid
		// at d survives.
		w.level.m_7731_(d.m_7495_(), Blocks.f_49990_.m_49966_(), 3);
		place(d.m_7918_(4, 0, 0), THE_GIRL_IN_THE_RAIN);
		place(d, CHLORINETRIFLUORIDE);
		w.tick(5);
		assertSame(Blocks.f_50016_, w.level.m_8055_(d.m_7495_()).m_60734_());
		assertSame(Blocks.f_50016_, w.level.m_8055_(d.m_7918_(4, 0, 0)).m_60734_());
		assertSame(CHLORINETRIFLUORIDE.get(), w.level.m_8055_(d).m_60734_());
	}

	@Test
	void theSporeComesFromSayasBiteAndTheChickenNightAreImmuneToIt() {
		MobEffect spore = FadgModMobEffects.SPORE.get();
		// The effect must be registered under fadg:spore and be harmful.
		assertSame(spore, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("fadg:spore")));
		assertEquals(MobEffectCategory.HARMFUL, spore.m_19483_());
		SayaEntity saya = add(FadgModEntities.SAYA.get().m_20615_(w.level), 0, 2);
		// One bite from Saya puts the spore on the player and grants fadg:something_inside_me.
		saya.m_7327_(w.player);
		assertTrue(w.player.m_21023_(spore));
		assertTrue(w.player.m_8960_().m_135996_(w.server.m_129889_().m_136041_(new ResourceLocation("fadg:something_inside_me"))).m_8193_());

		PlayerTeam chickenNight = w.level.m_6188_().m_83492_("chickennight");
		Zombie member = add(ZOMBIE.m_20615_(w.level), 10, 10);
		w.level.m_6188_().m_6546_(member.m_20149_(), chickenNight);
		Zombie other = add(ZOMBIE.m_20615_(w.level), -10, 10);
		ChickenNightEntity chicken = add(FadgModEntities.CHICKEN_NIGHT.get().m_20615_(w.level), 30, 30);
		for (Zombie z : List.of(member, other))
			z.m_7292_(new MobEffectInstance(spore, 12000));
		// The team member also carries Elixir 3. One tick must clear both its spore and that
		// value, while the outsider keeps its 12000-tick spore.
		member.getPersistentData().m_128347_("Elixir", 3);
		w.tick(1);
		assertFalse(member.m_21023_(spore));
		assertEquals(0, member.getPersistentData().m_128459_("Elixir"));
		assertTrue(other.m_21023_(spore));
		// Spawning a CHICKEN_NIGHT entity must place it on the chickennight team made above.
		assertSame(chickenNight, w.level.m_6188_().m_83500_(chicken.m_20149_()));
	}
}
