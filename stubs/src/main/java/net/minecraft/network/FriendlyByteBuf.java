// Stand-in for Minecraft: a network buffer, written and read in order.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.Arrays;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private byte[] data = new byte[64];
	private int writerIndex, readerIndex;

	private void ensure(int more) {
		if (writerIndex + more > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + more));
	}

	public FriendlyByteBuf writeInt(int value) {
		ensure(4);
		ByteBuffer.wrap(data, writerIndex, 4).putInt(value);
		writerIndex += 4;
		return this;
	}

	public int readInt() {
		if (readerIndex + 4 > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(4) exceeds writerIndex(" + writerIndex + ")");
		int value = ByteBuffer.wrap(data, readerIndex, 4).getInt();
		readerIndex += 4;
		return value;
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
