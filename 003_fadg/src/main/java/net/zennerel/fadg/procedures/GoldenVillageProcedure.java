/*
 * On each player login, or when called directly, this places the fadg:goldenvillage2 structure if
 * the SUMMON_GOLDEN_VILLAGE game rule is on. It switches the rule off first, so later logins skip
 * the placement. Placement happens only on a ServerLevel, at a spot worked out from the local
 * clock.
 */
package net.zennerel.fadg.procedures;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GoldenVillageProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		// The event is null on this path, and the private overload never reads it.
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SUMMON_GOLDEN_VILLAGE)) {
			(world.m_6106_().m_5470_().m_46170_(FadgModGameRules.SUMMON_GOLDEN_VILLAGE)).m_46246_(false, world.m_7654_());
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("fadg", "goldenvillage2"));
				if (template != null) {
					// The position comes from the wall clock: x = hour × minute and z = minute ×
					// second, so x runs 0–1357 and z runs 0–3481. At 14:30:20, x = 420 and z =
					// 600. The same point is passed as both positions, with no rotation or mirror.
					template.m_230328_(_level, BlockPos.m_274561_(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * Calendar.getInstance().get(Calendar.MINUTE),
							(world.m_6106_().m_6527_() - 5), Calendar.getInstance().get(Calendar.MINUTE) * Calendar.getInstance().get(Calendar.SECOND)),
							BlockPos.m_274561_(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * Calendar.getInstance().get(Calendar.MINUTE),
									(world.m_6106_().m_6527_() - 5), Calendar.getInstance().get(Calendar.MINUTE) * Calendar.getInstance().get(Calendar.SECOND)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
		}
	}
}
