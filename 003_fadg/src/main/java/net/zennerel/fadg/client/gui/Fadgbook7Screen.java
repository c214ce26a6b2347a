/*
 * Draws a later page of the same book screen: the fadgbook_7 background, fifteen translated text
 * lines, a mouse-tracking entity preview drawn at a larger scale, and a single Back button. The
 * entity comes from Bk7Procedure.execute(world). The labels, the preview and the button action are
 * all gated on Bk1Procedure.execute(), evaluated again each time it is used. A Back press sends a
 * Fadgbook7ButtonMessage to the server and runs handleButtonAction locally with the menu's
 * coordinates.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbook7ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.Bk7Procedure;
import net.zennerel.fadg.world.inventory.Fadgbook7Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Fadgbook7Screen extends AbstractContainerScreen<Fadgbook7Menu> {
	/**
	 * Shared static map owned by Fadgbook7Menu; the Back button is stored here on each init,
	 * replacing any earlier entry under the same key.
	 */
	private static final HashMap<String, Object> guistate = Fadgbook7Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public Fadgbook7Screen(Fadgbook7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are used twice in the background blit, once as the drawn size and once as
		// the texture size.
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbook_7.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Preview of the described entity, following the mouse
		if (Bk7Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute()) {
			// Uses the same anchor and 40 px atan tracking as page 6, but at scale 50. For
			// example, a mouse level with y offset 71 gives a vertical angle of atan(0) = 0, and
			// the further it moves from that row, the closer the angle gets to ±π/2.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 28, this.f_97736_ + 120, 50,
					0 + (float) Math.atan((this.f_97735_ + 28 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 71 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White, fully opaque shader color, so the texture is drawn with its own colors under
		// standard blending.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// Restores blending to off for whatever is drawn next.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Consumes the key so the superclass handler never sees it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Fifteen labels, each with its own Bk1Procedure check per frame. Lines are drawn in
		// source order, which is not the top-to-bottom order on the page.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_7.label_kawakami_tomie"), 54,
					6, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_can_only_be_completely_killed_by"), 54, 26,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_if_there_were_no_fire_the_injur"), 54, 37,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_anvil_fall_damage_potions_tr"), 54, 48,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_upon_spawning_it_will_randomly"), 54, 59,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_independently_for_each_of_the_fo"), 54, 71,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_max_health_armor_armor_toughn"), 54, 82,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_each_attribute_will_then_be_mult"), 54, 92,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_killing_other_mobs_will_transfor"), 55, 102,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_whether_this_ability_is_enabled"), 55, 113,
					-16777216, false);
		}
		// Placed at y 15, between the title at 6 and the line at 26, even though it is drawn near
		// the end.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_of_the_transformation_can_be_fre"), 54, 15,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_mobs_that_are_attacked_by_censor"), 54, 122,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_if_you_stay_within_a_10x10x10_ar"), 53, 132,
					-16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_drop_censoredcan_creaft_censore"), 53, 143,
					-16777216, false);
		}
		// At y 153, this last line sits below the Back button's top edge at 143. Its x of 52 keeps
		// it just right of the button, which spans x 5 to 51.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.fadg.fadgbook_7.label_when_censored_is_craftedwill_ra"), 52, 153,
					-16777216, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Sends id 0 to the server and to the local handler, and only while Bk1Procedure.execute()
		// is true.
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_7.button_back"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook7ButtonMessage(0, x, y, z));
				Fadgbook7ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 143, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// The flag is refreshed from Bk1Procedure on every draw, before the superclass
				// renders the button.
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// Overwrites any Back button stored by an earlier init of this screen.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
