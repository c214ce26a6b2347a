/*
 * Declares the custom entity types of the "fadg" namespace and connects them to Forge's mod-bus
 * setup. Each static field passes a configured EntityType.Builder to the private register helper.
 * That helper queues a supplier on the shared DeferredRegister, so the builder runs only when the
 * entity-type registry is filled, and the returned RegistryObject is the handle the rest of the
 * mod reads. After registration, the two MOD-bus listeners use those handles: init runs each
 * entity class's static init on the main thread during common setup, and registerAttributes pairs
 * each type with the attribute builder from its class. An entity therefore appears in up to three
 * places here, and the fields, init calls and attribute lines all follow the same order.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.zennerel.fadg.entity.ApatkEntity;
import net.zennerel.fadg.entity.ApocalypseChickenEntity;
import net.zennerel.fadg.entity.BigchikenEntity;
import net.zennerel.fadg.entity.BlackforestportalEntity;
import net.zennerel.fadg.entity.BlackstoneGolemEntity;
import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.entity.ChickenNightEntity;
import net.zennerel.fadg.entity.ChurenmeiEntity;
import net.zennerel.fadg.entity.GhostEntity;
import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.zennerel.fadg.entity.GreatRabbitEntity;
import net.zennerel.fadg.entity.HalfofKawakamiTomieEntity;
import net.zennerel.fadg.entity.HirukoEntity;
import net.zennerel.fadg.entity.JiangshiEntity;
import net.zennerel.fadg.entity.JudasApostlesEntity;
import net.zennerel.fadg.entity.JudgementchickenEntity;
import net.zennerel.fadg.entity.KawakamiTomie1Entity;
import net.zennerel.fadg.entity.KawakamiTomieEntity;
import net.zennerel.fadg.entity.NinetailedfoxEntity;
import net.zennerel.fadg.entity.OneSinandHundredsofGoodDeedsEntity;
import net.zennerel.fadg.entity.PunishingchickenEntity;
import net.zennerel.fadg.entity.SayaEntity;
import net.zennerel.fadg.entity.ScytheApostlesEntity;
import net.zennerel.fadg.entity.ShitEntity;
import net.zennerel.fadg.entity.SpearApostleEntity;
import net.zennerel.fadg.entity.StaffApostleEntity;
import net.zennerel.fadg.entity.TheredrobedEntity;
import net.zennerel.fadg.entity.ToiletghostEntity;
import net.zennerel.fadg.entity.TurnablindeyeEntity;
import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.zennerel.fadg.entity.UnknowGodEntity;
import net.zennerel.fadg.entity.XuanguremnantsoulEntity;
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
	 * Shared by every field below. Static initializers run top to bottom, so this line must stay
	 * above the first register call, or the helper would dereference a null REGISTRY. Its entries
	 * reach the game only once this register is attached to the mod event bus, and each name
	 * becomes fadg:<name>, e.g. fadg:kawakami_tomie.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fadg");
	/**
	 * m_20704_ takes the server-side constructor and the MONSTER category. Velocity updates are
	 * sent to clients, with a tracking range of 64 and an update interval of 3 ticks.
	 * setCustomClientFactory reuses ::new, which resolves to the constructor overload matching the
	 * client factory's signature. m_20699_ receives this type's two floats, here 0.6f and 2.6f.
	 */
	public static final RegistryObject<EntityType<KawakamiTomieEntity>> KAWAKAMI_TOMIE = register("kawakami_tomie",
			EntityType.Builder.<KawakamiTomieEntity>m_20704_(KawakamiTomieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KawakamiTomieEntity::new).m_20699_(0.6f, 2.6f));
	/**
	 * Shares the first float, 0.6f, with KAWAKAMI_TOMIE but passes 0.1f as the second float to
	 * m_20699_, against 2.6f there and 1.4f for HALFOF_KAWAKAMI_TOMIE below. That second value is
	 * the only builder setting on which these three types differ.
	 */
	public static final RegistryObject<EntityType<KawakamiTomie1Entity>> KAWAKAMI_TOMIE_1 = register("kawakami_tomie_1",
			EntityType.Builder.<KawakamiTomie1Entity>m_20704_(KawakamiTomie1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KawakamiTomie1Entity::new).m_20699_(0.6f, 0.1f));
	public static final RegistryObject<EntityType<HalfofKawakamiTomieEntity>> HALFOF_KAWAKAMI_TOMIE = register("halfof_kawakami_tomie",
			EntityType.Builder.<HalfofKawakamiTomieEntity>m_20704_(HalfofKawakamiTomieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HalfofKawakamiTomieEntity::new).m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<SayaEntity>> SAYA = register("saya",
			EntityType.Builder.<SayaEntity>m_20704_(SayaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SayaEntity::new).m_20699_(0.6f, 2.6f));
	public static final RegistryObject<EntityType<GhostEntity>> GHOST = register("ghost",
			EntityType.Builder.<GhostEntity>m_20704_(GhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GhostEntity::new).m_20699_(0.6f, 2f));
	/**
	 * First entry to chain m_20719_ before m_20699_. That call is the only builder difference
	 * between UNKNOW_GOD and GHOST above, which otherwise pass identical settings (64, 3, 0.6f,
	 * 2f).
	 */
	public static final RegistryObject<EntityType<UnknowGodEntity>> UNKNOW_GOD = register("unknow_god",
			EntityType.Builder.<UnknowGodEntity>m_20704_(UnknowGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnknowGodEntity::new).m_20719_().m_20699_(0.6f, 2f));
	/**
	 * Uses a tracking range of 128 instead of the 64 that most entries use, so clients keep
	 * tracking this type from farther away.
	 */
	public static final RegistryObject<EntityType<GoldenChimeraEntity>> GOLDEN_CHIMERA = register("golden_chimera",
			EntityType.Builder.<GoldenChimeraEntity>m_20704_(GoldenChimeraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GoldenChimeraEntity::new).m_20719_().m_20699_(0.6f, 2.6f));
	public static final RegistryObject<EntityType<CENSOREDEntity>> CENSORED = register("censored",
			EntityType.Builder.<CENSOREDEntity>m_20704_(CENSOREDEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CENSOREDEntity::new).m_20719_().m_20699_(0.8f, 1.3f));
	
	public static final RegistryObject<EntityType<GreatRabbitEntity>> GREAT_RABBIT = register("great_rabbit",
			EntityType.Builder.<GreatRabbitEntity>m_20704_(GreatRabbitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GreatRabbitEntity::new).m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<AncientWarriorEntity>> ANCIENT_WARRIOR = register("ancient_warrior",
			EntityType.Builder.<AncientWarriorEntity>m_20704_(AncientWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AncientWarriorEntity::new).m_20719_().m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<HirukoEntity>> HIRUKO = register("hiruko",
			EntityType.Builder.<HirukoEntity>m_20704_(HirukoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HirukoEntity::new).m_20699_(0.5f, 0.6f));
	/**
	 * BLACKSTONE_GOLEM and ULTIMATE_BLACKSTONEGOLEM both use range 128 and chain m_20719_. They
	 * differ only in the floats passed to m_20699_: 2f, 5f here and 3f, 6f for the later entry.
	 */
	public static final RegistryObject<EntityType<BlackstoneGolemEntity>> BLACKSTONE_GOLEM = register("blackstone_golem",
			EntityType.Builder.<BlackstoneGolemEntity>m_20704_(BlackstoneGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(BlackstoneGolemEntity::new).m_20719_().m_20699_(2f, 5f));
	public static final RegistryObject<EntityType<ChurenmeiEntity>> CHURENMEI = register("churenmei",
			EntityType.Builder.<ChurenmeiEntity>m_20704_(ChurenmeiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ChurenmeiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JiangshiEntity>> JIANGSHI = register("jiangshi",
			EntityType.Builder.<JiangshiEntity>m_20704_(JiangshiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(JiangshiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OneSinandHundredsofGoodDeedsEntity>> ONE_SINAND_HUNDREDSOF_GOOD_DEEDS = register("one_sinand_hundredsof_good_deeds",
			EntityType.Builder.<OneSinandHundredsofGoodDeedsEntity>m_20704_(OneSinandHundredsofGoodDeedsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OneSinandHundredsofGoodDeedsEntity::new).m_20719_().m_20699_(2f, 2f));
	public static final RegistryObject<EntityType<ChickenNightEntity>> CHICKEN_NIGHT = register("chicken_night",
			EntityType.Builder.<ChickenNightEntity>m_20704_(ChickenNightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ChickenNightEntity::new).m_20719_().m_20699_(3f, 5f));
	/**
	 * The four apostle types starting here share every builder setting (range 64, interval 3,
	 * m_20719_, 0.6f, 1.8f) and differ only in their entity class and registry name.
	 */
	public static final RegistryObject<EntityType<JudasApostlesEntity>> JUDAS_APOSTLES = register("judas_apostles",
			EntityType.Builder.<JudasApostlesEntity>m_20704_(JudasApostlesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(JudasApostlesEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ScytheApostlesEntity>> SCYTHE_APOSTLES = register("scythe_apostles",
			EntityType.Builder.<ScytheApostlesEntity>m_20704_(ScytheApostlesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScytheApostlesEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpearApostleEntity>> SPEAR_APOSTLE = register("spear_apostle",
			EntityType.Builder.<SpearApostleEntity>m_20704_(SpearApostleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpearApostleEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StaffApostleEntity>> STAFF_APOSTLE = register("staff_apostle",
			EntityType.Builder.<StaffApostleEntity>m_20704_(StaffApostleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StaffApostleEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UltimateBlackstonegolemEntity>> ULTIMATE_BLACKSTONEGOLEM = register("ultimate_blackstonegolem",
			EntityType.Builder.<UltimateBlackstonegolemEntity>m_20704_(UltimateBlackstonegolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(UltimateBlackstonegolemEntity::new).m_20719_().m_20699_(3f, 6f));
	/**
	 * The only MISC entry, and the only one updated every tick (interval 1). The client factory is
	 * set before the velocity flag here; these builder setters do not depend on call order. SHIT
	 * is also the one registered type that gets no init call and no attribute entry in the
	 * listeners below.
	 */
	public static final RegistryObject<EntityType<ShitEntity>> SHIT = register("shit",
			EntityType.Builder.<ShitEntity>m_20704_(ShitEntity::new, MobCategory.MISC).setCustomClientFactory(ShitEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<XuanguremnantsoulEntity>> XUANGUREMNANTSOUL = register("xuanguremnantsoul",
			EntityType.Builder.<XuanguremnantsoulEntity>m_20704_(XuanguremnantsoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(XuanguremnantsoulEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ToiletghostEntity>> TOILETGHOST = register("toiletghost",
			EntityType.Builder.<ToiletghostEntity>m_20704_(ToiletghostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ToiletghostEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NinetailedfoxEntity>> NINETAILEDFOX = register("ninetailedfox",
			EntityType.Builder.<NinetailedfoxEntity>m_20704_(NinetailedfoxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NinetailedfoxEntity::new).m_20699_(0.6f, 0.8f));
	/**
	 * Passes 0.3f as its first float, the smallest first value to m_20699_ in this registry, while
	 * keeping range 128.
	 */
	public static final RegistryObject<EntityType<TurnablindeyeEntity>> TURNABLINDEYE = register("turnablindeye",
			EntityType.Builder.<TurnablindeyeEntity>m_20704_(TurnablindeyeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(TurnablindeyeEntity::new).m_20699_(0.3f, 0.9f));
	public static final RegistryObject<EntityType<TheredrobedEntity>> THEREDROBED = register("theredrobed",
			EntityType.Builder.<TheredrobedEntity>m_20704_(TheredrobedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheredrobedEntity::new).m_20699_(0.6f, 1.8f));


	/**
	 * PUNISHINGCHICKEN, JUDGEMENTCHICKEN and BIGCHIKEN use range 64 and interval 3 without
	 * m_20719_. CHICKEN_NIGHT above and APOCALYPSE_CHICKEN below use range 128 and chain that
	 * call.
	 */
	public static final RegistryObject<EntityType<PunishingchickenEntity>> PUNISHINGCHICKEN = register("punishingchicken",
			EntityType.Builder.<PunishingchickenEntity>m_20704_(PunishingchickenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PunishingchickenEntity::new).m_20699_(0.5f, 0.8f));
	public static final RegistryObject<EntityType<JudgementchickenEntity>> JUDGEMENTCHICKEN = register("judgementchicken",
			EntityType.Builder.<JudgementchickenEntity>m_20704_(JudgementchickenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(JudgementchickenEntity::new).m_20699_(0.6f, 3f));
	
	public static final RegistryObject<EntityType<BigchikenEntity>> BIGCHIKEN = register("bigchiken",
			EntityType.Builder.<BigchikenEntity>m_20704_(BigchikenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BigchikenEntity::new).m_20699_(2f, 3f));


	/**
	 * 6f, 6f is the largest float pair passed to m_20699_ in this registry. Like the other
	 * 128-range types, it keeps interval 3.
	 */
	public static final RegistryObject<EntityType<ApocalypseChickenEntity>> APOCALYPSE_CHICKEN = register("apocalypse_chicken",
			EntityType.Builder.<ApocalypseChickenEntity>m_20704_(ApocalypseChickenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ApocalypseChickenEntity::new).m_20719_().m_20699_(6f, 6f));

	
	/**
	 * APATK passes 0.5f, 0.5f, the same pair as SHIT, but keeps the MONSTER category and interval
	 * 3 and also chains m_20719_.
	 */
	public static final RegistryObject<EntityType<ApatkEntity>> APATK = register("apatk",
			EntityType.Builder.<ApatkEntity>m_20704_(ApatkEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ApatkEntity::new).m_20719_().m_20699_(0.5f, 0.5f));

	
	/**
	 * Last field; its init call and attribute line are the last in both listeners, which follow
	 * the field order.
	 */
	public static final RegistryObject<EntityType<BlackforestportalEntity>> BLACKFORESTPORTAL = register("blackforestportal",
			EntityType.Builder.<BlackforestportalEntity>m_20704_(BlackforestportalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlackforestportalEntity::new).m_20699_(1f, 2f));

	/**
	 * Wraps each builder in a supplier so nothing is built while this class loads.
	 * DeferredRegister calls the supplier when the entity-type registry is filled, and the
	 * returned RegistryObject resolves to the built type only after that. Each name must be unique
	 * within REGISTRY; a repeated name is rejected when it is registered.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// m_20712_ receives the same string used as the registry key, e.g. "saya" for SAYA, so the
		// built type and its registry entry carry one name. Because this runs inside the lambda,
		// the builder captured from the field's initializer is used only at registration time.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Found through the class-level MOD bus annotation, which registers the class itself, so this
	 * method must stay static to be called.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common-setup handlers can run in parallel with other mods. enqueueWork defers the
		// runnable so these init calls run afterwards on the main thread, one after another in the
		// listed order. Each call is a static method on its entity class, so no entity instance is
		// needed here.
		event.enqueueWork(() -> {
			KawakamiTomieEntity.init();
			KawakamiTomie1Entity.init();
			HalfofKawakamiTomieEntity.init();
			SayaEntity.init();
			GhostEntity.init();
			UnknowGodEntity.init();
			GoldenChimeraEntity.init();
			CENSOREDEntity.init();
			GreatRabbitEntity.init();
			AncientWarriorEntity.init();
			HirukoEntity.init();
			BlackstoneGolemEntity.init();
			ChurenmeiEntity.init();
			JiangshiEntity.init();
			OneSinandHundredsofGoodDeedsEntity.init();
			ChickenNightEntity.init();
			JudasApostlesEntity.init();
			ScytheApostlesEntity.init();
			SpearApostleEntity.init();
			StaffApostleEntity.init();
			UltimateBlackstonegolemEntity.init();
			XuanguremnantsoulEntity.init();
			ToiletghostEntity.init();
			NinetailedfoxEntity.init();
			TurnablindeyeEntity.init();
			TheredrobedEntity.init();
			PunishingchickenEntity.init();
			JudgementchickenEntity.init();
			BigchikenEntity.init();
			ApocalypseChickenEntity.init();
			ApatkEntity.init();
			BlackforestportalEntity.init();
		});
	}

	/**
	 * Fired on the MOD bus after registration has finished, so each RegistryObject.get() here
	 * already returns the built type; calling get() before registration would throw. Each line
	 * calls m_22265_ on the builder returned by the entity class and stores the result for that
	 * type.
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
		event.put(GREAT_RABBIT.get(), GreatRabbitEntity.createAttributes().m_22265_());
		event.put(ANCIENT_WARRIOR.get(), AncientWarriorEntity.createAttributes().m_22265_());
		// The only line that takes its builder from m_33815_ instead of a createAttributes method;
		// the m_22265_ call on the result is the same as for the other types.
		event.put(HIRUKO.get(), HirukoEntity.m_33815_().m_22265_());
		event.put(BLACKSTONE_GOLEM.get(), BlackstoneGolemEntity.createAttributes().m_22265_());
		event.put(CHURENMEI.get(), ChurenmeiEntity.createAttributes().m_22265_());
		event.put(JIANGSHI.get(), JiangshiEntity.createAttributes().m_22265_());
		event.put(ONE_SINAND_HUNDREDSOF_GOOD_DEEDS.get(), OneSinandHundredsofGoodDeedsEntity.createAttributes().m_22265_());
		event.put(CHICKEN_NIGHT.get(), ChickenNightEntity.createAttributes().m_22265_());
		event.put(JUDAS_APOSTLES.get(), JudasApostlesEntity.createAttributes().m_22265_());
		event.put(SCYTHE_APOSTLES.get(), ScytheApostlesEntity.createAttributes().m_22265_());
		event.put(SPEAR_APOSTLE.get(), SpearApostleEntity.createAttributes().m_22265_());
		event.put(STAFF_APOSTLE.get(), StaffApostleEntity.createAttributes().m_22265_());
		event.put(ULTIMATE_BLACKSTONEGOLEM.get(), UltimateBlackstonegolemEntity.createAttributes().m_22265_());
		event.put(XUANGUREMNANTSOUL.get(), XuanguremnantsoulEntity.createAttributes().m_22265_());
		event.put(TOILETGHOST.get(), ToiletghostEntity.createAttributes().m_22265_());
		event.put(NINETAILEDFOX.get(), NinetailedfoxEntity.createAttributes().m_22265_());
		event.put(TURNABLINDEYE.get(), TurnablindeyeEntity.createAttributes().m_22265_());
		event.put(THEREDROBED.get(), TheredrobedEntity.createAttributes().m_22265_());
		event.put(PUNISHINGCHICKEN.get(), PunishingchickenEntity.createAttributes().m_22265_());
		event.put(JUDGEMENTCHICKEN.get(), JudgementchickenEntity.createAttributes().m_22265_());
		event.put(BIGCHIKEN.get(), BigchikenEntity.createAttributes().m_22265_());
		event.put(APOCALYPSE_CHICKEN.get(), ApocalypseChickenEntity.createAttributes().m_22265_());
		event.put(APATK.get(), ApatkEntity.createAttributes().m_22265_());
		event.put(BLACKFORESTPORTAL.get(), BlackforestportalEntity.createAttributes().m_22265_());
	}
}
