// Stand-in for Minecraft: a mob's move control (no physics here, so it moves nothing).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	public MoveControl(Mob mob) {
	}
}
