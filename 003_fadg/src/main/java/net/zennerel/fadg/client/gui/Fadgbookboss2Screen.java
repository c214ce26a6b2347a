/*
 * Draws a fixed 369 by 170 panel for Fadgbookboss2Menu: a texture covering the whole panel, then
 * twelve rows of translated text, then one back button. Every label, and the button's visibility
 * and click action, depend on Bk1Procedure.execute(), which is called again for each check. The
 * constructor copies the block position and player from the menu, and the button sends these both
 * to the server and to the local handler. Key 256 is handled here instead of by the superclass.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbookboss2ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.world.inventory.Fadgbookboss2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Fadgbookboss2Screen extends AbstractContainerScreen<Fadgbookboss2Menu> {
	private final static HashMap<String, Object> guistate = Fadgbookboss2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	/**
	 * The position and player are kept so the button lambda built in m_7856_ can capture them.
	 * f_97726_ and f_97727_ then get 369 and 170, which m_7286_ uses both as the drawn size and as
	 * the texture size.
	 */
	public Fadgbookboss2Screen(Fadgbookboss2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbookboss_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: what m_280273_ draws sits under the superclass's
		// output, and m_280072_ runs last, so its output lands on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Setting the shader colour back to full white and full alpha keeps any earlier tint off
		// the texture. Blending is on only for this one draw, so the image's alpha is honoured and
		// later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passing 369 by 170 as both the region size and the texture size draws the whole image
		// once, unscaled, with its top-left corner at f_97735_, f_97736_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true consumes the key, so the superclass never sees 256; every other key
			// falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each row calls Bk1Procedure.execute() on its own, so rows in one frame differ only if
		// that result changes between calls. Rows sit at x 4 and step about 11 pixels down (7, 19,
		// 30 ... 131). Call order is not screen order: the rows at y 63 and y 75 are issued after
		// the one at 119.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_chicken_night"), 4, 7, -1,
					false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_chicken_night_and_its_apostles_h"), 4, 19,
					-1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_every_60_seconds_there_is_a_60"), 4, 30,
					-1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_purification_lightning_deals_no"), 4, 41,
					-1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_, Component
					.m_237115_("gui.fadg.fadgbookboss_2.label_apostles_gain_resistance_iii_and"), 4, 52, -1,
					false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_, Component
					.m_237115_("gui.fadg.fadgbookboss_2.label_chicken_night_and_its_apostles_h1"), 4, 86, -1,
					false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_rightclicking_one_sin_and_hund"), 4, 97,
					-1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_killing_the_judas_apostle_remo"), 4,
					108, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_the_judas_apostle_cannot_take_da"), 4,
					119, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_other_entities_receive_weakness"), 4,
					63, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_nonplayer_entities_take_20_true"), 4,
					75, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbookboss_2.label_unless_one_sin_and_hundreds_of"), 4,
					131, -1, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click handler checks the gate again. It then sends button id 0 with the block
		// position to the server and also runs the same handler on the client with the local
		// player, so both sides act on the press.
		button_back = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbookboss_2.button_back"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbookboss2ButtonMessage(0, x, y, z));
						Fadgbookboss2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 3, this.f_97736_ + 145, 46, 20).build(builder -> new Button(builder) {
					// The gate is checked again on every render, so the button appears or
					// disappears as the result changes without the screen being rebuilt.
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						// Only shown while the procedure allows it
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		// guistate is the menu's static map, so this key holds only one button and each init
		// replaces the previous reference.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
