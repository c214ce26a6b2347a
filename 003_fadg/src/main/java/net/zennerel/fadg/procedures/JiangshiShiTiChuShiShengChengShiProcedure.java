/*
 * Picks one of five texture names for a newly created JiangshiEntity by five independent random
 * rolls, and leaves other entities untouched.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.JiangshiEntity;
import net.minecraft.world.entity.Entity;

public class JiangshiShiTiChuShiShengChengShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each roll has a 20% chance, and a later success overwrites an earlier one, so the last
		// hit wins. jiangshi_5 wins 20% of the time, while "jiangshi" wins only 0.2 × 0.8^4 ≈
		// 8.2%. With probability 0.8^5 ≈ 32.8% no roll hits and the texture stays unchanged.
		if (Math.random() < 0.2) {
			if (entity instanceof JiangshiEntity _datEntSetS)
				_datEntSetS.setTexture("jiangshi");
		}
		if (Math.random() < 0.2) {
			if (entity instanceof JiangshiEntity _datEntSetS)
				_datEntSetS.setTexture("jiangshi_2");
		}
		if (Math.random() < 0.2) {
			if (entity instanceof JiangshiEntity _datEntSetS)
				_datEntSetS.setTexture("jiangshi_3");
		}
		if (Math.random() < 0.2) {
			if (entity instanceof JiangshiEntity _datEntSetS)
				_datEntSetS.setTexture("jiangshi_4");
		}
		if (Math.random() < 0.2) {
			if (entity instanceof JiangshiEntity _datEntSetS)
				_datEntSetS.setTexture("jiangshi_5");
		}
	}
}
