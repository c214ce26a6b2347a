/*
 * If a living entity has the SPORE effect, calls m_21219_ on it. Separately, it resets the
 * entity's persistent "Elixir" value to 0 once that value reaches 1000.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TheredrobedskillProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         if (entity instanceof LivingEntity _livEnt) {
            if (_livEnt.m_21023_(FadgModMobEffects.SPORE.get()) && entity instanceof LivingEntity _entity) {
               _entity.m_21219_();
            }
         }

         // For example, 1250 becomes 0 and 999.5 is left unchanged.
         if (entity.getPersistentData().m_128459_("Elixir") >= 1000.0) {
            entity.getPersistentData().m_128347_("Elixir", 0.0);
         }
      }
   }
}
