/*
 * Defines a large boss mob that holds the world time near 13000 while alive, plays GeckoLib
 * animations, and fights through an inner goal that rotates through five timed attacks. The goal's
 * start method picks the next attack and writes its animation name both to animationprocedure and
 * to the synced ANIMATION value. Its tick counts attackTimer, teleports next to a target more than
 * 15 blocks away, calls performAttack at the attack's trigger tick and ends the attack at its
 * total duration. endAttack clears the shared attack fields on the outer class and stamps
 * lastAttackEndTime, which the goal's start check reads as a 100-tick cooldown. On the client, the
 * entity tick copies the synced name into animationprocedure, which the two animation controllers
 * read to choose between the idle loop and an attack clip. hasAnyPlayerNotCompleted ties damage
 * intake, the ATK5 attack and teleporting to whether online players hold certain vanilla
 * advancements.
 */
package net.zennerel.fadg.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.procedures.ChickenimmProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ApocalypseChickenEntity extends PathfinderMob implements GeoEntity {
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ApocalypseChickenEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced attack animation name. The goal writes it on the server and the client tick copies it
     * into animationprocedure; the default and reset value "undefined" is ignored by that copy.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ApocalypseChickenEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Synced texture name, saved and loaded under the "Texture" key so a changed texture survives
     * a reload.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ApocalypseChickenEntity.class, EntityDataSerializers.f_135030_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * "empty" means no attack clip is wanted: movementPredicate loops the idle clip only in that
     * state, and procedurePredicate stops its controller.
     */
    public String animationprocedure = "empty";

    /**
     * Progress is refreshed each server step in m_8024_ as the ratio m_21223_ / m_21233_, and
     * players are passed to it as they start and stop tracking the entity.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.NOTCHED_20);

    // 攻击相关字段
    private int attackTimer;
    /**
     * Attack state lives on the outer entity so the inner goal, the ATK5 gate and endAttack all
     * share one copy; currentAttack being non-null is what keeps the goal running.
     */
    private AttackType currentAttack;
    private LivingEntity attackTarget;
    private long lastAttackEndTime;
    /**
     * Compared against the difference between m_46467_ and lastAttackEndTime; for example an
     * attack ending at 1000 allows the next one from 1100 on.
     */
    private static final int ATTACK_COOLDOWN = 100; // 攻击后等待的tick数
    private static final int SEARCH_RANGE = 64;
    /**
     * The goal tick calls teleportToTarget on every tick where m_20270_ to the target exceeds this
     * value.
     */
    private static final double TELEPORT_DISTANCE = 15.0;
    /**
     * Drives the teleport landing angle and radius and the scatter of ray particles.
     */
    private final Random random = new Random();

    /**
     * Order matters: the goal walks this list by index, and ATK5 is appended only while
     * isFiveAndTeleportAllowed holds.
     */
    private enum AttackType {
        ATK1, ATK2, ATK3, ATK4, ATK5
    }

    /**
     * Client-side spawn constructor; it ignores the packet contents and builds the entity from the
     * registered type.
     */
    public ApocalypseChickenEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(FadgModEntities.APOCALYPSE_CHICKEN.get(), world);
    }

    public ApocalypseChickenEntity(EntityType<ApocalypseChickenEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6f);
        this.m_21530_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: ANIMATION starts as "undefined" so the client tick skips it until the goal
        // sets a real clip name.
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "the_apocalypse_chicken");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The two targeting goals go into f_21346_ and the float and attack goals into f_21345_;
        // the nearest-target search filters every candidate through isValidTarget.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isValidTarget));
        this.f_21345_.m_25352_(3, new ApocalypseChickenAttackGoal());
    }

    /**
     * Rejects null, players for whom m_7500_ or m_5833_ is true, types without a registry id, and
     * five listed fadg ids. For example a "fadg:judgementchicken" is refused while an unlisted id
     * such as "minecraft:zombie" passes.
     */
    private boolean isValidTarget(@Nullable LivingEntity target) {
        if (target == null) return false;
        if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) return false;
        EntityType<?> type = target.m_6095_();
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        if (id == null) return false;
        String path = id.toString();
        return !path.equals("fadg:bigchiken") &&
            !path.equals("fadg:apocalypse_chicken") &&
            !path.equals("fadg:judgementchicken") &&
            !path.equals("fadg:punishingchicken") &&
            !path.equals("fadg:blackforestportal");
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Sound ids without a namespace resolve under "minecraft", so ambient, step, hurt and death
     * all reuse chicken sounds looked up on each call.
     */
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.ambient"));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.step")), 0.15f, 1.0f);
    }

    public SoundEvent m_7975_(DamageSource source) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.death"));
    }

    /**
     * Returns false on the client side or without a server, true with a console line when the
     * advancement id is not found, true as soon as one online player lacks completion, and false
     * when every player has it. With no players online the loop does not run and the result is
     * false, which opens every gate that uses it.
     */
    private boolean hasAnyPlayerNotCompleted(ResourceLocation advancementId) {
        if (m_9236_().m_5776_()) return false;
        ServerLevel serverLevel = (ServerLevel) m_9236_();
        MinecraftServer server = serverLevel.m_7654_();
        if (server == null) return false;
        Advancement advancement = server.m_129889_().m_136041_(advancementId);
        if (advancement == null) {
            System.out.println("[ApocalypseChicken] Advancement not found: " + advancementId + ", assuming not completed.");
            return true;
        }
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
            if (!progress.m_8193_()) return true;
        }
        return false;
    }

    /**
     * Shared gate for ATK5 and teleporting, both allowed while any online player still lacks the
     * all_potions advancement.
     */
    private boolean isFiveAndTeleportAllowed() {
        return hasAnyPlayerNotCompleted(new ResourceLocation("minecraft:nether/all_potions"));
    }

    @Override
