// Stand-in for Minecraft: the vanilla damage sources the mod asks for.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registryAccess) {
		this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
	}

	private DamageSource source(ResourceKey<DamageType> key) {
		return new DamageSource(damageTypes.m_246971_(key));
	}

	/**
	 * Each call builds a new source here, where the game's class makes this one once and hands
	 * back that same object.
	 */
	public DamageSource m_268989_() {
		return source(DamageTypes.f_268671_);
	}

	public DamageSource m_269264_() {
		return source(DamageTypes.GENERIC);
	}

	public DamageSource m_269341_() {
		return source(DamageTypes.OUT_OF_WORLD);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource(damageTypes.m_246971_(DamageTypes.f_268566_), mob);
	}
}
