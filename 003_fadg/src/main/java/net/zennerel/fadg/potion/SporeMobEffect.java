/*
 * Harmful mob effect with no custom behavior; the second constructor argument is a fixed int.
 */
package net.zennerel.fadg.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SporeMobEffect extends MobEffect {
	public SporeMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
