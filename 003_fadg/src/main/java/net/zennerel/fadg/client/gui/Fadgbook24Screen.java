/*
 * Draws one book page as a container screen: the page texture, up to eight translated text lines,
 * an optional living entity that turns toward the mouse, a back button and a button that opens a
 * confirmation prompt. Each text line, the entity and both buttons' clicks and draws depend on
 * Bk1Procedure.execute(). The entity also depends on BkbfProcedure returning a LivingEntity for
 * the menu's world. Both buttons are created in m_7856_ and also stored in the menu's static
 * guistate map. The back button sends a Fadgbook24ButtonMessage to the server and handles the same
 * action locally.
 */
package net.zennerel.fadg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.network.Fadgbook24ButtonMessage;
import net.zennerel.fadg.procedures.Bk1Procedure;
import net.zennerel.fadg.procedures.BkbfProcedure;
import net.zennerel.fadg.procedures.BkwebProcedure;
import net.zennerel.fadg.world.inventory.Fadgbook24Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Fadgbook24Screen extends AbstractContainerScreen<Fadgbook24Menu> {
	/**
	 * Static alias of Fadgbook24Menu.guistate, so every instance of this screen writes into the
	 * one map held by the menu class; each m_7856_ run replaces the entries under the same two
	 * button keys.
	 */
	private final static HashMap<String, Object> guistate = Fadgbook24Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private Button button_back;
	private Button button_fadgmodrinth;

	public Fadgbook24Screen(Fadgbook24Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, block coordinates and player are taken from the menu once; the back button sends
		// these same x, y, z with every message.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these values as both the drawn size and the texture size, so the whole of
		// fadgbook_24.png is mapped onto a 369 by 170 area.
		this.f_97726_ = 369;
		this.f_97727_ = 170;
	}

	private static final ResourceLocation texture = new ResourceLocation("fadg:textures/screens/fadgbook_24.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// instanceof fails on null and on any non-living result, so the entity is skipped unless
		// BkbfProcedure yields a LivingEntity and Bk1Procedure is true.
		if (BkbfProcedure.execute(world) instanceof LivingEntity livingEntity && Bk1Procedure.execute()) {
			// The entity is anchored 330 across and 155 down at scale 20, and the angles are atan
			// of the pointer's offset from (330, 106) divided by 40; a pointer 40 pixels left of
			// the anchor gives atan(1), about 0.785, and one level with y 106 gives 0.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, f_97735_ + 330, f_97736_ + 155, 20, 0 + (float) Math.atan((f_97735_ + 330 - mouseX) / 40.0), (float) Math.atan((f_97736_ + 106 - mouseY) / 40.0), livingEntity);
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
		// Key code 256 is consumed here by calling m_6915_ on f_96541_.f_91074_ and returning
		// true, so the superclass never receives it; other keys fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each line checks Bk1Procedure separately and sits at a hand-placed offset, y from 5 to
		// 109; moving one line means checking the lines and buttons around it.
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_black_forest_event"), 5, 5, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_by_default_the_black_forest_eve"), 5, 17, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_after_it_starts_a_black_forest"), 5, 30, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_you_can_freely_configure_the_bla"), 5, 44, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_for_details_on_how_to_modify_it"), 4, 59, -1, false);
		}
		if (Bk1Procedure.execute()) {
			// x 99 places this line just right of button_fadgmodrinth, which spans x 5 to 97 at y
			// 72.
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_how_to_modify_the_mods_rules"), 99, 76, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_black_forest_portal_will_summon"), 4, 96, -1, false);
		}
		if (Bk1Procedure.execute()) {
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.fadg.fadgbook_24.label_when_all_three_chickens_are_defe"), 4, 109, -1, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click does nothing unless Bk1Procedure is true; otherwise it sends button id 0 with
		// the stored coordinates to the server and also runs handleButtonAction locally with the
		// same arguments, so both sides act on the press.
		button_back = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_24.button_back"), e -> {
			if (Bk1Procedure.execute()) {
				FadgMod.PACKET_HANDLER.sendToServer(new Fadgbook24ButtonMessage(0, x, y, z));
				Fadgbook24ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 144, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is reassigned from Bk1Procedure on every draw before delegating, so it
				// follows the procedure's current result rather than a value fixed when the button
				// was built.
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_fadgmodrinth = Button.m_253074_(Component.m_237115_("gui.fadg.fadgbook_24.button_fadgmodrinth"), e -> {
			if (Bk1Procedure.execute()) {
				// The confirmation callback runs BkwebProcedure only when the user confirms, and
				// in both cases hands this same instance back to m_91152_, so the existing screen
				// and its widgets are restored rather than a new screen being built.
				f_96541_.m_91152_(new ConfirmScreen(confirmed -> {
				if (confirmed) {
					BkwebProcedure.execute();
				}
				f_96541_.m_91152_(this);
			}, Component.m_237115_("gui.fadg.fadgbook_24.confirm_title"), Component.m_237115_("gui.fadg.fadgbook_24.confirm_message")));
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 72, 93, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = Bk1Procedure.execute();
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_fadgmodrinth", button_fadgmodrinth);
		this.m_142416_(button_fadgmodrinth);
	}
}
