/*
 * Client screen for Fadgbook23Menu that draws a larger 420 by 221 background, nineteen translated
 * text lines in colour -65536, a small entity preview near the top right, and a back button in the
 * bottom right. The constructor copies world, position and player from the menu. The back button
 * reuses them to send a Fadgbook23ButtonMessage with id 0 to the server and to call its handler
 * directly. Every label, the preview and the button's click and state are gated on
 * Bk1Procedure.execute(), which therefore runs many times each frame. The button is also
 * registered in the menu's shared guistate map.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbook23ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.BkapProcedure;
import net.zennerel.fadg.world.inventory.Fadgbook23Menu;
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

public class Fadgbook23Screen extends AbstractContainerScreen<Fadgbook23Menu> {
	/**
	 * Static alias of Fadgbook23Menu.guistate, shared by the menu class and every instance of this
	 * screen.
	 */
	private static final HashMap<String, Object> guistate = Fadgbook23Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public Fadgbook23Screen(Fadgbook23Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are larger than those of screens 21 and 22, and the background draw, the
		// label positions and the button position all depend on them.
		this.f_97726_ = 420;
		this.f_97727_ = 221;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbook_23.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is shown only if BkapProcedure returns a LivingEntity and Bk1Procedure is
		// true. It is drawn at left+371, top+26 with scale 5, which is small enough to fit in the
		// corner. The vertical angle uses top-23, above the panel's top edge, so even a mouse at
		// that edge gives atan(-23/40.0), about -0.52.
		if (BkapProcedure.execute(world) instanceof LivingEntity _ent && Bk1Procedure.execute())
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 371, this.f_97736_ + 26,
					5, 0 + (float) Math.atan((this.f_97735_ + 371 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 23 - mouseY) / 40.0), _ent);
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
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and stops there by returning true; other
		// keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// All 19 labels use x between 2 and 4 and are spaced about 10 to 12 pixels apart. The
		// calls are not in screen order: the first fourteen run from y 5 to 207, and the last five
		// fill the gaps at y 41, 77, 98, 119 and 195. To insert a line, choose its y from the
		// sorted positions, not from where it sits in this method.
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_apocalypse_chicken"), 4, 5, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_when_the_time_comes_the_black_f"), 4, 17, -65536,
					false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_the_apocalypse_chicken_will_desc"), 3, 29, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_while_a_apocalypse_chicken_is_pr"), 3, 53, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_if_any_online_player_has_not_com"), 4, 65, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_if_any_online_player_has_not_com1"), 3, 87, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_if_any_online_player_has_not_com2"), 3, 109, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_the_judgement_chicken_will_perfo"), 2, 130, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_attack_1_the_judgement_chicken"), 4, 141, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_attack_2_the_judgement_chicken"), 4, 152, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_attack_3_the_judgement_chicken"), 4, 163, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_attack_4_the_judgement_chicken"), 4, 173, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_attack_5_if_any_online_player_h"), 4, 185, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_if_any_online_player_has_not_com3"), 4, 207, -65536, false);
		// This call fills y 41, between the line at y 29 and the line at y 53 drawn above.
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_after_the_punishing_chicken_big"), 3, 41, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_the_judgement_chicken_will_be_im"), 4, 77, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_the_judgement_chicken_will_be_im1"), 2, 98, -65536, false);
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_the_judgement_chicken_will_take"), 2, 119, -65536, false);
		// This call fills y 195, between the lines at y 185 and y 207.
		if (Bk1Procedure.execute())
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_23.label_will_judge_all_creatures_within"), 4, 195, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click is ignored while Bk1Procedure is false; otherwise it sends id 0 with the menu
		// coordinates to the server and also runs handleButtonAction on this side.
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_23.button_back"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook23ButtonMessage(0, x, y, z));
				Fadgbook23ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 370, this.f_97736_ + 207, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// This value is re-read from Bk1Procedure on every frame before the normal button
				// drawing.
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// Each m_7856_ run stores its new button here, replacing the previous entry.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
