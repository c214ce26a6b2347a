// Stand-in for Minecraft: a coloured dust particle.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	public DustParticleOptions(Vector3f color, float scale) {
	}
}
