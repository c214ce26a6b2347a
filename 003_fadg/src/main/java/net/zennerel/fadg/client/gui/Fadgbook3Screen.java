/*
 * Draws another book page: the fadgbook_3 texture, seven translated text lines, a living entity
 * that follows the mouse, and a back button. Bk1Procedure.execute() decides each line, the entity
 * and the button's click and draw. The entity also needs Bk3Procedure to return a LivingEntity for
 * the menu's world. m_7856_ builds the button and stores it in the static guistate map owned by
 * Fadgbook3Menu. Clicking it sends a Fadgbook3ButtonMessage carrying id 0 and the menu's
 * coordinates, and also runs the same action locally.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbook3ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.Bk3Procedure;
import net.zennerel.fadg.world.inventory.Fadgbook3Menu;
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

public class Fadgbook3Screen extends AbstractContainerScreen<Fadgbook3Menu> {
	/**
	 * All instances share Fadgbook3Menu's static map, so each m_7856_ run replaces the previous
	 * "button:button_back" entry.
	 */
	private final static HashMap<String, Object> guistate = Fadgbook3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public Fadgbook3Screen(Fadgbook3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The world is kept for Bk3Procedure, and x, y, z and the player for the back button's
		// message and local handler.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these as both area and texture size, mapping the whole of fadgbook_3.png
		// onto 369 by 170.
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbook_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is drawn only if Bk3Procedure yields a LivingEntity, never for null, and
		// Bk1Procedure is true.
		if (Bk3Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute()) {
			// The entity is anchored 28 across and 120 down at scale 50; the horizontal angle is
			// atan((28 - pointer x) / 40), so a pointer 80 pixels right of the anchor gives
			// atan(-2), about -1.107.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, f_97735_ + 28, f_97736_ + 120, 50, 0 + (float) Math.atan((f_97735_ + 28 - mouseX) / 40.0), (float) Math.atan((f_97736_ + 71 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 returns true after calling m_6915_ on f_96541_.f_91074_, and that key never
		// reaches super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Seven lines from y 6 to 74 at x 53 or 54, each gated separately by Bk1Procedure; the
		// last two go past the five lines on the fadgbook_2 page.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_3.label_kawakami_tomie"), 54, 6, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_3.label_can_only_be_completely_killed_by"), 53, 16, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_3.label_if_there_were_no_fire_the_injur"), 53, 28, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_3.label_blood_will_become_half_tomiehal"), 53, 38, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_3.label_use_meat_cutting_knife_to_cut_of"), 53, 49, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_3.label_using"), 53, 61, -16777216, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_3.label_saya_can_be_tamed_with_human_mea"), 53, 74, -16777216, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_3.button_back"), e -> {
			// The click acts only while Bk1Procedure is true: it sends id 0 with the stored
			// coordinates to the server and runs handleButtonAction locally with identical
			// arguments.
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook3ButtonMessage(0, x, y, z));
				Fadgbook3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 143, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is recomputed from Bk1Procedure on every draw before the superclass
				// draws the button.
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
