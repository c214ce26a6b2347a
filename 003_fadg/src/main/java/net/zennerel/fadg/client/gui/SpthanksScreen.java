/*
 * Draws a 369 by 170 panel for SpthanksMenu: a texture covering the whole panel, five rows of
 * translated text at x 9, and a back button. Four of the rows, and the button's visibility and
 * click action, depend on Bk1Procedure.execute(), checked separately each time. The last row is
 * always drawn. The button sends id 0 with the block position copied from the menu to the server
 * and runs the same handler locally. Key 256 is consumed here instead of reaching the superclass.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.SpthanksButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.world.inventory.SpthanksMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpthanksScreen extends AbstractContainerScreen<SpthanksMenu> {
	private final static HashMap<String, Object> guistate = SpthanksMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	/**
	 * The position and player are kept for the button lambda. The 369 by 170 size is used both as
	 * the drawn size and as the texture size in m_7286_.
	 */
	public SpthanksScreen(SpthanksMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/spthanks.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ output goes under the superclass's drawing, and m_280072_ output goes over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The full white shader colour avoids a leftover tint. Blending is enabled only around
		// this draw, so the texture's alpha applies without affecting later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Consuming 256 here keeps it from the superclass; other keys still reach it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Rows step about 13 pixels down (6, 21, 34, 47, 59) and are issued in screen order, each
		// behind its own call to the gate.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.spthanks.label_to_you_the_player_of_this_mod"), 9, 6, -16777216,
					false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component
							.m_237115_("gui.fadg.spthanks.label_thanks_to_alex_rivers_for_the_golden_v"),
					9, 21, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.spthanks.label_thanks_to_sam_taylor_for_the_ancient"), 9,
					34, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.spthanks.label_thanks_to_jordan_lee_for_the_xuan"), 9,
					47, -16777216, false);
		}
		// This final row has no gate, so it is drawn whatever Bk1Procedure.execute() returns.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.fadg.spthanks.label_thanks_to_casey_morgan_for_the_the_red"),
				9, 59, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click checks the gate again before both sending id 0 with the block position to the
		// server and running the handler on the client with the local player.
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.spthanks.button_back"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new SpthanksButtonMessage(0, x, y, z));
				SpthanksButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 0, this.f_97736_ + 173, 46, 20).build(builder -> new Button(builder) {
			// Visibility is reassigned from the gate on every render, before the superclass draws
			// the button.
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Only shown while the procedure allows it
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// Storing under this key in the menu's static map replaces any button kept by an earlier
		// init.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
