// Stand-in for Minecraft's client: the sprites of a particle.
package net.minecraft.client.particle;

public interface SpriteSet {
}
