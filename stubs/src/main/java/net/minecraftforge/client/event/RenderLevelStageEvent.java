// Stand-in for Forge's client events: a stage of level rendering (never fired here, as nothing is rendered).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLevelStageEvent extends Event {
	public abstract Stage getStage();

	public abstract float getPartialTick();

	public enum Stage {
		AFTER_SKY, AFTER_SOLID_BLOCKS, AFTER_TRANSLUCENT_BLOCKS, AFTER_PARTICLES, AFTER_WEATHER
	}
}
