// Stand-in for Minecraft's client: draws an item with a custom renderer (nothing is drawn here).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
