// Stand-in for Minecraft: where and by whom a block is placed (no block is placed by hand here, so none is made).
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public abstract class BlockPlaceContext {
	public abstract Direction m_8125_();
}
