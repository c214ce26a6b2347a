/*
 * Source and flowing variants of the golden elixir fluid, built from one shared Properties object
 * that ties together its fluid type, both fluids, the bucket item and the liquid block.
 */
package net.zennerel.fadg.fluid;

import net.zennerel.fadg.init.FadgModBlocks;
import net.zennerel.fadg.init.FadgModFluidTypes;
import net.zennerel.fadg.init.FadgModFluids;
import net.zennerel.fadg.init.FadgModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class GoldenElixirFluid extends ForgeFlowingFluid {
	/**
	 * Suppliers defer every registry lookup until Forge needs it, instead of resolving objects
	 * while this field is being initialized.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> FadgModFluidTypes.GOLDEN_ELIXIR_TYPE.get(), () -> FadgModFluids.GOLDEN_ELIXIR.get(), () -> FadgModFluids.FLOWING_GOLDEN_ELIXIR.get())
			.explosionResistance(100f).bucket(() -> FadgModItems.GOLDEN_ELIXIR_BUCKET.get()).block(() -> (LiquidBlock) FadgModBlocks.GOLDEN_ELIXIR.get());

	private GoldenElixirFluid() {
		super(PROPERTIES);
	}

	public static class Source extends GoldenElixirFluid {
		public int m_7430_(FluidState state) {
			// The source returns a constant 8 here and true below, whatever its state.
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends GoldenElixirFluid {
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Adds the f_75948_ property that m_7430_ reads back from each flowing state.
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
