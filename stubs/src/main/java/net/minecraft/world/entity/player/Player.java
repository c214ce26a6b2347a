// Stand-in for Minecraft: a player, with abilities, experience, inventory and cooldowns.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class Player extends LivingEntity {
	static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> null, net.minecraft.world.entity.MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
	static {
		// the game's player type is in the game's registry of entity types, as minecraft:player
		((net.minecraft.core.MappedRegistry<EntityType<?>>) net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES).register(new net.minecraft.resources.ResourceLocation("player"), TYPE);
	}
	private final GameProfile gameProfile;
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();
	public int f_36078_;
	private Component lastMessage;

	protected Player(Level level, GameProfile gameProfile) {
		super(TYPE, level);
		this.gameProfile = gameProfile;
		m_20084_(gameProfile.getId());
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public String m_6302_() {
		return gameProfile.getName();
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public Scoreboard m_36329_() {
		return m_9236_().m_6188_();
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public void m_5661_(Component message, boolean actionBar) {
		lastMessage = message;
	}

	public Component lastMessage() {
		return lastMessage;
	}

	public net.minecraft.world.food.FoodData m_36324_() {
		return foodData;
	}

	public boolean m_36391_(boolean canAlwaysEat) {
		return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_();
	}

	// the main hand is the selected hotbar slot
	@Override
	public ItemStack m_6844_(net.minecraft.world.entity.EquipmentSlot slot) {
		return slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot);
	}

	@Override
	public void m_8061_(net.minecraft.world.entity.EquipmentSlot slot, ItemStack stack) {
		if (slot != net.minecraft.world.entity.EquipmentSlot.MAINHAND) {
			super.m_8061_(slot, stack);
			return;
		}
		ItemStack old = inventory.m_36056_();
		inventory.f_35974_.set(inventory.f_35977_, stack);
		if (old != stack && !(old.m_41619_() && stack.m_41619_()))
			MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent(this, slot, old, stack));
	}

	/**
	 * Food effects, sounds and stats are left out here, so only hunger and saturation change and
	 * the stack shrinks.
	 */
	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		if (stack.m_41720_().m_41473_() != null)
			foodData.m_38707_(stack.m_41720_().m_41473_().m_38744_(), stack.m_41720_().m_41473_().m_38745_());
		if (!abilities.f_35937_)
			stack.m_41774_(1);
		return stack;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		inventory.m_36068_();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public AbstractContainerMenu f_36096_;

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		// No menu is left open here, where the game falls back to the player's own inventory menu
		// rather than null.
		f_36096_ = null;
	}

	// a right click on an entity: Forge's EntityInteract first (a cancelled one ends it), then the entity's own interaction
	public net.minecraft.world.InteractionResult m_36157_(net.minecraft.world.entity.Entity target, net.minecraft.world.InteractionHand hand) {
		net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract event = new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return net.minecraft.world.InteractionResult.PASS;
		// Only mobs answer here, and the held item's own interaction with the entity is never
		// tried, where the game tries it after the entity passes.
		return target instanceof net.minecraft.world.entity.Mob mob ? mob.m_6096_(this, hand) : net.minecraft.world.InteractionResult.PASS;
	}

	public boolean m_5833_() {
		return false;
	}

	public void m_6885_() {
	}
}
