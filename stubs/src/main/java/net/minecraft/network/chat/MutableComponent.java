// Stand-in for Minecraft: a chat text (its formatting is not kept, as nothing is drawn).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;

	MutableComponent(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	public MutableComponent m_7220_(Component sibling) {
		return new MutableComponent(text + sibling.getString());
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return this;
	}

	@Override
	public String toString() {
		return text;
	}
}
