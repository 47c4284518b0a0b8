package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.world.inventory.MenuTrade2Menu;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SelectedResetUntamedProcedure {
	/**
	 * Keeps an untamed waifu selected while the player named in her "selector" tag still has her
	 * menu or one of her trade menus open.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selector = null;
		boolean GUI = false;
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (entityiterator.getDisplayName().getString().equals(entity.getPersistentData().getStringOr("selector", "")))
				selector = entityiterator;
		}
		if (selector instanceof Player _plr && _plr.containerMenu instanceof MenuUntamedMenu) {
			GUI = true;
		} else if (selector instanceof Player _plr && _plr.containerMenu instanceof MenuTradeMenu) {
			GUI = true;
		} else if (selector instanceof Player _plr && _plr.containerMenu instanceof MenuTrade2Menu) {
			GUI = true;
		}
		// Otherwise nothing is done and the effect simply expires.
		if (GUI) {
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(selector.getX(), selector.getY() + 1, selector.getZ()));
			// Renewed one tick later, after the current effect tick.
			WaifucraftMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			});
		}
	}
}
