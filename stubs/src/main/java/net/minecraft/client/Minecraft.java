// Stand-in for Minecraft's client: no window, since nothing is rendered here; its level and player are those of the server player it plays as.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public final GameRenderer f_91063_ = new GameRenderer();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();

	public Screen f_91080_;

	public void m_91152_(Screen screen) {
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 854, 480);
	}

	// the client in this JVM plays as this server player: its local player stands for it, in a client level of the same dimension
	public LocalPlayer playAs(ServerPlayer player) {
		if (f_91074_ == null || f_91074_.serverPlayer() != player || f_91073_.m_46472_() != player.m_9236_().m_46472_()) {
			f_91073_ = new ClientLevel(player.m_9236_().m_46472_(), player.m_9236_().m_6106_());
			f_91074_ = new LocalPlayer(f_91073_, player.m_36316_(), player);
			f_91073_.m_7967_(f_91074_);
		}
		f_91074_.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		return f_91074_;
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}
}
