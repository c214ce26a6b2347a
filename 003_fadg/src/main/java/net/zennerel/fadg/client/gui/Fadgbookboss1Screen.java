/*
 * Shows a book page of boss previews on the same 369 by 170 textured background used by the other
 * book screen. For each of six slots, it draws an entity that turns toward the mouse whenever that
 * slot's procedure (Bk34 to Bk39) returns a LivingEntity for the world. It also draws a translated
 * tooltip while the cursor is inside that slot's square, and adds two buttons. The previews,
 * tooltips, button visibility and button clicks are each also gated by a fresh
 * Bk1Procedure.execute() call. A click sends its id (0 for back, 1 for empty) with the menu's
 * copied coordinates to the server and runs the same handler locally, and both buttons are kept in
 * the menu's shared guistate map.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbookboss1ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.Bk34Procedure;
import net.zennerel.fadg.procedures.Bk35Procedure;
import net.zennerel.fadg.procedures.Bk36Procedure;
import net.zennerel.fadg.procedures.Bk37Procedure;
import net.zennerel.fadg.procedures.Bk38Procedure;
import net.zennerel.fadg.procedures.Bk39Procedure;
import net.zennerel.fadg.world.inventory.Fadgbookboss1Menu;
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

public class Fadgbookboss1Screen extends AbstractContainerScreen<Fadgbookboss1Menu> {
	/**
	 * This is the same map object as Fadgbookboss1Menu.guistate, so the buttons put here are
	 * reachable from the menu class.
	 */
	private final static HashMap<String, Object> guistate = Fadgbookboss1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	/**
	 * The second button differs from the first only in position, size, caption and the id 1 it
	 * sends.
	 */
	Button button_empty;

	public Fadgbookboss1Screen(Fadgbookboss1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values serve both as the page size and, in the background draw, as the texture
		// size, so the image is mapped once across 369 by 170.
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbookboss_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// This is the top-centre preview, at anchor (176,65) with scale 10, half the scale of the
		// other five. Like every slot, it aims at a point 49 pixels above its anchor, here
		// (176,16). For example, a mouse 40 pixels right of x 176 gives a horizontal angle of
		// atan(-1), about -0.785.
		if (Bk34Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 176, this.f_97736_ + 65, 10, 0.0F + (float) Math.atan((this.f_97735_ + 176 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 16 - mouseY) / 40.0), livingEntity);
		// The other five slots use scale 20 and sit at x 41 (left), 329 (right), 113 and 239
		// (middle row, y 110) and 176 (bottom, y 155). The pattern variable name can be reused
		// because each binding's scope ends with its own if statement.
		if (Bk35Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 41, this.f_97736_ + 56, 20, 0.0F + (float) Math.atan((this.f_97735_ + 41 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 7 - mouseY) / 40.0), livingEntity);
		if (Bk36Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 329, this.f_97736_ + 56, 20, 0.0F + (float) Math.atan((this.f_97735_ + 329 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 7 - mouseY) / 40.0), livingEntity);
		if (Bk37Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 113, this.f_97736_ + 110, 20, 0.0F + (float) Math.atan((this.f_97735_ + 113 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 61 - mouseY) / 40.0), livingEntity);
		if (Bk38Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 239, this.f_97736_ + 110, 20, 0.0F + (float) Math.atan((this.f_97735_ + 239 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 61 - mouseY) / 40.0), livingEntity);
		if (Bk39Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 176, this.f_97736_ + 155, 20, 0.0F + (float) Math.atan((this.f_97735_ + 176 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 106 - mouseY) / 40.0), livingEntity);
		// m_280072_ runs before the tooltip checks, so any tooltip below is drawn after its
		// output.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover boxes use strict comparisons, so each 24-pixel span reacts on only 23 pixels. For
		// this box, with the page corner at 0, mouseX 102 to 124 and mouseY 88 to 110 trigger it,
		// while 101 or 125 do not. The boxes are tested independently and are not chained with
		// else, so if two overlapped, both tooltips would draw.
		if (Bk1Procedure.execute() && mouseX > f_97735_ + 101 && mouseX < f_97735_ + 125 && mouseY > f_97736_ + 87 && mouseY < f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbookboss_1.tooltip_scythe_apostles"), mouseX, mouseY);
		if (Bk1Procedure.execute() && mouseX > f_97735_ + 29 && mouseX < f_97735_ + 53 && mouseY > f_97736_ + 33 && mouseY < f_97736_ + 57)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbookboss_1.tooltip_one_sin_and_hundreds_of_good_dee"), mouseX, mouseY);
		if (Bk1Procedure.execute() && mouseX > f_97735_ + 164 && mouseX < f_97735_ + 188 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 67)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbookboss_1.tooltip_chicken_night"), mouseX, mouseY);
		if (Bk1Procedure.execute() && mouseX > f_97735_ + 316 && mouseX < f_97735_ + 340 && mouseY > f_97736_ + 34 && mouseY < f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbookboss_1.tooltip_judas_apostle"), mouseX, mouseY);
		if (Bk1Procedure.execute() && mouseX > f_97735_ + 227 && mouseX < f_97735_ + 251 && mouseY > f_97736_ + 88 && mouseY < f_97736_ + 112)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbookboss_1.tooltip_spear_apostle"), mouseX, mouseY);
		if (Bk1Procedure.execute() && mouseX > f_97735_ + 165 && mouseX < f_97735_ + 189 && mouseY > f_97736_ + 133 && mouseY < f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbookboss_1.tooltip_staff_apostle"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only for the background draw and disabled again right after.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super never handles
		// it; every other key is passed through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// If Bk1Procedure allows the click, id 0 with the copied coordinates goes to the server,
		// and handleButtonAction then runs on the client player with the same values.
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbookboss_1.button_back"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbookboss1ButtonMessage(0, x, y, z));
				Fadgbookboss1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 3, this.f_97736_ + 145, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// This handler follows the same send-then-run-locally order as the back button but passes
		// 1, which is the only thing that tells the two clicks apart here.
		button_empty = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbookboss_1.button_empty"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbookboss1ButtonMessage(1, x, y, z));
				Fadgbookboss1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 91, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// Each run of m_7856_ overwrites both keys with the newly built buttons, since HashMap.put
		// replaces existing entries.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
