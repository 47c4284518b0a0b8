package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Runs when a Bowsette dies. A tamed one leaves her owner a totem and a chat line, and an untamed
 * one drops a single block item at her position.
 */
public class BowsetteEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the logical server gives items or spawns entities. A client-side call does nothing
		// here.
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _ent ? _ent.m_21824_() : false)) {
				if (((entity instanceof TamableAnimal _ownee ? _ownee.m_142480_() : null)) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oBwahahah! That’s nothing to me! I’ll come back, you’ll see!"), false);
				// A creative-mode owner gets a totem only when their inventory has none yet, so
				// repeated deaths don't stack copies. A survival owner always gets one.
				if ((((entity instanceof TamableAnimal _ownee ? _ownee.m_142480_() : null)) instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					// creative owners only get a totem if they don't already carry one
					if (!(((entity instanceof TamableAnimal _ownee ? _ownee.m_142480_() : null)) instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get())) : false)) {
						if ((entity instanceof TamableAnimal _ownee ? _ownee.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else if ((entity instanceof TamableAnimal _ownee ? _ownee.m_142480_() : null) instanceof Player _player) {
					ItemStack _stktoadd = new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get());
					_stktoadd.m_41764_((int) (1));
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			} else {
				// The drop spawns half a block above the death spot with a 10-tick pickup delay,
				// so it isn't grabbed the instant it appears.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
