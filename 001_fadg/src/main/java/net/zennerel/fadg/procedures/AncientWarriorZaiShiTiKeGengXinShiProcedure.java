/*
 * Runs on an entity to tidy its state in one pass: an entity with the SPORE effect gets m_21219_
 * called, any entity outside the team named gdzs is moved into it, and an Elixir value of 1000 or
 * more is reset. It then picks one of three textures from the DATA_AncientWarrior value. It does
 * nothing for a null entity.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class AncientWarriorZaiShiTiKeGengXinShiProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The SPORE check comes before the team and texture steps, so those run whether or not the
        // effect was present.
        if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(FadgModMobEffects.SPORE.get()) : false) && entity instanceof LivingEntity _entity)
            _entity.m_21219_();
        // Keep the entity in the "gdzs" team
        if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName()
                : _livEnt.m_20149_()) != null ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr1 ? _plr1.m_36316_().getName() : _livEnt.m_20149_())
                        .m_5758_() : "" : "").equals("gdzs"))) {
            // Reached when the current team name is not gdzs; an entity with no team compares as
            // the empty string, so it joins too.
            Entity _ent = entity;
            // If no team named gdzs exists, nothing happens, and the same test passes again on the
            // next call.
            PlayerTeam _pt = _ent.m_9236_().m_6188_().m_83489_("gdzs");
            if (_pt != null) {
                // Players are keyed by profile name and other entities by m_20149_, the same keys
                // the lookup above uses.
                if (_ent instanceof Player _player)
                    _ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
                else
                    _ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _pt);
            }
        }
        // Any value of at least 1000 drops straight to 0, so 1000.5 becomes 0 rather than 0.5.
        if (entity.getPersistentData().m_128459_("Elixir") >= 1000) {
            entity.getPersistentData().m_128347_("Elixir", 0);
        }
        // Pick the texture from the warrior's stage
        if ((entity instanceof AncientWarriorEntity ? ((AncientWarriorEntity) entity).m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior) : 0) < 2 && entity instanceof AncientWarriorEntity _datEntSetS)
            _datEntSetS.setTexture("ancient_warrior");
        // Only AncientWarriorEntity instances get a texture: below 2 uses ancient_warrior, 2 and 3
        // use their own, and values above 3 leave the texture as it was.
        if ((entity instanceof AncientWarriorEntity ? ((AncientWarriorEntity) entity).m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior) : 0) == 2
                && entity instanceof AncientWarriorEntity _datEntSetS)
            _datEntSetS.setTexture("ancient_warrior2");
        if ((entity instanceof AncientWarriorEntity ? ((AncientWarriorEntity) entity).m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior) : 0) == 3
                && entity instanceof AncientWarriorEntity _datEntSetS)
            _datEntSetS.setTexture("ancient_warrior3");
    }
}
