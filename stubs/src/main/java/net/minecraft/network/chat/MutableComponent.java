// Stand-in for Minecraft: a chat text with its formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final List<ChatFormatting> formatting = new ArrayList<>();

	public MutableComponent(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	public List<ChatFormatting> formatting() {
		return formatting;
	}

	public MutableComponent m_7220_(Component sibling) {
		return new MutableComponent(text + sibling.getString());
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		formatting.add(format);
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		formatting.addAll(Arrays.asList(formats));
		return this;
	}

	@Override
	public String toString() {
		return text;
	}
}
