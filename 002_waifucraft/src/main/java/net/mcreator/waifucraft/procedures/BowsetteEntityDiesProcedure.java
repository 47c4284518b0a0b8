/*
 * Handles a Bowsette's death on the server: a tamed one sends its player owner a message that she
 * will return and gives that owner a Bowsette totem, while an untamed one drops one poppy where it
 * died. Nothing happens on the client or for a null entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class BowsetteEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// A tamed Bowsette whose owner is not a Player gets no message and no totem. Only
			// untamed ones reach the poppy branch.
			if ((entity instanceof TamableAnimal _ent ? _ent.isTame() : false)) {
				if (((entity instanceof TamableAnimal _ownee ? _ownee.getOwner() : null)) instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dBowsette: §r§oBwahahah! That’s nothing to me! I’ll come back, you’ll see!"), false);
				if ((((entity instanceof TamableAnimal _ownee ? _ownee.getOwner() : null)) instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
					// creative owners only get a totem if they don't already carry one
					if (!(((entity instanceof TamableAnimal _ownee ? _ownee.getOwner() : null)) instanceof Player _player ? _player.getInventory().contains(new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get())) : false)) {
						if ((entity instanceof TamableAnimal _ownee ? _ownee.getOwner() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get());
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else if ((entity instanceof TamableAnimal _ownee ? _ownee.getOwner() : null) instanceof Player _player) {
					// A survival owner gets one totem even when they already carry one, unlike the
					// creative case above.
					ItemStack _stktoadd = new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get());
					_stktoadd.setCount((int) (1));
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			} else {
				if (world instanceof Level _level && !_level.isClientSide()) {
					// The poppy appears half a block above the death point and can't be picked up
					// for its first 10 ticks.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.POPPY));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
