/*
 * Makes Mystia the clicking player's waifu when the conditions hold. It refuses if she is already
 * owned by the clicker at level 10 or more, or if she is owned by someone else. It succeeds at
 * Mystia level exactly 9, or with the creative ring in hand: it tames her, raises the level to 10,
 * completes the advancement, takes a diamond ring and plays effects. Any other case only prints a
 * puzzled line.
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

public class MystiaWaifuProcedure {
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
		// This is checked first, so an owner at level 10 or more gets the refusal even while
		// holding the creative ring.
		if (((entity instanceof TamableAnimal _tam && _tam.isTame()) == true) && ((entity instanceof TamableAnimal _owner && sourceentity instanceof LivingEntity _ent && _owner.isOwnedBy(_ent)) == true)
				&& ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_mystia) >= 10)) {
			{
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
			}
		} else if ((!((entity instanceof TamableAnimal _tam && _tam.isTame()) == false) && !((entity instanceof TamableAnimal _owner && sourceentity instanceof LivingEntity _ent && _owner.isOwnedBy(_ent)) == true))) {
			{
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			}
		} else if ((((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_mystia) == 9)) || ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()) == WaifucraftModItems.CREATIVE_RING.get()) {
			// She is tamed only when the clicker is a Player, who then becomes her owner.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The level is set straight to 10, so the first branch answers any later ring
				// click from this owner.
				_vars.level_mystia = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// A missing advancement is skipped; awarding each remaining criterion completes it
				// in one step, and one already done is left alone.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_mystia"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String _criterion : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _criterion);
					}
				}
			}
			{
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dMystia: §r§oI- I'll do my best!"), false);
			}
			{
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§lMystia is now your waifu."), true);
			}
			// Creative players keep their ring. Others lose one DIAMOND_RING from anywhere in the
			// inventory, unless CREATIVE_RING was held.
			if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _toRemove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// Removes at most one matching item from the inventory and the 2x2 crafting
					// grid, matching by item only; if none is found, nothing is taken.
					_player.getInventory().clearOrCountMatchingItems(p -> _toRemove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player sends the sound to everyone nearby, the clicker included;
					// volume is 0.5 and pitch is 2.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			// Ten firework sparks spread 0.6 blocks on each axis at speed 0, while the hearts
			// below use speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			{
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dMystia: §r§oThis was unexpected..."), false);
			}
		}
	}
}
