// Stand-in for Minecraft: a level, holding block states by position and its entities; blocks it does not hold are air.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	private static final Holder<Biome> BIOME = new Holder.Reference<>(null, new Biome());
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	private float rainLevel, thunderLevel;
	private final List<String> sounds = new ArrayList<>();
	private static final int VIEW_DISTANCE = 10;
	private final Set<Long> chunksSet = new HashSet<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public long m_46467_() {
		return gameTime;
	}

	public abstract Scoreboard m_6188_();

	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	/**
	 * partialTick is ignored here; the game blends the previous and current rain levels by it.
	 */
	public float m_46722_(float partialTick) {
		return rainLevel;
	}

	public void m_46734_(float rainLevel) {
		this.rainLevel = rainLevel;
	}

	/**
	 * Gives the stored value alone, where the game blends by partialTick and multiplies by the
	 * rain level.
	 */
	public float m_46661_(float partialTick) {
		return thunderLevel;
	}

	public void m_46707_(float thunderLevel) {
		this.thunderLevel = thunderLevel;
	}

	// a chunk is loaded while a player is within view distance of it, or once a block was set in it; nothing outside the build height
	public boolean m_46805_(BlockPos pos) {
		if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_141937_() + 384)
			return false;
		int cx = pos.m_123341_() >> 4, cz = pos.m_123343_() >> 4;
		if (chunksSet.contains(chunkKey(cx, cz)))
			return true;
		for (Entity e : entities) {
			if (e instanceof Player) {
				BlockPos at = e.m_20183_();
				if (Math.abs((at.m_123341_() >> 4) - cx) <= VIEW_DISTANCE && Math.abs((at.m_123343_() >> 4) - cz) <= VIEW_DISTANCE)
					return true;
			}
		}
		return false;
	}

	private static long chunkKey(int cx, int cz) {
		return ((long) cx << 32) | (cz & 0xFFFFFFFFL);
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Flags are ignored and true comes back even for an unchanged state; the game uses flags for
	 * updates and returns false then.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		chunksSet.add(chunkKey(pos.m_123341_() >> 4, pos.m_123343_() >> 4));
		BlockState old = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	/**
	 * drop is ignored, so no items come out as they would in the game.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		if (m_8055_(pos).m_60734_() == Blocks.f_50016_)
			return false;
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
		explosion.m_46061_();
		return explosion;
	}

	// Forge fires EntityJoinLevelEvent as an entity is added; a cancelled event keeps it out, as does a removal before it came in
	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_())
			return false;
		entity.setLevel(this);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> entities() {
		return new ArrayList<>(entities);
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities) {
			if (e != except && e.m_20191_().m_82381_(box) && predicate.test(e))
				found.add(e);
		}
		return found;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(String.valueOf(sound));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(String.valueOf(sound));
	}

	public List<String> sounds() {
		return sounds;
	}

	public Holder<Biome> m_204166_(BlockPos pos) {
		return BIOME;
	}

	/**
	 * Light is fixed, with full sky light and no block light everywhere, where the game computes
	 * both.
	 */
	public int m_45517_(LightLayer layer, BlockPos pos) {
		return layer == LightLayer.SKY ? 15 : 0;
	}

	/**
	 * The heightmap type is ignored, unlike the game, where each type counts different blocks.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = m_141937_();
		for (BlockPos pos : blocks.keySet())
			if (pos.m_123341_() == x && pos.m_123343_() == z)
				top = Math.max(top, pos.m_123342_() + 1);
		return top;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	private long dayTime;

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(String.valueOf(sound));
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) {
			if (type.isInstance(e) && e.m_20191_().m_82381_(box) && predicate.test(type.cast(e)))
				found.add(type.cast(e));
		}
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> e.m_6084_());
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public long m_46468_() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public GameRules m_46469_() {
		return m_6106_().m_5470_();
	}

	/**
	 * Fixed for every dimension, where the game takes it from the dimension type, with the nether
	 * starting at 0.
	 */
	public int m_141937_() {
		return -64;
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(2.0F);
	}

	public DamageSources m_269111_() {
		return new DamageSources(m_9598_());
	}

	public void m_7605_(Entity entity, byte event) {
	}
}
