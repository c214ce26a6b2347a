package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.GhostEntity;
import net.minecraft.world.entity.Entity;

public class GhostDangShiTiChuShiShengChengShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("1");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("2");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("3");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("4");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("5");
		}
	}
}
