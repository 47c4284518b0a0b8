/*
 * Resolves a ring used on Velvet, with one of four outcomes. An owner whose Velvet level is
 * already 10 or more is told she is already theirs, and a tame Velvet owned by someone else is
 * refused. Otherwise, a Velvet level of exactly 9 or a creative ring in the main hand tames her to
 * the clicker and sets the level to 10. It also completes the waifu_velvet advancement, takes a
 * diamond ring, and plays a sound and particles. Any other case gets a refusal line.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class VelvetWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// Sound and particles are centred one block above her feet.
		x = entity.getX();
		y = entity.getY() + 1;
		z = entity.getZ();
		// Both ownership and level 10 are needed here, so an owner still at level 9 falls through
		// to the promotion branch.
		if ((entity instanceof TamableAnimal _taControl16 && _taControl16.isTame() && entity instanceof TamableAnimal _taControl17
				&& sourceentity instanceof LivingEntity _tamEnt17 && _taControl17.isOwnedBy(_tamEnt17))
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_velvet >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She is already your waifu!")), true);
		} else if (entity instanceof TamableAnimal _taControl18 && _taControl18.isTame()
				&& !((entity instanceof TamableAnimal _taControl19 && sourceentity instanceof LivingEntity _tamEnt19 && _taControl19.isOwnedBy(_tamEnt19)))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
		} else if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_velvet == 9
				|| ((sourceentity instanceof LivingEntity _livingEntity24 ? _livingEntity24.getMainHandItem() : ItemStack.EMPTY)).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_velvet = (double) 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_velvet"));
				// A missing advancement is skipped. Awarding every remaining criterion completes
				// it, and one that is already done is left alone.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						("§dVelvet: §r§o...I’m a selfish person. I’ve trampled cities, destroyed towns, killed and devoured people… And yet, I still want more. I want to live a simple, happy life with you by my side.")),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("§lVelvet is now your waifu.")), true);
			// Creative players keep their rings. Others lose at most one diamond ring, which may
			// be taken from the crafting grid too. The creative ring takes none.
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// Matches by item type only, so a diamond ring with any components counts
					// toward the single removal.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players, while a client plays it locally;
				// both use volume 0.5 and pitch 2.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Spawns one crit, ten firework sparks and five hearts. The fireworks and hearts
			// spread 0.6 blocks on each axis, and the hearts get speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// Reached without a creative ring when the level is not exactly 9, unless she is
			// already the clicker's at level 10 or more.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(("§dVelvet: §r§oEven if I wanted to marry you, I don’t think I deserve happiness after everything I’ve done so far.")),
						false);
		}
	}
}
