/*
 * Checks what mod loading and client setup leave in a TestWorld. It covers filled deferred
 * registers, attributes for living entity types, creative tab contents, villager trades, and menus
 * paired with screens and button-message ids. It also covers client renderers, particles, model
 * layers and item properties.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zennerel.fadg.client.model.ModelHiruko;
import net.zennerel.fadg.init.*;

class LoadingTest {
	private final TestWorld world = new TestWorld();

	@Test
	void everyRegistryEntryIsMadeAndEveryLivingEntityTypeHasItsAttributes() {
		// Each listed register must be non-empty and every one of its entries present. A register
		// left off this list is not checked.
		List<DeferredRegister<?>> registers = List.of(FadgModBlocks.REGISTRY, FadgModItems.REGISTRY, FadgModEntities.REGISTRY, FadgModTabs.REGISTRY, FadgModMobEffects.REGISTRY,
				FadgModFluids.REGISTRY, FadgModFluidTypes.REGISTRY, FadgModMenus.REGISTRY, FadgModParticleTypes.REGISTRY, FadgModSounds.REGISTRY);
		for (DeferredRegister<?> register : registers) {
			assertFalse(register.getEntries().isEmpty());
			for (RegistryObject<?> entry : register.getEntries())
				assertTrue(entry.isPresent(), entry.getId() + " was not made");
		}
		assertSame(FadgModItems.TOMIEMEAT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("fadg", "tomiemeat")));
		assertSame(FadgModBlocks.OUIJABOARD.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fadg", "ouijaboard")));
		// Builds one entity of every registered type. Only living ones must have default
		// attributes and positive starting health; other types only need to construct.
		for (RegistryObject<EntityType<?>> entry : FadgModEntities.REGISTRY.getEntries()) {
			Entity entity = entry.get().m_20615_(world.level);
			if (entity instanceof LivingEntity living) {
				assertTrue(DefaultAttributes.m_22301_(entry.get()), entry.getId() + " has no attributes");
				assertTrue(living.m_21223_() > 0, entry.getId() + " starts dead");
			}
		}
	}

	@Test
	void theCreativeTabsListTheModsItems() {
		Set<Item> tab = items(world.mod.tabContents(FadgModTabs.FROM_ANOTHER_DIMENSION_GHOSTS.getKey(), false));
		assertTrue(tab.contains(FadgModItems.TOMIEMEAT.get()));
		assertTrue(tab.contains(FadgModItems.FADGBOOK.get()));
		assertTrue(tab.contains(FadgModBlocks.OUIJABOARD.get().m_5456_()));
		// The test item is missing from this tab when the second argument is false and listed when
		// it is true.
		assertFalse(items(world.mod.tabContents(CreativeModeTabs.f_256837_, false)).contains(FadgModItems.ANCIENT_WARRIOR_TEST_ITEM.get()));
		assertTrue(items(world.mod.tabContents(CreativeModeTabs.f_256837_, true)).contains(FadgModItems.ANCIENT_WARRIOR_TEST_ITEM.get()));
		// This tab must hold exactly the fruit and the pill and nothing else.
		assertEquals(Set.of(FadgModItems.FRUITOFTHE_FALLEN_MORNING_STAR.get(), FadgModItems.THE_PILLOF_STOLEN_FIAT.get()), items(world.mod.tabContents(CreativeModeTabs.f_256839_, false)));
	}

	/**
	 * Reduces stacks to their item kinds, so stack counts and duplicates do not affect the set
	 * comparisons.
	 */
	private static Set<Item> items(List<ItemStack> stacks) {
		Set<Item> items = new HashSet<>();
		stacks.forEach(stack -> items.add(stack.m_41720_()));
		return items;
	}

	@Test
	void theVillagerTradesAreAddedToTheirProfessions() {
		// This profession's level-1 listings hold exactly one entry, whose offer yields the
		// girl-in-the-rain block item. For the other profession, the first listing at level 4
		// yields the cocktail and the first at level 5 the crazy cocktail.
		VillagerTrades.ItemListing[] level1 = VillagerTrades.f_35627_.get(VillagerProfession.f_35594_).get(1);
		assertEquals(1, level1.length);
		assertSame(FadgModBlocks.THE_GIRL_IN_THE_RAIN.get().m_5456_(), level1[0].m_213663_(world.player, world.level.f_46441_).m_45368_().m_41720_());
		Map<Integer, VillagerTrades.ItemListing[]> other = VillagerTrades.f_35627_.get(VillagerProfession.f_35589_);
		assertSame(FadgModItems.COCKTAIL.get(), other.get(4)[0].m_213663_(world.player, world.level.f_46441_).m_45368_().m_41720_());
		assertSame(FadgModItems.CRAZY_COCKTAIL.get(), other.get(5)[0].m_213663_(world.player, world.level.f_46441_).m_45368_().m_41720_());
	}

	@Test
	void everyPageHasItsScreenAndItsButtonMessageUnderItsOwnId() throws ClassNotFoundException {
		Set<Integer> ids = new HashSet<>();
		for (RegistryObject<MenuType<?>> entry : FadgModMenus.REGISTRY.getEntries()) {
			// Each menu is created from a buffer carrying one block position. Its simple class
			// name without Menu gives the page name, which must match a Screen class in client.gui
			// and a ButtonMessage class in network.
			FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(1, 2, 3));
			AbstractContainerMenu menu = entry.get().create(1, world.player.m_150109_(), data);
			String page = menu.getClass().getSimpleName().replace("Menu", "");
			assertEquals("net.zennerel.fadg.client.gui." + page + "Screen", MenuScreens.create(menu, world.player.m_150109_(), null).getClass().getName());
			Integer id = FadgMod.PACKET_HANDLER.indexOf(Class.forName("net.zennerel.fadg.network." + page + "ButtonMessage"));
			assertNotNull(id, page + "ButtonMessage is not registered");
			// Set.add returns false for an id already seen, so two pages sharing an id fail here.
			assertTrue(ids.add(id), page + "ButtonMessage shares its id");
		}
	}

	@Test
	void theClientRegistersEveryRendererTheParticlesTheModelLayerAndTheItemProperties() {
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = world.mod.renderers().getRenderers();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(world.mod.layers().getLayers());
		for (RegistryObject<EntityType<?>> entry : FadgModEntities.REGISTRY.getEntries())
			assertNotNull(renderers.get(entry.get()).m_174009_(context), entry.getId() + " has no renderer");
		// Exactly two particle providers and exactly one model layer are registered.
		assertEquals(Set.of(FadgModParticleTypes.SPORE_EFFECT.get(), FadgModParticleTypes.SLASH.get()), world.mod.particles().getProviders().keySet());
		assertEquals(Set.of(ModelHiruko.LAYER_LOCATION), Set.<ModelLayerLocation>copyOf(world.mod.layers().getLayers().keySet()));
		ItemStack fragment = new ItemStack(FadgModItems.XUANYINJUEFRAGMENT.get());
		// The fragment's property echoes its skill tag, so a stored 3 reads back as 3.0.
		fragment.m_41784_().m_128347_("skill", 3);
		assertEquals(3f, ItemProperties.m_117829_(FadgModItems.XUANYINJUEFRAGMENT.get(), new ResourceLocation("fadg:xuanyinjuefragment_skill")).m_142187_(fragment, null, null, 0));
		assertNotNull(ItemProperties.m_117829_(FadgModItems.XUANYINJUE.get(), new ResourceLocation("fadg:xuanyinjue_skill2")));
	}
}
