/*
 * Spawns a portal entity at most once per chosen day, near noon, driven by a Forge server-tick
 * subscriber. Each tick's END phase reads the overworld's game rules and day time. Persistent
 * state is stored in the overworld's data storage under DATA_KEY. In repeat mode it records the
 * day of the last trigger; in one-shot mode it records whether the portal has ever spawned, so
 * restarts do not cause duplicate spawns. The spawn point is either fixed by game-rule coordinates
 * in the overworld, or taken from a randomly chosen online player.
 */
package net.zennerel.fadg.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.zennerel.fadg.entity.BlackforestportalEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(
   modid = "fadg"
)
public class TheblackforsteventProcedure {
   private static final String DATA_KEY = "black_forest_event_data";
   private static final Random RANDOM = new Random();

   @SubscribeEvent
   public static void onServerTick(TickEvent.ServerTickEvent event) {
      // Filtering to one phase keeps this at one check per server tick instead of two.
      if (event.phase == TickEvent.Phase.END) {
         execute();
      }
   }

   public static void execute() {
      MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
      if (server != null) {
         ServerLevel overworld = server.m_129880_(Level.f_46428_);
         if (overworld != null) {
            GameRules gameRules = overworld.m_46469_();
            if (gameRules.m_46207_(FadgModGameRules.BLACK_FORESTEVENTENABLED)) {
               // Loads the saved instance through the CompoundTag constructor, or creates a fresh
               // one with default values if none exists.
               EventData data = overworld.m_8895_().m_164861_(EventData::new, EventData::new, DATA_KEY);
               boolean permanentlyActive = gameRules.m_46207_(FadgModGameRules.BLACK_FORESTEVENTPERMANENTLYACTIVE);
               long dayTime = overworld.m_46468_();
               // For example, dayTime 30000 gives day 1 with 6000 ticks into that day.
               long currentDay = dayTime / 24000L;
               long timeOfDay = dayTime % 24000L;
               // only act within a few ticks of noon
               if (!(Math.abs(timeOfDay - 6000L) > 50L)) {
                  if (permanentlyActive) {
                     // Clamping makes any rule value of 0 or less behave as 1.
                     int triggerDays = Math.max(1, gameRules.m_46215_(FadgModGameRules.BLACK_FORESTEVENTTRIGGERDAY));
                     // Turning the -1 sentinel into 0 makes the first spawn happen once currentDay
                     // reaches triggerDays. For example, with 3 the portal spawns on day 3, then
                     // on day 6.
                     if (data.lastTriggerDay == -1L) {
                        data.lastTriggerDay = 0L;
                     }

                     if (currentDay - data.lastTriggerDay >= triggerDays) {
                        spawnPortal(server, gameRules);
                        data.lastTriggerDay = currentDay;
                        // Marks the saved data dirty so the new day is written out.
                        data.m_77762_();
                     }
                  } else {
                     int startDay = Math.max(1, gameRules.m_46215_(FadgModGameRules.BLACK_FORESTEVENTSTARTDAY));
                     // After this flag is set, one-shot mode never fires again. Repeat mode never
                     // reads the flag.
                     if (!data.hasTriggeredOnce && currentDay >= startDay) {
                        spawnPortal(server, gameRules);
                        data.hasTriggeredOnce = true;
                        data.m_77762_();
                     }
                  }

               }
            }
         }
      }
   }

   private static void spawnPortal(MinecraftServer server, GameRules gameRules) {
      boolean fixed = gameRules.m_46207_(FadgModGameRules.BLACK_FORESTSPAWNFIXED);
      ServerLevel targetLevel = null;
      double x;
      double y;
      double z;
      if (fixed) {
         targetLevel = server.m_129880_(Level.f_46428_);
         if (targetLevel == null) {
            return;
         }

         // Adding 0.5 centres the portal on the configured block column.
         x = gameRules.m_46215_(FadgModGameRules.BLACK_FORESTSPAWNX) + 0.5D;
         y = gameRules.m_46215_(FadgModGameRules.BLACK_FORESTSPAWNY) + 0.5D;
         z = gameRules.m_46215_(FadgModGameRules.BLACK_FORESTSPAWNZ) + 0.5D;
      } else {
         List<Player> allPlayers = new ArrayList<>();

         for (ServerLevel level : server.m_129785_()) {
            // The always-true predicate collects every player from every loaded level.
            allPlayers.addAll(level.m_8795_(p -> true));
         }

         // With nobody online, nothing spawns; the caller still records the trigger day or sets
         // the flag.
         if (allPlayers.isEmpty()) {
            return;
         }

         // Picks a player uniformly at random. The portal goes into that player's level, one block
         // above the player's block position.
         Player chosen = allPlayers.get(RANDOM.nextInt(allPlayers.size()));
         targetLevel = (ServerLevel)chosen.m_9236_();
         BlockPos pos = chosen.m_20183_();
         x = pos.m_123341_() + 0.5D;
         y = pos.m_123342_() + 1;
         z = pos.m_123343_() + 0.5D;
      }

      if (targetLevel != null) {
         BlackforestportalEntity portal = new BlackforestportalEntity(FadgModEntities.BLACKFORESTPORTAL.get(), targetLevel);
         portal.m_6034_(x, y, z);
         targetLevel.m_7967_(portal);
      }
   }

   public static class EventData extends SavedData {
      /**
       * These defaults mark "never triggered" until data is loaded from a tag.
       */
      private long lastTriggerDay = -1L;
      private boolean hasTriggeredOnce = false;

      public EventData() {
      }

      /**
       * These tag keys must match the ones written in m_7176_, or the state resets to 0 and false
       * after a reload.
       */
      public EventData(CompoundTag tag) {
         this.lastTriggerDay = tag.m_128454_("LastTriggerDay");
         this.hasTriggeredOnce = tag.m_128471_("HasTriggeredOnce");
      }

      @Override
      public CompoundTag m_7176_(CompoundTag tag) {
         tag.m_128356_("LastTriggerDay", this.lastTriggerDay);
         tag.m_128379_("HasTriggeredOnce", this.hasTriggeredOnce);
         return tag;
      }
   }
}
