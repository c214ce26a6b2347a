// Stand-in for Minecraft's client: the game renderer (nothing is rendered).
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance PARTICLE_SHADER = new ShaderInstance();

	public static ShaderInstance m_172835_() {
		return PARTICLE_SHADER;
	}

	public void m_109154_() {
	}
}
