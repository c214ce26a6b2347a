// Stand-in for Forge's client events: camera and fog events (never fired here, as nothing is rendered).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
	public static class RenderFog extends ViewportEvent {
	}
}
