/*
 * Swaps a held festive gift for a holiday hat, on the server side only, when the entity's main
 * hand holds one. The entity's position, raised one block, is where the level-up sound plays and
 * the firework particles appear. Players then get a short cooldown on both the gift and the hat
 * items.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FestiveGiftRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		// The whole action is skipped on the client, and also when the main hand holds anything
		// other than the festive gift. A non-living entity counts as holding an empty stack, so it
		// never passes.
		if (!world.isClientSide() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.FESTIVE_GIFT.get()) {
			localx = entity.getX();
			localy = entity.getY() + 1;
			localz = entity.getZ();
			if (entity instanceof LivingEntity _setstack)
				_setstack.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.HOLIDAY_HAT_HELMET.get()).copy());
			if (entity instanceof Player _player)
				_player.getInventory().setChanged();
			{
				Level _level = world instanceof Level _lvl ? _lvl : null;
				if (_level != null) {
					if (!_level.isClientSide()) {
						// A pitch of 2 plays the level-up sound higher than its normal pitch.
						_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.levelup")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.levelup")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, (localx), (localy), (localz), 10, 0.6, 0.6, 0.6, 0);
			// Both the gift and the hat items get a cooldown of 20 ticks.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.FESTIVE_GIFT.get()), 20);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.HOLIDAY_HAT_HELMET.get()), 20);
		}
	}
}
