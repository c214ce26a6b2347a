/*
 * Defines the mod's world game rules as static keys, grouped by GameRules.Category: SPAWNING holds
 * only boolean switches, MOBS mixes boolean and integer rules, and MISC holds the
 * summonGoldenVillage switch and the black forest settings. Each key pairs a string rule name with
 * a category and a value built by passing a literal to BooleanValue.m_46250_ or
 * IntegerValue.m_46312_.
 */
package net.zennerel.fadg.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * The first reference to this class runs every field initializer below at once; the keys are
 * static and final, so each rule is created a single time per run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FadgModGameRules {
	/**
	 * The quoted string is the rule's identifier in commands and in saved world data, so renaming
	 * it leaves existing worlds with their stored value under the old name; the field name is only
	 * the Java handle.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SUMMON_GOLDEN_VILLAGE = GameRules.m_46189_("summonGoldenVillage", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Integer rules take a whole-number literal, 10 here; this rule pairs with goldenChimeraInfect
	 * on the next line, one a number and the other a switch.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GOLDEN_CHIMERA_INFECT_CHANCE = GameRules.m_46189_("goldenChimeraInfectChance", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.BooleanValue> GOLDEN_CHIMERA_INFECT = GameRules.m_46189_("goldenChimeraInfect", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Every SPAWNING rule in this class is built from true except spawnunknowgod on the next line,
	 * which is built from false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SPAWNCENSORED = GameRules.m_46189_("spawncensored", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWNUNKNOWGOD = GameRules.m_46189_("spawnunknowgod", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_GOLDEN_CHIMERA = GameRules.m_46189_("spawnGoldenChimera", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_GHOST = GameRules.m_46189_("spawnGhost", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_SAYA = GameRules.m_46189_("spawnSaya", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SAPWN_KAWAKAMI_TOMIE = GameRules.m_46189_("sapwnKawakamiTomie", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_KAWAKAMI_TOMIE_BLOOD = GameRules.m_46189_("spawnKawakamiTomieBlood", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_HALFOF_KAWAKAMI_TOMIE = GameRules.m_46189_("spawnHalfofKawakamiTomie", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_GREAT_RABBIT = GameRules.m_46189_("spawnGreatRabbit", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	/**
	 * These three MOBS integer rules are built from 3, 10 and 10; rule strings are matched
	 * exactly, so "cENSOREDchance" must be typed with that capitalisation.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GREAT_RABBIT_BIT_COUNT = GameRules.m_46189_("greatRabbitBitCount", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(3));
	public static final GameRules.Key<GameRules.IntegerValue> RABBIT_CHANGE_TO_GREAT_RABBIT = GameRules.m_46189_("rabbitChangeToGreatRabbit", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.IntegerValue> CENSORE_DCHANCE = GameRules.m_46189_("cENSOREDchance", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_HIRUKO = GameRules.m_46189_("spawnHiruko", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Built from 0, unlike the other integer mob rules, which start from 3 or 10.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> REPENTANCE = GameRules.m_46189_("repentance", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_TOILETGHOST = GameRules.m_46189_("spawnToiletghost", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWN_NINETAILEDFOX = GameRules.m_46189_("spawnNinetailedfox", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SPAWNTURNABLINDEYE = GameRules.m_46189_("spawnturnablindeye", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> TOMIEATK_TOMIE = GameRules.m_46189_("tomieatkTomie", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
	/**
	 * The black forest rules share the blackForest prefix and all sit in MISC; the switch, start
	 * day and trigger day come first, with start and trigger day both built from 21 and
	 * permanently active built from false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> BLACK_FORESTEVENTENABLED = GameRules.m_46189_("blackForesteventenabled", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> BLACK_FORESTEVENTSTARTDAY = GameRules.m_46189_("blackForesteventstartday", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(21));
	public static final GameRules.Key<GameRules.BooleanValue> BLACK_FORESTEVENTPERMANENTLYACTIVE = GameRules.m_46189_("blackForesteventpermanentlyactive", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> BLACK_FORESTEVENTTRIGGERDAY = GameRules.m_46189_("blackForesteventtriggerday", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(21));
	/**
	 * Built from false and followed by three integer coordinate rules, x, y and z, each built from
	 * 0.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> BLACK_FORESTSPAWNFIXED = GameRules.m_46189_("blackForestspawnfixed", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> BLACK_FORESTSPAWNX = GameRules.m_46189_("blackForestspawnx", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> BLACK_FORESTSPAWNY = GameRules.m_46189_("blackForestspawny", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> BLACK_FORESTSPAWNZ = GameRules.m_46189_("blackForestspawnz", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(0));
}
