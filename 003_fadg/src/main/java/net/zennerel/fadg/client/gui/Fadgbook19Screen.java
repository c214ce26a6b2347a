/*
 * Client screen for Fadgbook19Menu that draws a 369 by 170 background texture, up to four entity
 * previews that turn toward the mouse, hover texts over those previews, and six buttons. Nearly
 * every visible element and action is gated on Bk1Procedure.execute(), and that check runs again
 * on every frame rather than once at opening. When a click is allowed, the button sends a
 * Fadgbook19ButtonMessage with its index and the menu's x, y, z to the server, and it also runs
 * the same handler locally. The buttons are stored under "button:" keys in the static guistate map
 * that is shared with Fadgbook19Menu.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbook19ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.BkapProcedure;
import net.zennerel.fadg.procedures.Bkbf1Procedure;
import net.zennerel.fadg.procedures.Bkbf2Procedure;
import net.zennerel.fadg.procedures.Bkbf3Procedure;
import net.zennerel.fadg.world.inventory.Fadgbook19Menu;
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

public class Fadgbook19Screen extends AbstractContainerScreen<Fadgbook19Menu> {
	/**
	 * This is the same HashMap object as Fadgbook19Menu.guistate, so buttons put here in m_7856_
	 * can be read through the menu class. Because the field is static, every instance of this
	 * screen shares it.
	 */
	private final static HashMap<String, Object> guistate = Fadgbook19Menu.guistate;
	private final Level world;
	/**
	 * These values are copied from the menu and used only as arguments to the button messages,
	 * never for drawing.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_black_forest_event;

	public Fadgbook19Screen(Fadgbook19Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses 369 and 170 again as both the drawn size and the texture size. Every hover
		// box and button below is placed by offsets from f_97735_ and f_97736_.
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbook_19.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// A preview is drawn only when its procedure returns a LivingEntity and
		// Bk1Procedure.execute() is true. Each angle is the atan of the mouse's offset from an
		// anchor point divided by 40. With the mouse 40 pixels left of f_97735_+185, the first
		// angle is atan(1), about 0.785, and it stays below pi/2 however far the mouse moves. The
		// fourth argument (5, 30, 20 or 15) differs for each preview.
		if (BkapProcedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 185, this.f_97736_ + 65, 5,
					0.0F + (float) Math.atan((this.f_97735_ + 185 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 16 - mouseY) / 40.0), livingEntity);
		// The anchor at 59,47 lies inside the punishing_chicken hover box below (46 to 70, 25 to
		// 49), so that text appears over this preview.
		if (Bkbf1Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 59, this.f_97736_ + 47, 30,
					0.0F + (float) Math.atan((this.f_97735_ + 59 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 2 - mouseY) / 40.0), livingEntity);
		if (Bkbf3Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 310, this.f_97736_ + 104, 20,
					0.0F + (float) Math.atan((this.f_97735_ + 310 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 55 - mouseY) / 40.0), livingEntity);
		if (Bkbf2Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 57, this.f_97736_ + 117, 15,
					0.0F + (float) Math.atan((this.f_97735_ + 57 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 68 - mouseY) / 40.0), livingEntity);
		// This is called after the previews, so its output lands over them, and the hover texts
		// that follow are drawn last.
		m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so the span 173 to 197 matches mouseX only from base+174 to
		// base+196, which is 23 positions. These checks need Bk1Procedure but not the matching
		// entity, so a text can appear where no preview was drawn.
		if (Bk1Procedure.execute() && mouseX > this.f_97735_ + 173 && mouseX < this.f_97735_ + 197
				&& mouseY > this.f_97736_ + 43 && mouseY < this.f_97736_ + 67) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_19.tooltip_empty"), mouseX, mouseY);
		}
		if (Bk1Procedure.execute() && mouseX > this.f_97735_ + 46 && mouseX < this.f_97735_ + 70
				&& mouseY > this.f_97736_ + 25 && mouseY < this.f_97736_ + 49) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_19.tooltip_punishing_chicken"), mouseX, mouseY);
		}
		if (Bk1Procedure.execute() && mouseX > this.f_97735_ + 45 && mouseX < this.f_97735_ + 69
				&& mouseY > this.f_97736_ + 96 && mouseY < this.f_97736_ + 120) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_19.tooltip_big_chicken"), mouseX, mouseY);
		}
		if (Bk1Procedure.execute() && mouseX > this.f_97735_ + 298 && mouseX < this.f_97735_ + 322
				&& mouseY > this.f_97736_ + 82 && mouseY < this.f_97736_ + 106) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_19.tooltip_judgement_chicken"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is set to full white and opaque so no earlier shader colour tints the
		// background, and blending lets transparent texture pixels show what lies behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is turned off again so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here keeps Escape from reaching super.m_7933_.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body replaces the inherited drawing for this step with nothing.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click handler checks Bk1Procedure.execute() again because the button object still
		// exists when that result is false. If the check holds, the index goes to the server and
		// is also applied locally through handleButtonAction, using the player taken from the
		// menu.
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_19.button_back"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook19ButtonMessage(0, x, y, z));
				Fadgbook19ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 144, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is set from Bk1Procedure.execute() before every super draw, so the
				// button follows that result frame by frame without rebuilding the screen.
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// HashMap.put replaces any entry left by an earlier m_7856_ call, so this key holds the
		// newest button object.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Indices follow creation order: back is 0, empty 1, empty1 2, empty2 3, empty3 4 and
		// black_forest_event 5.
		button_empty = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_19.button_empty"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook19ButtonMessage(1, x, y, z));
				Fadgbook19ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 85, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_19.button_empty1"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook19ButtonMessage(2, x, y, z));
				Fadgbook19ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 83, this.f_97736_ + 100, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_19.button_empty2"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook19ButtonMessage(3, x, y, z));
				Fadgbook19ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 82, this.f_97736_ + 29, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_19.button_empty3"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook19ButtonMessage(4, x, y, z));
				Fadgbook19ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 125, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// At 119 pixels this is the widest button. Its left edge at 121 puts its centre at 180.5,
		// close to the middle of the 369-wide area at 184.5.
		button_black_forest_event = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_19.button_black_forest_event"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook19ButtonMessage(5, x, y, z));
				Fadgbook19ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 121, this.f_97736_ + 171, 119, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_black_forest_event", button_black_forest_event);
		this.m_142416_(button_black_forest_event);
	}
}
