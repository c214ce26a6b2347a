// Stand-in for Minecraft: the item of a block.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		BY_BLOCK.put(block, this);
	}

	public static Item byBlock(Block block) {
		// Gives null for an unregistered block, unlike Minecraft, which gives air.
		return BY_BLOCK.get(block);
	}
}
