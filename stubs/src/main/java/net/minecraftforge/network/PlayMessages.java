// Stand-in for Forge: the play messages; an entity spawned on a client is made from its spawn message.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
