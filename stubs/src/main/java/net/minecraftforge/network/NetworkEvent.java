// Stand-in for Forge: the network event of a message, with its context.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void enqueueWork(Runnable runnable) {
			if (sender != null)
				sender.f_8924_.m_6937_(runnable);
			else
				runnable.run();
		}

		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
