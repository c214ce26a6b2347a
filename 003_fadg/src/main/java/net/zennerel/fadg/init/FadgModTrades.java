/*
 * Adds villager trades for two professions whenever Forge fires its trade event on the game bus: a
 * level 1 trade for one profession and a level 4 and a level 5 trade for the other.
 */
package net.zennerel.fadg.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FadgModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.f_35594_) {
			// Two price stacks of 64 buy one block. A use limit of 1, 0 xp and a 0 multiplier make
			// it a single trade whose price ignores demand.
			event.getTrades().get(1)
					.add(new BasicItemListing(new ItemStack(Items.f_42616_, 64), new ItemStack(Items.f_42616_, 64),
							new ItemStack(FadgModBlocks.THE_GIRL_IN_THE_RAIN.get()), 1, 0, 0f));
		}

		if (event.getType() == VillagerProfession.f_35589_) {
			// Ten items buy a cocktail, up to 32 times at 5 xp each.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 10),
					new ItemStack(FadgModItems.COCKTAIL.get()), 32, 5, 0.05f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 64),
					new ItemStack(FadgModItems.CRAZY_COCKTAIL.get()), 5, 10, 0.05f));
		}
	}
}
