// Stand-in for Minecraft's client: a shader (nothing is rendered).
package net.minecraft.client.renderer;

public class ShaderInstance {
}
