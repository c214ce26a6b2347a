package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.UnknowGodEntity;
import net.minecraft.world.entity.Entity;

public class UnknowGodDangShiTiChuShiShengChengShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.5) {
			if (entity instanceof UnknowGodEntity animatable)
				animatable.setTexture("xs1");
		} else if (Math.random() < 0.5) {
			if (entity instanceof UnknowGodEntity animatable)
				animatable.setTexture("xs2");
		}
	}
}
