/*
 * Spider-based hostile mob that keeps Spider's own goals and adds melee attack, player targeting
 * and retaliation. Once the base spawn-setup work is finished, it runs
 * HirukoShiTiChuShiShengChengShiProcedure on itself.
 */
package net.zennerel.fadg.entity;

import javax.annotation.Nullable;

import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.procedures.HirukoShiTiChuShiShengChengShiProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class HirukoEntity extends Spider {
	/**
	 * The spawn packet is not read. The registered HIRUKO type is fetched, and the other
	 * constructor does the setup.
	 */
	public HirukoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FadgModEntities.HIRUKO.get(), world);
	}

	public HirukoEntity(EntityType<HirukoEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8099_() {
		// Calling super first keeps the goals Spider registers. These three are added alongside at
		// priorities 1 to 3, with the same settings BlackstoneGolemEntity uses.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base result is computed before the procedure runs and is returned unchanged, so the
		// procedure cannot replace it.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		HirukoShiTiChuShiShengChengShiProcedure.execute(world, this);
		return retval;
	}

	public static void init() {
	}
}
