/*
 * A client-only textured particle. The nested provider keeps one sprite set and creates a particle
 * for each spawn request, passing the requested position and speed straight through. Each particle
 * stores the three speed values in its own fields and picks its sprite from the provider's set.
 */
package net.zennerel.fadg.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SlashParticle extends TextureSheetParticle {
	/**
	 * Wraps the sprite set in a provider, and every particle that provider creates shares that
	 * set.
	 */
	public static SlashParticleProvider provider(SpriteSet spriteSet) {
		return new SlashParticleProvider(spriteSet);
	}

	public static class SlashParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SlashParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SlashParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SlashParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.m_107250_(0.2f, 0.2f);
		// These two values, 7 and 0f, are the same for every particle; only position and speed
		// vary from one spawn to the next.
		this.f_107225_ = 7;
		this.f_107226_ = 0f;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// The sprite is chosen only after size and motion are set, using the set the provider
		// received.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
