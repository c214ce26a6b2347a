// Stand-in for Minecraft: ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	private static final EntityType<ArmorStand> TYPE = EntityType.Builder.<ArmorStand>m_20704_(ArmorStand::new, net.minecraft.world.entity.MobCategory.MISC).m_20699_(0.5F, 1.975F).m_20712_("armor_stand");

	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
		super(type, level);
	}

	public ArmorStand(Level level, double x, double y, double z) {
		this(TYPE, level);
		m_6034_(x, y, z);
	}
}
