/*
 * Places the fadg:jywt structure template once per world in the fadg:jywd dimension, the first
 * time a player moves into it. The dimension-change handler does a compare-and-set on a
 * per-dimension AtomicBoolean, so only one placement task is queued, and that task runs on the
 * server thread. The placement reads a SavedData flag kept with the level and sets it before
 * placing. Because of that flag, the structure is not placed again after a restart, even though
 * the level-load handler empties the in-memory flags.
 */
package net.zennerel.fadg.procedures;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "fadg")
public class WeiduProcedure {
	// 状态管理：进服时清理 / 维度切换时触发 / 结构生成只跑一次
	private static final Logger LOGGER = LogManager.getLogger();
	
	private static final ResourceKey<Level> TARGET_DIM = ResourceKey.m_135785_(Registries.f_256858_,
			new ResourceLocation("fadg", "jywd"));
	
	// 结构ID
	private static final ResourceLocation STRUCT_ID = new ResourceLocation("fadg", "jywt");
	
	// 生成坐标（Y轴会重新按地表计算）
	private static final BlockPos BASE_POS = new BlockPos(100, 150, 100);
	
	// 每个维度的"生成中"标记
	public static final ConcurrentHashMap<ResourceKey<Level>, AtomicBoolean> GENERATING_FLAGS = new ConcurrentHashMap<>();
	
	@SubscribeEvent
	public static void onLevelLoad(LevelEvent.Load event) {
		// 仅处理服务端 + 目标维度
		if (!(event.getLevel() instanceof ServerLevel level) || level.m_46472_() != TARGET_DIM)
			return;
		// 服务端重启后清空标记，恢复可生成状态
		GENERATING_FLAGS.clear();
		
	}
	
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getTo() != TARGET_DIM)
			return;
		ServerLevel level = (ServerLevel) event.getEntity().m_9236_();
		// 原子锁：只允许第一个玩家触发
		AtomicBoolean flag = GENERATING_FLAGS.computeIfAbsent(TARGET_DIM, k -> new AtomicBoolean(false));
		// The flag is only ever cleared by the level-load handler, so within one server run, later
		// dimension changes queue nothing.
		if (flag.compareAndSet(false, true)) {
			// 交给服务器主线程执行
			MinecraftServer server = level.m_7654_();
			// The TickTask is stamped with the current tick count and handed to the server's task
			// queue, so placement runs later on the server thread instead of inside the event
			// call.
			server.m_6937_(new TickTask(server.m_129921_(), () -> {
				generateStructure(level);
			}));
		}
	}
	
	private static void generateStructure(ServerLevel level) {
		try {
			// 持久化防重复检查
			// 逻辑：维度结构只生成一次，无论玩家进退多少次维度
			// 存储：保存到维度数据里，服务器重启不丢失
			JywdGenerationData data = JywdGenerationData.get(level);
			if (data.generated)
				return; // 已生成，直接跳过
			// The saved flag is set before the template is looked up, so a missing template or a
			// later exception still counts as generated and is never tried again.
			data.setGenerated(true); // 标记为已生成，并保存到文件
			
			// 1. 加载结构
			Optional<StructureTemplate> optional = level.m_215082_().m_230407_(STRUCT_ID);
			if (optional.isEmpty()) {
				LOGGER.error("[FADG] Structure {} not found", STRUCT_ID);
				return;
			}
			
			// 2. 计算Y轴（自动贴地）
			StructureTemplate template = optional.get();
			// The value is the WORLD_SURFACE_WG heightmap value at x 100, z 100 plus one; for
			// example, a heightmap value of 64 gives y 65. The y of 150 in BASE_POS is not used.
			int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, BASE_POS.m_123341_(), BASE_POS.m_123343_()) + 1;
			// This position is both origin and pivot. The random source is seeded from the world
			// seed XOR the packed position, so a given world always gets the same random choices.
			// Flag 3 means neighbour updates plus sending changes to clients.
			BlockPos pos = new BlockPos(BASE_POS.m_123341_(), y, BASE_POS.m_123343_());
			
			// 3. 生成结构（不旋转、不镜像）
			template.m_230328_(level, pos, pos,
					new StructurePlaceSettings().m_74379_(Rotation.NONE)
							.m_74377_(Mirror.NONE).m_74392_(false),
					RandomSource.m_216335_(level.m_7328_() ^ pos.m_121878_()), 3);
			LOGGER.info("[FADG] Structure {} generated at {}", STRUCT_ID, pos);
		} catch (Exception e) {
			// Any exception is logged and swallowed, and the saved flag stays set.
			LOGGER.error("[FADG] Exception while generating structure", e);
		}
	}
	
	// 维度专属的生成记录类
	public static class JywdGenerationData extends SavedData {
		private static final String DATA_NAME = "fadg_jywd_generated"; // 存档名：jywd生成记录
		public boolean generated = false; // 核心标记：是否已生成
		
		// 读取或创建存档数据
		public static JywdGenerationData get(ServerLevel level) {
			// Loads the data from the level's storage under DATA_NAME if it exists, otherwise
			// creates a new instance with generated false.
			return level.m_8895_().m_164861_(JywdGenerationData::load, JywdGenerationData::new, DATA_NAME);
		}
		
		// 读取存档数据 → 读标记
		public static JywdGenerationData load(CompoundTag nbt) {
			JywdGenerationData data = new JywdGenerationData();
			// A missing key reads as false, so an empty tag counts as not generated.
			data.generated = nbt.m_128471_("generated");
			return data;
		}
		
		// 保存存档数据 → 写标记
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("generated", generated);
			return nbt;
		}
		
		// 设置生成标记
		public void setGenerated(boolean flag) {
			this.generated = flag;
			this.m_77762_(); // 标记数据变脏，等待游戏保存到文件
		}
	}
	
}
