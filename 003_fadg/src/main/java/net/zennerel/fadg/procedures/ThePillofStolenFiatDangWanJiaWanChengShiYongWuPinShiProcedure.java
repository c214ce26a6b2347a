/*
 * Runs a nine-step counter on each entity's scoreboard and a reset when the second score is set.
 * It reads two integer objectives by name: "The Pill of Stolen Fiat" counts uses, and "Fruit of
 * the Fallen Morning Star" acts as a gate. The counter goes up by one only while it is below 9 and
 * the gate is 0. Reaching 9 sends a translated message and grants fadg:becomeimmortal. A gate
 * value of 1 or more grants fadg:idontfeelsogood, damages the entity with the fadg:annihilation
 * type and sets both scores back to 0.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class ThePillofStolenFiatDangWanJiaWanChengShiYongWuPinShiProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         // Each inline getScore helper returns 0 when the objective does not exist yet. So on a
         // fresh world the gate test "== 0" passes and the counter reads as 0.
         if (new Object() {
            public int getScore(String score, Entity _ent) {
               Scoreboard _sc = _ent.m_9236_().m_6188_();
               Objective _so = _sc.m_83477_(score);
               if (_so != null) {
                  return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
               }
               return 0;
            }
         }.getScore("The Pill of Stolen Fiat", entity) < 9 && new Object() {
            public int getScore(String score, Entity _ent) {
               Scoreboard _sc = _ent.m_9236_().m_6188_();
               Objective _so = _sc.m_83477_(score);
               if (_so != null) {
                  return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
               }
               return 0;
            }
         }.getScore("Fruit of the Fallen Morning Star", entity) == 0) {
            // If the objective is missing, it is created here as an integer objective, so the
            // write below always has one to target.
            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("The Pill of Stolen Fiat");
            if (_so == null) {
               _so = _sc.m_83436_("The Pill of Stolen Fiat", ObjectiveCriteria.f_83588_, Component.m_237113_("The Pill of Stolen Fiat"), ObjectiveCriteria.RenderType.INTEGER);
            }

            // The new value is read again through the helper and then stored plus one. For
            // example, a stored 3 becomes 4.
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
               public int getScore(String score, Entity _ent) {
                  Scoreboard _sc = _ent.m_9236_().m_6188_();
                  Objective _so = _sc.m_83477_(score);
                  if (_so != null) {
                     return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                  }
                  return 0;
               }
            }.getScore("The Pill of Stolen Fiat", entity) + 1));
         }

         // This test runs after the increment above, so the call that lifts the counter from 8 to
         // 9 also enters this branch. While the counter stays at 9 and the gate is 0, no further
         // increment happens, but this branch runs again on every call and repeats the message.
         if (new Object() {
            public int getScore(String score, Entity _ent) {
               Scoreboard _sc = _ent.m_9236_().m_6188_();
               Objective _so = _sc.m_83477_(score);
               if (_so != null) {
                  return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
               }
               return 0;
            }
         }.getScore("The Pill of Stolen Fiat", entity) == 9) {
            // The key "translation.ft.2" is turned into a string and wrapped again as a literal
            // component. The message is skipped when m_5776_ on the player's level returns true.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_(Component.m_237115_("translation.ft.2").getString()), true);
            }

            // The first part skips players whose progress for fadg:becomeimmortal is already done.
            // Only ServerPlayer instances reach the loop, which passes every criterion from
            // m_8219_ to m_135988_.
            if (!(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:becomeimmortal"))).m_8193_()) && entity instanceof ServerPlayer _player1) {
               Advancement _adv = _player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:becomeimmortal"));
               AdvancementProgress _ap = _player1.m_8960_().m_135996_(_adv);
               if (!_ap.m_8193_()) {
                  for (String criteria : _ap.m_8219_()) {
                     _player1.m_8960_().m_135988_(_adv, criteria);
                  }
               }
            }
         }

         if (new Object() {
            public int getScore(String score, Entity _ent) {
               Scoreboard _sc = _ent.m_9236_().m_6188_();
               Objective _so = _sc.m_83477_(score);
               if (_so != null) {
                  return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
               }
               return 0;
            }
         }.getScore("Fruit of the Fallen Morning Star", entity) >= 1) {
            // Same granting pattern as above, for fadg:idontfeelsogood.
            if (!(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:idontfeelsogood"))).m_8193_()) && entity instanceof ServerPlayer _player) {
               Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:idontfeelsogood"));
               AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
               if (!_ap.m_8193_()) {
                  for (String criteria : _ap.m_8219_()) {
                     _player.m_8960_().m_135988_(_adv, criteria);
                  }
               }
            }

            // These calls on the living entity come before the damage below, so the damage applies
            // to the entity after m_21219_ and m_21153_(1.0F) have run.
            if (entity instanceof LivingEntity _entity) {
               _entity.m_21219_();
            }

            if (entity instanceof LivingEntity _entity1) {
               _entity1.m_21153_(1.0F);
            }

            // The amount is 9 times m_21233_. For example, 20 gives 180, and a non-living entity
            // gets 9 × -1 = -9. The damage type is looked up by key in the world's registry
            // access.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:annihilation")))), 9.0F * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F));
            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("Fruit of the Fallen Morning Star");
            if (_so == null) {
               _so = _sc.m_83436_("Fruit of the Fallen Morning Star", ObjectiveCriteria.f_83588_, Component.m_237113_("Fruit of the Fallen Morning Star"), ObjectiveCriteria.RenderType.INTEGER);
            }

            // Clearing the gate stops this branch on the next call and lets the counter grow
            // again.
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);

            Entity _ent1 = entity;
            Scoreboard _sc1 = _ent1.m_9236_().m_6188_();
            Objective _so1 = _sc1.m_83477_("The Pill of Stolen Fiat");
            if (_so1 == null) {
               _so1 = _sc1.m_83436_("The Pill of Stolen Fiat", ObjectiveCriteria.f_83588_, Component.m_237113_("The Pill of Stolen Fiat"), ObjectiveCriteria.RenderType.INTEGER);
            }

            // The counter also restarts from 0, so a full cycle needs nine more counted calls.
            _sc1.m_83471_(_ent1.m_6302_(), _so1).m_83402_(0);
         }

      }
   }
}
