/*
 * Sends a book-menu button press to the server as a packet of four ints: a button index and a
 * block position. The buffer-reading constructor and buffer() must keep the same field order,
 * because the bytes carry no labels. On arrival, handler() queues the work, and handleButtonAction
 * checks the position and the open menu before running the one procedure tied to that index.
 * registerMessage hands the encoder, decoder and handler to the mod's channel during common setup.
 */
package net.zennerel.fadg.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.procedures.Bk11Procedure;
import net.zennerel.fadg.procedures.Bk13Procedure;
import net.zennerel.fadg.procedures.Bk14Procedure;
import net.zennerel.fadg.procedures.Bk15Procedure;
import net.zennerel.fadg.procedures.Bk16Procedure;
import net.zennerel.fadg.procedures.Bk17Procedure;
import net.zennerel.fadg.procedures.Bk18Procedure;
import net.zennerel.fadg.procedures.Bk19Procedure;
import net.zennerel.fadg.procedures.Bk20Procedure;
import net.zennerel.fadg.procedures.Bk21Procedure;
import net.zennerel.fadg.procedures.Bk222Procedure;
import net.zennerel.fadg.procedures.Bk333Procedure;
import net.zennerel.fadg.procedures.BkbfbProcedure;
import net.zennerel.fadg.procedures.Bkboss1Procedure;
import net.zennerel.fadg.procedures.BknfoxProcedure;
import net.zennerel.fadg.procedures.BksrbjProcedure;
import net.zennerel.fadg.procedures.BktgProcedure;
import net.zennerel.fadg.procedures.BkthanksProcedure;
import net.zennerel.fadg.procedures.BktheredProcedure;
import net.zennerel.fadg.procedures.BkxgProcedure;
import net.zennerel.fadg.world.inventory.Fadgbook1Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Fadgbook1ButtonMessage {
	/**
	 * The button index comes first, then the coordinates the chosen procedure receives. The fields
	 * are final, so a message cannot change once it is built.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decodes in the order buffer() writes: index, x, y, z. Reading in any other order would
	 * silently swap values; for example, the index would land in x.
	 */
	public Fadgbook1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Fadgbook1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes four ints, 16 bytes per message, in the order the buffer-reading constructor expects.
	 */
	public static void buffer(Fadgbook1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The lambda copies the fields and runs later on the main thread, not on the network thread
	 * that received the packet.
	 */
	public static void handler(Fadgbook1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marks the packet handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * The entity must not be null, because its level is read before any check. The position checks
	 * and the menu checks come before any procedure runs, so a press does nothing if either fails.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = Fadgbook1Menu.guistate;
		// ignore positions whose chunk is not loaded
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// buttons only apply while the book menu is open
		if (!(entity.f_36096_ instanceof Fadgbook1Menu))
			return;
		// Indexes 0 to 19 each map to one procedure, and at most one of these separate ifs can
		// match. Any index outside that range does nothing. For example, index 12 runs
		// Bkboss1Procedure with the same world, position and player.
		if (buttonID == 0) {
			Bk11Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			Bk13Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			Bk14Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			Bk15Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			Bk16Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			Bk17Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			Bk18Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			Bk19Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			Bk20Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			Bk21Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			Bk222Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			Bk333Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 12) {
			Bkboss1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {
			BkthanksProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {
			BkxgProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 15) {
			BktgProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 16) {
			BknfoxProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 17) {
			BksrbjProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 18) {
			BktheredProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 19) {
			BkbfbProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs on the mod event bus during common setup, so the message is registered before any
	 * packet can arrive.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		FadgMod.addNetworkMessage(Fadgbook1ButtonMessage.class, Fadgbook1ButtonMessage::buffer, Fadgbook1ButtonMessage::new, Fadgbook1ButtonMessage::handler);
	}
}
