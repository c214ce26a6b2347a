// Stand-in for Minecraft: a goal to follow the nearest player within 10 blocks who holds an item the mob is tempted by (no pathfinding here, navigation keeps where it wants to go).
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	protected final PathfinderMob f_25924_;
	private final double speedModifier;
	private final Ingredient items;
	protected Player f_25925_;

	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.f_25924_ = mob;
		this.speedModifier = speedModifier;
		this.items = items;
	}

	public boolean m_8036_() {
		f_25925_ = f_25924_.m_9236_().m_45976_(Player.class, f_25924_.m_20191_().m_82400_(10.0)).stream()
				.filter(p -> p.m_6084_() && f_25924_.m_20280_(p) <= 100.0 && (items.test(p.m_21205_()) || items.test(p.m_21206_())))
				.min(Comparator.comparingDouble(f_25924_::m_20280_)).orElse(null);
		return f_25925_ != null;
	}

	public void m_8041_() {
		f_25925_ = null;
		f_25924_.m_21573_().m_26573_();
	}

	public void m_8037_() {
		f_25924_.m_21563_().m_24960_(f_25925_, 30.0F, 30.0F);
		if (f_25924_.m_20280_(f_25925_) < 6.25)
			f_25924_.m_21573_().m_26573_();
		else
			f_25924_.m_21573_().m_26519_(f_25925_.m_20185_(), f_25925_.m_20186_(), f_25925_.m_20189_(), speedModifier);
	}
}
