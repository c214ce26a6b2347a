/*
 * Defines a flying, tameable mob whose server-side tick runs a three-skill attack cycle and whose
 * client side animates through two GeckoLib controllers. Each tick m_6075_ re-applies the
 * no-physics flag, runs updateAttackSkills on the server, then TheredrobedskillProcedure. A skill
 * is chosen at random when a live target exists and the cooldown has run out. It runs for a fixed
 * number of ticks and ends in resetSkillState, which starts a new cooldown. The skill's animation
 * name reaches clients through the synced ANIMATION entry, which procedurePredicate reads. Texture
 * and skin-player names are also synced and saved in NBT, and a rename that passes
 * VALID_PLAYER_NAME sets the skin player.
 */
package net.zennerel.fadg.entity;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.procedures.TheredrobedskillProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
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

/**
 * A GeckoLib animatable TamableAnimal. The skill fields below are plain instance state that
 * m_7380_ does not write, so after a reload the entity starts again from attackState 0.
 */
public class TheredrobedEntity extends TamableAnimal implements GeoEntity {
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TheredrobedEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Carries the current procedure animation name from server to client. It is written through
     * setAnimation and read by both animation predicates, where "empty" means no skill animation
     * is set.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TheredrobedEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Texture name, default "theredrobed", saved under the NBT key "Texture".
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TheredrobedEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Skin player name, default empty, saved under "SkinPlayer" and set or cleared by m_6593_.
     */
    public static final EntityDataAccessor<String> SKIN_PLAYER = SynchedEntityData.m_135353_(TheredrobedEntity.class, EntityDataSerializers.f_135030_);
    
    // 有效玩家名称的正则表达式：3-16个字符，仅允许字母、数字和下划线
    private static final Pattern VALID_PLAYER_NAME = Pattern.compile("^[a-zA-Z0-9_]{3,16}$");
    /**
     * GeckoLib animation state for this instance, returned from getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    public String animationprocedure = "empty";
    
    /**
     * Ticks left before another skill may start. It is decremented on every server tick and set to
     * 40 to 79 by resetSkillState.
     */
    private int attackCooldown = 0;
    private int attackState = 0; // 0=无攻击, 1=技能1, 2=技能2, 3=技能3
    /**
     * Ticks since the current skill started. It is incremented before each skill update, so the
     * first update sees 1.
     */
    private int attackTick = 0;
    /**
     * Remaining ticks of the current skill, and reaching 0 triggers finishSkill. Skill 1 uses 60,
     * skill 2 uses 40 and skill 3 uses 100.
     */
    private int skillDuration = 0;
    /**
     * Target captured when a skill starts. It is kept even if m_5448_ later changes and is cleared
     * by resetSkillState.
     */
    private LivingEntity skillTarget = null;
    /**
     * One-shot guards for skill 3. Its two sounds and its hit each happen once per cast, even
     * though their >= checks run on every tick.
     */
    private boolean skill3Fired = false;
    private boolean skill3SoundPlayed = false;
    private boolean witherSoundPlayed = false;
    
    // 反射字段 - 在类加载时初始化一次
    private static Field NO_PHYSICS_FIELD = null;
    
