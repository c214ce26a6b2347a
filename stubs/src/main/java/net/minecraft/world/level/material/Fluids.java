// Stand-in for Minecraft: the vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;

/**
 * Minecraft's flowing variants are absent here.
 */
public class Fluids {
	public static final Fluid f_76191_ = new Fluid();
	public static final Fluid f_76193_ = new Fluid().tag(FluidTags.f_13131_);
	public static final Fluid f_76195_ = new Fluid().tag(FluidTags.f_13132_);
}
