// Stand-in for Minecraft's client: no window and no client level, since nothing is rendered here.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public final GameRenderer f_91063_ = new GameRenderer();

	private net.minecraft.client.gui.screens.Screen screen;

	public net.minecraft.client.gui.screens.Screen screen() {
		return screen;
	}

	public void m_91152_(net.minecraft.client.gui.screens.Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.m_6575_(this, 854, 480);
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}
}
