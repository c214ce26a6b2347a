/*
 * A stationary, server-driven summoning portal. From the first server tick it grants the
 * "longtimeago" advancement to nearby players once. It then counts ticks and spawns one mob at its
 * own position at each of ticks 200, 400 and 600, recording their UUIDs. Once none of those mobs
 * is found alive, it spawns an ApocalypseChickenEntity, grants "fulfilled_prophecy" and removes
 * itself about 200 ticks later. The counters and flags are written to and read from compound tags,
 * so a reloaded portal resumes where it stopped. Two GeckoLib controllers play a looping "ting"
 * animation unless animationprocedure names another one.
 */
package net.zennerel.fadg.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BlackforestportalEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced keys registered on this class; m_8097_ gives each its default. TEXTURE is reached
	 * through getTexture/setTexture and is saved under "Texture".
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BlackforestportalEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BlackforestportalEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BlackforestportalEntity.class,
			EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";
	/**
	 * Ticks since the sequence started. It rises only while summonSequenceComplete is false and is
	 * compared with 200, 400 and 600 by equality.
	 */
	private int summonTimer = 0;
	private boolean summonSequenceStarted = false;
	private boolean summonSequenceComplete = false;
	/**
	 * UUIDs of mobs made by spawnMob. areSummonedMobsDead checks them, and they are saved as a
	 * list so the check still works after a reload.
	 */
	private List<UUID> summonedMobUUIDs = new ArrayList<>();
	private boolean apocalypseSpawned = false;
	/**
	 * -1 means the despawn countdown is not armed. It is set to 200 when the chicken spawns and
	 * counts down to 0.
	 */
	private int despawnTimer = -1;
	/**
	 * Saved with the entity, so "longtimeago" is granted once per portal rather than once per
	 * load.
	 */
	private boolean hasGivenLongTimeAgo = false;

	public BlackforestportalEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FadgModEntities.BLACKFORESTPORTAL.get(), world);
	}

	public BlackforestportalEntity(EntityType<BlackforestportalEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		this.m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "black_forest_portal");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.portal.ambient"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("SummonTimer", summonTimer);
		compound.m_128379_("SummonSequenceStarted", summonSequenceStarted);
		compound.m_128379_("SummonSequenceComplete", summonSequenceComplete);
		compound.m_128379_("ApocalypseSpawned", apocalypseSpawned);
		compound.m_128405_("DespawnTimer", despawnTimer);
		compound.m_128379_("HasGivenLongTimeAgo", hasGivenLongTimeAgo);
		ListTag uuidList = new ListTag();
		for (UUID uuid : summonedMobUUIDs) {
			uuidList.add(net.minecraft.nbt.NbtUtils.m_129226_(uuid));
		}
		compound.m_128365_("SummonedMobUUIDs", uuidList);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is applied only when present, so older or partial tags keep the field defaults.
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("SummonTimer")) {
			this.summonTimer = compound.m_128451_("SummonTimer");
		}
		if (compound.m_128441_("SummonSequenceStarted")) {
			this.summonSequenceStarted = compound.m_128471_("SummonSequenceStarted");
		}
		if (compound.m_128441_("SummonSequenceComplete")) {
			this.summonSequenceComplete = compound.m_128471_("SummonSequenceComplete");
		}
		if (compound.m_128441_("ApocalypseSpawned")) {
			this.apocalypseSpawned = compound.m_128471_("ApocalypseSpawned");
		}
		if (compound.m_128441_("DespawnTimer")) {
			this.despawnTimer = compound.m_128451_("DespawnTimer");
		}
		if (compound.m_128441_("HasGivenLongTimeAgo")) {
			this.hasGivenLongTimeAgo = compound.m_128471_("HasGivenLongTimeAgo");
		}
		if (compound.m_128441_("SummonedMobUUIDs")) {
			ListTag uuidList = compound.m_128437_("SummonedMobUUIDs", 11);
			// Cleared before refilling, so a load replaces the recorded UUIDs instead of appending
			// to them.
			this.summonedMobUUIDs.clear();
			for (int i = 0; i < uuidList.size(); i++) {
				this.summonedMobUUIDs.add(net.minecraft.nbt.NbtUtils.m_129233_(uuidList.get(i)));
			}
		}
	}

	/**
	 * Awards every criterion not yet met to each player inside a cube reaching 50 blocks from the
	 * entity along each axis. Players who have already completed the advancement are skipped. It
	 * does nothing on the client or when "fadg:<id>" cannot be found.
	 */
	private void giveAdvancementToNearbyPlayers(String advancementId) {
		if (this.m_9236_().m_5776_()) {
			return;
		}
		
		AABB area = new AABB(this.m_20185_() - 50.0, this.m_20186_() - 50.0, this.m_20189_() - 50.0,
				this.m_20185_() + 50.0, this.m_20186_() + 50.0, this.m_20189_() + 50.0);
		List<ServerPlayer> players = this.m_9236_().m_45976_(ServerPlayer.class, area);
		
		// This cast relies on the client-side check above having already returned.
		net.minecraft.advancements.Advancement advancement = ((ServerLevel) this.m_9236_())
				.m_7654_().m_129889_()
				.m_136041_(new ResourceLocation("fadg", advancementId));
		
		if (advancement == null) {
			return;
		}
		
		for (ServerPlayer player : players) {
			net.minecraft.advancements.AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
			if (!progress.m_8193_()) {
				for (String criterion : progress.m_8219_()) {
					player.m_8960_().m_135988_(advancement, criterion);
				}
			}
		}
	}

	private void spawnMob(EntityType<? extends PathfinderMob> type) {
		if (this.m_9236_().m_5776_()) {
			return;
		}
		// If creation returns null, nothing is added to the world or recorded, so that step of the
		// sequence adds no mob to wait for.
		PathfinderMob mob = type.m_20615_(this.m_9236_());
		if (mob != null) {
			mob.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			this.m_9236_().m_7967_(mob);
			summonedMobUUIDs.add(mob.m_20148_());
		}
	}

	private void spawnApocalypseChicken() {
		if (this.m_9236_().m_5776_()) {
			return;
		}
		ApocalypseChickenEntity chicken = new ApocalypseChickenEntity(
				FadgModEntities.APOCALYPSE_CHICKEN.get(), this.m_9236_());
		chicken.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
		this.m_9236_().m_7967_(chicken);
		giveAdvancementToNearbyPlayers("fulfilled_prophecy");
	}

	/**
	 * A mob counts as dead when its UUID no longer resolves in the server level or the entity is
	 * not alive. An empty list counts as all dead, and the first live mob ends the scan with
	 * false.
	 */
	private boolean areSummonedMobsDead() {
		if (summonedMobUUIDs.isEmpty()) {
			return true;
		}
		ServerLevel serverLevel = (ServerLevel) this.m_9236_();
		for (UUID uuid : summonedMobUUIDs) {
			Entity entity = serverLevel.m_8791_(uuid);
			if (entity != null && entity.m_6084_()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
		if (!this.m_9236_().m_5776_()) {
			// Runs on the first server tick after spawning, or after loading a tag where the flag
			// was false.
			if (!hasGivenLongTimeAgo) {
				giveAdvancementToNearbyPlayers("longtimeago");
				hasGivenLongTimeAgo = true;
			}
			
			// The started flag is persisted, so the timer reset happens only at first spawn and
			// not after reloads.
			if (!summonSequenceStarted) {
				this.summonSequenceStarted = true;
				this.summonTimer = 0;
			}
			// Trace: the timer reads 200 on the 200th tick and spawns the first mob, then 400 for
			// the second and 600 for the third. Tick 600 also marks the sequence complete, so the
			// timer stops there.
			if (!summonSequenceComplete) {
				this.summonTimer++;
				if (summonTimer == 200) {
					spawnMob(FadgModEntities.PUNISHINGCHICKEN.get());
				} else if (summonTimer == 400) {
					spawnMob(FadgModEntities.BIGCHIKEN.get());
				} else if (summonTimer == 600) {
					spawnMob(FadgModEntities.JUDGEMENTCHICKEN.get());
					summonSequenceComplete = true;
				}
			} else {
				// When the chicken spawns, despawnTimer is set to 200 and the block below
				// decrements it on that same tick. It reaches 0, and the portal is removed, on the
				// 199th tick after the spawn. apocalypseSpawned prevents a second chicken.
				if (!apocalypseSpawned && areSummonedMobsDead()) {
					spawnApocalypseChicken();
					apocalypseSpawned = true;
					despawnTimer = 200;
				}
				if (despawnTimer > 0) {
					despawnTimer--;
					if (despawnTimer == 0) {
						this.m_146870_();
					}
				}
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A scale of 1f returns the inherited dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public boolean m_6094_() {
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * Loops "ting" only while no procedure animation is requested. Otherwise it stops, leaving
	 * playback to the procedure controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("ting"));
		}
		return PlayState.STOP;
	}

	/**
	 * Plays animationprocedure once. A new name forces a reset, and when the controller reports
	 * STOPPED the name goes back to "empty", which hands playback back to the movement loop.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!(this.animationprocedure.equals("empty")) && event.getController().getAnimationState()
				.equals(AnimationController.State.STOPPED)
				|| !this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty")) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else {
			if (this.animationprocedure.equals("empty")) {
				prevAnim = "empty";
				return PlayState.STOP;
			}
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * The animation name seen on the previous predicate call. A change from it triggers the reset.
	 */
	String prevAnim = "empty";

	@Override
	protected void m_6153_() {
		// Counts calls in f_20919_. On exactly the 20th call the entity is removed with reason
		// KILLED and m_21226_ runs.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION value. Neither animation predicate reads it; they use
	 * animationprocedure.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and run side by side, each driven by its
		// predicate above.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
