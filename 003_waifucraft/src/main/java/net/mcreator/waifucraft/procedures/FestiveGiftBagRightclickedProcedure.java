/*
 * Runs on the server when the festive gift bag is used. If the user's main hand holds the bag, it
 * spawns a Padoru one block above them, turns it to face them and tames it to them when it is a
 * tamable animal. It then clears the main hand and plays a particle and a sound at the spawn
 * point. Last, it puts the used item on a short cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FestiveGiftBagRightclickedProcedure {
	/**
	 * The itemstack argument is read only to pick the item that receives the cooldown; the
	 * main-hand check below decides whether anything happens.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		// Returning on the client means the spawn, taming and hand clearing run once, on the
		// logical server.
		if (world.isClientSide())
			return;
		// Only the main hand is tested, so if the bag sits in the off hand while the main hand
		// holds something else, nothing happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.FESTIVE_GIFT_BAG.get()) {
			xpos = entity.getX();
			// Feet height plus one: a user standing at y=64 spawns the entity in the block at
			// y=65, and the particle appears at y=66.
			ypos = entity.getY() + 1;
			zpos = entity.getZ();
			waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.PADORU.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			// The spawned entity looks at the user's foot position, not their eyes.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
				_toTame.tame(_owner);
			if (entity instanceof LivingEntity _entity) {
				// The whole main-hand slot is replaced with an empty stack, so a stack of several
				// bags is removed at once rather than reduced by one.
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			// The client branch is not reached here because of the early return; the null player
			// argument makes the sound audible to every nearby player.
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				else
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
			}
			// 20 ticks is one second at the normal tick rate.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack.getItem(), (int) 20);
		}
	}
}
