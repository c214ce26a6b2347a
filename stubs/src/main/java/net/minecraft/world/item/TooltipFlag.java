// Stand-in for Minecraft: the kind of tooltip asked for.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag f_256752_ = new TooltipFlag() {
	};
}
