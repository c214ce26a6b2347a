/*
 * A block with a FACING value that is chosen from the placement context and kept in step under
 * rotation and mirroring. Its shape from m_5940_ reaches past its own cell on a side that depends
 * on FACING. Both m_6807_ and m_213897_ end by calling m_186460_ with this block and 10. m_213897_
 * also runs Redmangrovecoffin1ZaiKeGengXinShiProcedure at the block's position first, so the
 * procedure repeats for as long as that chain keeps going.
 */
package net.zennerel.fadg.block;

import net.zennerel.fadg.procedures.Redmangrovecoffin1ZaiKeGengXinShiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Redmangrovecoffin1Block extends Block {
	/**
	 * The same property object is added to the builder in m_7926_. Without that, the constructor
	 * could not set FACING on the default state.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public Redmangrovecoffin1Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1f, 10f)
				.m_60955_().m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> {
					return false;
				}));
		// Every block starts facing NORTH until placement chooses a different value.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	/**
	 * Gives a constant answer for every state and position.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the same shape whatever the state, unlike m_5940_, which depends on FACING.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each case passes the same box twice. NORTH spans z from -16 to 20, while the default
		// branch spans -4 to 32. EAST spans x from -4 to 32, while WEST spans -16 to 20. So the
		// extra length always lies on the opposite side for opposite facings. The default branch
		// serves every facing that is not listed.
		switch (state.m_61143_(FACING)) {
		default:
			return Shapes.m_83110_(m_49796_(0, 0, -4, 16, 18, 32), m_49796_(0, 0, -4, 16, 18, 32));
		case NORTH:
			return Shapes.m_83110_(m_49796_(0, 0, -16, 16, 18, 20), m_49796_(0, 0, -16, 16, 18, 20));
		case EAST:
			return Shapes.m_83110_(m_49796_(-4, 0, 0, 32, 18, 16), m_49796_(-4, 0, 0, 32, 18, 16));
		case WEST:
			return Shapes.m_83110_(m_49796_(-16, 0, 0, 20, 18, 16), m_49796_(-16, 0, 0, 20, 18, 16));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is taken from the placement context instead of staying at the NORTH default.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is rotated; any other properties keep their values.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation based on the current FACING, and that rotation is
		// then applied to the whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Returns the same constant for every state, position and face, as does getFireSpreadSpeed
		// below.
		return 15;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Calls m_186460_ with 10 as soon as the block is added, which starts the repeating chain
		// that m_213897_ continues.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure runs before m_186460_ is called again. If the procedure throws, the next
		// call is never made.
		Redmangrovecoffin1ZaiKeGengXinShiProcedure.execute(world, x, y, z);
		world.m_186460_(pos, this, 10);
	}
}
