/*
 * Keeps a punishment countdown for each entity in a Forge capability attached to every living
 * entity. While the countdown runs, the entity takes damage and is surrounded by black dust. The
 * capability type is registered on the mod bus and attached when an entity is created.
 * setPunishTime starts or replaces the countdown on the server. The living-tick handler lowers it
 * by one and deals 20 damage whenever the remaining ticks reach a multiple of 20, and the death
 * handler clears it.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class TwilightpunProcedure {

    public static final ResourceLocation PUNISH_CAP_ID = new ResourceLocation("fadg", "punish_data");
    /**
     * Forge fills this in once IPunishData is registered. The provider below compares against it
     * by reference.
     */
    public static final Capability<IPunishData> PUNISH_CAP = CapabilityManager.get(new CapabilityToken<>() {});

    public interface IPunishData {
        int getRemainingTicks();
        void setRemainingTicks(int ticks);
        void tick();
        boolean isActive();
    }

    public static class PunishData implements IPunishData {
        private int remainingTicks = 0;

        @Override public int getRemainingTicks() { return remainingTicks; }
        /**
         * Negative input is clamped to 0, so a negative time stops the countdown just as 0 does.
         */
        @Override public void setRemainingTicks(int ticks) { this.remainingTicks = Math.max(0, ticks); }
        /**
         * Stops at 0 and never goes negative.
         */
        @Override public void tick() { if (remainingTicks > 0) remainingTicks--; }
        @Override public boolean isActive() { return remainingTicks > 0; }
    }

    // ================== Capability 注册 ==================
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // This method has no @SubscribeEvent of its own, so it runs only through the ModBusEvents
        // handler.
        event.register(IPunishData.class);
    }

    // RegisterCapabilitiesEvent 在 mod 总线上触发
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerCapabilities(RegisterCapabilitiesEvent event) {
            TwilightpunProcedure.registerCapabilities(event);
        }
    }

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof LivingEntity) {
            event.addCapability(PUNISH_CAP_ID, new ICapabilityProvider() {
                // Each entity gets its own PunishData, built on the first lookup. The side
                // argument plays no part in the result.
                private final LazyOptional<IPunishData> instance = LazyOptional.of(PunishData::new);

                @Override
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    return cap == PUNISH_CAP ? instance.cast() : LazyOptional.empty();
                }
            });
        }
    }

    // ================== 外部调用接口 ==================
    public static void setPunishTime(Entity entity, int ticks) {
        // Ignores null entities and client-side calls. Entities without the capability (non-living
        // ones) are skipped by ifPresent. A new call overwrites any running countdown instead of
        // adding to it.
        if (entity == null || entity.m_9236_().m_5776_()) return;
        entity.getCapability(PUNISH_CAP).ifPresent(data -> data.setRemainingTicks(ticks));
    }

    // ================== 每 Tick 处理 ==================
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity == null || entity.m_9236_().m_5776_()) return;

        entity.getCapability(PUNISH_CAP).ifPresent(data -> {
            // An inactive entity returns here, so nothing happens at 0.
            if (!data.isActive()) return;

            // The count is lowered before the multiple-of-20 test. Starting at 60 gives hits at
            // 40, 20 and 0, three in all. Starting at 10 gives one hit, at 0.
            data.tick();
            int current = data.getRemainingTicks();

            // 每20tick伤害20点
            if (current % 20 == 0) {
                DamageSource punishing = new DamageSource(entity.m_9236_().m_9598_()
                        .m_175515_(Registries.f_268580_)
                        .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg", "punishing"))));
                // Deals 20 damage of the fadg:punishing type.
                entity.m_6469_(punishing, 20);
            }

            // 粒子效果：黑色粉尘粒子，不移动
            Level level = entity.m_9236_();
            if (level instanceof ServerLevel serverLevel) {
                double x = entity.m_20185_();
                // The base height is the entity's position plus half its height value, and offsetY
                // then raises each particle by up to 1.5.
                double y = entity.m_20186_() + entity.m_20206_() / 2;
                double z = entity.m_20189_();

                DustParticleOptions particle = new DustParticleOptions(new Vector3f(0, 0, 0), 1.2F);

                for (int i = 0; i < 5; i++) { // 每tick生成5个粒子
                    // 使用圆柱坐标，基于实体位置生成粒子
                    double angle = 2 * Math.PI * serverLevel.f_46441_.m_188500_(); // 环绕角度
                    double radius = 0.4 + serverLevel.f_46441_.m_188500_() * 0.8;  // 水平距离0.4~1.2
                    double offsetX = Math.cos(angle) * radius;
                    double offsetZ = Math.sin(angle) * radius;
                    double offsetY = serverLevel.f_46441_.m_188500_() * 1.5;       // 高度0~1.5

                    // A count of 1 with zero spread and zero speed puts each particle exactly at
                    // its sampled point.
                    serverLevel.m_8767_(particle,
                            x + offsetX, y + offsetY, z + offsetZ,
                            1, 0.0, 0.0, 0.0, 0.0);
                }
            }
        });
    }

    // ================== 生物死亡处理 ==================
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        Entity entity = event.getEntity();
        if (entity == null) return;

        // Zeroing on death stops the damage and particles for the dying entity.
        entity.getCapability(PUNISH_CAP).ifPresent(data -> data.setRemainingTicks(0));
    }
}
