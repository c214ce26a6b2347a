/*
 * Defines the chlorine trifluoride fluid as a source variant and a flowing variant. Both share one
 * set of Forge properties that links the fluid type, both fluids, the bucket and the liquid block.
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

public abstract class ChlorinetrifluorideFluid extends ForgeFlowingFluid {
	/**
	 * Every link is a supplier, so the registry objects are fetched only when Forge asks for them,
	 * not when this class loads.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> FadgModFluidTypes.CHLORINETRIFLUORIDE_TYPE.get(), () -> FadgModFluids.CHLORINETRIFLUORIDE.get(), () -> FadgModFluids.FLOWING_CHLORINETRIFLUORIDE.get())
			.explosionResistance(100f).bucket(() -> FadgModItems.CHLORINETRIFLUORIDE_BUCKET.get()).block(() -> (LiquidBlock) FadgModBlocks.CHLORINETRIFLUORIDE.get());

	/**
	 * The constructor is private, so only the nested Source and Flowing classes can create
	 * instances.
	 */
	private ChlorinetrifluorideFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ChlorinetrifluorideFluid {
		public int m_7430_(FluidState state) {
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends ChlorinetrifluorideFluid {
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// m_7430_ below reads f_75948_ from the state, so the flowing variant has to add that
			// property to its state definition here.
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
