/*
 * Drives the book and the coffin GUI from the server player while the client's screen is read back
 * through the Minecraft singleton. useBook opens page 1 by using the item. press clicks a button
 * on the shown screen, then ticks once so the server can act on the message. replay reopens the
 * book and presses a whole path, and drawn renders a screen into a recording GuiGraphics. The
 * LEADS and MOBS tables, built once statically, say where each button goes and which mobs each
 * page draws. The breadth-first test checks every page against them.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.zennerel.fadg.client.gui.Fadgbook1Screen;
import net.zennerel.fadg.client.gui.RedmangrovecoffinguiScreen;
import net.zennerel.fadg.init.FadgModBlocks;
import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.init.FadgModItems;
import net.zennerel.fadg.network.Fadgbook19ButtonMessage;
import net.zennerel.fadg.network.Fadgbook1ButtonMessage;
import net.zennerel.fadg.network.Fadgbook2ButtonMessage;
import net.zennerel.fadg.world.inventory.Fadgbook1Menu;
import net.zennerel.fadg.world.inventory.Fadgbook2Menu;
import net.zennerel.fadg.world.inventory.RedmangrovecoffinguiMenu;

// The Fadg book and the red mangrove coffin GUI, run as a player does: the server opens menus, the client in this JVM shows their screens.
class BookTest {
	private final TestWorld w = new TestWorld();
	/**
	 * Its current screen, mc.f_91080_, is what every helper and assertion reads as the page on
	 * show.
	 */
	private final Minecraft mc = Minecraft.m_91087_();

	// the page each button leads to, by the button's translation key
	private static final Map<String, Class<?>> LEADS = new HashMap<>();
	// the mobs each page draws, in the order it draws them
	private static final Map<Class<?>, List<Supplier<? extends EntityType<?>>>> MOBS = new HashMap<>();
	// pages that show only buttons, mobs and tooltips
	private static final Set<Class<?>> UNLABELLED = Set.of(page("1"), page("19"), page("boss1"));

	static {
		String b1 = "gui.fadg.fadgbook_1.button_";
		// Page 1's eighteen empty buttons: i 0 gives button_empty with no suffix and leads to page
		// 2, i 1 gives button_empty1 to page 3, and so on up to i 17, button_empty17, to page 19.
		for (int i = 0; i < 18; i++)
			LEADS.put(b1 + "empty" + (i == 0 ? "" : i), page("" + (i + 2)));
		LEADS.put(b1 + "next", page("boss1"));
		LEADS.put(b1 + "special_thanks", page("thanks"));
		// Back buttons of pages 2 to 24: below 20 they return to page 1, from 20 on to page 19. So
		// fadgbook_7 goes to page 1 and fadgbook_22 to page 19.
		for (int p = 2; p <= 24; p++)
			LEADS.put("gui.fadg.fadgbook_" + p + ".button_back", page(p < 20 ? "1" : "19"));
		LEADS.put("gui.fadg.fadgbook_6.button_next", page("61"));
		LEADS.put("gui.fadg.fadgbook_61.button_back", page("6"));
		LEADS.put("gui.fadg.fadgbook_19.button_empty2", page("20"));
		LEADS.put("gui.fadg.fadgbook_19.button_empty1", page("21"));
		LEADS.put("gui.fadg.fadgbook_19.button_empty3", page("22"));
		LEADS.put("gui.fadg.fadgbook_19.button_empty", page("23"));
		LEADS.put("gui.fadg.fadgbook_19.button_black_forest_event", page("24"));
		// The only key whose target is not a book page: it leads to a confirmation screen.
		LEADS.put("gui.fadg.fadgbook_24.button_fadgmodrinth", ConfirmScreen.class);
		LEADS.put("gui.fadg.fadgbookboss_1.button_back", page("1"));
		LEADS.put("gui.fadg.fadgbookboss_1.button_empty", page("boss2"));
		LEADS.put("gui.fadg.fadgbookboss_2.button_back", page("boss1"));
		LEADS.put("gui.fadg.spthanks.button_back", page("1"));

		MOBS.put(page("1"), List.of(FadgModEntities.SAYA, FadgModEntities.KAWAKAMI_TOMIE, FadgModEntities.GHOST, FadgModEntities.UNKNOW_GOD,
				FadgModEntities.GOLDEN_CHIMERA, FadgModEntities.CENSORED, FadgModEntities.GREAT_RABBIT, FadgModEntities.ANCIENT_WARRIOR,
				FadgModEntities.HIRUKO, FadgModEntities.BLACKSTONE_GOLEM, FadgModEntities.CHURENMEI, FadgModEntities.JIANGSHI,
				FadgModEntities.XUANGUREMNANTSOUL, FadgModEntities.TOILETGHOST, FadgModEntities.NINETAILEDFOX, FadgModEntities.TURNABLINDEYE,
				FadgModEntities.THEREDROBED, FadgModEntities.BLACKFORESTPORTAL));
		// pages 2 to 18 show the mob drawn above the page-1 button that leads to them (page 11 adds the ultimate golem)
		for (int p = 2; p <= 18; p++)
			MOBS.put(page("" + p), List.of(MOBS.get(page("1")).get(p == 2 ? 1 : p == 3 ? 0 : p - 2)));
		MOBS.put(page("11"), List.of(FadgModEntities.BLACKSTONE_GOLEM, FadgModEntities.ULTIMATE_BLACKSTONEGOLEM));
		MOBS.put(page("19"), List.of(FadgModEntities.APOCALYPSE_CHICKEN, FadgModEntities.PUNISHINGCHICKEN, FadgModEntities.JUDGEMENTCHICKEN, FadgModEntities.BIGCHIKEN));
		MOBS.put(page("20"), List.of(FadgModEntities.PUNISHINGCHICKEN));
		MOBS.put(page("21"), List.of(FadgModEntities.BIGCHIKEN));
		MOBS.put(page("22"), List.of(FadgModEntities.JUDGEMENTCHICKEN));
		MOBS.put(page("23"), List.of(FadgModEntities.APOCALYPSE_CHICKEN));
		MOBS.put(page("24"), List.of(FadgModEntities.BLACKFORESTPORTAL));
		MOBS.put(page("boss1"), List.of(FadgModEntities.CHICKEN_NIGHT, FadgModEntities.ONE_SINAND_HUNDREDSOF_GOOD_DEEDS, FadgModEntities.JUDAS_APOSTLES,
				FadgModEntities.SCYTHE_APOSTLES, FadgModEntities.SPEAR_APOSTLE, FadgModEntities.STAFF_APOSTLE));
	}

	private static Class<?> page(String name) {
		// Page names map to screen classes by reflection: thanks maps to SpthanksScreen, anything
		// else to Fadgbook + name + Screen. For example, boss1 maps to Fadgbookboss1Screen. A
		// missing class fails the test as an AssertionError, not a checked exception.
		String screen = name.equals("thanks") ? "Spthanks" : "Fadgbook" + name;
		try {
			return Class.forName("net.zennerel.fadg.client.gui." + screen + "Screen");
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private Screen useBook() {
		w.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(FadgModItems.FADGBOOK.get()));
		FadgModItems.FADGBOOK.get().m_7203_(w.level, w.player, InteractionHand.MAIN_HAND);
		// Read straight after the use call, with no tick in between.
		return mc.f_91080_;
	}

	private Button button(String key) {
		// Every child widget is cast to Button, so a screen holding any other widget fails here.
		// Labels are compared as their plain translation keys, and the first match wins.
		return mc.f_91080_.m_6702_().stream().map(Button.class::cast).filter(b -> b.m_6035_().getString().equals(key)).findFirst()
				.orElseThrow(() -> new AssertionError("no button " + key + " on " + mc.f_91080_));
	}

	private List<String> buttons() {
		return mc.f_91080_.m_6702_().stream().map(b -> ((Button) b).m_6035_().getString()).toList();
	}

	// presses the button on the client; its message reaches the server, which acts on its next tick
	private void press(String key) {
		AbstractContainerMenu open = w.player.f_36096_;
		button(key).m_5691_();
		// This check runs before the tick. A change here would mean the click moved the server's
		// menu directly instead of through a message.
		assertSame(open, w.player.f_36096_, "the server acts on the message, not the screen: " + key);
		w.tick(1);
	}

	private void send(Object message) {
		// Sends a hand-built message as the client would, so a test can aim it at any page or
		// position.
		FadgMod.PACKET_HANDLER.sendToServer(message);
		w.tick(1);
	}

	private Screen replay(List<String> path) {
		// Always restarts from page 1, so the outcome doesn't depend on where an earlier path left
		// off.
		useBook();
		path.forEach(this::press);
		return mc.f_91080_;
	}

	private static List<String> drawn(Screen screen) {
		GuiGraphics graphics = new GuiGraphics();
		// Renders once at mouse 0,0 and partial tick 0. The fresh GuiGraphics returns what was
		// drawn as strings, in draw order.
		screen.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn();
	}

	@Test
	void usingTheBookOpensItsFirstPageOnServerAndClientAndEscapeClosesIt() {
		w.player.m_6034_(40.5, 70, -12.5);
		Fadgbook1Screen screen = assertInstanceOf(Fadgbook1Screen.class, useBook());
		Fadgbook1Menu menu = assertInstanceOf(Fadgbook1Menu.class, w.player.f_36096_);
		// Flooring 40.5, 70, −12.5 gives 40, 70, −13, so the server menu holds the player's block
		// position.
		assertEquals(new BlockPos(40, 70, -13), new BlockPos(menu.x, menu.y, menu.z));
		// the client made its own menu for its local player, who stands for the server's player
		Fadgbook1Menu shown = screen.m_6262_();
		assertNotSame(menu, shown);
		assertSame(mc.f_91074_, shown.entity);
		assertSame(w.player, mc.f_91074_.serverPlayer());
		assertSame(shown, mc.f_91074_.f_36096_);
		assertTrue(mc.f_91074_.m_9236_().m_5776_());
		assertEquals(new BlockPos(40, 70, -13), new BlockPos(shown.x, shown.y, shown.z));
		// init built the 20 buttons and put them in the page's guistate
		assertEquals(20, screen.m_6702_().size());
		// The screen stores each button in guistate under button: followed by the last part of its
		// translation key.
		assertSame(button("gui.fadg.fadgbook_1.button_special_thanks"), Fadgbook1Menu.guistate.get("button:button_special_thanks"));
		assertTrue(Fadgbook1Menu.guistate.values().containsAll(screen.m_6702_()));

		// 256 is the escape key code. The screen consumes it, and both the server and client menus
		// end up closed.
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(mc.f_91080_);
		assertNull(w.player.f_36096_);
		assertNull(mc.f_91074_.f_36096_);
	}

	@Test
	void everyButtonOfEveryPageLeadsThroughTheServerToItsPageWhichDrawsItsLabelsAndMobs() {
		// For each page reached, pathTo holds the first button path from page 1 that reached it.
		// Its insertion order follows the breadth-first walk.
		Map<Class<?>, List<String>> pathTo = new LinkedHashMap<>();
		pathTo.put(page("1"), List.of());
		Deque<Class<?>> todo = new ArrayDeque<>(pathTo.keySet());
		Set<String> pressed = new HashSet<>();
		while (!todo.isEmpty()) {
			List<String> path = pathTo.get(todo.poll());
			Screen from = replay(path);
			List<String> drawn = drawn(from);
			// The first drawn item must be a screen texture under fadg:textures/screens/.
			assertTrue(drawn.get(0).startsWith("fadg:textures/screens/"), drawn.get(0));
			assertTrue(drawn.containsAll(buttons()), from + " draws its buttons");
			// The key prefix comes from the first button: gui.fadg.fadgbook_3.button_back gives
			// gui.fadg.fadgbook_3., and labels must start with that prefix followed by label_.
			String keys = buttons().get(0).substring(0, buttons().get(0).lastIndexOf('.') + 1);
			assertEquals(!UNLABELLED.contains(from.getClass()), drawn.stream().anyMatch(d -> d.startsWith(keys + "label_")), from + " draws its labels");
			// Mobs must be drawn exactly in the MOBS order; a page with no entry must draw none.
			assertEquals(MOBS.getOrDefault(from.getClass(), List.of()).stream().map(t -> "entity:" + t.get()).toList(),
					drawn.stream().filter(d -> d.startsWith("entity:")).toList(), from + " draws its mobs");
			for (String key : buttons()) {
				// Each button gets a fresh replay, because pressing one leaves the page.
				replay(path);
				AbstractContainerMenu open = w.player.f_36096_;
				press(key);
				pressed.add(key);
				assertTrue(LEADS.containsKey(key), "a button the test doesn't know: " + key);
				assertInstanceOf(LEADS.get(key), mc.f_91080_, key);
				// A screen that is not a container screen, here the confirmation, must leave the
				// server menu as it was and is not explored further.
				if (!(mc.f_91080_ instanceof AbstractContainerScreen<?> to)) {
					assertSame(open, w.player.f_36096_, key);
					continue;
				}
				assertNotSame(open, w.player.f_36096_, key);
				// Server and client menus must agree on m_6772_, and the client player's open menu
				// must be the screen's menu.
				assertSame(w.player.f_36096_.m_6772_(), to.m_6262_().m_6772_(), key);
				assertSame(mc.f_91074_.f_36096_, to.m_6262_(), key);
				List<String> next = new ArrayList<>(path);
				next.add(key);
				// putIfAbsent keeps the first path found and queues a page only on first reach, so
				// loops made by back buttons end.
				if (pathTo.putIfAbsent(to.getClass(), next) == null)
					todo.add(to.getClass());
			}
		}
		// 28 pages: 1 to 24, then 61, boss1, boss2 and thanks.
		assertEquals(28, pathTo.size(), "pages reached: " + pathTo.keySet());
		// Every key in LEADS must have been pressed and no other, so the table and the screens
		// stay in step.
		assertEquals(LEADS.keySet(), pressed);
	}

	@Test
	void theModrinthButtonAsksFirstAndOpensTheModsPageOnlyOnYesReturningToPage24() {
		// button_empty17 leads to page 19, whose black_forest_event button leads to page 24.
		Screen page24 = replay(List.of("gui.fadg.fadgbook_1.button_empty17", "gui.fadg.fadgbook_19.button_black_forest_event"));
		assertInstanceOf(page("24"), page24);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured to see what the yes answer does. The finally block restores
		// System.out even when an assertion fails.
		System.setOut(new PrintStream(printed, true));
		try {
			press("gui.fadg.fadgbook_24.button_fadgmodrinth");
			assertInstanceOf(ConfirmScreen.class, mc.f_91080_);
			// No returns to the very same page-24 screen object and prints nothing.
			press("gui.no");
			assertSame(page24, mc.f_91080_);
			assertEquals("", printed.toString());
			press("gui.fadg.fadgbook_24.button_fadgmodrinth");
			press("gui.yes");
			assertSame(page24, mc.f_91080_);
		} finally {
			System.setOut(out);
		}
		// Exactly one line is printed after both answers, and it comes from yes.
		assertEquals("https://modrinth.com/mod/fadg" + System.lineSeparator(), printed.toString());
	}

	@Test
	void messagesForAPageThatIsNotOpenOrAtAnUnloadedChunkDoNothing() {
		Screen screen = useBook();
		AbstractContainerMenu open = w.player.f_36096_;
		BlockPos at = w.player.m_20183_();
		// While page 1 is open, messages for pages 2 and 19 are ignored.
		send(new Fadgbook2ButtonMessage(0, at.m_123341_(), at.m_123342_(), at.m_123343_()));
		send(new Fadgbook19ButtonMessage(5, at.m_123341_(), at.m_123342_(), at.m_123343_()));
		// Page 1's own message is ignored at an unloaded chunk and again at y 1000.
		send(new Fadgbook1ButtonMessage(0, 100000, 64, 100000));
		send(new Fadgbook1ButtonMessage(0, at.m_123341_(), 1000, at.m_123343_()));
		assertSame(open, w.player.f_36096_);
		assertSame(screen, mc.f_91080_);
		// once a block is set there, its chunk is loaded and the same message opens page 2
		w.level.m_7731_(new BlockPos(100000, 64, 100000), FadgModBlocks.REDMANGROVECOFFIN_2.get().m_49966_(), 3);
		send(new Fadgbook1ButtonMessage(0, 100000, 64, 100000));
		Fadgbook2Menu page2 = assertInstanceOf(Fadgbook2Menu.class, w.player.f_36096_);
		assertEquals(100000, page2.x);
		// with the page closed, its own message does nothing
		mc.f_91080_.m_7933_(256, 0, 0);
		send(new Fadgbook2ButtonMessage(0, at.m_123341_(), at.m_123342_(), at.m_123343_()));
		assertNull(w.player.f_36096_);
		assertNull(mc.f_91080_);
	}

	@Test
	void theCoffinGuiOpensFromItsBlockAndItsStartButtonChangesNothing() {
		BlockPos pos = w.player.m_20183_().m_7918_(2, 0, 1);
		BlockState coffin = FadgModBlocks.REDMANGROVECOFFIN_2.get().m_49966_();
		w.level.m_7731_(pos, coffin, 3);
		// The entity count is taken before the click, so the start button can be shown to spawn
		// nothing.
		int entities = w.level.entities().size();
		assertEquals(InteractionResult.SUCCESS, coffin.m_60734_().m_6227_(coffin, w.level, pos, w.player, InteractionHand.MAIN_HAND,
				new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
		RedmangrovecoffinguiMenu menu = assertInstanceOf(RedmangrovecoffinguiMenu.class, w.player.f_36096_);
		assertEquals(pos, new BlockPos(menu.x, menu.y, menu.z));
		RedmangrovecoffinguiScreen screen = assertInstanceOf(RedmangrovecoffinguiScreen.class, mc.f_91080_);
		// Only the background and the start button are drawn: no labels and no mobs.
		assertEquals(List.of("fadg:textures/screens/redmangrovecoffingui.png", "gui.fadg.redmangrovecoffingui.button_start"), drawn(screen));

		press("gui.fadg.redmangrovecoffingui.button_start");
		assertSame(menu, w.player.f_36096_);
		assertSame(screen, mc.f_91080_);
		assertSame(coffin, w.level.m_8055_(pos));
		assertEquals(entities, w.level.entities().size());

		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(w.player.f_36096_);
		assertNull(mc.f_91080_);
	}
}
