/*
 * Checks world-level behaviour through a TestWorld held in a field, so JUnit's default per-method
 * test instance gives each test a fresh server, level and player. Mobs are placed through
 * MobsTest.spawn. Private or generic state is read by reflection and unchecked casts. One test
 * renames a structure template file on the test classpath and moves it back in a finally block, so
 * an assertion failure inside still restores it.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;
import static net.zennerel.fadg.init.FadgModEntities.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.zennerel.fadg.entity.ApocalypseChickenEntity;
import net.zennerel.fadg.entity.XuanguremnantsoulEntity;
import net.zennerel.fadg.init.FadgModBlocks;
import net.zennerel.fadg.procedures.WeiduProcedure;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;

// The world moving as the game's does: day time, weather, mobs turning, tracking, structure templates and animations.
class WorldTest {
	final TestWorld w = new TestWorld();

	@Test
	void theApocalypseChickenStopsTheDaylightCycleAtDusk() {
		MobsTest.spawn(w, APOCALYPSE_CHICKEN, 0, 0);
		// After one tick f_46140_ must read false, and 20 ticks later m_46468_ must be exactly
		// 13000.
		w.tick(1);
		assertFalse(w.level.m_46469_().m_46207_(GameRules.f_46140_));
		w.tick(20);
		assertEquals(13000, w.level.m_46468_());
	}

	@Test
	void inAThunderstormTheOuijaBoardSometimesCallsLightningAndARemnantSoul() {
		w.level.m_8606_(0, 6000, true, true);
		BlockPos pos = null;
		// Places and uses a new Ouija board every 2 blocks along x at z 20, up to 3000 times,
		// until a XuanguremnantsoulEntity exists. pos then holds the last board, which must have
		// become f_50016_, with exactly one LightningBolt in the level.
		for (int i = 0; i < 3000 && w.level.entities().stream().noneMatch(e -> e instanceof XuanguremnantsoulEntity); i++) {
			pos = new BlockPos(2 * i, 64, 20);
			w.level.m_7731_(pos, FadgModBlocks.OUIJABOARD.get().m_49966_(), 3);
			w.level.m_8055_(pos).m_60734_().m_6227_(w.level.m_8055_(pos), w.level, pos, w.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
		}
		assertEquals(Blocks.f_50016_, w.level.m_8055_(pos).m_60734_());
		assertEquals(1, w.level.entities().stream().filter(e -> e instanceof LightningBolt).count());
	}

	@Test
	void theApocalypseChickenTurnsToItsTargetAndItsFrontalBlowHits() {
		w.player.m_6034_(5.5, 64, 0.5);
		ApocalypseChickenEntity chicken = MobsTest.spawn(w, APOCALYPSE_CHICKEN, 0, 0);
		chicken.m_5616_(90); // facing away from the player
		w.tick(150);
		// From yaw 90 the chicken must face -90, toward the player on +x, within 150 ticks, and
		// the player must be hurt.
		assertEquals(-90, chicken.m_6080_(), 0.01);
		assertTrue(w.player.m_21223_() < 20);
	}

	@Test
	void theApocalypseChickensBossBarShowsToThePlayersWhoComeNear() throws Exception {
		w.player.m_6034_(0, 64, 10000);
		ApocalypseChickenEntity chicken = MobsTest.spawn(w, APOCALYPSE_CHICKEN, 0, 0);
		// bossInfo is private, so it is read by reflection. The test keeps one reference to the
		// collection from m_8324_ and expects its contents to change across ticks.
		Field bar = ApocalypseChickenEntity.class.getDeclaredField("bossInfo");
		bar.setAccessible(true);
		Collection<ServerPlayer> players = ((ServerBossEvent) bar.get(chicken)).m_8324_();
		w.tick(1);
		assertTrue(players.isEmpty());
		// The player is shown the bar at 100 blocks but not at 200 or 10000, so the bar's range
		// lies between 100 and 200.
		w.player.m_6034_(0, 64, 100);
		w.tick(1);
		assertEquals(List.of(w.player), List.copyOf(players));
		w.player.m_6034_(0, 64, 200);
		w.tick(1);
		assertTrue(players.isEmpty());
	}

	@Test
	void withoutItsTemplateFileTheJywdStructureIsNotFound() throws Exception {
		ResourceLocation id = new ResourceLocation("fadg", "jywt");
		// Path.of on the resource URI works only when jywt.nbt is a plain file on the classpath;
		// for a resource inside a jar it throws FileSystemNotFoundException.
		Path file = Path.of(getClass().getResource("/data/fadg/structures/jywt.nbt").toURI()), hidden = file.resolveSibling("jywt.hidden");
		ServerLevel jywd = w.server.createLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fadg", "jywd")));
		// The level is created before the file is hidden, and the move back in finally runs even
		// when an assertion fails.
		Files.move(file, hidden);
		try {
			w.player.m_8999_(jywd, 0, 80, 0, 0, 0);
			w.tick(1);
			assertTrue(WeiduProcedure.JywdGenerationData.get(jywd).generated);
			assertTrue(w.server.m_236738_().m_230407_(id).isEmpty());
		} finally {
			Files.move(hidden, file);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void renderingAGeckoLibMobRunsItsControllersWhichPickItsAnimations() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(w.mod.layers().getLayers());
		ApocalypseChickenEntity chicken = null;
		// Every registered entity type is placed at 0,0 through an unchecked double cast so
		// MobsTest.spawn can be reused. Only GeoEntity types are rendered, each through its
		// registered renderer, and each must pick at least one animation.
		for (RegistryObject<EntityType<?>> type : REGISTRY.getEntries()) {
			Entity entity = MobsTest.spawn(w, (RegistryObject<EntityType<Entity>>) (Object) type, 0, 0);
			if (entity instanceof ApocalypseChickenEntity c)
				chicken = c;
			if (entity instanceof GeoEntity geo) {
				((EntityRenderer<Entity>) w.mod.renderers().getRenderers().get(type.get()).m_174009_(context)).m_7392_(entity, 0, 1, new PoseStack(), null, 0);
				assertTrue(geo.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).getAnimationControllers().values().stream()
						.anyMatch(c -> c.getCurrentRawAnimation() != null), type.getId() + " picks no animation");
			}
		}
		Map<String, AnimationController<ApocalypseChickenEntity>> controllers = (Map<String, AnimationController<ApocalypseChickenEntity>>) (Object) chicken.getAnimatableInstanceCache()
				.getManagerForId(chicken.m_19879_()).getAnimationControllers();
		// Right after placement the movement controller plays "ting" and procedure plays nothing;
		// setting animationprocedure to "atk" and rendering again must make procedure pick "atk".
		assertEquals("ting", controllers.get("movement").getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		assertNull(controllers.get("procedure").getCurrentRawAnimation());
		chicken.animationprocedure = "atk";
		((EntityRenderer<Entity>) w.mod.renderers().getRenderers().get(chicken.m_6095_()).m_174009_(context)).m_7392_(chicken, 0, 1, new PoseStack(), null, 0);
		assertEquals("atk", controllers.get("procedure").getCurrentRawAnimation().getAnimationStages().get(0).animationName());
	}
}
