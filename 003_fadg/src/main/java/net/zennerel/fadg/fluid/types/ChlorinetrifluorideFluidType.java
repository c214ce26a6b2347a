/*
 * Fluid type whose properties set a zero fall distance modifier, extinguishing, boating, hydration
 * and a 0.007 motion scale.
 */
package net.zennerel.fadg.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class ChlorinetrifluorideFluidType extends FluidType {
	public ChlorinetrifluorideFluidType() {
		super(FluidType.Properties.create().fallDistanceModifier(0F).canExtinguish(true).supportsBoating(true).canHydrate(true).motionScale(0.007D));
	}
}
