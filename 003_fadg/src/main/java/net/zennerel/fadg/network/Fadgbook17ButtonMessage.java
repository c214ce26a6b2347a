/*
 * Carries a button press from the book screen as a packet of four ints: a button id and a block
 * position. buffer writes them in the order the FriendlyByteBuf constructor reads them back, and
 * the handler defers the action to the game thread. handleButtonAction runs a procedure only after
 * the position check and the open-menu check pass. registerMessage hands the packet to FadgMod
 * during common setup.
 */
package net.zennerel.fadg.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.procedures.BkhomeProcedure;
import net.zennerel.fadg.world.inventory.Fadgbook17Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Fadgbook17ButtonMessage {
	private final int buttonID, x, y, z;

	public Fadgbook17ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Fadgbook17ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Must write buttonID, x, y, z in this order; swapping any pair would make the reading
	 * constructor assign values to the wrong fields.
	 */
	public static void buffer(Fadgbook17ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Fadgbook17ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the lambda on the main game thread instead of the network thread that
		// delivered the packet.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = Fadgbook17Menu.guistate;
		// ignore positions whose chunk is not loaded
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// buttons only apply while the book menu is open
		if (!(entity.f_36096_ instanceof Fadgbook17Menu))
			return;
		// Only id 0 has an action here; any other id is ignored.
		if (buttonID == 0) {
			BkhomeProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		FadgMod.addNetworkMessage(Fadgbook17ButtonMessage.class, Fadgbook17ButtonMessage::buffer, Fadgbook17ButtonMessage::new, Fadgbook17ButtonMessage::handler);
	}
}
