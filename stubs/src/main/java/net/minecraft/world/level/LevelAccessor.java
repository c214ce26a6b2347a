// Stand-in for Minecraft: what procedures may read and change in a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	LevelData m_6106_();

	@Nullable
	MinecraftServer m_7654_();

	RegistryAccess m_9598_();

	boolean m_5776_();

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean drop);

	/**
	 * Declared without a body here, where the game gives this a default that queues a block tick.
	 */
	void m_186460_(BlockPos pos, Block block, int delay);

	List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate);

	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	boolean m_7967_(Entity entity);

	Holder<Biome> m_204166_(BlockPos pos);

	int m_45517_(LightLayer layer, BlockPos pos);

	int m_6924_(Heightmap.Types type, int x, int z);

	net.minecraft.util.RandomSource m_213780_();

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate);

	void m_7106_(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}
