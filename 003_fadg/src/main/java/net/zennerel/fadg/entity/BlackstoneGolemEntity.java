/*
 * Hostile GeckoLib-animated mob that attacks players in melee and keeps a synced texture name and
 * a private attack-cooldown counter. The goal override adds a melee goal, a nearest-player target
 * goal and a retaliation goal on top of the base goals. m_6075_ counts the cooldown down,
 * setAttackCooldown arms it, and isInAttackCooldown reports it. A single "movement" controller
 * picks a walk or idle loop from GeckoLib's AnimationState each frame.
 */
package net.zennerel.fadg.entity;

import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BlackstoneGolemEntity extends Monster implements GeoEntity {
	/**
	 * Synced string naming the texture. m_8097_ seeds it with "blackstone_golem", and here only
	 * getTexture reads it, since this class has no setter.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BlackstoneGolemEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Ticks left in the attack cooldown, where 0 means none. A negative value from
	 * setAttackCooldown is never decremented and reads as no cooldown.
	 */
	private int attackCooldown = 0;

	public BlackstoneGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FadgModEntities.BLACKSTONE_GOLEM.get(), world);
	}

	public BlackstoneGolemEntity(EntityType<BlackstoneGolemEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "blackstone_golem");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The melee goal gets speed modifier 1.2 and false for following an unseen target. The
		// target goals look for Player instances at 2 and for whoever hurt the golem at 3.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Decrements only while positive, so the counter stops at 0. For example, after
		// setAttackCooldown(20), twenty calls here bring it back to 0 and isInAttackCooldown turns
		// false.
		if (this.attackCooldown > 0)
			this.attackCooldown--;
		this.m_6210_();
	}

	public boolean isInAttackCooldown() {
		return this.attackCooldown > 0;
	}

	public void setAttackCooldown(int ticks) {
		this.attackCooldown = ticks;
	}

	public static void init() {
	}

	/**
	 * Starts from Mob's base builder and overrides six attributes with 0.25, 600, 20, 70, 64 and
	 * 1, returning the builder unbuilt.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 600);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 70);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The walk loop "zou" plays when GeckoLib reports movement or when the limb swing amount
		// falls outside the open range -0.15 to 0.15. A swing of 0.2 while standing still still
		// picks "zou", and 0.1 without movement picks "ting".
		if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("zou"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("ting"));
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// The death counter is compared with ==, so removal with KILLED and the m_21226_ call
		// happen once, on the 20th call of this override.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The 4 is GeckoLib's transition time in ticks when this controller switches between "zou"
		// and "ting".
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
