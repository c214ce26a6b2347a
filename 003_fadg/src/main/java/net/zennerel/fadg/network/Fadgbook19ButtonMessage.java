/*
 * Network message for the second book screen. It encodes a button id and a block position as four
 * ints, decodes them in the same order, and on receipt runs one of six procedures on the game
 * thread. Registration happens in registerMessage at common setup.
 */
package net.zennerel.fadg.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.procedures.Bkbfb1Procedure;
import net.zennerel.fadg.procedures.Bkbfb2Procedure;
import net.zennerel.fadg.procedures.Bkbfb3Procedure;
import net.zennerel.fadg.procedures.Bkbfb4Procedure;
import net.zennerel.fadg.procedures.Bkbfb5Procedure;
import net.zennerel.fadg.procedures.BkhomeProcedure;
import net.zennerel.fadg.world.inventory.Fadgbook19Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Fadgbook19ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the order buffer writes them: buttonID, x, y, z.
	 */
	public Fadgbook19ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Fadgbook19ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Fadgbook19ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Fadgbook19ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled right away; the queued work still runs later on the game
		// thread.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = Fadgbook19Menu.guistate;
		// ignore positions whose chunk is not loaded
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// buttons only apply while the book menu is open
		if (!(entity.f_36096_ instanceof Fadgbook19Menu))
			return;
		// Ids 0 to 5 each select one procedure; since the id is a single value, at most one branch
		// runs, and any other id does nothing.
		if (buttonID == 0) {
			BkhomeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			// The ids do not follow the procedure numbers: 1 runs Bkbfb4, 2 runs Bkbfb2, 3 runs
			// Bkbfb1, 4 runs Bkbfb3 and 5 runs Bkbfb5.
			Bkbfb4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			Bkbfb2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			Bkbfb1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			Bkbfb3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			Bkbfb5Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Hands the encoder, the reading constructor and the handler to FadgMod.addNetworkMessage
		// when common setup fires.
		FadgMod.addNetworkMessage(Fadgbook19ButtonMessage.class, Fadgbook19ButtonMessage::buffer, Fadgbook19ButtonMessage::new, Fadgbook19ButtonMessage::handler);
	}
}
