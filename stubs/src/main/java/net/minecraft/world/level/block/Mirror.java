// Stand-in for Minecraft: mirroring of blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation m_54846_(Direction direction) {
		boolean flips = this == FRONT_BACK && (direction == Direction.EAST || direction == Direction.WEST) || this == LEFT_RIGHT && (direction == Direction.NORTH || direction == Direction.SOUTH);
		return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
