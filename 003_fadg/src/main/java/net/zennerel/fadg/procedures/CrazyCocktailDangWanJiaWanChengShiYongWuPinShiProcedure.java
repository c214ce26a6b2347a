/*
 * Gives a living entity every effect in a fixed list for 200 ticks at the lowest amplifier. If the
 * entity is a server player, it also completes two vanilla nether advancements by awarding each of
 * their criteria. execute is the entry point, and grantAdvancement looks each advancement up on
 * the player's server.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CrazyCocktailDangWanJiaWanChengShiYongWuPinShiProcedure {

	/**
	 * execute applies these in array order and uses each entry as given, with no check for
	 * duplicates.
	 */
	private static final MobEffect[] ALL_EFFECTS = new MobEffect[]{
        MobEffects.f_19617_,
        MobEffects.f_19594_,
        MobEffects.f_19610_,
        MobEffects.f_19592_,
        MobEffects.f_216964_,
        MobEffects.f_19593_,
        MobEffects.f_19607_,
		MobEffects.f_19619_,
		MobEffects.f_19598_,
		MobEffects.f_19616_,
		MobEffects.f_19595_,
		MobEffects.f_19612_,
		MobEffects.f_19602_,
		MobEffects.f_19601_,
		MobEffects.f_19609_,
		MobEffects.f_19603_,
		MobEffects.f_19620_,
		MobEffects.f_19621_,
		MobEffects.f_19599_,
		MobEffects.f_19604_,
		MobEffects.f_19611_,
		MobEffects.f_19614_,
		MobEffects.f_19605_,
		MobEffects.f_19606_,
		MobEffects.f_19618_,
		MobEffects.f_19591_,
		MobEffects.f_19597_,
		MobEffects.f_19596_,
		MobEffects.f_19600_,
		MobEffects.f_19590_,
		MobEffects.f_19608_,
		MobEffects.f_19613_,
		MobEffects.f_19615_,
};

	public static void execute(Entity entity) {
		// A null or non-living entity is ignored with no effect.
		if (entity == null || !(entity instanceof LivingEntity _livingEntity)) return;

		if (_livingEntity.m_9236_().m_5776_()) return; // 只在服务端执行

		for (MobEffect effect : ALL_EFFECTS) {
			// 200 ticks is 10 seconds at 20 ticks per second, and amplifier 0 means level I.
			_livingEntity.m_7292_(new MobEffectInstance(effect, 200, 0));
		}

		if (entity instanceof ServerPlayer serverPlayer) {
			// Both grants run only when the player's level is a ServerLevel.
			if (serverPlayer.m_9236_() instanceof ServerLevel) {
				grantAdvancement(serverPlayer, "minecraft:nether/all_potions");
				grantAdvancement(serverPlayer, "minecraft:nether/all_effects");
			}
		}
	}

	private static void grantAdvancement(ServerPlayer player, String advancementId) {
		Advancement advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation(advancementId));
		// An id the server doesn't know returns quietly, so the second grant still runs.
		if (advancement == null) return;

		AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
		// A finished advancement is skipped. Otherwise every criterion the progress lists is
		// awarded, which completes it.
		if (!progress.m_8193_()) {
			for (String criteria : progress.m_8219_()) {
				player.m_8960_().m_135988_(advancement, criteria);
			}
		}
	}
}
