// Stand-in for Minecraft: a biome (no world generation here, so every level has one plain biome).
package net.minecraft.world.level.biome;

public class Biome {
}
