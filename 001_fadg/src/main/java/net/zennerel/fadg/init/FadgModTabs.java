/*
 * Registers one creative tab for the "fadg" namespace through a deferred register and gives it a
 * title key, an icon from the TOMIEMEAT item, and a fixed list of mod items and block items. A
 * static handler on the mod event bus also adds the ancient warrior test item to one vanilla tab,
 * but only when the event reports permissions. Item and block lookups sit inside lambdas, so they
 * are resolved when the tab is built rather than when this class loads.
 */
package net.zennerel.fadg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Because the class subscribes on the MOD bus, the static handler below receives the contents
 * event for every creative tab, not just this mod's tab.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FadgModTabs {
	/**
	 * The Forge register creates its entries only after it is attached to an event bus, so the
	 * RegistryObject below holds no value until then.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "fadg");
	/**
	 * The name joins the namespace to form fadg:from_another_dimension_ghosts, and the title is a
	 * translation key, so language files supply the shown name.
	 */
	public static final RegistryObject<CreativeModeTab> FROM_ANOTHER_DIMENSION_GHOSTS = REGISTRY.register("from_another_dimension_ghosts",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.fadg.from_another_dimension_ghosts")).m_257737_(() -> new ItemStack(FadgModItems.TOMIEMEAT.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(FadgModItems.KAWAKAMI_TOMIE_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.KAWAKAMI_TOMIE_1_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.HALFOF_KAWAKAMI_TOMIE_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.MEATCUTTINGKNIFE.get());
				tabData.m_246326_(FadgModItems.HUMAN_MEAT.get());
				tabData.m_246326_(FadgModItems.TOMIEMEAT.get());
				tabData.m_246326_(FadgModItems.SAYA_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.GHOST_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.UNKNOW_GOD_SPAWN_EGG.get());
				// A block is listed through m_5456_, which yields its item form; the other block
				// entries below follow the same pattern.
				tabData.m_246326_(FadgModBlocks.THE_GIRL_IN_THE_RAIN.get().m_5456_());
				tabData.m_246326_(FadgModItems.GOLDEN_ELIXIR_BUCKET.get());
				tabData.m_246326_(FadgModItems.GOLDEN_CHIMERA_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.CENSORED_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.CENSOREDWEAPON.get());
				tabData.m_246326_(FadgModItems.CENSOREDTHING.get());
				tabData.m_246326_(FadgModItems.GREAT_RABBIT_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.ANCIENT_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.ANCIENT_WARRIOR_TEST_ITEM.get());
				tabData.m_246326_(FadgModItems.HIRUKO_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.FADGBOOK.get());
				tabData.m_246326_(FadgModItems.BLACKSTONE_GOLEM_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.BLACKSTONE_GOLEM_DOLL.get());
				tabData.m_246326_(FadgModBlocks.BLACKSTONE_COMMAND_BLOCK.get().m_5456_());
				tabData.m_246326_(FadgModItems.CHURENMEI_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.WEIRDBOTTLE.get());
				tabData.m_246326_(FadgModItems.JIANGSHI_SPAWN_EGG.get());
				tabData.m_246326_(FadgModItems.JIANGSHIBELL.get());
				tabData.m_246326_(FadgModBlocks.REDMANGROVECOFFIN_2.get().m_5456_());
				tabData.m_246326_(FadgModBlocks.REDMANGROVECOFFINDECORATION.get().m_5456_());
				tabData.m_246326_(FadgModItems.COCKTAIL.get());
				tabData.m_246326_(FadgModItems.CRAZY_COCKTAIL.get());
			}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The test item is only listed in the operator tab for players with permissions
		if (tabData.getTabKey() == CreativeModeTabs.f_256837_) {
			if (tabData.hasPermissions()) {
				tabData.m_246326_(FadgModItems.ANCIENT_WARRIOR_TEST_ITEM.get());
			}
		}
	}
}
