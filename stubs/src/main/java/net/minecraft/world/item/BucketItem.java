// Stand-in for Minecraft (with Forge's constructor): a bucket holding a fluid; used, it places the fluid where the player looks.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluidSupplier;

	public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties) {
		super(properties);
		this.fluidSupplier = supplier;
	}

	public Fluid getFluid() {
		return fluidSupplier.get();
	}

	// the fluid's source goes against the face of the block looked at (within reach, through fluids) if that place is air;
	// an empty bucket is left unless in creative
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		Vec3 eye = player.m_146892_();
		BlockPos last = BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_);
		for (double d = 0; d <= 5; d += 0.01) {
			Vec3 at = eye.m_82549_(player.m_20154_().m_82490_(d));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			BlockState state = level.m_8055_(pos);
			if (pos.equals(last) || state.m_60734_() == Blocks.f_50016_ || !state.m_60819_().m_76178_()) {
				last = pos;
				continue;
			}
			for (Direction face : Direction.values())
				if (pos.m_121945_(face).equals(last) && level.m_8055_(last).m_60734_() == Blocks.f_50016_) {
					level.m_7731_(last, getFluid().m_76145_().m_76188_(), 11);
					return new InteractionResultHolder<>(InteractionResult.m_19078_(level.m_5776_()), player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_));
				}
			return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}
}
