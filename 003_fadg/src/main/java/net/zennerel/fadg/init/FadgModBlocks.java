package net.zennerel.fadg.init;

import net.zennerel.fadg.block.GoldenElixirBlock;
import net.zennerel.fadg.block.TheGirlInTheRainBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "fadg");
    public static final RegistryObject<Block> THE_GIRL_IN_THE_RAIN = REGISTRY.register("the_girl_in_the_rain", () -> new TheGirlInTheRainBlock());
    public static final RegistryObject<Block> GOLDEN_ELIXIR = REGISTRY.register("golden_elixir", () -> new GoldenElixirBlock());
}
