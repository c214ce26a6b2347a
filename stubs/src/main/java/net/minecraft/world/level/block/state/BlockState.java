// Stand-in for Minecraft: a block with values for its properties; equal states are the same object.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Map<Property<?>, Comparable<?>> m_61148_() {
		return java.util.Collections.unmodifiableMap(values);
	}

	public boolean m_280296_() {
		return block.m_5940_(this, null, null, null) != net.minecraft.world.phys.shapes.Shapes.m_83040_() && block != net.minecraft.world.level.block.Blocks.f_50016_ && m_60819_().m_76178_();
	}

	public Block m_60734_() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) value;
	}

	/**
	 * A value outside the property's allowed set is not rejected here, while the game throws
	 * IllegalArgumentException for it.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		return block.stateOf(next);
	}

	public BlockState m_60717_(Rotation rotation) {
		return block.m_6843_(this, rotation);
	}

	public void m_60682_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity) {
		block.m_7892_(this, level, pos, entity);
	}

	public FluidState m_60819_() {
		return block.m_5888_(this);
	}

	@Override
	public String toString() {
		// The text differs from the game's, which prints the block followed by name=value pairs in
		// brackets.
		return "Block{" + block + "}" + values;
	}
}
