package net.zennerel.fadg.client.gui;

import net.zennerel.fadg.procedures.Bk1Procedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

class Fadgbook1ScreenClosure19 extends Button {
	final Fadgbook1Screen screen;

	Fadgbook1ScreenClosure19(Fadgbook1Screen screen, Button.Builder builder) {
		super(builder);
		this.screen = screen;
	}

	@Override
	public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
		this.f_93624_ = Bk1Procedure.execute();
		super.m_87963_(guiGraphics, gx, gy, ticks);
	}
}
