/*
 * Keeps a tamed mob selected and facing its owner while that owner has one of six menus open. When
 * one of these menus is open, the mob looks at the owner, and after a short delay it is given a
 * short, hidden SELECTED effect.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.world.inventory.MenuCombatMenu;
import net.mcreator.waifucraft.world.inventory.MenuNicknameMenu;
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
import net.mcreator.waifucraft.world.inventory.MenuTaskMenu;
import net.mcreator.waifucraft.world.inventory.MenuTrade2Menu;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SelectedResetTamedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		boolean GUI = false;
		// Entities that are not TamableAnimal get a null owner. A null owner, or one that is not a
		// Player, fails every check below, so GUI stays false and nothing happens.
		owner = entity instanceof TamableAnimal _tamGetOwn ? (_tamGetOwn.getOwner()) : null;
		if (owner instanceof Player _plr2 && _plr2.containerMenu instanceof MenuTamedMenu) {
			GUI = true;
		} else if (owner instanceof Player _plr6 && _plr6.containerMenu instanceof MenuTradeMenu) {
			GUI = true;
		} else if (owner instanceof Player _plr10 && _plr10.containerMenu instanceof MenuTrade2Menu) {
			GUI = true;
		} else if (owner instanceof Player _plr14 && _plr14.containerMenu instanceof MenuNicknameMenu) {
			GUI = true;
		} else if (owner instanceof Player _plr18 && _plr18.containerMenu instanceof MenuTaskMenu) {
			GUI = true;
		} else if (owner instanceof Player _plr22 && _plr22.containerMenu instanceof MenuCombatMenu) {
			GUI = true;
		}
		// GUI is true only when owner is a Player, so owner cannot be null here.
		if (GUI) {
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(owner.getX(), owner.getY() + 1, owner.getZ()));
			// The effect is added through queueServerWork with a delay of 1 and only on the server
			// side. It lasts 19 ticks at amplifier 0, and both flags are false, so it is not
			// ambient and shows no particles.
			WaifucraftMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			});
		}
	}
}
