/*
 * Adds one level 1 villager trade on the Forge event bus for the profession f_35594_: two stacks
 * of 64 Items.f_42616_ buy one THE_GIRL_IN_THE_RAIN block item.
 */
package net.zennerel.fadg.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//注册交易事件
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FadgModTrades {
    /**
     * The event fires once per profession, so the type check keeps the trade off every other
     * profession's lists; a use limit of 1 and a price multiplier of 0.0 mean the offer works once
     * until restocked and its cost is not scaled by demand.
     */
    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        //如果是指定职业的交易
        if (event.getType() == VillagerProfession.f_35594_) {
            //在1级交易表的列表上添加新交易
            event.getTrades().get(1).add(new BasicItemListing(
                    //左侧物品，数量, 右侧物品，数量，交易物品, 总最大交易次数，经验，每次交易价格浮动
                    new ItemStack(Items.f_42616_, 64),
                    new ItemStack(Items.f_42616_, 64),
                    new ItemStack(FadgModBlocks.THE_GIRL_IN_THE_RAIN.get()),
                    1, 0, 0.0F));
        }
    }
}
