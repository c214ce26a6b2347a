// Stand-in for Minecraft: a thrown projectile drawn as an item; its tick moves it and hits the first living entity in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	protected abstract Item m_7881_();

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(m_7881_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Unlike Minecraft's throwable tick, this moves by the full motion with no gravity, drag
		// or block hits.
		Vec3 from = m_20182_();
		Vec3 to = from.m_82549_(m_20184_());
		AABB box = new AABB(from, to).m_82400_(1.0);
		EntityHitResult hit = ProjectileUtil.m_37304_(m_9236_(), this, from, to, box,
				e -> e instanceof LivingEntity && e != m_19749_() && e.m_6084_());
		if (hit != null)
			m_6532_(hit);
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
	}
}
