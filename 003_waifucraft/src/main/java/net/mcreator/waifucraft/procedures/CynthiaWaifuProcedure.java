/*
 * Tries to make Cynthia the clicking player's waifu, choosing one of four outcomes from the tame
 * state, the owner, the player's level_cynthia and the held ring. The already-won case and the
 * someone-else's case only show a message. A player not at level 9 who is not holding the creative
 * ring is refused. Otherwise she is tamed and the level is set to 10. The advancement is then
 * completed, one diamond ring is taken, and sound and particles play one block above her.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CynthiaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		// Sound and particles are centred one block above the entity's feet.
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// Only an owner who has already reached level 10 gets this message; an owner below 10
		// falls through to the later branches.
		if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.isTame() : false)
				&& (((entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt ? _tamEnt.isOwnedBy(_livEnt) : false)) && ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia >= 10))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.isTame() : false)
				&& !(entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt ? _tamEnt.isOwnedBy(_livEnt) : false)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia == 9)
				&& !((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dCynthia: \u00A7r\u00A7oI am flattered, but my studies are taking too much of my time at the moment."), false);
		} else {
			// tame runs only for a TamableAnimal clicked by a Player; once she is tamed, level 10
			// makes the first branch answer on later attempts.
			if ((entity instanceof TamableAnimal _ent && sourceentity instanceof Player _owner))
				_ent.tame(_owner);
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia = 10;
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
			if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_cynthia"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding each remaining criterion completes the advancement; an advancement
					// already done, or an id that is not found, is left alone.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dCynthia: \u00A7r\u00A7oYou are a formidable trainer and a patient assistant to my research. I would gladly accept collaborating with you on a more personal level."),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lCynthia is now your waifu."), true);
			// One diamond ring is removed only outside creative mode and when the main hand is not
			// the creative ring. clearOrCountMatchingItems with a count of 1 takes at most one
			// matching item and also searches the crafting slots.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
					&& !((sourceentity instanceof LivingEntity _entHand ? _entHand.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
				if (sourceentity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// On the server the sound plays for nearby players with no excluded source; a
			// client-side world plays it locally instead.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2,
							false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLASH, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
