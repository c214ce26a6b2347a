// Stand-in for Minecraft: a structure of world generation (none is generated here).
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
