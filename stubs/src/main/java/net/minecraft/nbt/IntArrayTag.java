// Stand-in for Minecraft: an int array NBT tag.
package net.minecraft.nbt;

public record IntArrayTag(int[] value) implements Tag {
}