    // 初始化反射字段
    static {
        // The field is looked up once for the whole class. If the lookup throws, NO_PHYSICS_FIELD
        // stays null and setNoPhysics does nothing.
        try {
            // 尝试获取 noPhysics 字段
            NO_PHYSICS_FIELD = Entity.class.getDeclaredField("f_19794_");
            NO_PHYSICS_FIELD.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    
    // 通过反射设置 noPhysics 的辅助方法
    private void setNoPhysics(boolean value) {
        // Writes the flag on this instance through the cached Field. A null field or an access
        // failure leaves the flag unchanged and only prints the stack trace.
        try {
            if (NO_PHYSICS_FIELD != null) {
                NO_PHYSICS_FIELD.setBoolean(this, value);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Network spawn constructor. It ignores the packet contents and builds the entity from the
     * registered THEREDROBED type.
     */
    public TheredrobedEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(FadgModEntities.THEREDROBED.get(), world);
    }

    /**
     * Installs FlyingMoveControl and sets the no-physics flag here, so the flag is already set
     * before the first m_6075_ call.
     */
    public TheredrobedEntity(EntityType<TheredrobedEntity> type, Level world) {
        super(type, world);
        f_21364_ = 100;
        m_21557_(false);
        m_274367_(0.6f);
        this.m_21530_();
        f_21342_ = new FlyingMoveControl(this, 10, true);
        // 初始状态：开启穿模
        this.setNoPhysics(true);
    }

    /**
     * Registers the four synced entries with their defaults on top of super's entries. The getters
     * and setters below read and write these entries.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "empty");
        this.f_19804_.m_135372_(TEXTURE, "theredrobed");
        this.f_19804_.m_135372_(SKIN_PLAYER, "");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }
    
    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }
    
    public String getSkinPlayerName() {
        return this.f_19804_.m_135370_(SKIN_PLAYER);
    }
    
    public void setSkinPlayerName(String playerName) {
        this.f_19804_.m_135381_(SKIN_PLAYER, playerName);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    /**
     * Goals go to two selectors. f_21345_ receives the melee, owner, stroll, look and float goals.
     * f_21346_ receives target choosers at priorities 2 to 7, tried from ChurenmeiEntity through
     * Monster to retaliation and the owner's target.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        // 攻击与目标选择
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return 3.0 * 3.0;
            }
        });
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, ChurenmeiEntity.class, true, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, GhostEntity.class, true, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, XuanguremnantsoulEntity.class, true, false));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, true, false));
        this.f_21346_.m_25352_(6, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(7, new OwnerHurtTargetGoal(this));
        this.f_21345_.m_25352_(4, new OwnerHurtByTargetGoal(this));
        this.f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1, (float) 32, (float) 64, false));
        // 随机漫步：优先级6，范围16格
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.8, 20) {
            @Override
            protected Vec3 m_7037_() {
                RandomSource random = TheredrobedEntity.this.m_217043_();
                double dir_x = TheredrobedEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
                double dir_y = TheredrobedEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
                double dir_z = TheredrobedEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
                return new Vec3(dir_x, dir_y, dir_z);
            }
        });
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(9, new FloatGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }
    
    // 远离玩家时不会被移除
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Drops one Items.f_42679_ stack in addition to whatever super drops.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        this.m_19983_(new ItemStack(Items.f_42679_));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:theredrobed_talk")), 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:churenmei_died"));
    }

    @Override
    public boolean m_142535_(float l, float d, DamageSource source) {
        return false;
    }

    /**
     * Returns false without reaching super when m_7640_() is a ThrownPotion or AreaEffectCloud, or
     * when the source is one of the eight listed DamageTypes. Every other source goes to the
     * superclass unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
            return false;
        if (source.m_276093_(DamageTypes.f_268671_))
            return false;
        if (source.m_276093_(DamageTypes.f_268585_))
            return false;
        if (source.m_276093_(DamageTypes.f_268722_))
            return false;
        if (source.m_276093_(DamageTypes.f_268565_))
            return false;
        if (source.m_276093_(DamageTypes.f_268526_))
            return false;
        if (source.m_276093_(DamageTypes.f_268482_))
            return false;
        if (source.m_276093_(DamageTypes.f_268493_))
            return false;
        if (source.m_276093_(DamageTypes.f_268641_))
            return false;
        return super.m_6469_(source, amount);
    }

    /**
     * Beyond what super writes, only the texture and skin-player name are persisted. Skill state
     * and the current animation are not.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128359_("SkinPlayer", this.getSkinPlayerName());
    }

    /**
     * Each key is read only when present, so data without these keys keeps the defaults from
     * m_8097_.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("SkinPlayer"))
            this.setSkinPlayerName(compound.m_128461_("SkinPlayer"));
    }

    /**
     * Calls super first, then derives the skin player from the name. "Steve_01" matches the
     * pattern and becomes the skin player. "A B" contains a space, so it resets the skin player to
     * empty, and so does a null name.
     */
    @Override
    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        // 当给实体命名时，如果名字是有效的玩家名称，则设置皮肤玩家
        if (name != null) {
            String nameStr = name.getString();
            // 只有符合玩家名称规范的名称才会被设置为皮肤玩家
            if (VALID_PLAYER_NAME.matcher(nameStr).matches()) {
                this.setSkinPlayerName(nameStr);
            } else {
                // 如果名字不符合玩家名称规范，清空皮肤玩家（使用默认皮肤）
                this.setSkinPlayerName("");
            }
        } else {
            // 如果名字被清空，清空皮肤玩家
            this.setSkinPlayerName("");
        }
    }

    /**
     * A spawn egg always goes to super. When m_5776_ is true the result is only predicted: a
     * success-type result for the owner of an m_21824_ entity or for any m_6898_ item, otherwise
     * PASS. Otherwise, for an m_21824_ entity only the m_21830_ player is handled. An m_41472_
     * item passes its m_41473_().m_38744_() to m_5634_, another m_6898_ item passes 4, and both
     * happen only while m_21223_() is below m_21233_(). Any other item goes to super. A non-owner
     * keeps the initial result.
     */
    @Override
    public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
        ItemStack itemstack = sourceentity.m_21120_(hand);
        InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
        Item item = itemstack.m_41720_();
        if (itemstack.m_41720_() instanceof SpawnEggItem) {
            retval = super.m_6071_(sourceentity, hand);
        } else if (this.m_9236_().m_5776_()) {
            retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.m_9236_().m_5776_()) : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                if (this.m_21830_(sourceentity)) {
                    if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        this.m_142075_(sourceentity, hand, itemstack);
                        this.m_5634_((float) item.m_41473_().m_38744_());
                        retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
                    } else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        this.m_142075_(sourceentity, hand, itemstack);
                        this.m_5634_(4);
                        retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
                    } else {
                        retval = super.m_6071_(sourceentity, hand);
                    }
                }
            } else if (this.m_6898_(itemstack)) {
                this.m_142075_(sourceentity, hand, itemstack);
                // m_188503_(10) is 0 for one of its ten outcomes, and the attempt also fails when
                // ForgeEventFactory.onAnimalTame returns true. Success calls m_21828_ with the
                // player, broadcasts byte 7 and grants the advancement. Failure broadcasts byte 6.
                if (this.f_19796_.m_188503_(10) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
                    this.m_21828_(sourceentity);
                    this.m_9236_().m_7605_(this, (byte) 7);
                    // 触发成就（确保在服务端）
                    if (sourceentity instanceof ServerPlayer serverPlayer) {
                        grantAdvancement(serverPlayer, "fadg:tilldeathdouspart");
                    }
                } else {
                    this.m_9236_().m_7605_(this, (byte) 6);
                }
                this.m_21530_();
                retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
            } else {
                retval = super.m_6071_(sourceentity, hand);
                // After super, m_21530_ is repeated only when super reported SUCCESS or CONSUME.
                if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME) {
                    this.m_21530_();
                }
            }
        }
        return retval;
    }
    
    /**
     * Looks the advancement up on the server and awards its first criterion in key-set iteration
     * order, or the name "tick" if it has none. An unknown id does nothing. It is called only from
     * the ServerPlayer branch of m_6071_.
     */
    private void grantAdvancement(ServerPlayer player, String advancementId) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        Advancement advancement = serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation(advancementId));
        if (advancement != null) {
            // 获取成就的第一个条件并授予
            String criterion = advancement.m_138325_().keySet().stream().findFirst().orElse("tick");
            player.m_8960_().m_135988_(advancement, criterion);
        }
    }
    
    /**
     * Skills advance only when m_5776_ is false. They run before TheredrobedskillProcedure.execute
     * and m_6210_, which run regardless of side.
     */
    @Override
    public void m_6075_() {
        super.m_6075_();
        // 每帧都禁用物理碰撞，让实体完全穿模
        this.setNoPhysics(true);
        
        // 攻击技能系统 - 在服务端运行
        if (!this.m_9236_().m_5776_()) {
            this.updateAttackSkills();
        }
        
        TheredrobedskillProcedure.execute(this);
        this.m_6210_();
    }
    
    /**
     * On each server tick the cooldown drops first, then either a skill may start (attackState 0)
     * or the running skill advances. Trace for skill 2, duration 40: on the next tick attackTick
     * becomes 1 and skillDuration 39. Updates run for attackTick 1 to 39. At attackTick 40
     * skillDuration reaches 0, so finishSkill runs instead of an update. The tick on which a skill
     * starts does no update.
     */
    private void updateAttackSkills() {
        // 更新冷却
        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        }
        
        // 如果没有在攻击，检查是否开始新的攻击
        if (this.attackState == 0) {
            LivingEntity target = this.m_5448_();
            if (target != null && target.m_6084_() && this.attackCooldown <= 0) {
                // r splits 40/40/20: 0 to 39 selects skill 1, 40 to 79 skill 2, and 80 to 99 skill
                // 3. A skill starts only with a live m_5448_ target and no cooldown left.
                int r = this.f_19796_.m_188503_(100); // 0-99
                if (r < 40) {
                    startSkill1(target);
                } else if (r < 80) {
                    startSkill2(target);
                } else {
                    startSkill3(target);
                }
            }
        } else {
            // 正在技能中
            this.attackTick++;
            if (this.skillDuration > 0) {
                this.skillDuration--;
            }
            
            // 如果技能时间结束，完成技能
            if (this.skillDuration <= 0) {
                // The finishing tick returns here, so it skips both the navigation stop and the
                // per-skill update.
                finishSkill(); // 先结算伤害，再重置状态
                return;
            }
            
            // 技能期间禁用寻路
            if (this.m_21573_() != null) {
                // Navigation is stopped again on every skill tick, not only when the skill starts.
                this.m_21573_().m_26573_();
            }
            
            // 根据攻击状态更新
            switch (this.attackState) {
                case 1:
                    updateSkill1();
                    break;
                case 2:
                    updateSkill2();
                    break;
                case 3:
                    updateSkill3();
                    break;
            }
        }
    }
    
    /**
     * Skill 1 lasts 60 ticks. It teleports 8 blocks horizontally from the target, on the side the
     * entity was already on, and 5 blocks above it. Example: entity at (10, 70, 0), target at (0,
     * 64, 0). The flat difference (10, 0, 0) normalizes to (1, 0, 0), giving (8, 69, 0). Directly
     * above the target the flat difference is near zero, so +X is used.
     */
    private void startSkill1(LivingEntity target) {
        this.attackState = 1;
        this.attackTick = 0;
        this.skillTarget = target;
        this.skillDuration = 60;
        this.setAnimation("gj");
        
        // 禁用寻路
        if (this.m_21573_() != null) {
            this.m_21573_().m_26573_();
        }
        
        // 瞬间移动到目标斜上方
        // 计算从目标到Theredrobed的水平方向
        Vec3 diff = new Vec3(this.m_20185_() - target.m_20185_(), 0, this.m_20189_() - target.m_20189_());
        if (diff.m_82556_() < 0.01) {
            diff = new Vec3(1, 0, 0); // 防止零向量
        }
        Vec3 away = diff.m_82541_();
        
        // 设置位置：目标位置加上偏移
        double horizontalDistance = 8.0;
        double verticalDistance = 5.0;
        
        double newX = target.m_20185_() + away.f_82479_ * horizontalDistance;
        double newY = target.m_20186_() + verticalDistance;
        double newZ = target.m_20189_() + away.f_82481_ * horizontalDistance;
        
        this.m_6021_(newX, newY, newZ);
        
        // 播放atk1音效
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:theredrobed_atk1")), 1.0f, 1.0f);
    }
    
    /**
     * Skill 2 lasts 40 ticks. It moves onto the target's position first, so the ring of particles
     * is drawn around the new position.
     */
    private void startSkill2(LivingEntity target) {
        this.attackState = 2;
        this.attackTick = 0;
        this.skillTarget = target;
        this.skillDuration = 40;
        this.setAnimation("gj2");
        
        // 禁用寻路
        if (this.m_21573_() != null) {
            this.m_21573_().m_26573_();
        }
        
        // 瞬间移动到目标位置，忽略阻隔
        this.m_6021_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        
        // 播放atk2音效
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:theredrobed_atk2")), 1.0f, 1.0f);
        
        // 生成环形粒子
        spawnSkill2StartParticles();
    }
    
    /**
     * Skill 3 lasts 100 ticks. It moves 8 blocks along the unit vector from target.m_20182_() to
     * this.m_20182_(), and all three components count, so unlike skill 1 the height offset is not
     * fixed. Example: entity at (3, 64, 4), target at (0, 64, 0). The direction (0.6, 0, 0.8)
     * gives (7.8, 64, 10.4). The guards are cleared so this cast's events can fire.
     */
    private void startSkill3(LivingEntity target) {
        this.attackState = 3;
        this.attackTick = 0;
        this.skillTarget = target;
        this.skillDuration = 100;
        this.setAnimation("gj3");
        
        // 禁用寻路
        if (this.m_21573_() != null) {
            this.m_21573_().m_26573_();
        }
        
        // 计算从目标到Theredrobed的方向
        Vec3 away = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
        if (away.m_82556_() < 0.01) {
            away = new Vec3(1, 0, 0); // 防止零向量
        }
        
        // 设置位置：从自身位置沿远离目标的方向移动8格
        double distance = 8.0;
        double newX = this.m_20185_() + away.f_82479_ * distance;
        double newY = this.m_20186_() + away.f_82480_ * distance;
        double newZ = this.m_20189_() + away.f_82481_ * distance;
        
        this.m_6021_(newX, newY, newZ);
        
        // 重置音效状态
        this.skill3Fired = false;
        this.skill3SoundPlayed = false;
        this.witherSoundPlayed = false;
        
        // 播放atk3音效
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:theredrobed_atk3")), 1.0f, 1.0f);
    }
    
    /**
     * Each tick moves the target 10% of the remaining gap toward this entity. A 10-block gap
     * becomes 9, then 8.1, and about 0.02 after the 59 update ticks. Hits of 20 land on attackTick
     * 10, 20, 30, 40 and 50, five in all, before finishSkill adds 40. An invalid target ends the
     * skill through resetSkillState, which skips that closing 40.
     */
    private void updateSkill1() {
        if (!isSkillTargetValid()) {
            resetSkillState();
            return;
        }
        
        // 每tick将目标向自身拉近10%
        double factor = 0.1;
        double newX = skillTarget.m_20185_() + (this.m_20185_() - skillTarget.m_20185_()) * factor;
        double newY = skillTarget.m_20186_() + (this.m_20186_() - skillTarget.m_20186_()) * factor;
        double newZ = skillTarget.m_20189_() + (this.m_20189_() - skillTarget.m_20189_()) * factor;
        
        skillTarget.m_6034_(newX, newY, newZ);
        
        // 每10ticks造成伤害
        if (this.attackTick % 10 == 0) {
            skillTarget.m_6469_(getTheredrobedAtkDamageSource(), 20.0f);
        }
        
        // 生成拖拽粒子
        spawnSkill1DragParticles();
    }
    
    /**
     * Hits of 20, each with hit particles, land at attackTick 10, 20 and 30. attackTick 40 is the
     * finishing tick, so there is no fourth hit.
     */
    private void updateSkill2() {
        if (!isSkillTargetValid()) {
            resetSkillState();
            return;
        }
        
        // 每10ticks造成伤害20
        if (this.attackTick % 10 == 0) {
            skillTarget.m_6469_(getTheredrobedAtkDamageSource(), 20.0f);
            spawnSkill2HitParticles();
        }
    }
    
    /**
     * Timeline within the 99 update ticks: fadg:bo plays at attackTick 32, the second sound at 57,
     * and the single 50 hit with the red X at 58. Ticks 59 to 99 do nothing beyond the validity
     * check.
     */
    private void updateSkill3() {
        if (!isSkillTargetValid()) {
            resetSkillState();
            return;
        }
        
        // 处理音效时序
        if (!this.skill3SoundPlayed && this.attackTick >= 32) {
            this.skill3SoundPlayed = true;
            this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:bo")), 1.0f, 1.0f);
        }
        
        if (!this.witherSoundPlayed && this.attackTick >= 57) {
            this.witherSoundPlayed = true;
            this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), 1.0f, 1.0f);
        }
        
        // 在第58 tick统一造成伤害
        if (!this.skill3Fired && this.attackTick >= 58) {
            this.skill3Fired = true;
            // 发射红色X
            skillTarget.m_6469_(getTheredrobedAtkDamageSource(), 50.0f);
            spawnRedXParticles(skillTarget);
        }
    }
    
    /**
     * Only skill 1 gets a closing hit, and it uses the source from m_269111_().m_268989_() rather
     * than fadg:theredrobedatk. Every skill then resets and starts a cooldown.
     */
    private void finishSkill() {
        // 技能1结束时若目标仍有效，再造成40点伤害
        if (this.attackState == 1 && isSkillTargetValid()) {
            skillTarget.m_6469_(this.m_9236_().m_269111_().m_268989_(), 40.0f);
        }
        
        resetSkillState();
    }
    
    /**
     * A target counts only while it is non-null, m_6084_ and not m_213877_. Each update checks
     * this before touching skillTarget.
     */
    private boolean isSkillTargetValid() {
        return skillTarget != null && skillTarget.m_6084_() && !skillTarget.m_213877_();
    }
    
    /**
     * Clears all skill state and sets the animation to "empty", which makes procedurePredicate on
     * clients reset and stop. The cooldown becomes 40 plus m_188503_(40), so it lies between 40
     * and 79 ticks.
     */
    private void resetSkillState() {
        this.attackState = 0;
        this.attackTick = 0;
        this.skillTarget = null;
        this.skill3Fired = false;
        this.skill3SoundPlayed = false;
        this.witherSoundPlayed = false;
        this.skillDuration = 0;
        this.setAnimation("empty");
        
        // 设置新的冷却时间
        this.attackCooldown = 40 + this.f_19796_.m_188503_(40);
    }
    
    /**
     * Builds a fresh DamageSource on each call from the fadg:theredrobedatk key, looked up in the
     * level's damage-type registry.
     */
    private DamageSource getTheredrobedAtkDamageSource() {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:theredrobedatk"));
        Holder<DamageType> holder = this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(key);
        return new DamageSource(holder);
    }
    
    /**
     * Particles are sent through ServerLevel, so nothing is spawned when this runs on a client
     * level.
     */
    private void spawnSkill1DragParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        
        // 在目标位置生成拖拽轨迹粒子
        if (this.skillTarget != null) {
            double x = this.skillTarget.m_20185_();
            double y = this.skillTarget.m_20186_() + 1;
            double z = this.skillTarget.m_20189_();
            
            serverLevel.m_8767_(ParticleTypes.f_123745_, x, y, z, 3, 0.3, 0.3, 0.3, 0.02);
            serverLevel.m_8767_(ParticleTypes.f_123762_, x, y, z, 5, 0.3, 0.3, 0.3, 0.01);
        }
    }
    
    /**
     * Twenty particles at 18-degree steps on a 1.5-block circle, one block above the entity. For
     * example, i = 5 gives the angle π/2 and the X/Z offset (0, 1.5).
     */
    private void spawnSkill2StartParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        
        double x = this.m_20185_();
        double y = this.m_20186_() + 1;
        double z = this.m_20189_();
        
        // 环形粒子
        for (int i = 0; i < 20; i++) {
            double angle = 2 * Math.PI * i / 20;
            double offsetX = Math.cos(angle) * 1.5;
            double offsetZ = Math.sin(angle) * 1.5;
            serverLevel.m_8767_(ParticleTypes.f_123745_, x + offsetX, y, z + offsetZ, 1, 0, 0, 0, 0.05);
        }
    }
    
    private void spawnSkill2HitParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        
        // 在目标上生成命中粒子
        if (this.skillTarget != null) {
            double x = this.skillTarget.m_20185_();
            double y = this.skillTarget.m_20186_() + 1;
            double z = this.skillTarget.m_20189_();
            
            serverLevel.m_8767_(ParticleTypes.f_123797_, x, y, z, 10, 0.5, 0.5, 0.5, 0.1);
            serverLevel.m_8767_(ParticleTypes.f_123808_, x, y, z, 5, 0.5, 0.5, 0.5, 0.1);
        }
    }
    
    /**
     * Draws 13 dust particles, one per 'X' cell, centred one block above the target. Column j and
     * row i map to offsets (j - 3) * 0.5 and (3 - i) * 0.5. So cell (0, 0) sits at (-1.5, +1.5)
     * and the centre cell (3, 3) at (0, 0). Z stays 0, so the X always lies in a plane of constant
     * Z, whichever way anything faces.
     */
    private void spawnRedXParticles(LivingEntity target) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        
        // 使用7x7的红色Dust粒子绘制X字样
        String[] pattern = {
            "X.....X",
            ".X...X.",
            "..X.X..",
            "...X...",
            "..X.X..",
            ".X...X.",
            "X.....X"
        };
        
        double baseX = target.m_20185_();
        double baseY = target.m_20186_() + 1;
        double baseZ = target.m_20189_();
        
        double scale = 0.5; // 粒子间距
        // 使用红色Dust粒子
        DustParticleOptions redDust = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 2.0f);
        
        for (int i = 0; i < pattern.length; i++) {
            for (int j = 0; j < pattern[i].length(); j++) {
                if (pattern[i].charAt(j) == 'X') {
                    double offsetX = (j - 3) * scale;
                    double offsetY = (3 - i) * scale;
                    double offsetZ = 0;
                    
                    serverLevel.m_8767_(redDust, baseX + offsetX, baseY + offsetY, baseZ + offsetZ, 1, 0.02, 0.02, 0.02, 0.0);
                }
            }
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose p_33597_) {
        return super.m_6972_(p_33597_).m_20388_((float) 1);
    }

    /**
     * Offspring is a new entity of the same registered type, given m_6518_ with
     * MobSpawnType.BREEDING and null extra arguments. The ageable argument is not used.
     */
    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        TheredrobedEntity retval = FadgModEntities.THEREDROBED.get().m_20615_(serverWorld);
        retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
        return retval;
    }

    /**
     * The item test used by every feeding and taming branch of m_6071_ is membership in
     * ItemTags.f_13149_.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_204117_(ItemTags.f_13149_);
    }
    
    /**
     * Left empty, so the superclass's handling for this call never runs.
     */
    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
    }
    
    // 禁用重力
    @Override
    public void m_20242_(boolean ignored) {
        // Super always receives true, whatever value the caller passes.
        super.m_20242_(true);
    }
    
    /**
     * m_21203_ runs after super on every step, followed by the gravity setter.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        
        this.m_21203_();
        
        // 确保重力被禁用
        this.m_20242_(true);
    }

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_() and sets seven attribute values. The builder is returned unbuilt,
     * for the caller to register.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1000);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 20);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22278_, 1000);
        builder = builder.m_22268_(Attributes.f_22280_, 0.3);
        return builder;
    }

    /**
     * Stops whenever a skill animation is set, which leaves the procedure controller in charge.
     * Otherwise "ting" loops only when m_20096_ is true, there is no movement, and limb swing is
     * strictly between -0.15 and 0.15. Every other case, including m_20096_ false, loops "zou".
     */
    private PlayState movementPredicate(AnimationState event) {
        String anim = getSyncedAnimation();
        
        // 如果有程序动画在播放，不播放移动动画
        if (!anim.equals("empty")) {
            return PlayState.STOP;
        }
        
        // 静止或在空中时
        if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) || !this.m_20096_()) {
            // 如果在空中，播放zou
            if (!this.m_20096_()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("zou"));
            }
            // 静止时播放ting（idle）
            return event.setAndContinue(RawAnimation.begin().thenLoop("ting"));
        }
        
        // 移动时播放zou（walking）
        return event.setAndContinue(RawAnimation.begin().thenLoop("zou"));
    }

    /**
     * Client-side memory for procedurePredicate. It is neither synced nor saved.
     */
    private String prevAnim = "empty";

    /**
     * A new non-empty name resets the controller and plays that animation once. The same name as
     * before just continues. When the name returns to "empty", the controller is reset once more
     * and stopped. Trace: empty to gj resets and plays gj, further gj ticks continue, and gj to
     * empty resets and stops.
     */
    private PlayState procedurePredicate(AnimationState event) {
        String currentAnim = getSyncedAnimation();
        AnimationController<?> controller = event.getController();
        
        if (!currentAnim.equals("empty")) {
            if (!currentAnim.equals(prevAnim)) {
                controller.forceAnimationReset();
                controller.setAnimation(RawAnimation.begin().thenPlay(currentAnim));
                prevAnim = currentAnim;
            }
            return PlayState.CONTINUE;
        }
        
        if (!prevAnim.equals("empty")) {
            controller.forceAnimationReset();
        }
        prevAnim = "empty";

        return PlayState.STOP;
    }

    /**
     * Counts f_20919_ up once per call and acts only when it equals exactly 20, calling m_142687_
     * with KILLED and then m_21226_.
     */
    @Override
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    /**
     * Writes the synced entry that clients read, and mirrors the value into the public
     * animationprocedure field, which is not synced.
     */
    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
        this.animationprocedure = animation;
    }

    /**
     * Two controllers, each with a 4-tick transition: "movement" for the ting/zou loops and
     * "procedure" for skill animations. movementPredicate stops whenever the synced name is not
     * "empty", so the movement loop yields while a skill plays.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
