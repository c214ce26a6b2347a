/*
 * Declares the mod's custom game rules as static keys that other code can read to switch mob
 * spawning, chimera infection and village generation. Each key pairs a rule name string with a
 * GameRules category and a default built from the value passed in. Every boolean rule here
 * defaults to true except spawnunknowgod.
 */
package net.zennerel.fadg.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

//全局变量
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FadgModGameRules {
    /**
     * The string, not the field name, is what players type with /gamerule and what worlds save, so
     * changing it makes old worlds fall back to the default.
     */
    public static final GameRules.Key<GameRules.BooleanValue> SUMMON_GOLDEN_VILLAGE = GameRules.m_46189_("summonGoldenVillage", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));

    /**
     * Integer rule with a default of 10; nothing shown bounds it, so any integer a player sets is
     * kept as is.
     */
    public static final GameRules.Key<GameRules.IntegerValue> GOLDEN_CHIMERA_INFECT_CHANCE = GameRules.m_46189_("goldenChimeraInfectChance", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(10));
    public static final GameRules.Key<GameRules.BooleanValue> GOLDEN_CHIMERA_INFECT = GameRules.m_46189_("goldenChimeraInfect", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.BooleanValue> SPAWNCENSORED = GameRules.m_46189_("spawncensored", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    /**
     * The only spawning rule here that starts as false, so it reads false in new worlds until
     * someone sets it.
     */
    public static final GameRules.Key<GameRules.BooleanValue> SPAWNUNKNOWGOD = GameRules.m_46189_("spawnunknowgod", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(false));
    public static final GameRules.Key<GameRules.BooleanValue> SPAWN_GOLDEN_CHIMERA = GameRules.m_46189_("spawnGoldenChimera", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    public static final GameRules.Key<GameRules.BooleanValue> SPAWN_GHOST = GameRules.m_46189_("spawnGhost", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    public static final GameRules.Key<GameRules.BooleanValue> SPAWN_SAYA = GameRules.m_46189_("spawnSaya", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    /**
     * The rule string keeps the same sapwn spelling as the field; commands and saved worlds match
     * on this exact string.
     */
    public static final GameRules.Key<GameRules.BooleanValue> SAPWN_KAWAKAMI_TOMIE = GameRules.m_46189_("sapwnKawakamiTomie", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    public static final GameRules.Key<GameRules.BooleanValue> SPAWN_KAWAKAMI_TOMIE_BLOOD = GameRules.m_46189_("spawnKawakamiTomieBlood", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    public static final GameRules.Key<GameRules.BooleanValue> SPAWN_HALFOF_KAWAKAMI_TOMIE = GameRules.m_46189_("spawnHalfofKawakamiTomie", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
}
