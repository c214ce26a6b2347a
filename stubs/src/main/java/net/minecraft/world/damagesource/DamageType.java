// Stand-in for Minecraft: a kind of damage, as its data file gives it.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268606_) {
}
