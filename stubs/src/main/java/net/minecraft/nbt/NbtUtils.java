// Stand-in for Minecraft: NBT helpers.
package net.minecraft.nbt;

import java.util.UUID;

public class NbtUtils {
	public static IntArrayTag m_129226_(UUID uuid) {
		long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
		return new IntArrayTag(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	/**
	 * Bad tags throw cast or index errors, not IllegalArgumentException.
	 */
	public static UUID m_129233_(Tag tag) {
		int[] v = ((IntArrayTag) tag).value();
		return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
	}
}
