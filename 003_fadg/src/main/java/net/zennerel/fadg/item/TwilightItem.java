/*
 * Defines a single-stack epic weapon item that charges a ranged skill while held in use and adds
 * extra effects to ordinary melee hits. While the item is in use, a tick method plays rising-pitch
 * sounds and particles every 5 ticks. When use completes, performSkill ray-casts for a living
 * target within 30 blocks, strikes it with lightning, applies void and punishing damage, and
 * starts a 1200-tick cooldown. The static PROCESSING_ATTACK flag is raised around that skill so
 * that the nested EventHandler leaves the skill's own hits alone. Two GeckoLib controllers read
 * the shared animationprocedure string to choose between the looping idle animation and one-shot
 * named animations.
 */
package net.zennerel.fadg.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import net.zennerel.fadg.item.renderer.TwilightItemRenderer;
import net.zennerel.fadg.procedures.TwilightpunProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TwilightItem extends Item implements GeoItem {
    /**
     * Holds GeckoLib's per-instance animation data; getAnimatableInstanceCache returns this cache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Both predicates read this value: "empty" lets the idle loop run, and any other value is
     * played once by procedureController and then set back to "empty".
     */
    public String animationprocedure = "empty";

    // 防止递归攻击的静态变量
    private static final AtomicBoolean PROCESSING_ATTACK = new AtomicBoolean(false);

    // 音效缓存
    private static final SoundEvent SLASH_SOUND = ForgeRegistries.SOUND_EVENTS.getValue(
        new ResourceLocation("fadg", "slash")
    );

    /**
     * Each sound lookup runs once when the class loads and may give null, so every place that
     * plays a sound checks for null first.
     */
    private static final SoundEvent PLING_SOUND = ForgeRegistries.SOUND_EVENTS.getValue(
        new ResourceLocation("minecraft", "block.note_block.pling")
    );

    private static final SoundEvent CLICK_SOUND = ForgeRegistries.SOUND_EVENTS.getValue(
        new ResourceLocation("minecraft", "ui.button.click")
    );

    private static final SoundEvent BELL_SOUND = ForgeRegistries.SOUND_EVENTS.getValue(
        new ResourceLocation("minecraft", "block.bell.use")
    );

    /**
     * The key for minecraft:out_of_world is resolved through the level's registry access each time
     * a hit happens, and is used by both the skill and the melee handler.
     */
    private static final ResourceKey<DamageType> VOID_KEY = ResourceKey.m_135785_(
        Registries.f_268580_,
        new ResourceLocation("minecraft", "out_of_world")
    );

    /**
     * Built from Item.Properties with m_41487_(1), m_41486_ and Rarity.EPIC.
     */
    public TwilightItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    /**
     * Returning false means stack changes never replay the re-equip animation, so the GeckoLib
     * animation is not interrupted.
     */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        // A single TwilightItemRenderer is created with this extension object and returned on
        // every getCustomRenderer call.
        consumer.accept(new IClientItemExtensions() {
            private final BlockEntityWithoutLevelRenderer renderer = new TwilightItemRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }

    /**
     * Loops "ting" only while no procedure animation is set, and stops the idle controller
     * otherwise so the two animations never play together.
     */
    private PlayState idlePredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("ting"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /**
     * Holds the procedure name seen on the previous call, so procedurePredicate can tell when a
     * new animation has been requested.
     */
    String prevAnim = "empty";

    /**
     * Starts an animation when a name is set and the controller has stopped, or when the name
     * differs from prevAnim. For example, a change from "empty" to "swing" resets the controller
     * and plays "swing" once.
     */
    private PlayState procedurePredicate(AnimationState event) {
        if (!this.animationprocedure.equals("empty")
                && event.getController().getAnimationState() == AnimationController.State.STOPPED
                || !this.animationprocedure.equals(prevAnim)
                && !this.animationprocedure.equals("empty")) {
            // The reset happens only when the name changes, so a running animation is not
            // restarted on every frame.
            if (!this.animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            // Once the one-shot has finished, the name goes back to "empty", which hands control
            // back to idlePredicate on its next call.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // procedureController is added before idleController, and each controller uses a
        // transition time of 0.
        data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
        data.add(new AnimationController<>(this, "idleController", 0, this::idlePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    /**
     * The use duration of 60 ticks is what the tick, release and finish methods subtract timeLeft
     * from.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 60;
    }

    /**
     * Starts using the item on every right-click with no condition, and returns the held stack
     * through InteractionResultHolder.m_19096_.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        entity.m_6672_(hand);
        return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int timeLeft) {
        if (entity instanceof Player player) {
            // usingTime counts up from 0 as timeLeft falls from 60. For example, timeLeft 30 gives
            // usingTime 30.
            int usingTime = this.m_8105_(stack) - timeLeft;
            // Effects fire every 5 ticks, and the pitch rises by 0.01 per tick: at usingTime 30
            // the pitch is 0.8 + 0.3 = 1.1.
            if (usingTime % 5 == 0 && PLING_SOUND != null) {
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        PLING_SOUND, SoundSource.PLAYERS, 0.5F, 0.8F + usingTime * 0.01F);
                // The particle is placed at a random offset of up to ±0.75 horizontally and 1.2 ±
                // 0.5 above the player's y coordinate.
                level.m_7106_(ParticleTypes.f_175830_,
                        player.m_20185_() + (player.m_217043_().m_188500_() - 0.5) * 1.5,
                        player.m_20186_() + 1.2 + (player.m_217043_().m_188500_() - 0.5) * 1.0,
                        player.m_20189_() + (player.m_217043_().m_188500_() - 0.5) * 1.5,
                        0, 0.1, 0);
                // This check sits inside the 5-tick check, so the second particle type appears on
                // every tenth tick, with a wider spread.
                if (usingTime % 10 == 0) {
                    level.m_7106_(ParticleTypes.f_123745_,
                            player.m_20185_() + (player.m_217043_().m_188500_() - 0.5) * 2.0,
                            player.m_20186_() + 1.5 + (player.m_217043_().m_188500_() - 0.5) * 1.5,
                            player.m_20189_() + (player.m_217043_().m_188500_() - 0.5) * 2.0,
                            0, 0.05, 0);
                }
            }
            // The super call is made only for players, and it runs on every tick, not only on
            // effect ticks.
            super.m_5929_(level, entity, stack, timeLeft);
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!level.f_46443_ && entity instanceof Player player) {
            // With a 60-tick duration, usingTime reaches 60 only when timeLeft is 0 or less, so a
            // release before that point triggers nothing.
            int usingTime = this.m_8105_(stack) - timeLeft;
            if (usingTime >= 60) {
                performSkill(player, stack);
            }
        }
    }

    /**
     * Runs when the full duration has elapsed; this path fires the skill whenever level.f_46443_
     * is false, and the stack is returned unchanged.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            performSkill(player, stack);
        }
        return stack;
    }

    private void performSkill(Player player, ItemStack stack) {
        // Returns at once while a cooldown is active on this item, so repeated charges do nothing
        // until the 1200 ticks set below have passed.
        if (player.m_36335_().m_41521_(this, 0.0F) > 0.0F) {
            return;
        }

        Level level = player.m_9236_();
        // A non-living hit or a miss both go to the click-sound branch, and no cooldown is started
        // in that case.
        Entity target = getTargetEntity(player, 30.0);

        if (target instanceof LivingEntity enemy) {
            // The flag stays raised while the skill deals its own damage, which makes EventHandler
            // return early instead of adding melee effects to these hits. The finally block lowers
            // it even if the punishing lookup below throws.
            PROCESSING_ATTACK.set(true);
            try {
                LightningBolt lightning = new LightningBolt(EntityType.f_20465_, level);
                lightning.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                level.m_7967_(lightning);

                // After this 20-point void hit, any remaining health above 1 is set to exactly 1,
                // so the punishing hit that follows starts from a target at 1 health.
                DamageSource voidDamage = new DamageSource(
                        level.m_9598_().m_175515_(Registries.f_268580_)
                                .m_246971_(VOID_KEY)
                );
                enemy.m_6469_(voidDamage, 20.0F);

                float currentHealth = enemy.m_21223_();
                if (currentHealth > 1.0F) {
                    enemy.m_21153_(1.0F);
                }

                ResourceLocation punishingLoc = new ResourceLocation("fadg", "punishing");
                ResourceKey<DamageType> punishingKey =
                        ResourceKey.m_135785_(Registries.f_268580_, punishingLoc);
                // Throws IllegalStateException when the fadg:punishing damage type is not
                // registered; in that case no bell sound is played and no cooldown is set.
                Holder.Reference<DamageType> punishingHolder =
                        level.m_9598_().m_175515_(Registries.f_268580_)
                                .m_203636_(punishingKey)
                                .orElseThrow(() -> new IllegalStateException("Missing damage type: " + punishingLoc));
                DamageSource punishingDamage = new DamageSource(punishingHolder);
                enemy.m_6469_(punishingDamage, 100.0F);

                if (BELL_SOUND != null) {
                    level.m_5594_(null, player.m_20183_(), BELL_SOUND, SoundSource.PLAYERS, 3.0F, 1.0F);
                }

                // 技能冷却（1200刻 = 60秒）
                player.m_36335_().m_41524_(this, 1200);
            } finally {
                PROCESSING_ATTACK.set(false);
            }
        } else if (!level.f_46443_ && CLICK_SOUND != null) {
            level.m_5594_(null, player.m_20183_(), CLICK_SOUND, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }

    /**
     * Returns the first living entity, other than the player, that passes m_6084_ along the look
     * ray up to range blocks, or null if there is none.
     */
    private Entity getTargetEntity(Player player, double range) {
        Vec3 eyePos = player.m_146892_();
        Vec3 lookVec = player.m_20154_();
        Vec3 endPos = eyePos.m_82549_(lookVec.m_82490_(range));
        // The search box spans from the eyes to the ray's end and is grown by 1 on every side, so
        // entities close to the line are considered too.
        AABB aabb = new AABB(eyePos, endPos).m_82400_(1.0);

        EntityHitResult result = ProjectileUtil.m_37304_(
                player.m_9236_(), player, eyePos, endPos, aabb,
                e -> e instanceof LivingEntity && e != player && e.m_6084_()
        );

        return result != null ? result.m_82443_() : null;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only the main hand gets the extra modifiers: +19 on Attributes.f_22281_ and -2.4 on
        // f_22283_, both added after whatever super supplies.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(slot));
            builder.put(Attributes.f_22281_,
                    new AttributeModifier(f_41374_, "Item modifier", 19, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_,
                    new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        // Every other slot returns super's modifiers unchanged.
        return super.m_7167_(slot);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        // Lines are added in key order desc1, desc2, desc3, desc6, desc4, desc5, so desc6 is shown
        // before desc4.
        list.add(Component.m_237115_("item.twilight.desc1"));
        list.add(Component.m_237115_("item.twilight.desc2"));
        list.add(Component.m_237115_("item.twilight.desc3"));
        list.add(Component.m_237115_("item.twilight.desc6"));
        list.add(Component.m_237115_("item.twilight.desc4"));
        list.add(Component.m_237115_("item.twilight.desc5"));
    }

    /**
     * 攻击事件处理器
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class EventHandler {

        /**
         * Runs for every LivingAttackEvent, but acts only when the attacker's main-hand item is a
         * TwilightItem.
         */
        @SubscribeEvent
        public static void onLivingAttack(LivingAttackEvent event) {
            // 防止递归处理
            if (PROCESSING_ATTACK.get()) {
                return;
            }

            DamageSource source = event.getSource();
            // The void DamageSource built below holds only a type, so it has no attacking entity,
            // and the event it triggers stops at the instanceof check instead of looping.
            Entity attacker = source.m_7639_();

            if (attacker instanceof LivingEntity livingAttacker) {
                ItemStack weapon = livingAttacker.m_21205_();

                if (weapon.m_41720_() instanceof TwilightItem) {
                    LivingEntity target = event.getEntity();
                    Level level = target.m_9236_();

                    // 应用惩罚
                    TwilightpunProcedure.setPunishTime(target, 1200);

                    // 立即造成虚空伤害
                    if (!level.f_46443_) {
                        // Unlike the health reduction below, this void hit is made only when
                        // level.f_46443_ is false.
                        DamageSource voidDamage = new DamageSource(
                                level.m_9598_().m_175515_(Registries.f_268580_)
                                        .m_246971_(VOID_KEY)
                        );
                        // The 20-point void hit comes before the attack being handled, so the
                        // target takes both.
                        target.m_6469_(voidDamage, 20.0F);
                        // 不占用受击冷却，让本次攻击照常命中
                        target.f_19802_ = 0;
                    }

                    // 扣血（生命高于20时扣除20点）
                    if (target.m_21223_() > 20.0F) {
                        // For example, a target at 50 health drops to 30, while one at 20 or less
                        // keeps its health.
                        target.m_21153_(target.m_21223_() - 20.0F);
                    }

                    // 播放攻击音效
                    if (!level.f_46443_ && SLASH_SOUND != null) {
                        // The slash sound plays at the target's position, only when level.f_46443_
                        // is false and the sound was found at class load.
                        level.m_5594_(null, target.m_20183_(), SLASH_SOUND, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
            }
        }
    }
}
