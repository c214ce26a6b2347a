/*
 * Draws a tilted, scrolling snow layer around the player on the client, but only while the current
 * level's dimension key is "fadg:jywd" and the REPENTANCE game rule is at least 1. A living-tick
 * hook runs the same two checks. On each fog event the class calls two methods on the level, with
 * 1.0f and 0. After translucent blocks render, the class stores the frame's partial tick and game
 * time in static fields and sets up depth, cull and blend state. It then runs renderWeather, which
 * walks a square of columns and gives each to renderSnow; renderSnow builds one rotated quad with
 * apply3DRotation and draws it.
 */
package net.zennerel.fadg.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SnowProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The key comparison uses ==, so it matches only when m_46472_ returns the same object
		// that m_135785_ yields for this name.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fadg:jywd"))) {
			if (world.m_6106_().m_5470_().m_46215_(FadgModGameRules.REPENTANCE) >= 1) {
			}
		}
	}

	@Mod.EventBusSubscriber(modid = "fadg", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
	static class ClientSnowVisual {
		/**
		 * Shared with renderSnow: onRenderLevelLast must write partialTick and ticks before it
		 * calls renderWeather, or renderSnow reads the previous frame's values, or 0 on the first
		 * frame.
		 */
		private static float partialTick = 0;
		private static int ticks = 0;

		@SubscribeEvent
		public static void onRenderFog(ViewportEvent.RenderFog event) {
			Minecraft mc = Minecraft.m_91087_();
			ClientLevel world = mc.f_91073_;
			if (world != null && mc.f_91074_ != null) {
				// This is the same condition that onRenderLevelLast checks, so the two hooks act
				// in the same frames.
				boolean shouldSnow = world.m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fadg:jywd"))
						&& world.m_6106_().m_5470_().m_46215_(FadgModGameRules.REPENTANCE) >= 1;
				if (shouldSnow) {
					world.m_46734_(1.0f);
					world.m_46707_(0);
				}
			}
		}

		@SubscribeEvent
		public static void onRenderLevelLast(RenderLevelStageEvent event) {
			// The event fires once per stage, so this return limits drawing to one pass per frame,
			// after translucent blocks.
			if (event.getStage()!= RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
			Minecraft mc = Minecraft.m_91087_();
			ClientLevel world = mc.f_91073_;
			if (world == null || mc.f_91074_ == null) return;
			boolean shouldSnow = world.m_46472_() == ResourceKey.m_135785_(Registries.f_256858_,
					new ResourceLocation("fadg:jywd"
					)) && world.m_6106_().m_5470_().m_46215_(FadgModGameRules.REPENTANCE) >= 1;
			if (shouldSnow) {
				partialTick = event.getPartialTick();
				// The cast truncates the long game time; only its low 9 bits feed the scroll,
				// through ticks & 511.
				ticks = (int) world.m_46467_();
				mc.f_91063_.m_109154_();
				// The depth test stays on, so blocks in front still hide the snow, but the quads
				// write no depth and so don't hide one another.
				RenderSystem.depthMask(false);
				RenderSystem.enableDepthTest();
				RenderSystem.disableCull();
				RenderSystem.enableBlend();
				RenderSystem.defaultBlendFunc();
				RenderSystem.setShaderColor(1, 1, 1, 1);
				// renderDistance 10 gives a 21 by 21 grid of 441 columns, and viewFixed true makes
				// each column start fully opaque.
				renderWeather(false, true, 1, 10, -1, true);
				// Puts back the default color, blend, cull and depth-mask state so later rendering
				// isn't drawn translucent or without culling.
				RenderSystem.setShaderColor(1, 1, 1, 1);
				RenderSystem.defaultBlendFunc();
				RenderSystem.disableBlend();
				RenderSystem.enableCull();
				RenderSystem.enableDepthTest();
				RenderSystem.depthMask(true);
			}
		}

		private static void renderWeather(boolean isRaining, boolean isSnowing, float intensity, int renderDistance, int seed, boolean viewFixed) {
			// This return also keeps renderDistance nonzero for the division in renderSnow.
			if (renderDistance <= 0) return;

			Minecraft minecraft = Minecraft.m_91087_();
			ClientLevel world = minecraft.f_91073_;
			if (world == null || minecraft.f_91074_ == null) return;

			Vec3 cameraPos = minecraft.f_91074_.m_20318_(partialTick);
			int cameraPosX = Mth.m_14107_(cameraPos.f_82479_);
			int cameraPosZ = Mth.m_14107_(cameraPos.f_82481_);

			// 遍历周围区域渲染天气效果
			for (int x = -renderDistance; x <= renderDistance; ++x) {
				// Each column binds the texture again and issues its own draw call, so the cost
				// grows as (2 * renderDistance + 1) squared.
				for (int z = -renderDistance; z <= renderDistance; ++z) {
					BlockPos blockPos = new BlockPos(cameraPosX + x, (int) cameraPos.f_82480_, cameraPosZ + z);

					if (isSnowing) {
						// 设置雪的纹理
						RenderSystem.setShaderTexture(0, new ResourceLocation("minecraft:textures/environment/snow.png"));
						// The arguments are the column's world X and Z, not the camera's, even
						// though renderSnow names them cameraPosX and cameraPosZ.
						renderSnow(intensity, cameraPosX + x, cameraPosZ + z, renderDistance, seed, viewFixed);
					} else if (isRaining) {
						// 设置雨的纹理
						RenderSystem.setShaderTexture(0, new ResourceLocation("minecraft:textures/environment/rain.png"));
						renderRain(intensity, cameraPosX + x, cameraPosZ + z, renderDistance, seed, viewFixed);
					}
				}
			}
		}

		// 渲染雨的占位函数
		private static void renderRain(float intensity, int cameraPosX, int cameraPosZ, int renderDistance, int seed, boolean viewFixed) {
		}

		private static void renderSnow(float intensity, int cameraPosX, int cameraPosZ, int renderDistance, int seed, boolean viewFixed) {
			Minecraft minecraft = Minecraft.m_91087_();
			ClientLevel world = minecraft.f_91073_;

			if (world == null || minecraft.f_91074_ == null) return;

			Vec3 cameraPos = minecraft.f_91074_.m_20318_(partialTick);
			double cameraX = cameraPos.f_82479_;
			double cameraY = cameraPos.f_82480_;
			double cameraZ = cameraPos.f_82481_;
			int intCameraX = Mth.m_14107_(cameraX);
			int intCameraY = Mth.m_14107_(cameraY);
			int intCameraZ = Mth.m_14107_(cameraZ);
			// The quad spans 2 * renderDistance blocks vertically around the camera; camera Y 64.3
			// with distance 10 gives 54 to 74.
			int yMin = intCameraY - renderDistance;
			int yMax = intCameraY + renderDistance;

			// 透明度：固定时为1，否则取降雨强度
			float transparency = viewFixed ? 1 : world.m_46722_(partialTick);
			if (transparency <= 0) return;

			// Since * binds tighter than + and + tighter than ^, the seed is (x*x*3121 +
			// x*45238971) XOR (z*z*418711 + z*13761) in wrapping int math. It depends only on the
			// column, so each column repeats its random draws every frame. Reordering the draws
			// below would change every column's look.
			RandomSource rand = RandomSource.m_216335_(cameraPosX * cameraPosX * 3121 + cameraPosX * 45238971 ^ cameraPosZ * cameraPosZ * 418711 + cameraPosZ * 13761);

			// anim runs from 0 toward -1 over each 512 ticks; at ticks 256 with partial tick 0 it
			// is -0.5.
			float anim = -((ticks & 511) + partialTick) / 512.0f;

			float time = ticks + partialTick;
			// du and dv drift as time grows, so each column's texture slides at its own random
			// rate.
			float du = (float) (rand.m_188583_() + rand.m_188501_() * time * 0.01) * intensity;
			float dv = (float) (rand.m_188583_() + rand.m_188501_() * time * 0.001) * intensity / 10;
			double dx = cameraPosX + 0.5f - cameraX;
			double dz = cameraPosZ + 0.5f - cameraZ;

			if (renderDistance > 0) {
				// coef is the horizontal distance from the camera to the column center, divided by
				// renderDistance. The factor is 1 at coef 0 and 0.5 at coef 1, and it falls to 0
				// near a grid corner (coef about 1.41). Math.max keeps it from going negative past
				// that point.
				float coef = (float) Math.sqrt(dx * dx + dz * dz) / renderDistance;
				transparency *= (1 - coef * coef) * 0.5f + 0.5f;
				transparency = Math.max(transparency, 0);
			}

			// The tilts are 30, 45 and 60 degrees, plus a random spread per column of up to ±7.5,
			// ±10 and ±30 degrees.
			float xBaseAngle = (float) Math.PI / 6;
			float xRandomAngle = (rand.m_188501_() - 0.5f) * 0.2617994f;
			float xTotalAngle = xBaseAngle + xRandomAngle;
			float cosX = (float) Math.cos(xTotalAngle);
			float sinX = (float) Math.sin(xTotalAngle);
			float yBaseAngle = (float) Math.PI / 4;
			float yRandomAngle = (rand.m_188501_() - 0.5f) * 0.34906584f;
			float yTotalAngle = yBaseAngle + yRandomAngle;
			float cosY = (float) Math.cos(yTotalAngle);
			float sinY = (float) Math.sin(yTotalAngle);
			float zBaseAngle = (float) Math.PI / 3;
			float zRandomAngle = (rand.m_188501_() - 0.5f) * 1.0471976f;
			float zTotalAngle = zBaseAngle + zRandomAngle;
			float cosZ = (float) Math.cos(zTotalAngle);
			float sinZ = (float) Math.sin(zTotalAngle);

			// Light is sampled at the camera's block, so every column in a frame uses the same
			// light value.
			int combinedLight = LightTexture.m_109885_(world.m_45517_(LightLayer.SKY, new BlockPos(intCameraX, intCameraY, intCameraZ)), world.m_45517_(LightLayer.BLOCK, new BlockPos(intCameraX, intCameraY, intCameraZ)));
			RenderSystem.setShader(GameRenderer::m_172835_);
			BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
			// Each vertex below chains four calls, and their order must match this format.
			buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85820_);

			double off = 0.5;
			// Positions are relative to the camera, and the ±off corners make a vertical quad
			// along the XZ diagonal of the column.
			double px = cameraPosX - cameraX;
			double pyTop = yMax - cameraY;
			double pyBtm = yMin - cameraY;
			double pz = cameraPosZ - cameraZ;

			// The rotation pivots on the origin, which is the camera, not the column, so far
			// columns swing through a larger arc.
			double[] v1 = apply3DRotation(px - off, pyTop, pz - off, cosX, sinX, cosY, sinY, cosZ, sinZ);
			double[] v2 = apply3DRotation(px - off, pyBtm, pz - off, cosX, sinX, cosY, sinY, cosZ, sinZ);
			double[] v3 = apply3DRotation(px + off, pyBtm, pz + off, cosX, sinX, cosY, sinY, cosZ, sinZ);
			double[] v4 = apply3DRotation(px + off, pyTop, pz + off, cosX, sinX, cosY, sinY, cosZ, sinZ);

			// V advances 0.25 per block, so the texture repeats every 4 blocks; a 20-block span
			// shows 5 repeats.
			buffer.m_5483_(v1[0], v1[1], v1[2]).m_85950_(1f, 1f, 1f, transparency).m_7421_(0f + du, yMin * 0.25f + anim + dv).m_85969_(combinedLight).m_5752_();
			buffer.m_5483_(v2[0], v2[1], v2[2]).m_85950_(1f, 1f, 1f, transparency).m_7421_(0f + du, yMax * 0.25f + anim + dv).m_85969_(combinedLight).m_5752_();
			buffer.m_5483_(v3[0], v3[1], v3[2]).m_85950_(1f, 1f, 1f, transparency).m_7421_(1f + du, yMax * 0.25f + anim + dv).m_85969_(combinedLight).m_5752_();
			buffer.m_5483_(v4[0], v4[1], v4[2]).m_85950_(1f, 1f, 1f, transparency).m_7421_(1f + du, yMin * 0.25f + anim + dv).m_85969_(combinedLight).m_5752_();

			// Draws at once, using the shader set here and the texture that renderWeather bound
			// just before this call.
			BufferUploader.m_231202_(buffer.m_231175_());
		}
		/**
		 * The X rotation is applied first, then Y, then Z; rotations don't commute, so swapping
		 * the order tilts the quads differently.
		 */
		private static double[] apply3DRotation(double x, double y, double z,
												float cosX, float sinX, float cosY,
												float sinY, float cosZ, float sinZ) {
			// Rotate around X-axis
			double y1 = y * cosX - z * sinX;
			double z1 = y * sinX + z * cosX;
			double x1 = x;

			// Rotate around Y-axis
			double x2 = x1 * cosY + z1 * sinY;
			double z2 = -x1 * sinY + z1 * cosY;
			double y2 = y1;

			// Rotate around Z-axis
			double x3 = x2 * cosZ - y2 * sinZ;
			double y3 = x2 * sinZ + y2 * cosZ;
			double z3 = z2;

			// Each call returns a new array, so every column allocates four.
			return new double[]{x3, y3, z3};
		}
	}
}
