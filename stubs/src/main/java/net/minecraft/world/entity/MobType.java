// Stand-in for Minecraft: the types of mobs.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
