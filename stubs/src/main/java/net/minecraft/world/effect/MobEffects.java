// Stand-in for Minecraft: the vanilla effects (as plain effects).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19597_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19598_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19599_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19600_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19601_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19602_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19603_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19604_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19605_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19606_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19607_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19608_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19609_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19610_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19611_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19612_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19613_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19614_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19615_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19616_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19617_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19618_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19619_ = make(MobEffectCategory.NEUTRAL);
	public static final MobEffect f_19620_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19621_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19590_ = make(MobEffectCategory.HARMFUL);
	public static final MobEffect f_19591_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19592_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19593_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19594_ = make(MobEffectCategory.NEUTRAL);
	public static final MobEffect f_19595_ = make(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_216964_ = make(MobEffectCategory.HARMFUL);

	/**
	 * Every effect gets colour 0, no attribute modifiers and no registry id, where each of the
	 * game's effects has its own colour and is registered under an id.
	 */
	private static MobEffect make(MobEffectCategory category) {
		return new MobEffect(category, 0);
	}
}
