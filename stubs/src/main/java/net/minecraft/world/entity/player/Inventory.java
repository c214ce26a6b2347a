// Stand-in for Minecraft: a player's inventory slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>();
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		for (int i = 0; i < 36; i++)
			f_35974_.add(ItemStack.f_41583_);
	}

	public ItemStack m_36056_() {
		// A selected index past the hotbar gives that slot here, and one past 35 throws, where the
		// game gives an empty stack.
		return f_35974_.get(f_35977_);
	}

	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		for (ItemStack slot : f_35974_) {
			// Stacks merge on the item alone here, where the game also needs matching tags and
			// tries the selected slot first.
			if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.m_41613_() < slot.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41769_(moved);
				stack.m_41774_(moved);
				if (stack.m_41619_())
					return true;
			}
		}
		for (int i = 0; i < f_35974_.size(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
				return true;
			}
		}
		return false;
	}

	// ticks every stack the player holds: the inventory slots, then the offhand and armor (the stand-in keeps these apart)
	public void m_36068_() {
		Set<ItemStack> ticked = Collections.newSetFromMap(new IdentityHashMap<>());
		for (int i = 0; i < f_35974_.size(); i++) {
			ItemStack stack = f_35974_.get(i);
			if (!stack.m_41619_() && ticked.add(stack))
				stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
		}
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = f_35978_.m_6844_(slot);
			if (!stack.m_41619_() && ticked.add(stack))
				stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, slot == EquipmentSlot.MAINHAND ? f_35977_ : slot.m_20749_(), slot == EquipmentSlot.MAINHAND);
		}
	}
}
