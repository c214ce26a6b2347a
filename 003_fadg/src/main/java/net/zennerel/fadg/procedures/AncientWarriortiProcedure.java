/*
 * Applies a tier to an AncientWarriorEntity when a player right-clicks it. The tier is taken from
 * the "aw" tag value (1, 2 or 3) on the stack that m_21205_ returns for the source entity, and
 * that stack must be the ancient warrior test item. Applying a tier plays the lodestone place
 * sound, writes the tier number into DATA_AncientWarrior, overwrites five attribute base values
 * and then calls m_21153_ with the value of m_21233_. The Forge handler forwards to the private
 * execute, and the public overload runs the same logic with no event. No state is kept between
 * calls; everything lives on the item tag and the target entity.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.zennerel.fadg.init.FadgModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AncientWarriortiProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// This event can be posted once for each hand. Returning unless event.getHand() equals the
		// player's m_7655_ stops a single click from applying the tier twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The three components of event.getPos() become x, y and z. The clicked entity is passed
		// as entity and the player as sourceentity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private overload
	 * accepts.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Without both a target and a source there is no stack or entity to check, so nothing
		// happens.
		if (entity == null || sourceentity == null)
			return;
		// The three tier blocks are separate ifs, but each compares the same "aw" value to a
		// different number. One call therefore applies at most one tier, and any other value
		// applies none. The stack is read twice here, once for the item check and once for the
		// tag.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == FadgModItems.ANCIENT_WARRIOR_TEST_ITEM.get())
				&& (((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("aw") == 1)
						&& (entity instanceof AncientWarriorEntity))) {
			if (world instanceof Level _level) {
				// m_5594_ is used when m_5776_ is false and m_7785_ otherwise. Both pass the same
				// sound id, SoundSource.NEUTRAL and the values 1 and 1 at the given coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Stores 1 through m_135381_, so the synced data matches the tag value that chose this
			// block.
			if (entity instanceof AncientWarriorEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AncientWarriorEntity.DATA_AncientWarrior, 1);
			// Each attribute is written only when m_22171_ reports it present on m_21204_();
			// absent ones are skipped. Tier 1 writes 100, 15, 20, 10 and 0.3 to the five
			// attributes in this order.
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity7.m_21051_(Attributes.f_22276_).m_22100_(100);
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity8.m_21051_(Attributes.f_22281_).m_22100_(15);
			if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity9.m_21051_(Attributes.f_22284_).m_22100_(20);
			if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(Attributes.f_22285_))
				_livingEntity10.m_21051_(Attributes.f_22285_).m_22100_(10);
			if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity11.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			// Comes after the five attribute writes, so m_21233_ is read once the new base values
			// are in place.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1));
		}
		// Tier 2 repeats the tier 1 steps for an "aw" value of exactly 2.
		if (((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == FadgModItems.ANCIENT_WARRIOR_TEST_ITEM.get())
				&& (((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("aw") == 2)
						&& (entity instanceof AncientWarriorEntity))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Stores 2, keeping DATA_AncientWarrior equal to the tier tag.
			if (entity instanceof AncientWarriorEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AncientWarriorEntity.DATA_AncientWarrior, 2);
			// Tier 2 writes 150, 15, 15, 10 and 0.5. It differs from tier 1 only in the first,
			// third and fifth attributes.
			if (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity21.m_21051_(Attributes.f_22276_).m_22100_(150);
			if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity22.m_21051_(Attributes.f_22281_).m_22100_(15);
			if (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity23.m_21051_(Attributes.f_22284_).m_22100_(15);
			if (entity instanceof LivingEntity _livingEntity24 && _livingEntity24.m_21204_().m_22171_(Attributes.f_22285_))
				_livingEntity24.m_21051_(Attributes.f_22285_).m_22100_(10);
			if (entity instanceof LivingEntity _livingEntity25 && _livingEntity25.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity25.m_21051_(Attributes.f_22279_).m_22100_(0.5);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1));
		}
		// Tier 3 runs for an "aw" value of 3 and uses the same sound, data and attribute sequence
		// as the other tiers.
		if (((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_() == FadgModItems.ANCIENT_WARRIOR_TEST_ITEM.get())
				&& (((sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("aw") == 3)
						&& (entity instanceof AncientWarriorEntity))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Stores 3, keeping DATA_AncientWarrior equal to the tier tag.
			if (entity instanceof AncientWarriorEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AncientWarriorEntity.DATA_AncientWarrior, 3);
			// Tier 3 writes 300, 25, 100, 50 and 0.3. The first four are above tier 2, while the
			// fifth goes back to the tier 1 figure.
			if (entity instanceof LivingEntity _livingEntity35 && _livingEntity35.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity35.m_21051_(Attributes.f_22276_).m_22100_(300);
			if (entity instanceof LivingEntity _livingEntity36 && _livingEntity36.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity36.m_21051_(Attributes.f_22281_).m_22100_(25);
			if (entity instanceof LivingEntity _livingEntity37 && _livingEntity37.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity37.m_21051_(Attributes.f_22284_).m_22100_(100);
			if (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.m_21204_().m_22171_(Attributes.f_22285_))
				_livingEntity38.m_21051_(Attributes.f_22285_).m_22100_(50);
			if (entity instanceof LivingEntity _livingEntity39 && _livingEntity39.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity39.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1));
		}
	}
}
