// Stand-in for Forge's FML: marks the events that are fired on the mod event bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
