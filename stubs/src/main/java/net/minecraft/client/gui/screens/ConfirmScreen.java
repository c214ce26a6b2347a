// Stand-in for Minecraft's client: a yes/no screen.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
	public ConfirmScreen(BooleanConsumer callback, Component title, Component message) {
		super(title);
	}
}
