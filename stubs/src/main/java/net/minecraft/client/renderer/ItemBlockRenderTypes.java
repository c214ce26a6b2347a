// Stand-in for Minecraft's client: sets the render layer of a fluid (nothing is drawn here, so it is not kept).
package net.minecraft.client.renderer;

import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
	public static void setRenderLayer(Fluid fluid, RenderType type) {
	}
}
