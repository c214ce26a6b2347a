/*
 * Removes every UltimateBlackstonegolemEntity from the entity list of each detonating explosion,
 * so the golem is not hit by explosions, including the one from its own burst in UatkProcedure.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fadg")
public class UbzkxProcedure {
    /**
     * 爆炸时从受影响生物列表移除本体
     */
    @SubscribeEvent
    public static void onExplosion(ExplosionEvent.Detonate event) {
        event.getAffectedEntities().removeIf(e -> e instanceof UltimateBlackstonegolemEntity);
    }
}
