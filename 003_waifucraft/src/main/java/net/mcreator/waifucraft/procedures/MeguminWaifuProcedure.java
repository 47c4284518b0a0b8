/*
 * Handles a player's interaction with a tamable entity for the level_megumin progression stored in
 * the player's attached variables. A target tamed by someone else is refused, and one this player
 * already owns at level 10 or more only gets a notice. Otherwise the player needs level exactly 9
 * or the creative ring in hand. After that the target is tamed, the level becomes 10, an
 * advancement is completed, a diamond ring may be removed, and sound and particles play.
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

public class MeguminWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both are needed: the target for its position and ownership, the source for its variables
		// and messages.
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// Obtener coordenadas de la entidad
		x = entity.getX();
		// Raised by one block; only the sound and particles at the end use x, y and z.
		y = entity.getY() + 1;
		z = entity.getZ();
		// Verificación si ya es waifu
		if (entity instanceof TamableAnimal _tamIs15 && _tamIs15.isTame() && entity instanceof TamableAnimal _tamBy && sourceentity instanceof LivingEntity _livingOwner && _tamBy.isOwnedBy(_livingOwner)
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_megumin >= 10) {
			// Reached only when the target is tame, owned by the source, and level_megumin is 10
			// or more. An owner below 10 fails this test and the next one, and so lands in the
			// taming path.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIs17 && _tamIs17.isTame() && !(entity instanceof TamableAnimal _tamBy && sourceentity instanceof LivingEntity _livingSource && _tamBy.isOwnedBy(_livingSource))) {
			// Verificación de dueño
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else {
			// Verificación de nivel 9
			if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_megumin != 9) {
				// A source that is not a LivingEntity counts as holding nothing, so it cannot pass
				// by the ring. Example: level 8 with an empty hand prints the message and stops,
				// and level 12 on an untamed target does too, since only 9 passes here.
				if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§dMegumin: §r§oMy preparations are not yet complete."), false);
					return; // Sale si no es nivel 9 y no tiene el anillo
				}
			}
			// TAMEO REAL
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner) {
				// Only a Player source becomes the owner; the level update below runs even when
				// this cast fails.
				_toTame.tame(_owner);
			}
			// ÉXITO: ACTUALIZAR VARIABLES Y AVANZAR AL NIVEL 10
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// With 10 stored, a later interaction with this now-owned target takes the first
				// branch.
				_vars.level_megumin = (double) 10;
				_vars.markSyncDirty();
			}
			// =====================================================
			// LOGRO DE WAIFU EN AVANZADOS
			// =====================================================
			if (sourceentity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_megumin"));
				// An unknown id gives null, so the advancement step is skipped and the rest still
				// runs.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement however
						// many criteria it defines; the isDone check skips players who already
						// have it.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// Mensaje de Megumin (Personalizado)
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dMegumin: §r§oThe air is chilly, but my heart feels quite warm near you. I think I'll keep you."),
						false);
			// Mensaje de Recompensa en Barra
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lMegumin is now your waifu."), true);
			// Anillo gastado (si no es creativo)
			if (!((sourceentity instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().instabuild)) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				// Removes at most one DIAMOND_RING, from the inventory or the crafting grid, but not
				// when the creative ring was the one held. With none present nothing is removed
				// and the taming still stands. Creative players keep theirs.
				ItemStack _setstack = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			// Efectos visuales y sonoros
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// With a null player the server plays the sound to everyone nearby, the source
					// included.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f,
							2f, false);
				}
			}
			// Particles are sent only from a server level: one crit with no spread, ten firework
			// and five heart particles spread 0.6 on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
