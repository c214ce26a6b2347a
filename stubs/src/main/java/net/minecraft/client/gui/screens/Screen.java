// Stand-in for Minecraft's client: a screen; the shift key is up, as there is no keyboard.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean m_96638_() {
		return false;
	}
}
