// Stand-in for Forge: a flowing fluid made from properties (of which only its block is read here).
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	private final Supplier<? extends LiquidBlock> block;

	protected ForgeFlowingFluid(Properties properties) {
		this.block = properties.block;
	}

	@Override
	protected net.minecraft.world.level.block.state.BlockState m_5804_(net.minecraft.world.level.material.FluidState state) {
		return block.get().m_49966_();
	}

	public static class Properties {
		private Supplier<? extends LiquidBlock> block;

		/**
		 * Forge keeps these three suppliers; this stub drops them.
		 */
		public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
		}

		public Properties bucket(Supplier<? extends Item> bucket) {
			return this;
		}

		public Properties block(Supplier<? extends LiquidBlock> block) {
			this.block = block;
			return this;
		}

		public Properties explosionResistance(float explosionResistance) {
			return this;
		}
	}
}
