/*
 * Client screen for the coffin menu. It copies the world, block position and player from the menu
 * when built, draws one background texture at a fixed 176 by 166 size, and adds a single start
 * button. Pressing the button sends a message with id 0 and the position to the server, and also
 * runs the same handler on the client.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.RedmangrovecoffinguiButtonMessage;
import net.zennerel.fadg.world.inventory.RedmangrovecoffinguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RedmangrovecoffinguiScreen extends AbstractContainerScreen<RedmangrovecoffinguiMenu> {
	/**
	 * This static map is shared with the menu class, so every screen instance writes into the same
	 * map.
	 */
	private final static HashMap<String, Object> guistate = RedmangrovecoffinguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_start;

	public RedmangrovecoffinguiScreen(RedmangrovecoffinguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are passed below as both the drawn region and the full texture size, so
		// the image is drawn one-to-one from its corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/redmangrovecoffingui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is on only for the background draw and is turned off afterwards.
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
		button_start = Button
				.m_253074_(Component.m_237115_("gui.fadg.redmangrovecoffingui.button_start"), e -> {
					// Id 0 marks the start button for the handler.
					FadgMod.PACKET_HANDLER.sendToServer(new RedmangrovecoffinguiButtonMessage(0, x, y, z));
					RedmangrovecoffinguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 61, 51, 20).m_253136_();
		// A screen opened later overwrites this entry.
		guistate.put("button:button_start", button_start);
		this.m_142416_(button_start);
	}
}
