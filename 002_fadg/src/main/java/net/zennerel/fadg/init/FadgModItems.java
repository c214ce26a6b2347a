/*
 * Registers the mod's items under the fadg namespace through one deferred register: spawn eggs for
 * the mod's entities, several custom item classes, and a block item for one block. Each entry is a
 * supplier, so no item is built while the class loads. Forge runs the suppliers when item
 * registration for this register happens, and the returned RegistryObject handles resolve only
 * after that.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.item.CensoredthingItem;
import net.zennerel.fadg.item.CensoredweaponItem;
import net.zennerel.fadg.item.GoldenElixirItem;
import net.zennerel.fadg.item.HumanMeatItem;
import net.zennerel.fadg.item.MeatcuttingknifeItem;
import net.zennerel.fadg.item.TomiemeatItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModItems {
    /**
     * Must stay above every entry, because static fields initialize in textual order and an entry
     * declared earlier would call register on a null field and fail at class load.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "fadg");
    /**
     * Egg colors are packed ARGB ints, base then spots; they are negative because the alpha byte
     * is set, e.g. -1 is 0xFFFFFFFF. The entity type is passed as its RegistryObject, so the egg
     * resolves it lazily once entities exist.
     */
    public static final RegistryObject<Item> KAWAKAMI_TOMIE_SPAWN_EGG = REGISTRY.register("kawakami_tomie_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.KAWAKAMI_TOMIE, -6750208, -1, new Item.Properties()));
    public static final RegistryObject<Item> KAWAKAMI_TOMIE_1_SPAWN_EGG = REGISTRY.register("kawakami_tomie_1_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.KAWAKAMI_TOMIE_1, -6750208, -6750208, new Item.Properties()));
    public static final RegistryObject<Item> HALFOF_KAWAKAMI_TOMIE_SPAWN_EGG = REGISTRY.register("halfof_kawakami_tomie_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.HALFOF_KAWAKAMI_TOMIE, -6750208, -6710887, new Item.Properties()));
    public static final RegistryObject<Item> MEATCUTTINGKNIFE = REGISTRY.register("meatcuttingknife", () -> new MeatcuttingknifeItem());
    public static final RegistryObject<Item> HUMAN_MEAT = REGISTRY.register("human_meat", () -> new HumanMeatItem());
    public static final RegistryObject<Item> TOMIEMEAT = REGISTRY.register("tomiemeat", () -> new TomiemeatItem());
    public static final RegistryObject<Item> SAYA_SPAWN_EGG = REGISTRY.register("saya_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.SAYA, -16737997, -13382656, new Item.Properties()));
    public static final RegistryObject<Item> GHOST_SPAWN_EGG = REGISTRY.register("ghost_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.GHOST, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> UNKNOW_GOD_SPAWN_EGG = REGISTRY.register("unknow_god_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.UNKNOW_GOD, -10092544, -6750208, new Item.Properties()));
    /**
     * Goes through the block helper, so the item is named from the block's own id rather than a
     * separate string.
     */
    public static final RegistryObject<Item> THE_GIRL_IN_THE_RAIN = block(FadgModBlocks.THE_GIRL_IN_THE_RAIN);
    public static final RegistryObject<Item> GOLDEN_ELIXIR_BUCKET = REGISTRY.register("golden_elixir_bucket", () -> new GoldenElixirItem());
    public static final RegistryObject<Item> GOLDEN_CHIMERA_SPAWN_EGG = REGISTRY.register("golden_chimera_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.GOLDEN_CHIMERA, -256, -205, new Item.Properties()));
    public static final RegistryObject<Item> CENSORED_SPAWN_EGG = REGISTRY.register("censored_spawn_egg", () -> new ForgeSpawnEggItem(FadgModEntities.CENSORED, -13434880, -13434880, new Item.Properties()));
    public static final RegistryObject<Item> CENSOREDWEAPON = REGISTRY.register("censoredweapon", () -> new CensoredweaponItem());
    public static final RegistryObject<Item> CENSOREDTHING = REGISTRY.register("censoredthing", () -> new CensoredthingItem());

    //生成方块对应的物品
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // getId() is readable before registration, so the name is taken now, while block.get()
        // stays inside the supplier because the block only exists after block registration has
        // run.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
