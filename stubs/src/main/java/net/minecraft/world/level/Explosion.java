// Stand-in for Minecraft: an explosion; it breaks the blocks in its radius that are weaker than it and hurts the entities near it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final Level.ExplosionInteraction interaction;

	Explosion(Level level, Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}

	public Vec3 getPosition() {
		return new Vec3(x, y, z);
	}

	public void m_46061_() {
		if (level.m_5776_())
			return;
		int r = (int) Math.ceil(radius);
		if (interaction != Level.ExplosionInteraction.NONE) {
			// Blocks break at once, with drops, by a fixed sphere and resistance test, unlike
			// Minecraft's randomized rays, which only collect blocks for a later step.
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						if (dx * dx + dy * dy + dz * dz > radius * radius)
							continue;
						BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
						if (level.m_8055_(pos).m_60734_() != Blocks.f_50016_ && level.m_8055_(pos).m_60734_().m_7325_() < radius * 5)
							level.m_46961_(pos, true);
					}
		}
		double reach = radius * 2;
		DamageSource damage = new DamageSource(level.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268565_), source);
		// Forge fires ExplosionEvent.Detonate with the entities the explosion reaches; those taken off the list are spared
		java.util.List<Entity> affected = level.m_6249_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.ExplosionEvent.Detonate(level, this, affected));
		for (Entity e : affected) {
			// Damage has no exposure or randomness here, unlike Minecraft, which scales it by how
			// much of the entity the blast can see.
			double dist = Math.sqrt(e.m_20182_().m_82557_(getPosition())) / reach;
			if (dist <= 1)
				e.m_6469_(damage, (float) ((1 - dist) * (1 - dist) * 7 * reach + 1));
		}
	}
}
