/*
 * Decides how Aqua (entity) reacts when a player (sourceentity) interacts with her. The result is
 * either a refusal message or taming, and taming also sets the player's synced level to 10, awards
 * an advancement, takes a ring and plays effects. The branches are tested in order and the first
 * match wins: owned with level 10 or more, owned by someone else, wrong level without the creative
 * ring, otherwise tame. Reaching the tame branch needs level_aqua of exactly 9 or the creative
 * ring in the main hand.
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

public class AquaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// Effects are centred one block above the entity's feet. The coordinates are read before
		// taming, so the sound and every particle burst share them.
		x = entity.getX();
		y = entity.getY() + 1;
		z = entity.getZ();
		// Ownership alone does not give this message; level_aqua must also be 10 or more. An owner
		// at level 9 therefore falls through to the later branches and passes the level check
		// there.
		if (entity instanceof TamableAnimal _ent && _ent.isTame() && entity instanceof TamableAnimal _ent1 && sourceentity instanceof LivingEntity _ent2 && _ent1.isOwnedBy(_ent2)
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_aqua >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _ent && _ent.isTame() && !(entity instanceof TamableAnimal _ent1 && sourceentity instanceof LivingEntity _ent2 && _ent1.isOwnedBy(_ent2))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_aqua == 9) && !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dAqua: §r§oCut it out!"), false);
		} else {
			// Taming needs a Player source. For any other source only the variables, messages and
			// effects below apply.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Setting 10 here is what makes the first branch report her as already taken on
				// this owner's later clicks.
				_vars.level_aqua = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// The advancement is looked up by id and skipped if the server has none under that
				// id. Awarding every remaining criterion completes it in one step, and an already
				// finished one is left alone.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_aqua"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dAqua: §r§oI'd like you to worship me forever!"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lAqua is now your waifu."), true);
			// Creative players keep their ring. Otherwise at most one diamond ring is taken, from
			// the inventory or the crafting grid. With none held, nothing is removed.
			// The creative ring takes none.
			if (!(sourceentity instanceof Player _plrCldRem5 && _plrCldRem5.getAbilities().instabuild) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
				((Player) _player).getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			// On the server the sound is played for nearby players; on the client it plays
			// locally. Both use volume 0.5 and pitch 2.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			{
				// Particles are sent only from a server level: one crit with no spread, then ten
				// fireworks and five hearts spread 0.6 blocks on each axis, the hearts with speed
				// 1.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			}
			{
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			}
			{
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
			}
		}
	}
}
