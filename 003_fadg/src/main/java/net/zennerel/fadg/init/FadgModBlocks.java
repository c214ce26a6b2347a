/*
 * Declares ten fadg blocks in a deferred block registry. Each entry pairs a registry id with a
 * supplier, so the block object is constructed only when REGISTRY fires block registration. Each
 * field is a RegistryObject that resolves to its block after that point. Unlike FadgModEntities,
 * this class has no event handlers.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.block.BlackstoneCommandBlockBlock;
import net.zennerel.fadg.block.ChlorinetrifluorideBlock;
import net.zennerel.fadg.block.GoldenElixirBlock;
import net.zennerel.fadg.block.HolyportalBlock;
import net.zennerel.fadg.block.OuijaboardBlock;
import net.zennerel.fadg.block.Redmangrovecoffin1Block;
import net.zennerel.fadg.block.Redmangrovecoffin2Block;
import net.zennerel.fadg.block.RedmangrovecoffindecorationBlock;
import net.zennerel.fadg.block.TheGirlInTheRainBlock;
import net.zennerel.fadg.block.TheblockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModBlocks {
	/**
	 * Shares the "fadg" namespace with the entity registry, so an id such as theblock becomes
	 * fadg:theblock.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "fadg");
    /**
     * Every supplier calls its block's no-argument constructor, so a block's properties come from
     * its own class, not from this table.
     */
    public static final RegistryObject<Block> THE_GIRL_IN_THE_RAIN = REGISTRY.register("the_girl_in_the_rain", () -> new TheGirlInTheRainBlock());
    public static final RegistryObject<Block> GOLDEN_ELIXIR = REGISTRY.register("golden_elixir", () -> new GoldenElixirBlock());
	public static final RegistryObject<Block> BLACKSTONE_COMMAND_BLOCK = REGISTRY.register("blackstone_command_block", () -> new BlackstoneCommandBlockBlock());
	/**
	 * The two coffin ids and the decoration id map to three separate block classes.
	 */
	public static final RegistryObject<Block> REDMANGROVECOFFIN_1 = REGISTRY.register("redmangrovecoffin_1", () -> new Redmangrovecoffin1Block());
	public static final RegistryObject<Block> REDMANGROVECOFFIN_2 = REGISTRY.register("redmangrovecoffin_2", () -> new Redmangrovecoffin2Block());
	public static final RegistryObject<Block> REDMANGROVECOFFINDECORATION = REGISTRY.register("redmangrovecoffindecoration", () -> new RedmangrovecoffindecorationBlock());
	public static final RegistryObject<Block> THEBLOCK = REGISTRY.register("theblock", () -> new TheblockBlock());
	public static final RegistryObject<Block> HOLYPORTAL = REGISTRY.register("holyportal", () -> new HolyportalBlock());
	public static final RegistryObject<Block> CHLORINETRIFLUORIDE = REGISTRY.register("chlorinetrifluoride", () -> new ChlorinetrifluorideBlock());
	public static final RegistryObject<Block> OUIJABOARD = REGISTRY.register("ouijaboard", () -> new OuijaboardBlock());
}
