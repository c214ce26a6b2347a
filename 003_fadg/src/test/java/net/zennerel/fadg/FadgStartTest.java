/*
 * Checks mod start-up end to end in one test. Loading the mod yields a FadgMod instance and a
 * registered church sound. A fresh server carries the mod's game rules at their starting values,
 * and a player's login places the golden village once.
 */
package net.zennerel.fadg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.zennerel.fadg.init.FadgModGameRules;
import net.zennerel.fadg.init.FadgModSounds;

class FadgStartTest {
	@Test
	void loadingTheModConstructsItRegistersItsGameRulesAndJoinsItsHandlers() {
		ModLoader.LoadedMod mod = ModLoader.load();
		assertInstanceOf(FadgMod.class, mod.instance());
		// The sound held by the mod's own registry object must be the same instance the Forge
		// registry returns under fadg:church.
		assertSame(FadgModSounds.CHURCH.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:church")));

		MinecraftServer server = new MinecraftServer();
		GameRules rules = server.m_129900_();
		assertTrue(rules.m_46207_(FadgModGameRules.SUMMON_GOLDEN_VILLAGE));
		assertFalse(rules.m_46207_(FadgModGameRules.SPAWNUNKNOWGOD));
		assertEquals(21, rules.m_46215_(FadgModGameRules.BLACK_FORESTEVENTSTARTDAY));

		// a player logging in runs GoldenVillageProcedure: the golden village is placed once and the rule turns itself off
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.randomUUID(), "Steve"));
		// This login step is what triggers the village placement checked below; before it, the
		// rule was still on.
		server.m_6846_().m_11261_(player);
		assertFalse(rules.m_46207_(FadgModGameRules.SUMMON_GOLDEN_VILLAGE));
		assertEquals(1, server.m_236738_().m_230359_(new ResourceLocation("fadg", "goldenvillage2")).placements().size());
		// The single placement must sit exactly five blocks below the value m_6527_ reports, so
		// changing that offset breaks this equality.
		assertEquals(server.m_129910_().m_6527_() - 5, server.m_236738_().m_230359_(new ResourceLocation("fadg", "goldenvillage2")).placements().get(0).m_123342_());
	}
}
