// Stand-in for Minecraft: a level accessor on the server.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
