// Stand-in for Minecraft: a mob's navigation; with no pathfinding here, it only keeps where the mob wants to go.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private Vec3 wanted;

	public PathNavigation(Mob mob, Level level) {
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		wanted = new Vec3(x, y, z);
		return true;
	}

	public void m_26573_() {
		wanted = null;
	}

	public boolean m_26571_() {
		return wanted == null;
	}

	public Vec3 wanted() {
		return wanted;
	}
}
