// Stand-in for Minecraft: a level on the server; its tick moves the day time and the rain and thunder levels, tells entities which players see them, runs scheduled block ticks and ticks its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import java.util.UUID;
import java.util.function.Predicate;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private int particles;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public LevelData m_6106_() {
		return server.m_129910_();
	}

	public Scoreboard m_6188_() {
		return server.m_129896_();
	}

	public long m_7328_() {
		return server.m_129910_().seed;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public StructureTemplateManager m_215082_() {
		return server.m_236738_();
	}

	/**
	 * Counts the particles and returns the count asked for; Minecraft sends them to nearby players
	 * and returns how many players got them.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles += count;
		return count;
	}

	public int particles() {
		return particles;
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick t : scheduledTicks)
			if (t.pos().equals(pos) && t.block() == block)
				return;
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public void m_8793_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		gameTime++;
		if (m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46140_))
			setDayTime(m_46468_() + 1);
		// the rain and thunder levels follow the weather that the level data holds
		m_46734_(Math.max(0, Math.min(1, m_46722_(1) + (m_6106_().m_6533_() ? 0.01F : -0.01F))));
		m_46707_(Math.max(0, Math.min(1, m_46661_(1) + (m_6106_().m_6534_() ? 0.01F : -0.01F))));
		updateTracking();
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick t = it.next();
			if (t.due() <= gameTime) {
				due.add(t);
				it.remove();
			}
		}
		for (ScheduledTick t : due) {
			if (m_8055_(t.pos()).m_60734_() == t.block())
				t.block().m_213897_(m_8055_(t.pos()), this, t.pos(), f_46441_);
		}
		for (Entity entity : entities()) {
			if (!entity.m_213877_())
				entity.m_8119_();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}

	public Entity m_8791_(UUID uuid) {
		for (Entity e : entities)
			if (e.m_20148_().equals(uuid))
				return e;
		return null;
	}

	public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> predicate) {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p && predicate.test(p))
				players.add(p);
		return players;
	}

	public void m_8615_(long dayTime) {
		setDayTime(dayTime);
	}

	// the weather setter of the game's weather command
	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
		// clearTime and rainTime are ignored, so the weather never changes by itself; Minecraft
		// stores them as countdowns.
		server.m_129910_().raining = raining;
		server.m_129910_().thundering = thundering;
	}

	// as the game's chunk map does: a player sees an entity of his level within the tracking distance (144 blocks away), and the entity is told as he comes and goes
	private final java.util.Map<Entity, java.util.Set<ServerPlayer>> seenBy = new java.util.HashMap<>();

	private void updateTracking() {
		List<ServerPlayer> players = m_8795_(p -> true);
		for (Entity e : entities)
			seenBy.putIfAbsent(e, new java.util.HashSet<>());
		for (Iterator<java.util.Map.Entry<Entity, java.util.Set<ServerPlayer>>> it = seenBy.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry<Entity, java.util.Set<ServerPlayer>> entry = it.next();
			Entity e = entry.getKey();
			for (ServerPlayer p : players)
				if (p != e && entities.contains(e) && near(e, p) && entry.getValue().add(p))
					e.m_6457_(p);
			for (ServerPlayer p : new ArrayList<>(entry.getValue()))
				if (!players.contains(p) || !entities.contains(e) || !near(e, p)) {
					entry.getValue().remove(p);
					e.m_6452_(p);
				}
			if (!entities.contains(e))
				it.remove();
		}
	}

	private static boolean near(Entity e, ServerPlayer p) {
		double dx = p.m_20185_() - e.m_20185_(), dz = p.m_20189_() - e.m_20189_();
		return dx * dx + dz * dz <= 144 * 144;
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}
}
