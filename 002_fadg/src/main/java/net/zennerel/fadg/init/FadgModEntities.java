/*
 * Registers eight monster entity types under the "fadg" namespace and sets up each of them. Every
 * type is declared as a RegistryObject built through the shared register helper, and its builder
 * runs only when REGISTRY fires entity-type registration. Two mod-bus handlers then use those
 * types. init queues each entity class's static init for the main thread during common setup.
 * registerAttributes pairs every registered type with the attribute set from its class's
 * createAttributes. Both handlers call get() on the RegistryObjects, so they depend on
 * registration having already completed.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.entity.GhostEntity;
import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.zennerel.fadg.entity.HalfofKawakamiTomieEntity;
import net.zennerel.fadg.entity.KawakamiTomie1Entity;
import net.zennerel.fadg.entity.KawakamiTomieEntity;
import net.zennerel.fadg.entity.SayaEntity;
import net.zennerel.fadg.entity.UnknowGodEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FadgModEntities {
	/**
	 * Every type below is keyed in this namespace, so KAWAKAMI_TOMIE becomes fadg:kawakami_tomie.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fadg");
	/**
	 * All eight builders turn on velocity updates and use update interval 3, and all but
	 * GOLDEN_CHIMERA use tracking range 64. Each passes its constructor both as the server factory
	 * and as the client factory used when the entity is spawned from a packet.
	 */
	public static final RegistryObject<EntityType<KawakamiTomieEntity>> KAWAKAMI_TOMIE = register("kawakami_tomie",
			EntityType.Builder.<KawakamiTomieEntity>m_20704_(KawakamiTomieEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KawakamiTomieEntity::new).m_20699_(0.6f, 2.6f));
	/**
	 * Same settings as KAWAKAMI_TOMIE except the second m_20699_ argument, 0.1f against 2.6f.
	 */
	public static final RegistryObject<EntityType<KawakamiTomie1Entity>> KAWAKAMI_TOMIE_1 = register("kawakami_tomie_1",
			EntityType.Builder.<KawakamiTomie1Entity>m_20704_(KawakamiTomie1Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KawakamiTomie1Entity::new).m_20699_(0.6f, 0.1f));
	public static final RegistryObject<EntityType<HalfofKawakamiTomieEntity>> HALFOF_KAWAKAMI_TOMIE = register("halfof_kawakami_tomie",
			EntityType.Builder.<HalfofKawakamiTomieEntity>m_20704_(HalfofKawakamiTomieEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HalfofKawakamiTomieEntity::new).m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<SayaEntity>> SAYA = register("saya",
			EntityType.Builder.<SayaEntity>m_20704_(SayaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SayaEntity::new).m_20699_(0.6f, 2.6f));
	public static final RegistryObject<EntityType<GhostEntity>> GHOST = register("ghost",
			EntityType.Builder.<GhostEntity>m_20704_(GhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GhostEntity::new).m_20699_(0.6f, 2f));
	/**
	 * This type and the next two add m_20719_ to the chain; the first five types do not.
	 */
	public static final RegistryObject<EntityType<UnknowGodEntity>> UNKNOW_GOD = register("unknow_god",
			EntityType.Builder.<UnknowGodEntity>m_20704_(UnknowGodEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnknowGodEntity::new).m_20719_().m_20699_(0.6f, 2f));
	/**
	 * The only type with a tracking range of 128 instead of 64.
	 */
	public static final RegistryObject<EntityType<GoldenChimeraEntity>> GOLDEN_CHIMERA = register("golden_chimera",
			EntityType.Builder.<GoldenChimeraEntity>m_20704_(GoldenChimeraEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GoldenChimeraEntity::new).m_20719_().m_20699_(0.6f, 2.6f));
	/**
	 * The only type whose first m_20699_ argument is 0.8f rather than 0.6f.
	 */
	public static final RegistryObject<EntityType<CENSOREDEntity>> CENSORED = register("censored",
			EntityType.Builder.<CENSOREDEntity>m_20704_(CENSOREDEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CENSOREDEntity::new).m_20719_().m_20699_(0.8f, 1.3f));

	/**
	 * Wraps the builder in a supplier, so the EntityType is built only when REGISTRY runs it. The
	 * same registryname that keys the entry is passed to m_20712_, which keeps the two in step.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls until the parallel setup phase ends, then runs them in
		// the listed order on the main thread.
		event.enqueueWork(() -> {
			KawakamiTomieEntity.init();
			KawakamiTomie1Entity.init();
			HalfofKawakamiTomieEntity.init();
			SayaEntity.init();
			GhostEntity.init();
			UnknowGodEntity.init();
			GoldenChimeraEntity.init();
			CENSOREDEntity.init();
		});
	}

	/**
	 * Each of the eight types gets one entry; a type added to REGISTRY without a put here gets no
	 * attribute set from this class.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(KAWAKAMI_TOMIE.get(), KawakamiTomieEntity.createAttributes().m_22265_());
		event.put(KAWAKAMI_TOMIE_1.get(), KawakamiTomie1Entity.createAttributes().m_22265_());
		event.put(HALFOF_KAWAKAMI_TOMIE.get(), HalfofKawakamiTomieEntity.createAttributes().m_22265_());
		event.put(SAYA.get(), SayaEntity.createAttributes().m_22265_());
		event.put(GHOST.get(), GhostEntity.createAttributes().m_22265_());
		event.put(UNKNOW_GOD.get(), UnknowGodEntity.createAttributes().m_22265_());
		event.put(GOLDEN_CHIMERA.get(), GoldenChimeraEntity.createAttributes().m_22265_());
		event.put(CENSORED.get(), CENSOREDEntity.createAttributes().m_22265_());
	}
}
