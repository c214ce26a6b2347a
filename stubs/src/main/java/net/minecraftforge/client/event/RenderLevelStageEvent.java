// Stand-in for Forge's client events: a stage of level rendering (never fired here, as nothing is rendered).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
	private final Stage stage;
	private final float partialTick;

	public RenderLevelStageEvent(Stage stage, float partialTick) {
		this.stage = stage;
		this.partialTick = partialTick;
	}

	public Stage getStage() {
		return stage;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public enum Stage {
		AFTER_SKY, AFTER_SOLID_BLOCKS, AFTER_TRANSLUCENT_BLOCKS, AFTER_PARTICLES, AFTER_WEATHER
	}
}
