/*
 * Thrown projectile carrying the POOP item. It runs ShitDanSheWuJiZhongWanJiaShiProcedure on any
 * Player it hits and removes itself after a hit when the level check m_5776_ is false.
 */
package net.zennerel.fadg.entity;

import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.init.FadgModItems;
import net.zennerel.fadg.procedures.ShitDanSheWuJiZhongWanJiaShiProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.PlayMessages;

public class ShitEntity extends ThrowableItemProjectile {
	public ShitEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(FadgModEntities.SHIT.get(), world);
	}

	public ShitEntity(EntityType<? extends ShitEntity> type, Level world) {
		super(type, world);
	}

	public ShitEntity(Level world, LivingEntity entity) {
		// This is the only constructor that passes a LivingEntity thrower to the base class.
		super(FadgModEntities.SHIT.get(), entity, world);
	}

	@Override
	protected Item m_7881_() {
		return FadgModItems.POOP.get();
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// instanceof is false for null, so non-player and missing targets both skip the procedure.
		if (entityHitResult.m_82443_() instanceof Player)
			ShitDanSheWuJiZhongWanJiaShiProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// Removal comes after super.m_6532_, so the base hit handling always runs first, and is
		// skipped whenever m_5776_ returns true.
		if (!this.m_9236_().m_5776_())
			this.m_146870_();
	}
}
