// Stand-in for Minecraft's client: the font (nothing is drawn).
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