public boolean m_6469_(DamageSource source, float amount) {
    // Ten listed damage types, plus any damage whose direct entity is a thrown potion or an area
    // effect cloud, are refused before any advancement is checked.
    if (source.m_276093_(DamageTypes.f_268631_)) return false;
    if (source.m_7640_() instanceof ThrownPotion ||
            source.m_7640_() instanceof AreaEffectCloud) {
        return false;
    }
    if (source.m_276093_(DamageTypes.f_268671_)) return false;
    if (source.m_276093_(DamageTypes.f_268585_)) return false;
    if (source.m_276093_(DamageTypes.f_268722_)) return false;
    if (source.m_276093_(DamageTypes.f_268450_)) return false;
    if (source.m_276093_(DamageTypes.f_268565_)) return false;
    if (source.m_276093_(DamageTypes.f_268526_)) return false;
    if (source.m_276093_(DamageTypes.f_268482_)) return false;
    if (source.m_276093_(DamageTypes.f_268493_)) return false;
    if (source.m_276093_(DamageTypes.f_268641_)) return false;
    // Either of the two types counts as melee. Melee is refused while anyone lacks kill_dragon,
    // everything else while anyone lacks create_full_beacon.
    boolean isMelee = source.m_276093_(DamageTypes.f_268566_) || source.m_276093_(DamageTypes.f_268464_);
    if (isMelee) {
        if (hasAnyPlayerNotCompleted(new ResourceLocation("minecraft:end/kill_dragon"))) return false;
    } else {
        if (hasAnyPlayerNotCompleted(new ResourceLocation("minecraft:nether/create_full_beacon"))) return false;
    }
    // Once a hit gets past the gates, it is capped while anyone lacks all_potions; for example a
    // 50-point hit becomes 20, and it goes through in full once every online player has the
    // advancement.
    if (hasAnyPlayerNotCompleted(new ResourceLocation("minecraft:nether/all_potions"))) {
        amount = Math.min(amount, 20.0f); // 严格限制为 20
    }
    return super.m_6469_(source, amount);
}

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", getTexture());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The key check keeps the "the_apocalypse_chicken" default for saves that hold no texture.
        if (compound.m_128441_("Texture")) setTexture(compound.m_128461_("Texture"));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // ChickenimmProcedure runs on every tick on both sides, after the parent tick and before
        // the client animation sync.
        ChickenimmProcedure.execute(this);
        m_6210_();
        if (m_9236_().m_5776_()) {
            String synced = getSyncedAnimation();
            // A name that equals "undefined" or the current local value is not copied, so the
            // local value changes only when the server sends a different clip name.
            if (!synced.equals("undefined") && !synced.equals(this.animationprocedure)) {
                this.animationprocedure = synced;
            }
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The same 4-wide, 5-tall box is returned for every pose.
        return EntityDimensions.m_20398_(4.0f, 5.0f);
    }

    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    /**
     * Visits every registered game rule through m_46164_ and keeps the one whose m_46328_ id is
     * "doDaylightCycle". It returns null if no rule matches, and the full walk is repeated on each
     * call.
     */
    private GameRules.Key<GameRules.BooleanValue> getDaylightCycleKey() {
        AtomicReference<GameRules.Key<GameRules.BooleanValue>> keyRef = new AtomicReference<>();
        GameRules.m_46164_(new GameRules.GameRuleTypeVisitor() {
            @Override
            public <T extends GameRules.Value<T>> void m_6889_(GameRules.Key<T> key, GameRules.Type<T> type) {
                if (key.m_46328_().equals("doDaylightCycle")) {
                    // The unchecked cast assumes the matched rule holds a boolean value.
                    keyRef.set((GameRules.Key<GameRules.BooleanValue>) key);
                }
            }
        });
        return keyRef.get();
    }

    @Override
    public void m_8024_() {
        super.m_8024_();
        // For example 250 of 1000 health shows the bar at 0.25.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
        if (!this.m_9236_().m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            GameRules gameRules = serverLevel.m_46469_();
            GameRules.Key<GameRules.BooleanValue> dayKey = getDaylightCycleKey();
            if (dayKey != null) {
                // Each server step turns the daylight-cycle rule off if it reads true; m_6667_
                // turns it back on when the boss dies.
                if (gameRules.m_46207_(dayKey)) {
                    gameRules.m_46170_(dayKey).m_46246_(false, serverLevel.m_7654_());
                }
                long targetTime = 13000L;
                long margin = 100L;
                long currentTime = serverLevel.m_46468_();
                // The ±100 window leaves times from 12900 to 13100 alone; a time of 14000 is reset
                // to 13000, while 12950 is kept.
                if (currentTime < targetTime - margin || currentTime > targetTime + margin) {
                    serverLevel.m_8615_(targetTime);
                }
            }
        }
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // The rule restore and the twilight drop happen before the parent death handling, and only
        // on the server side.
        if (!this.m_9236_().m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            GameRules gameRules = serverLevel.m_46469_();
            GameRules.Key<GameRules.BooleanValue> dayKey = getDaylightCycleKey();
            if (dayKey != null && !gameRules.m_46207_(dayKey)) {
                gameRules.m_46170_(dayKey).m_46246_(true, serverLevel.m_7654_());
            }
            ItemStack twilightStack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fadg", "twilight")));
            // The m_41619_ check skips the drop when the looked-up item yields an empty stack.
            if (!twilightStack.m_41619_()) {
                this.m_19983_(twilightStack);
            }
        }
        super.m_6667_(cause);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_21203_();
    }

    public static void init() {
    }

    /**
     * Builds on the base Mob.m_21552_ builder; 1000.0 is set for both f_22276_ and f_22278_, and
     * 128.0 for f_22277_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1000.0);
        builder = builder.m_22268_(Attributes.f_22284_, 100.0);
        builder = builder.m_22268_(Attributes.f_22281_, 3.0);
        builder = builder.m_22268_(Attributes.f_22277_, 128.0);
        builder = builder.m_22268_(Attributes.f_22278_, 1000.0);
        return builder;
    }

    private PlayState movementPredicate(AnimationState event) {
        // The idle clip "ting" loops only while no attack clip is requested; returning STOP
        // otherwise leaves the procedure controller to play alone.
        if (this.animationprocedure.equals("empty")) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("ting"));
        }
        return PlayState.STOP;
    }

    /**
     * Last clip name seen by procedurePredicate, used to detect when the requested clip has
     * changed.
     */
    String prevAnim = "empty";

    private PlayState procedurePredicate(AnimationState event) {
        // Plays when a clip is requested and either the controller has stopped or the name differs
        // from prevAnim. A new name forces a reset so the clip starts from its first frame instead
        // of blending into the old one.
        if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
                || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
            if (!this.animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            // A clip that has finished leaves the controller STOPPED, so the local request is
            // cleared to "empty" and the controller is reset for the next clip.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        // For example, after the goal sets "atk", the first call resets and plays it and stores
        // "atk" here, so later calls with the same name just continue.
        prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    protected void m_6153_() {
        // The counter goes up once per call and the entity is removed when it reaches exactly 20,
        // which is one second at the standard 20 ticks per second.
        f_20919_++;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a 4-tick transition; "movement" carries the idle loop and
        // "procedure" carries attack clips.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
   /**
    * Non-static inner goal, so it reads and writes the outer attack fields and calls outer methods
    * such as m_9236_ and setAnimation directly.
    */
   public class ApocalypseChickenAttackGoal extends Goal {
    private int lastAttackIndex = -1;
    /**
     * It is incremented before use, so with four types the first attack is index 1 (ATK2), then
     * ATK3, ATK4, ATK1. If the list shrinks from five to four while the index is 4, (4 + 1) % 4
     * gives 1.
     */
    private int nextAttackIndex = 0;

    @Override
    public boolean m_8036_() {
        // lastAttackEndTime starts at 0, and for example an attack ended at tick 1000 blocks this
        // check until tick 1100.
        if (m_9236_().m_46467_() - lastAttackEndTime < ATTACK_COOLDOWN) return false;
        // Caches m_5448_ into the shared attackTarget, which the start, tick and attack methods
        // then use.
        attackTarget = m_5448_();
        return attackTarget != null && attackTarget.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        // Runs until endAttack clears currentAttack, whether that comes from duration, target loss
        // or the goal being stopped.
        return currentAttack != null;
    }

    /**
     * Four types are always listed; ATK5 is added last only while the shared advancement gate
     * allows it.
     */
    private List<AttackType> getAvailableTypes() {
        List<AttackType> list = new ArrayList<>();
        list.add(AttackType.ATK1);
        list.add(AttackType.ATK2);
        list.add(AttackType.ATK3);
        list.add(AttackType.ATK4);
        if (isFiveAndTeleportAllowed()) list.add(AttackType.ATK5);
        return list;
    }

    @Override
    public void m_8056_() {
        List<AttackType> available = getAvailableTypes();
        if (available.isEmpty()) {
            endAttack();
            return;
        }
        nextAttackIndex = (nextAttackIndex + 1) % available.size();
        currentAttack = available.get(nextAttackIndex);
        attackTimer = 0;

        String animName = getAnimationName(currentAttack);
        if (animName != null) {
            // The local field drives animation on this side, while the synced value reaches
            // clients through the entity tick.
            animationprocedure = animName;
            setAnimation(animName);
        }

        // Calls m_26573_ on m_21573_(), then passes the target to m_21563_().m_24960_ with 30.0
        // limits; the tick repeats that call every tick.
        m_21573_().m_26573_();
        if (attackTarget != null) {
            m_21563_().m_24960_(attackTarget, 30.0f, 30.0f);
        }
    }

    @Override
    public void m_8037_() {
        if (currentAttack == null) return;

        if (attackTarget == null || !attackTarget.m_6084_()) {
            endAttack();
            return;
        }

        m_21563_().m_24960_(attackTarget, 30.0f, 30.0f);
        // attackTimer counts from 1 on the first tick after start, so the trigger and duration
        // ticks count from there.
        attackTimer++;

        double dist = m_20270_(attackTarget);
        // Checked every tick, so a target that stays far away can cause repeated teleports within
        // one attack when the gate allows them.
        if (dist > TELEPORT_DISTANCE) {
            teleportToTarget();
        }

        int triggerTick = getTriggerTick(currentAttack);
        // Exact equality fires each attack once; for example ATK1 hits at tick 33 and ends at 50.
        if (attackTimer == triggerTick) {
            performAttack(currentAttack);
        }

        int totalDuration = getTotalDuration(currentAttack);
        if (attackTimer >= totalDuration) {
            endAttack();
        }
    }

    @Override
    public void m_8041_() {
        // Going through endAttack here also stamps the cooldown when the goal is stopped early.
        endAttack();
    }

    /**
     * Resets the shared state. Writing "undefined" to ANIMATION makes the client tick ignore it,
     * and the time stamp starts the 100-tick cooldown.
     */
    private void endAttack() {
        currentAttack = null;
        attackTimer = 0;
        lastAttackEndTime = m_9236_().m_46467_();
        animationprocedure = "empty";
        setAnimation("undefined");
        attackTarget = null;
    }

    private void teleportToTarget() {
        // Teleporting requires the advancement gate, a target, and the server side.
        if (!isFiveAndTeleportAllowed() || attackTarget == null || m_9236_().m_5776_()) return;
        Vec3 targetPos = attackTarget.m_20182_();
        double angle = random.nextDouble() * 2 * Math.PI;
        // Picks a random point on a ring 5 to 15 blocks from the target at its height; for example
        // angle 0 and radius 10 around x = 100 gives x = 110.
        double radius = 5 + random.nextDouble() * 10;
        double x = targetPos.f_82479_ + radius * Math.cos(angle);
        double z = targetPos.f_82481_ + radius * Math.sin(angle);
        double y = targetPos.f_82480_;
        // The int cast truncates toward zero, so -3.7 becomes -3 and negative coordinates shift
        // one block toward zero.
        BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
        // Moves down while the block below fails m_280296_ and the position is above m_141937_;
        // reaching that floor falls back to the target's own block position.
        while (!m_9236_().m_8055_(pos.m_7495_()).m_280296_() && pos.m_123342_() > m_9236_().m_141937_()) {
            pos = pos.m_7495_();
        }
        if (pos.m_123342_() <= m_9236_().m_141937_()) {
            pos = attackTarget.m_20183_();
        }
        // The sound and particles play only when m_20984_ returns true. They use the entity's
        // position read after that call, with the landing point at the block centre one block up.
        if (m_20984_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, true)) {
            m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1f, 1f);
            if (m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123760_, m_20185_(), m_20186_() + 1.0, m_20189_(), 50, 0.5, 0.5, 0.5, 0.1);
            }
        }
    }

    // 使用 DustParticleOptions 发射黄色圆柱形射线
    private void fireYellowRay(LivingEntity target) {
        // Draws a particle beam from 6 blocks above the boss to the target's m_20192_ height, then
        // applies two hits. It returns early off the server, for a missing or dead target, or when
        // the span is under 0.1 or over 32 blocks.
        if (!(m_9236_() instanceof ServerLevel serverLevel)) return;
        if (target == null || !target.m_6084_()) return;

        // 射线起点：实体位置上方 6 格
        Vec3 start = new Vec3(m_20185_(), m_20186_() + 6.0, m_20189_());
        Vec3 end = new Vec3(target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_());
        Vec3 direction = end.m_82546_(start);
        double distance = direction.m_82553_();
        if (distance < 0.1) return; // 避免多余计算
        if (distance > 32) return; // 超过最大距离不发射
        direction = direction.m_82541_();

        // 正交基底
        Vec3 up = new Vec3(0, 1, 0);
        // right and up span the plane across the beam; when the beam points straight up or down
        // the cross product collapses, so the x axis is used instead.
        Vec3 right = direction.m_82537_(up).m_82541_();
        if (right.m_82556_() < 0.001) right = new Vec3(1, 0, 0);
        up = right.m_82537_(direction).m_82541_();

        // 圆柱参数：固定半径
        int steps = (int)(distance / 0.3); // 步长 0.3 格
        double radius = 2.0;

        // 定义黄色 Dust 颜色
        Vector3f yellowColor = new Vector3f(1.0f, 0.85f, 0.0f);
        DustParticleOptions yellowDust = new DustParticleOptions(yellowColor, 1.5f); // 稍大尺寸更清晰

        // 核心实心圆柱：每步散射一圈粒子
        for (int i = 0; i <= steps; i++) {
            double t = (double)i / steps;
            // 强制直线，无摆动
            Vec3 base = start.m_82549_(direction.m_82490_(t * distance));

            // 每步散射多个粒子形成横截面
            int numParticles = 10 + (int)(radius * 6); // 粒子数量基于半径
            for (int j = 0; j < numParticles; j++) {
                double angle = random.nextDouble() * 2 * Math.PI;
                double r = radius * (0.6 + 0.4 * random.nextDouble()); // 散射半径
                double ox = right.f_82479_ * r * Math.cos(angle) + up.f_82479_ * r * Math.sin(angle);
                double oy = right.f_82480_ * r * Math.cos(angle) + up.f_82480_ * r * Math.sin(angle);
                double oz = right.f_82481_ * r * Math.cos(angle) + up.f_82481_ * r * Math.sin(angle);
                double px = base.f_82479_ + ox;
                double py = base.f_82480_ + oy;
                double pz = base.f_82481_ + oz;
                serverLevel.m_8767_(yellowDust, px, py, pz, 1, 0, 0, 0, 0);
            }

            // 每隔一步添加烟雾粒子
            if (i % 2 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123744_, base.f_82479_, base.f_82480_, base.f_82481_, 2, 0.2, 0.2, 0.2, 0.01);
            }
        }

        // 1. 造成 punishing 类型伤害
        DamageSource punishingSource = new DamageSource(
            serverLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg", "punishing")))
        );
        // The damage type is looked up from the level's registry by the id fadg:punishing, then a
        // second 20-point hit uses a source taken from the target's own m_269291_.
        target.m_6469_(punishingSource, 100f);

        // 2. 额外伤害
        target.m_6469_(target.m_269291_().m_269341_(), 20f);

        // 3. 特效与音效
        serverLevel.m_5594_(
                null,
                m_20183_(),
                SoundEvents.f_11705_,
                SoundSource.HOSTILE,
                1.0F,
                1.0F
        );

        serverLevel.m_8767_(
                ParticleTypes.f_123799_,
                m_20185_(),
                m_20186_() + 1.0,
                m_20189_(),
                20, // 粒子数量
                0.5, 0.5, 0.5, // 扩散范围
                0.0 // 速度
        );
    }

    /**
     * Server-only effects for each attack type, called once per attack at its trigger tick.
     */
    private void performAttack(AttackType type) {
        if (m_9236_().m_5776_()) return;
        ServerLevel serverLevel = (ServerLevel) m_9236_();

        switch (type) {
case ATK1: {
    // Hits everything alive in a 90-degree cone within the 15-block box for 30 and adds 1.5 upward
    // velocity.
    List<LivingEntity> targets = getEntitiesInFront(15.0, 90);
    for (LivingEntity target : targets) {
        target.m_6469_(m_269291_().m_269264_(), 30.0F);
        target.m_20256_(target.m_20184_().m_82520_(0, 1.5, 0));
    }
    // 播放爆炸音效
    serverLevel.m_5594_(
        null,
        m_20183_(),
        SoundEvents.f_11913_,
        SoundSource.HOSTILE,
        1.0F,
        1.0F
    );
    // 爆炸粒子
    serverLevel.m_8767_(
        ParticleTypes.f_123813_,
        m_20185_(),
        m_20186_() + 1.0,
        m_20189_(),
        10,
        2.0, 2.0, 2.0,
        0.0
    );
    break;
}
case ATK2: {
    List<LivingEntity> targets = getEntitiesInFront(20.0, 90);
    for (LivingEntity target : targets) {
        target.m_6469_(m_269291_().m_269264_(), 30.0F);
        // Pushes targets away from the boss: the normalized offset is scaled by (3, 0, 3), so only
        // the horizontal part is kept.
        Vec3 knockback = target.m_20182_().m_82546_(m_20182_())
                .m_82541_().m_82542_(3, 0, 3);
        target.m_20256_(target.m_20184_().m_82549_(knockback));
    }
    // 爆炸音效
    serverLevel.m_5594_(
        null,
        m_20183_(),
        SoundEvents.f_11913_,
        SoundSource.HOSTILE,
        1.0F,
        1.0F
    );
    // 爆炸粒子
    serverLevel.m_8767_(
        ParticleTypes.f_123813_,
        m_20185_(),
        m_20186_() + 1.0,
        m_20189_(),
        10,
        2.0, 2.0, 2.0,
        0.0
    );
    break;
}
case ATK3: {
    List<LivingEntity> targets = getEntitiesInFront(15.0, 90);
    for (LivingEntity target : targets) {
        target.m_6469_(m_269291_().m_269264_(), 1100.0F);
        // Pulls targets toward the boss after a 1100-point hit, with the vertical part of the pull
        // scaled to 0.5.
        Vec3 pull = m_20182_()
                .m_82546_(target.m_20182_()).m_82541_().m_82542_(2, 0.5, 2);
        target.m_20256_(target.m_20184_().m_82549_(pull));
    }
    // 刀劈音效
    ResourceLocation slashSound = new ResourceLocation("fadg", "slash");
    SoundEvent slashEvent = ForgeRegistries.SOUND_EVENTS.getValue(slashSound);
    if (slashEvent != null) {
        serverLevel.m_5594_(
                null,
                m_20183_(),
                slashEvent,
                SoundSource.HOSTILE,
                1.0F,
                1.0F
        );
    }
    break;
}
            case ATK4: {
                if (attackTarget != null && attackTarget.m_6084_()) {
                    fireYellowRay(attackTarget);
                }
                break;
            }
            case ATK5: {
                // Checked again at the trigger tick, since an advancement may have been completed
                // after the attack started.
                if (!isFiveAndTeleportAllowed()) return;
                AABB aabb = m_20191_().m_82400_(30);
                // Takes every living entity other than the boss within 30 blocks of its box, with
                // no cone filter.
                List<LivingEntity> targets = serverLevel.m_6443_(
                        LivingEntity.class, aabb,
                        e -> e != ApocalypseChickenEntity.this && e.m_6084_()
                );
                // 播放大型雷击音效
                serverLevel.m_5594_(
                        null,
                        m_20183_(),
                        SoundEvents.f_11699_,
                        SoundSource.HOSTILE,
                        3.0F,
                        1.0F
                );
                for (LivingEntity target : targets) {
                    BlockPos strikePos = target.m_20183_();
                    LightningBolt lightning = new LightningBolt(EntityType.f_20465_, serverLevel);
                    lightning.m_6027_(strikePos.m_123341_(), strikePos.m_123342_(), strikePos.m_123343_());
                    serverLevel.m_7967_(lightning);
                    // Health above 1 is set to exactly 1, and a target already at exactly 1 takes
                    // a 100-point hit; for example a target at 15 drops to 1, and the next ATK5
                    // hits it for 100.
                    float health = target.m_21223_();
                    if (health > 1.0F) {
                        target.m_21153_(1.0F);
                    } else if (health == 1.0F) {
                        target.m_6469_(m_269291_().m_269264_(), 100.0F);
                    }
                }
                break;
            }
        }
    }

    /**
     * Clip names sent to the animation controllers for each attack.
     */
    private String getAnimationName(AttackType type) {
        return switch (type) {
            case ATK1 -> "atk";
            case ATK2 -> "atk2";
            case ATK3 -> "atk3";
            case ATK4 -> "atk4";
            case ATK5 -> "judg";
            default -> null;
        };
    }

    private int getTotalDuration(AttackType type) {
        return switch (type) {
            case ATK1 -> 50;
            case ATK2 -> 50;
            case ATK3 -> 50;
            case ATK4 -> 70;
            case ATK5 -> 40;
            default -> 0;
        };
    }

    /**
     * Every trigger tick is below its attack's total duration, so performAttack runs before
     * endAttack; for example ATK4 fires at 53 of 70 and ATK5 at 25 of 40.
     */
    private int getTriggerTick(AttackType type) {
        return switch (type) {
            case ATK1 -> 33;
            case ATK2 -> 33;
            case ATK3 -> 28;
            case ATK4 -> 53;
            case ATK5 -> 25;
            default -> 0;
        };
    }

    private List<LivingEntity> getEntitiesInFront(double range, double angleDeg) {
        // Candidates come from a box grown by range on every side, so targets in the box corners
        // lie farther than range.
        AABB aabb = m_20191_().m_82400_(range);
        List<LivingEntity> list = m_9236_().m_6443_(
                LivingEntity.class, aabb,
                e -> e != ApocalypseChickenEntity.this && e.m_6084_()
        );
        Vec3 lookVec = m_20252_(1.0f);
        list.removeIf(e -> {
            Vec3 toTarget = e.m_20182_().m_82546_(m_20182_()).m_82541_();
            double dot = lookVec.m_82526_(toTarget);
            // Keeps entities whose unit offset has a dot product with the look vector of at least
            // cos(angleDeg / 2). With 90 that is about 0.707, so a target straight ahead (1.0)
            // stays and one 60 degrees off (0.5) is dropped. The offset includes height, so a
            // target far above or below can fall outside the cone.
            return dot < Math.cos(Math.toRadians(angleDeg / 2));
        });
        return list;
    }
}
}
