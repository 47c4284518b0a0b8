/*
 * Runs on each active tick of the SELECTED effect, on the server only. For a tamed entity, it
 * clears the "selector" name unless the owner has one of six interaction menus open, so the
 * selection lasts only while those screens are in use. Once the effect's remaining duration
 * reaches 5 ticks or fewer, or the effect is absent, it calls a reset procedure chosen by the
 * entity's kind: tamed, Weebager, or anything else.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.world.inventory.MenuCombatMenu;
import net.mcreator.waifucraft.world.inventory.MenuNicknameMenu;
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
import net.mcreator.waifucraft.world.inventory.MenuTaskMenu;
import net.mcreator.waifucraft.world.inventory.MenuTrade2Menu;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SelectedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		Entity owner = null;
		boolean isInGUI = false;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamIs && _tamIs.isTame()) {
				// When getOwner gives null or a non-player, no menu test matches and the selector
				// is cleared.
				owner = entity instanceof TamableAnimal _tmLvOwn ? _tmLvOwn.getOwner() : null;
				if (owner instanceof Player _p && _p.containerMenu instanceof MenuTamedMenu) {
					isInGUI = true;
				} else if (owner instanceof Player _p && _p.containerMenu instanceof MenuTradeMenu) {
					isInGUI = true;
				} else if (owner instanceof Player _p && _p.containerMenu instanceof MenuTrade2Menu) {
					isInGUI = true;
				} else if (owner instanceof Player _p && _p.containerMenu instanceof MenuNicknameMenu) {
					isInGUI = true;
				} else if (owner instanceof Player _p && _p.containerMenu instanceof MenuTaskMenu) {
					isInGUI = true;
				} else if (owner instanceof Player _p && _p.containerMenu instanceof MenuCombatMenu) {
					isInGUI = true;
				}
				if (!isInGUI) {
					{
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("selector", "");
					}
				}
				// An absent effect counts as duration 0. With the 19-tick effect set on
				// right-click, resets begin once 5 or fewer ticks remain, and they run on every
				// tick where this holds.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) 
						? _livEnt.getEffect(WaifucraftModMobEffects.SELECTED).getDuration() : 0) <= 5) {
					SelectedResetTamedProcedure.execute(world, entity);
				}
			} else if (entity instanceof WeebagerEntity) {
				if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) 
						? _livEnt.getEffect(WaifucraftModMobEffects.SELECTED).getDuration() : 0) <= 5) {
					SelectedResetWeebagerProcedure.execute(world, entity);
				}
			} else {
				if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) 
						? _livEnt.getEffect(WaifucraftModMobEffects.SELECTED).getDuration() : 0) <= 5) {
					SelectedResetUntamedProcedure.execute(world, entity);
				}
			}
		}
	}
}
