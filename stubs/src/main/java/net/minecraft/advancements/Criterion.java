// Stand-in for Minecraft: a criterion of an advancement.
package net.minecraft.advancements;

public class Criterion {
}
