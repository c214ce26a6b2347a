// Stand-in for Minecraft: a coloured dust particle.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	private static final ParticleType<DustParticleOptions> DUST = new ParticleType<>(false) {
	};
	private final Vector3f color;
	private final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = color;
		this.scale = scale;
	}

	public ParticleType<DustParticleOptions> m_6012_() {
		return DUST;
	}
}
