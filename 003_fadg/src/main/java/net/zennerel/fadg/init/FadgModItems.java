/*
 * Declares the mod's items in the "fadg" namespace and, on the client, attaches two model
 * properties to items. Each static field registers one entry in a single DeferredRegister: spawn
 * eggs tied to entity handles from FadgModEntities, items built by the mod's own item classes, and
 * block items made by the block helper from FadgModBlocks handles. Every entry is built by a
 * supplier, so nothing is created until the registry runs it. Once items exist, clientLoad links
 * the two Xuanyinjue items to numeric properties that their models can react to.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.item.AncientWarriorTestItemItem;
import net.zennerel.fadg.item.BlackstoneGolemDollItem;
import net.zennerel.fadg.item.CensoredthingItem;
import net.zennerel.fadg.item.CensoredweaponItem;
import net.zennerel.fadg.item.ChickenParadiseLostItem;
import net.zennerel.fadg.item.ChlorinetrifluorideItem;
import net.zennerel.fadg.item.CocktailItem;
import net.zennerel.fadg.item.CrazyCocktailItem;
import net.zennerel.fadg.item.FadgbookItem;
import net.zennerel.fadg.item.FecaltransmitterItem;
import net.zennerel.fadg.item.ForbiddenfruitItem;
import net.zennerel.fadg.item.FruitoftheFallenMorningStarItem;
import net.zennerel.fadg.item.GoldenElixirItem;
import net.zennerel.fadg.item.HolyeggItem;
import net.zennerel.fadg.item.HolyeyeItem;
import net.zennerel.fadg.item.HumanMeatItem;
import net.zennerel.fadg.item.JiangshibellItem;
import net.zennerel.fadg.item.MeatcuttingknifeItem;
import net.zennerel.fadg.item.PoopItem;
import net.zennerel.fadg.item.RedembroideredshoesItem;
import net.zennerel.fadg.item.ThePillofStolenFiatItem;
import net.zennerel.fadg.item.TheyeItem;
import net.zennerel.fadg.item.TomiemeatItem;
import net.zennerel.fadg.item.TwilightItem;
import net.zennerel.fadg.item.WeirdbottleItem;
import net.zennerel.fadg.item.XuanyinjueItem;
import net.zennerel.fadg.item.XuanyinjuefragmentItem;
import net.zennerel.fadg.procedures.Xuanyinjue2ShuXingZhiTiGongQiProcedure;
import net.zennerel.fadg.procedures.XuanyinjueShuXingZhiTiGongQiProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Because the subscriber is bound to the mod bus and only to the client side, clientLoad is called
 * only on a client. The static registry fields still initialise on any side as soon as the class
 * is loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FadgModItems {
	// Static fields initialise top to bottom, so this must stay the first field. Every register
	// call below reads it, and if it were declared lower they would hit a null reference during
	// class initialisation.
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "fadg");
	// The two ints are the egg's primary and secondary colours as signed ints, so -1 is
	// 0xFFFFFFFF. The entity is passed as its RegistryObject rather than resolved, so the entity
	// type only has to exist when the egg is used.
	public static final RegistryObject<Item> KAWAKAMI_TOMIE_SPAWN_EGG = REGISTRY.register("kawakami_tomie_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.KAWAKAMI_TOMIE, -6750208, -1, new Item.Properties()));
	// Uses the same colour for both layers, so this egg has no contrasting spots.
	public static final RegistryObject<Item> KAWAKAMI_TOMIE_1_SPAWN_EGG = REGISTRY.register(
			"kawakami_tomie_1_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.KAWAKAMI_TOMIE_1, -6750208, -6750208, new Item.Properties()));
	// The registry name here is written out by hand and is unrelated to the entity's name.
	// Renaming either one leaves the other untouched.
	public static final RegistryObject<Item> HALFOF_KAWAKAMI_TOMIE_SPAWN_EGG = REGISTRY.register(
			"halfof_kawakami_tomie_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.HALFOF_KAWAKAMI_TOMIE, -6750208, -6710887,
					new Item.Properties()));
	// Item classes with no-argument constructors carry all their own properties, so their settings
	// live in those classes and not here.
	public static final RegistryObject<Item> MEATCUTTINGKNIFE = REGISTRY.register("meatcuttingknife",
			() -> new MeatcuttingknifeItem());
	// Each register call returns a RegistryObject handle. Calling get() on it only works after the
	// item registry has run the supplier.
	public static final RegistryObject<Item> HUMAN_MEAT = REGISTRY.register("human_meat", () -> new HumanMeatItem());
	public static final RegistryObject<Item> TOMIEMEAT = REGISTRY.register("tomiemeat", () -> new TomiemeatItem());
	// The second colour, -13382656, is 0xFF33CC00 read as an unsigned hex value.
	public static final RegistryObject<Item> SAYA_SPAWN_EGG = REGISTRY.register("saya_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.SAYA, -16737997, -13382656, new Item.Properties()));
	// Passing -1 for both colours gives an egg whose two layers are the same.
	public static final RegistryObject<Item> GHOST_SPAWN_EGG = REGISTRY.register("ghost_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.GHOST, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> UNKNOW_GOD_SPAWN_EGG = REGISTRY.register("unknow_god_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.UNKNOW_GOD, -10092544, -6750208, new Item.Properties()));
	// Block-backed items reuse the block's own registry name through block(), so no name string is
	// written here.
	public static final RegistryObject<Item> THE_GIRL_IN_THE_RAIN = block(FadgModBlocks.THE_GIRL_IN_THE_RAIN);
	// Registered only as an item here. Any fluid or block behind the bucket is handled inside
	// GoldenElixirItem.
	public static final RegistryObject<Item> GOLDEN_ELIXIR_BUCKET = REGISTRY.register("golden_elixir_bucket",
			() -> new GoldenElixirItem());
	public static final RegistryObject<Item> GOLDEN_CHIMERA_SPAWN_EGG = REGISTRY.register("golden_chimera_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.GOLDEN_CHIMERA, -256, -205, new Item.Properties()));
	// The same colour, -13434880, is used for both layers.
	public static final RegistryObject<Item> CENSORED_SPAWN_EGG = REGISTRY.register("censored_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.CENSORED, -13434880, -13434880, new Item.Properties()));
	public static final RegistryObject<Item> CENSOREDWEAPON = REGISTRY.register("censoredweapon", () -> new CensoredweaponItem());
	public static final RegistryObject<Item> CENSOREDTHING = REGISTRY.register("censoredthing", () -> new CensoredthingItem());
	public static final RegistryObject<Item> GREAT_RABBIT_SPAWN_EGG = REGISTRY.register("great_rabbit_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.GREAT_RABBIT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ANCIENT_WARRIOR_SPAWN_EGG = REGISTRY.register("ancient_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.ANCIENT_WARRIOR, -10092442, -52429, new Item.Properties()));
	public static final RegistryObject<Item> ANCIENT_WARRIOR_TEST_ITEM = REGISTRY.register("ancient_warrior_test_item",
			() -> new AncientWarriorTestItemItem());
	public static final RegistryObject<Item> HIRUKO_SPAWN_EGG = REGISTRY.register("hiruko_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.HIRUKO, -10092544, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> FADGBOOK = REGISTRY.register("fadgbook", () -> new FadgbookItem());
	public static final RegistryObject<Item> BLACKSTONE_GOLEM_SPAWN_EGG = REGISTRY.register(
			"blackstone_golem_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.BLACKSTONE_GOLEM, -16777216, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> BLACKSTONE_GOLEM_DOLL = REGISTRY.register("blackstone_golem_doll",
			() -> new BlackstoneGolemDollItem());
	// Creating the BlockItem calls FadgModBlocks.BLACKSTONE_COMMAND_BLOCK.get(), so that block has
	// to be registered before this item's supplier runs.
	public static final RegistryObject<Item> BLACKSTONE_COMMAND_BLOCK = block(FadgModBlocks.BLACKSTONE_COMMAND_BLOCK);
	public static final RegistryObject<Item> CHURENMEI_SPAWN_EGG = REGISTRY.register("churenmei_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.CHURENMEI, -16777114, -1, new Item.Properties()));
	public static final RegistryObject<Item> WEIRDBOTTLE = REGISTRY.register("weirdbottle", () -> new WeirdbottleItem());
	public static final RegistryObject<Item> JIANGSHI_SPAWN_EGG = REGISTRY.register("jiangshi_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.JIANGSHI, -16751053, -256, new Item.Properties()));
	public static final RegistryObject<Item> JIANGSHIBELL = REGISTRY.register("jiangshibell",
			() -> new JiangshibellItem());
	// Each of the three coffin pieces gets its own item, named after its own block.
	public static final RegistryObject<Item> REDMANGROVECOFFIN_1 = block(FadgModBlocks.REDMANGROVECOFFIN_1);
	public static final RegistryObject<Item> REDMANGROVECOFFIN_2 = block(FadgModBlocks.REDMANGROVECOFFIN_2);
	public static final RegistryObject<Item> REDMANGROVECOFFINDECORATION = block(FadgModBlocks.REDMANGROVECOFFINDECORATION);
	public static final RegistryObject<Item> COCKTAIL = REGISTRY.register("cocktail", () -> new CocktailItem());
	public static final RegistryObject<Item> CRAZY_COCKTAIL = REGISTRY.register("crazy_cocktail", () -> new CrazyCocktailItem());
	// The registry name must match the resource files for this egg, so the odd spelling cannot be
	// tidied without renaming those too.
	public static final RegistryObject<Item> ONE_SINAND_HUNDREDSOF_GOOD_DEEDS_SPAWN_EGG = REGISTRY
			.register("one_sinand_hundredsof_good_deeds_spawn_egg",
					() -> new ForgeSpawnEggItem(FadgModEntities.ONE_SINAND_HUNDREDSOF_GOOD_DEEDS, -16777216, -1,
							new Item.Properties()));
	public static final RegistryObject<Item> CHICKEN_NIGHT_SPAWN_EGG = REGISTRY.register("chicken_night_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.CHICKEN_NIGHT, -65536, -1, new Item.Properties()));
	// The four apostle eggs share the colours -1 and -3407872 and differ only in their entity.
	public static final RegistryObject<Item> JUDAS_APOSTLES_SPAWN_EGG = REGISTRY.register("judas_apostles_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.JUDAS_APOSTLES, -1, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SCYTHE_APOSTLES_SPAWN_EGG = REGISTRY.register("scythe_apostles_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.SCYTHE_APOSTLES, -1, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SPEAR_APOSTLE_SPAWN_EGG = REGISTRY.register("spear_apostle_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.SPEAR_APOSTLE, -1, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> STAFF_APOSTLE_SPAWN_EGG = REGISTRY.register("staff_apostle_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.STAFF_APOSTLE, -1, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> THEBLOCK = block(FadgModBlocks.THEBLOCK);
	// Typed as the concrete ChickenParadiseLostItem, so callers reach its armour API without a
	// cast. The properties object is adjusted by m_41486_ before it is handed over.
	public static final RegistryObject<ChickenParadiseLostItem> CHICKEN_PARADISE_LOST_CHESTPLATE = REGISTRY
			.register("chicken_paradise_lost_chestplate",
					() -> new ChickenParadiseLostItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> HOLYEYE = REGISTRY.register("holyeye", () -> new HolyeyeItem());
	public static final RegistryObject<Item> HOLYPORTAL = block(FadgModBlocks.HOLYPORTAL);
	public static final RegistryObject<Item> THEYE = REGISTRY.register("theye", () -> new TheyeItem());
	public static final RegistryObject<Item> HOLYEGG = REGISTRY.register("holyegg", () -> new HolyeggItem());
	public static final RegistryObject<Item> FORBIDDENFRUIT = REGISTRY.register("forbiddenfruit", () -> new ForbiddenfruitItem());
	// Registry names must be unique in the namespace. A repeated name makes DeferredRegister throw
	// when the field initialises, which stops this whole class from loading.
	public static final RegistryObject<Item> ULTIMATE_BLACKSTONEGOLEM_SPAWN_EGG = REGISTRY.register("ultimate_blackstonegolem_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.ULTIMATE_BLACKSTONEGOLEM, -10092442, -13434829, new Item.Properties()));
		public static final RegistryObject<Item> FRUITOFTHE_FALLEN_MORNING_STAR = REGISTRY.register("fruitofthe_fallen_morning_star",
			() -> new FruitoftheFallenMorningStarItem());
			public static final RegistryObject<Item> THE_PILLOF_STOLEN_FIAT = REGISTRY.register("the_pillof_stolen_fiat",
			() -> new ThePillofStolenFiatItem());
		// This item and the one below are the only ones given client model properties in
		// clientLoad.
		public static final RegistryObject<Item> XUANYINJUEFRAGMENT = REGISTRY.register("xuanyinjuefragment",
			() -> new XuanyinjuefragmentItem());
		public static final RegistryObject<Item> XUANYINJUE = REGISTRY.register("xuanyinjue",
			() -> new XuanyinjueItem());
			// Like the golden elixir bucket, only the item is registered here.
			public static final RegistryObject<Item> CHLORINETRIFLUORIDE_BUCKET = REGISTRY.register("chlorinetrifluoride_bucket",
			() -> new ChlorinetrifluorideItem());
			public static final RegistryObject<Item> FECALTRANSMITTER = REGISTRY.register("fecaltransmitter",
			() -> new FecaltransmitterItem());
			public static final RegistryObject<Item> POOP = REGISTRY.register("poop",
			() -> new PoopItem());
			public static final RegistryObject<Item> XUANGUREMNANTSOUL_SPAWN_EGG = REGISTRY.register("xuanguremnantsoul_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.XUANGUREMNANTSOUL, -16777216, -13408768, new Item.Properties()));
			// Another block-backed item. The Ouija board block must exist in FadgModBlocks under
			// the same id.
			public static final RegistryObject<Item> OUIJABOARD = block(FadgModBlocks.OUIJABOARD);
			public static final RegistryObject<Item> TOILETGHOST_SPAWN_EGG = REGISTRY.register("toiletghost_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.TOILETGHOST, -1, -16777114, new Item.Properties()));
			public static final RegistryObject<Item> NINETAILEDFOX_SPAWN_EGG = REGISTRY.register("ninetailedfox_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.NINETAILEDFOX, -1, -6750208, new Item.Properties()));
			public static final RegistryObject<Item> TURNABLINDEYE_SPAWN_EGG = REGISTRY.register("turnablindeye_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.TURNABLINDEYE, -16777216, -10092544, new Item.Properties()));
			public static final RegistryObject<Item> THEREDROBED_SPAWN_EGG = REGISTRY.register("theredrobed_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.THEREDROBED, -10092544, -3407821, new Item.Properties()));
			public static final RegistryObject<Item> REDEMBROIDEREDSHOES = REGISTRY.register("redembroideredshoes",
			() -> new RedembroideredshoesItem());
			public static final RegistryObject<Item> PUNISHINGCHICKEN_SPAWN_EGG = REGISTRY.register("punishingchicken_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.PUNISHINGCHICKEN, -1, -65536, new Item.Properties()));
			public static final RegistryObject<Item> JUDGEMENTCHICKEN_SPAWN_EGG = REGISTRY.register("judgementchicken_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.JUDGEMENTCHICKEN, -16777216, -13312, new Item.Properties()));
			// The misspelt name is the registry key, and worlds and resource files refer to items
			// by that key.
			public static final RegistryObject<Item> BIGCHIKEN_SPAWN_EGG = REGISTRY.register("bigchiken_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.BIGCHIKEN, -16777216, -154, new Item.Properties()));
			public static final RegistryObject<Item> APOCALYPSE_CHICKEN_SPAWN_EGG = REGISTRY.register("apocalypse_chicken_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.APOCALYPSE_CHICKEN, -1, -16777216, new Item.Properties()));
			public static final RegistryObject<Item> TWILIGHT = REGISTRY.register("twilight",
			() -> new TwilightItem());
			// This is the last entry. New entries can go anywhere below REGISTRY, because the
			// order of registration comes from the order of these field initialisers.
			public static final RegistryObject<Item> BLACKFORESTPORTAL_SPAWN_EGG = REGISTRY.register("blackforestportal_spawn_egg",
			() -> new ForgeSpawnEggItem(FadgModEntities.BLACKFORESTPORTAL, -16777216, -256, new Item.Properties()));

	// Wraps a block handle into an item of the same name. The name comes from the id's m_135815_
	// value, read now, while block.get() is delayed until the supplier runs, once the block
	// exists. This is why the helper can be called during static initialisation before any block
	// has been created.
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The BlockItem gets default properties, so block items made here carry no extra settings.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	// Called once during client setup, after the registries are filled, so the get() calls below
	// can find their items.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can run off the main thread. enqueueWork runs the registrations on the main
		// thread, where ItemProperties can be changed without racing other mods.
		event.enqueueWork(() -> {
			// Registers a property that item model overrides can test. The game evaluates the
			// function each time the stack is rendered, so its result follows the stack's current
			// data.
			ItemProperties.register(XUANYINJUEFRAGMENT.get(), new ResourceLocation("fadg:xuanyinjuefragment_skill"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> {
						// Only the stack is used; the level, entity and seed arguments are
						// ignored. The procedure's numeric result is cast to float, and that value
						// is what the model override thresholds compare against.
						return (float) XuanyinjueShuXingZhiTiGongQiProcedure.execute(itemStackToRender);
					});
			// This is a separate property name for the full item, worked out by a different
			// procedure from the fragment's.
			ItemProperties.register(XUANYINJUE.get(), new ResourceLocation("fadg:xuanyinjue_skill2"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> {
						// This works the same way as the fragment: the value depends only on the
						// rendered stack and is cast to float for the model override checks.
						return (float) Xuanyinjue2ShuXingZhiTiGongQiProcedure.execute(itemStackToRender);
					});
		});
	}
}
