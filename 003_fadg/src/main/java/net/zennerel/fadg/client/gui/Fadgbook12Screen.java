/*
 * Book page with one living-entity preview from Bk22Procedure, four translated text lines (only
 * the first two gated by Bk1Procedure), and a back button. The button sends
 * Fadgbook12ButtonMessage and runs its handler locally. The background, key handling and button
 * setup follow the other book screens, with the gates checked again every frame.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbook12ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.Bk22Procedure;
import net.zennerel.fadg.world.inventory.Fadgbook12Menu;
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

public class Fadgbook12Screen extends AbstractContainerScreen<Fadgbook12Menu> {
	/**
	 * Shared with Fadgbook12Menu; holds the back button after each init.
	 */
	private final static HashMap<String, Object> guistate = Fadgbook12Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public Fadgbook12Screen(Fadgbook12Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 369×170 image size, also passed as the texture size in m_7286_.
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	@Override
	public boolean m_7043_ () {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbook_12.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// The parent draws before the preview, so the preview sits on top of it.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Preview is anchored at (184, 130) relative to the image at scale 30, with pitch measured
		// against y 81. A mouse at f_97736_+41 gives atan(40/40) ≈ 0.785.
		if (Bk22Procedure.execute(world) instanceof LivingEntity _ent && Bk1Procedure.execute()) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 184, this.f_97736_ + 130, 30,
					0 + (float) Math.atan((this.f_97735_ + 184 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 81 - mouseY) / 40.0), _ent);
		}
		// Tooltips come last so the preview cannot cover them.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is on only around the texture draw and is switched off right after.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_,
				this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true stops code 256 from reaching the parent handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Only these first two lines depend on Bk1Procedure.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_12.label_blackstone_golem"), 5, 6, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_12.label_a_super_powerful_golem_that_can"), 5, 19, -1, false);
		}
		// These two lines always draw, even when the gate hides the first two.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_12.label_only_can_be_hurt_by_fire_and_lig"), 5, 35, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fadg.fadgbook_12.label_if_chu_renmei_struck_by_lightnin"), 5, 51, -1, false);
	}

	@Override
	public void m_7856_() {
		// Runs first so the button position can use the parent's f_97735_ and f_97736_.
		super.m_7856_();
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_12.button_back"), e -> {
			// The click does nothing while Bk1Procedure is false, even if the button was drawn on
			// an earlier frame.
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook12ButtonMessage(0, x, y, z));
				Fadgbook12ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 143, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Set on each draw, so the button's state tracks Bk1Procedure.
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// Replaces whatever button an earlier init stored under this key.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
