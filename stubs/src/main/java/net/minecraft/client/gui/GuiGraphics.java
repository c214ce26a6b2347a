// Stand-in for Minecraft's client: draws a screen; here it only records what it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final List<String> drawn = new ArrayList<>();

	public List<String> drawn() {
		return drawn;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(texture.toString());
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		drawn.add(text.getString());
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add(text.getString());
		return x + font.m_92895_(text.getString());
	}
}
