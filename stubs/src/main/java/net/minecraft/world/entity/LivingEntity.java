// Stand-in for Minecraft: a living entity with health, attributes and effects; hurt, death and ticks fire Forge's events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final RandomSource random = RandomSource.m_216327_();
	private float health;
	private boolean dead;
	private LivingEntity lastHurtByMob;
	private LivingEntity lastHurtMob;
	private final Map<EquipmentSlot, ItemStack> equipment = new java.util.EnumMap<>(EquipmentSlot.class);
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	public int f_20919_;
	public float f_20883_, f_20885_; // the body's and the head's yaw

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		this.health = m_21233_();
	}

	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	public float m_6080_() {
		return f_20885_;
	}

	// a living entity looks where its head turns
	public float m_5675_(float partialTick) {
		return f_20885_;
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public RandomSource m_217043_() {
		return random;
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	/**
	 * Heals with no Forge heal event, unlike Minecraft with Forge, where a listener can change or
	 * cancel the amount.
	 */
	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !m_21224_();
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/**
	 * Only shrinks the stack by one, unlike Minecraft, which also plays the eating sound and
	 * applies the food's effects.
	 */
	public ItemStack m_5584_(Level level, ItemStack stack) {
		stack.m_41774_(1);
		return stack;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	public boolean m_147207_(MobEffectInstance effect, Entity source) {
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), new MobEffectInstance(effect));
			return true;
		}
		return old.m_19558_(effect);
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	/**
	 * Damage goes straight to health: this stub skips the armor, resistance and hurt cooldown that
	 * Minecraft applies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || m_21224_() || m_20147_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		amount = hurt.getAmount();
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			attacker.m_21335_(this);
		}
		LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(damage))
			return false;
		amount = damage.getAmount();
		if (amount > 0)
			m_21153_(health - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/**
	 * A cancelled death lifts zero health to the smallest positive float, which Minecraft does not
	 * do; drops always get looting 0.
	 */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			if (health <= 0 && !dead)
				health = Float.MIN_VALUE;
			return;
		}
		dead = true;
		Entity killer = source.m_7639_();
		if (killer != null)
			killer.m_5993_(this, 0, source);
		if (!m_9236_().m_5776_())
			m_7472_(source, 0, killer instanceof Player);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_()) {
			m_142687_(RemovalReason.KILLED);
			m_21226_();
		}
	}

	protected void m_21226_() {
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity target) {
		lastHurtMob = target instanceof LivingEntity living ? living : null;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/**
	 * Fires the change event at once on each set, whereas Minecraft with Forge compares equipment
	 * and fires it on the next tick.
	 */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		ItemStack old = m_6844_(slot);
		equipment.put(slot, stack);
		if (old != stack && !(old.m_41619_() && stack.m_41619_()))
			MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, old, stack));
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public void m_6672_(InteractionHand hand) {
		usedItemHand = hand;
	}

	public InteractionHand m_7655_() {
		return usedItemHand;
	}

	public void m_21203_() {
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	protected void m_6138_() {
	}

	protected void m_7324_(Entity other) {
	}

	public void m_8107_() {
	}

	/**
	 * Always teleports and returns true; Minecraft looks for a safe spot near the target and can
	 * fail.
	 */
	public boolean m_20984_(double x, double y, double z, boolean particles) {
		m_6021_(x, y, z);
		return true;
	}

	/**
	 * No Forge knockback event, and the upward push applies even in the air, where Minecraft keeps
	 * the vertical speed.
	 */
	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		Vec3 motion = m_20184_();
		Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		m_20334_(motion.f_82479_ / 2 - push.f_82479_, Math.min(0.4, motion.f_82480_ / 2 + strength), motion.f_82481_ / 2 - push.f_82481_);
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (!m_21224_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_21224_())
			m_6153_();
		for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
			if (!effect.m_19552_(this))
				activeEffects.remove(effect.m_19544_());
		}
	}
}
