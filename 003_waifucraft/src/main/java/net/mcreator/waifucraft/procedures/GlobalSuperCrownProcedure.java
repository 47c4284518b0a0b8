/*
 * Turns a bee or bee waifu into a tamed queen bee waifu when a player right-clicks it with the
 * super crown. The event handler passes world, target and player to execute. Execute removes the
 * bee, spawns the queen on the same block, points her at the player and tames her. It then plays a
 * particle and a sound and uses up one crown. Afterwards the handler checks whether the target was
 * removed to decide whether the click is cancelled.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BeeWaifuEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class GlobalSuperCrownProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the server, with the crown in the main hand, the stack that is used up; a bee that
		// became a queen takes the click no further.
		if (!event.getLevel().isClientSide() && event.getHand() == InteractionHand.MAIN_HAND && event.getItemStack().getItem() == WaifucraftModItems.SUPER_CROWN_HELMET.get()) {
			execute(event.getLevel(), event.getTarget(), event.getEntity());
			// isRemoved is true only when execute discarded the target, so a click on any other
			// entity goes on as normal.
			if (event.getTarget().isRemoved())
				event.setCanceled(true);
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		// Any other target leaves the world and the crown untouched.
		if (entity instanceof Bee || entity instanceof BeeWaifuEntity) {
			// The position is saved before the discard so the queen, particle and sound use the
			// old bee's spot; BlockPos.containing floors each coordinate, so 3.7 becomes block 3.
			xpos = entity.getX();
			ypos = entity.getY();
			zpos = entity.getZ();
			if (!entity.level().isClientSide())
				entity.discard();
			waifu = (world instanceof ServerLevel _server) ? WaifucraftModEntities.QUEEN_BEE_WAIFU.get().spawn(_server, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			// The look target is one block above the player's feet, near eye height.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			if (waifu instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, (ypos + 1), zpos, 1, 0.0, 0.0, 0.0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player makes the server send the sound to every nearby client, the
					// clicker included.
					_level.playSound(null, BlockPos.containing(xpos, ypos + 1, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos + 1, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (!(sourceentity instanceof Player _plr14 && _plr14.getAbilities().instabuild)) {
				// The real main-hand stack is shrunk, so the held crown count drops by one;
				// creative players keep theirs.
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY);
				_stktoremove.shrink(1);
			}
		}
	}
}
