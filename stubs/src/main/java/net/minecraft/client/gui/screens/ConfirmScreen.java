// Stand-in for Minecraft's client: a yes/no screen; its Yes and No buttons call its callback with true and false.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
	protected final BooleanConsumer f_95647_;

	public ConfirmScreen(BooleanConsumer callback, Component title, Component message) {
		super(title);
		this.f_95647_ = callback;
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		int y = this.f_96544_ / 6 + 96;
		this.m_142416_(Button.m_253074_(Component.m_237115_("gui.yes"), button -> this.f_95647_.accept(true)).m_252987_(this.f_96543_ / 2 - 155, y, 150, 20).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237115_("gui.no"), button -> this.f_95647_.accept(false)).m_252987_(this.f_96543_ / 2 + 5, y, 150, 20).m_253136_());
	}
}
