// Stand-in for Minecraft's client: where a renderer's vertices go (nothing is drawn here).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
