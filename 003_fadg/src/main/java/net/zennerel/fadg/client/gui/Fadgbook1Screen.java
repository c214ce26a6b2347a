/*
 * Shows a book-style container screen that draws up to nineteen living entities over a background
 * texture, with a grid of buttons beneath them. Each drawing step asks one procedure for an
 * entity, given the world, and draws it only if the result is a LivingEntity and
 * Bk1Procedure.execute() is true. Every button's visibility and click handling is gated by that
 * same Bk1Procedure check. A click sends a Fadgbook1ButtonMessage carrying a numeric id and the
 * container's x, y, z to the server, and also passes the same values to
 * Fadgbook1ButtonMessage.handleButtonAction on this side. Each button is also stored in the static
 * guistate map, which is the same map object as Fadgbook1Menu.guistate.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbook1ButtonMessage;
import net.zennerel.fadg.procedures.Bk10Procedure;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.Bk22Procedure;
import net.zennerel.fadg.procedures.Bk2Procedure;
import net.zennerel.fadg.procedures.Bk33Procedure;
import net.zennerel.fadg.procedures.Bk3Procedure;
import net.zennerel.fadg.procedures.Bk40Procedure;
import net.zennerel.fadg.procedures.Bk41Procedure;
import net.zennerel.fadg.procedures.Bk42Procedure;
import net.zennerel.fadg.procedures.Bk43Procedure;
import net.zennerel.fadg.procedures.Bk44Procedure;
import net.zennerel.fadg.procedures.Bk4Procedure;
import net.zennerel.fadg.procedures.Bk5Procedure;
import net.zennerel.fadg.procedures.Bk6Procedure;
import net.zennerel.fadg.procedures.Bk7Procedure;
import net.zennerel.fadg.procedures.Bk8Procedure;
import net.zennerel.fadg.procedures.Bk9Procedure;
import net.zennerel.fadg.procedures.BkbfProcedure;
import net.zennerel.fadg.procedures.Bkk11Procedure;
import net.zennerel.fadg.world.inventory.Fadgbook1Menu;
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

public class Fadgbook1Screen extends AbstractContainerScreen<Fadgbook1Menu> {
	/**
	 * This is the same map object as Fadgbook1Menu.guistate, not a copy. Because it is static,
	 * every screen instance writes into it, and each m_7856_ run overwrites the "button:..."
	 * entries with the newest Button objects.
	 */
	private final static HashMap<String, Object> guistate = Fadgbook1Menu.guistate;
	private final Level world;
	/**
	 * Taken from the container in the constructor and never changed. They are sent unchanged in
	 * every button message.
	 */
	private final int x, y, z;
	/**
	 * The player from the container. It is passed to handleButtonAction on each click. It is not
	 * used for the entity drawing, which gets its entities from the Bk procedures instead.
	 */
	private final Player entity;
	/**
	 * Field names do not match message ids past button_empty11. button_empty to button_empty11
	 * send 0 to 11, button_next sends 12, button_special_thanks sends 13, and button_empty12 to
	 * button_empty17 send 14 to 19.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_empty8;
	Button button_empty9;
	Button button_empty10;
	Button button_empty11;
	/**
	 * Sends id 12 and is the only button placed at y offset 146.
	 */
	Button button_next;
	/**
	 * Sends id 13 and is placed at y offset 175, below the 170 set for f_97727_, so it lies
	 * outside the drawn background area.
	 */
	Button button_special_thanks;
	Button button_empty12;
	Button button_empty13;
	Button button_empty14;
	Button button_empty15;
	Button button_empty16;
	Button button_empty17;

	/**
	 * Copies world, position and player from the container so the render and button code can use
	 * them without going back to the menu. The screen adds nothing to the container itself.
	 */
	public Fadgbook1Screen(Fadgbook1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 369 by 170 is the size m_7286_ uses both for the drawn area and for the texture
		// dimensions. If the image file changes size, both numbers must change.
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	@Override
	public boolean m_7043_() {
		// Returns true unconditionally, whatever state the procedures report.
		return true;
	}

	/**
	 * Loaded once per class and shared by every instance. m_7286_ is its only user.
	 */
	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbook_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here. m_280273_ runs first, then the superclass pass, then the entity
		// draws, then m_280072_. Each later step paints over the earlier ones.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Each block follows the same pattern. The procedure result is tested with instanceof, and
		// Bk1Procedure.execute() runs only if that test passes, because of the short circuit in
		// &&. The entity is drawn at f_97735_ plus the x offset and f_97736_ plus the y offset,
		// with the given size. Its two angles are atan of (anchor minus mouse) divided by 40.0.
		// Take f_97735_ = 100 and mouseX = 125: the anchor is 165, so (165 - 125) / 40.0 = 1 and
		// the first angle is atan(1), about 0.785. The vertical anchor always sits 49 above the
		// draw y (40 and -9 here), so moving an entity means shifting both numbers.
		if (Bk3Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 65, this.f_97736_ + 40, 20,
					0 + (float) Math.atan((this.f_97735_ + 65 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		// Same as the block above, but at x offset 26, which places it to the left of the first
		// entity.
		if (Bk2Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 26, this.f_97736_ + 40, 20,
					0 + (float) Math.atan((this.f_97735_ + 26 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		if (Bk4Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 106, this.f_97736_ + 40, 20,
					0 + (float) Math.atan((this.f_97735_ + 106 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		if (Bk5Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 146, this.f_97736_ + 40, 20,
					0 + (float) Math.atan((this.f_97735_ + 146 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		// Uses size 15 instead of 20 and draws at y offset 42. Its vertical anchor, -7, keeps the
		// usual 49-pixel gap from the draw y.
		if (Bk6Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 185, this.f_97736_ + 42, 15,
					0 + (float) Math.atan((this.f_97735_ + 185 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 7 - mouseY) / 40.0), livingEntity);
		if (Bk7Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 224, this.f_97736_ + 40, 20,
					0 + (float) Math.atan((this.f_97735_ + 224 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		if (Bk8Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 264, this.f_97736_ + 40, 20,
					0 + (float) Math.atan((this.f_97735_ + 264 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		if (Bk9Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 303, this.f_97736_ + 40, 20,
					0 + (float) Math.atan((this.f_97735_ + 303 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		// Last entity of the top row, at x offset 341 with the smaller size 15.
		if (Bk10Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 341, this.f_97736_ + 40, 15,
					0 + (float) Math.atan((this.f_97735_ + 341 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		// Drawn much smaller, at size 5, at y offset 100. The vertical anchor is +51, still 49
		// above the draw y, so it turns toward the cursor the same way the larger figures do.
		if (Bkk11Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 25, this.f_97736_ + 100, 5,
					0 + (float) Math.atan((this.f_97735_ + 25 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 51 - mouseY) / 40.0), livingEntity);
		// Second row, at y offset 104. Its x offsets of 65 and 106 repeat the top row's columns.
		if (Bk22Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 65, this.f_97736_ + 104, 20,
					0 + (float) Math.atan((this.f_97735_ + 65 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 55 - mouseY) / 40.0), livingEntity);
		if (Bk33Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 106, this.f_97736_ + 104, 20,
					0 + (float) Math.atan((this.f_97735_ + 106 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 55 - mouseY) / 40.0), livingEntity);
		// From here the second row draws at y offset 105, with the anchor at +56.
		if (Bk40Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 146, this.f_97736_ + 105, 20,
					0 + (float) Math.atan((this.f_97735_ + 146 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 56 - mouseY) / 40.0), livingEntity);
		if (Bk41Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 185, this.f_97736_ + 105, 20,
					0 + (float) Math.atan((this.f_97735_ + 185 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 56 - mouseY) / 40.0), livingEntity);
		if (Bk42Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 224, this.f_97736_ + 105, 20,
					0 + (float) Math.atan((this.f_97735_ + 224 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 56 - mouseY) / 40.0), livingEntity);
		// Drawn at size 30, larger than the others in this row, at the same offsets as its
		// neighbours.
		if (Bk43Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 264, this.f_97736_ + 105, 30,
					0 + (float) Math.atan((this.f_97735_ + 264 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 56 - mouseY) / 40.0), livingEntity);
		// The last two entities use y offset 106 with the anchor at +57, again keeping the
		// 49-pixel gap.
		if (Bk44Procedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 302, this.f_97736_ + 106, 20,
					0 + (float) Math.atan((this.f_97735_ + 302 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 57 - mouseY) / 40.0), livingEntity);
		// Final entity, in the second row's rightmost column (341) at size 15.
		if (BkbfProcedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 341, this.f_97736_ + 106, 15,
					0 + (float) Math.atan((this.f_97735_ + 341 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 57 - mouseY) / 40.0), livingEntity);
		// Runs after every entity is drawn, so whatever it paints ends up on top of them.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to full white and opaque before drawing, so a tint left by
		// earlier drawing does not color the texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only while the texture is drawn and is switched off again right after.
		// This keeps transparent pixels in the image see-through without affecting later drawing.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole texture from its top-left corner at f_97735_, f_97736_. f_97726_ and
		// f_97727_ are passed both as the area size and as the texture size, so the image is drawn
		// 369 by 170 without scaling.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 it calls m_6915_ on f_96541_.f_91074_ and returns true, which consumes
		// the key so super never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key goes to the superclass unchanged.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Overridden with an empty body, so the superclass version of this method does not run for
	 * this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Super runs first so base setup is done before f_97735_ and f_97736_ are read for the
		// button positions below.
		super.m_7856_();
		// Each button is built the same way. It has a translated label key, a click handler gated
		// by Bk1Procedure, and bounds relative to f_97735_ and f_97736_. It also overrides the
		// draw call to refresh f_93624_. The top row sits at y offset 47 with x offsets 8, 48, 88,
		// 128, 167, 206, 246, 285 and 324, about 40 pixels apart, and each button is 35 by 20.
		button_empty = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty"), e -> {
					// Clicks are ignored whenever Bk1Procedure is false, even if the button was
					// drawn visible earlier in the same frame.
					if (Bk1Procedure.execute()) {
						// The id sent here must match the id passed to handleButtonAction on the
						// next line. The message is what reaches the server.
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(0, x, y, z));
						// Runs the same action directly on this side with the player entity, so
						// the click is handled here as well as through the message.
						Fadgbook1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						// Recomputed on every draw before super runs, so the button appears or
						// disappears as soon as Bk1Procedure's result changes, without the screen
						// being rebuilt.
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		// Stored under "button:" plus the field name. A later m_7856_ call replaces this entry
		// with the newer Button.
		guistate.put("button:button_empty", button_empty);
		// The same Button instance goes both into guistate and to m_142416_.
		this.m_142416_(button_empty);
		button_empty1 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty1"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(1, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 48, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty2"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(2, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 88, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty3"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(3, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty4"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(4, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty5"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(5, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 206, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		button_empty6 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty6"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(6, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 246, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		button_empty7 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty7"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(7, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 285, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty7", button_empty7);
		this.m_142416_(button_empty7);
		button_empty8 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty8"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(8, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 324, this.f_97736_ + 47, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty8", button_empty8);
		this.m_142416_(button_empty8);
		button_empty9 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty9"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(9, x, y, z));
						// The second row starts here at y offset 110, reusing the top row's x
						// offsets from 8 upward.
						Fadgbook1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty9", button_empty9);
		this.m_142416_(button_empty9);
		button_empty10 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty10"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(10, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 48, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty10", button_empty10);
		this.m_142416_(button_empty10);
		button_empty11 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty11"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(11, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 88, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty11", button_empty11);
		this.m_142416_(button_empty11);
		button_next = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_next"), e -> {
					if (Bk1Procedure.execute()) {
						// Sends id 12, right after button_empty11's 11, although this button is
						// placed outside the grid at (319, 146) with width 46.
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(12, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 319, this.f_97736_ + 146, 46, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_special_thanks = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_special_thanks"), e -> {
					if (Bk1Procedure.execute()) {
						// Sends id 13. The 98-pixel width and y offset 175 put it under the left
						// edge of the background rather than inside the grid.
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(13, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 1, this.f_97736_ + 175, 98, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_special_thanks", button_special_thanks);
		this.m_142416_(button_special_thanks);
		button_empty12 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty12"), e -> {
					if (Bk1Procedure.execute()) {
						// Sends id 14, not 12, because ids 12 and 13 were already given to
						// button_next and button_special_thanks. It fills the second row's fourth
						// column at x offset 128.
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(14, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 14, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty12", button_empty12);
		this.m_142416_(button_empty12);
		button_empty13 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty13"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(15, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty13", button_empty13);
		this.m_142416_(button_empty13);
		button_empty14 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty14"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(16, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 16, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 206, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty14", button_empty14);
		this.m_142416_(button_empty14);
		button_empty15 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty15"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(17, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 17, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 246, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty15", button_empty15);
		this.m_142416_(button_empty15);
		button_empty16 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty16"), e -> {
					if (Bk1Procedure.execute()) {
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(18, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 18, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 285, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty16", button_empty16);
		this.m_142416_(button_empty16);
		button_empty17 = Button
				.m_253074_(Component.m_237115_("gui.fadg.fadgbook_1.button_empty17"), e -> {
					if (Bk1Procedure.execute()) {
						// Sends id 19, the highest id on this screen, for the rightmost second-row
						// slot at x offset 324.
						FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook1ButtonMessage(19, x, y, z));
						Fadgbook1ButtonMessage.handleButtonAction(entity, 19, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 324, this.f_97736_ + 110, 35, 20)
				.build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = Bk1Procedure.execute();
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_empty17", button_empty17);
		this.m_142416_(button_empty17);
	}
}
