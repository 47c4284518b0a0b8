/*
 * Opens a bundle-of-fish item on the server when the bundle is in the main hand. It takes one
 * bundle from the player, gives two item stacks of random size and has a 50% chance to drop one
 * random item from the waifucraft:fishing tag. It then adds particles, a sound and one experience
 * orb, and puts a 20-tick cooldown on the used item. Each reward step checks again that the entity
 * is a player, so a non-player only gets the world effects.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Random;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BundleFishRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both gates must hold: the world is not the client and the main hand holds the bundle
		// item. A bundle in the off hand does nothing.
		if (!world.m_5776_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.BUNDLE_FISH.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifucraftModItems.BUNDLE_FISH.get());
				// Removes exactly one bundle item by type, also searching the crafting slots.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 1 ,_player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42526_);
				// The count comes from a random draw between 1 and 2, both included.
				_setstack.m_41764_(1 + new Random().nextInt(2));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42527_);
				// nextInt(4) yields 0 to 3. A draw of 0 hands over a stack with count zero.
				_setstack.m_41764_(new Random().nextInt(4));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Math.random() returns values in [0, 1), so "<= 0.5" passes a little over half the
			// time.
			if ((Math.random() <= 0.5)) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					// If the tag has no elements, orElseGet falls back to Items.f_41852_ instead
					// of failing. The drop spawns at the given x, y, z.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("waifucraft:fishing"))).getRandomElement(new Random()).orElseGet(() -> Items.f_41852_)));
					entityToSpawn.m_32010_(5);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Sends five particles, one block above the position, with a spread of 0.5 on each
			// axis and zero speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, (y + 1), z, 5, 0.5, 0.5, 0.5, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound plays at the block position that contains x, y, z, with volume and
					// pitch 1 and no excluded player.
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 1));
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 20);
		}
	}
}
