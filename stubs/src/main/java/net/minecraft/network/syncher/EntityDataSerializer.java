// Stand-in for Minecraft: how a kind of synched value is sent (nothing is sent here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
