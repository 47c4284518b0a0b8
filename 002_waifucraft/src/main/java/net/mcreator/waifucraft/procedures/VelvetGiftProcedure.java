package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a gift given through the gift screen: it finds the waifu this player selected nearby,
 * reads slot 0 of the open menu, and changes velvet_infatuation based on the item's tags.
 */
public class VelvetGiftProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		Entity selected_waifu = null;
		for (Entity entityiterator : new Object() {
			private List<Entity> getEntitiesNearby(Vec3 _center, double radius) {
				AABB _aabb = new AABB(_center, _center).inflate(radius);
				// Entities within a 5 block box are sorted nearest first. The last match therefore
				// wins when several carry this player's selection.
				return world.getEntitiesOfClass(Entity.class, _aabb, e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(_center.x, _center.y, _center.z)).collect(Collectors.toList());
			}
		}.getEntitiesNearby(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 5.0)) {
			// A waifu counts as chosen only if it has the selected effect and its "selector" tag
			// equals this player's display name. The selection is cleared after matching so it is
			// used once.
			if ((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false))
					&& ((entityiterator.getPersistentData().getString("selector")).equals(entity.getDisplayName().getString())))) {
				selected_waifu = entityiterator;
				if (entityiterator instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				entityiterator.getPersistentData().putString("selector", "");
			}
		}
		gift = ((entity instanceof ServerPlayer _plr
				? ((_plr.containerMenu instanceof Supplier<?> _supplier && _supplier.get() instanceof Map<?, ?> _slots) ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY));
		if ((gift).getItem() != Blocks.AIR.asItem()) {
			if ((gift).is(ItemTags.create(new ResourceLocation("waifucraft:velvet_likes")))) {
				// Liked gifts raise infatuation by 1 only while it is below 9, so it never goes
				// past 9 this way. Once it is 9 or more the player is told she is ready instead.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation < 9) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.velvet_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(new TextComponent("She is ready to be your waifu!"), (true));
				}
				if (entity instanceof ServerPlayer _player && _player.containerMenu instanceof Supplier<?> _supplier && _supplier.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get(0)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("\u00A7dVelvet: \u00A7r\u00A7o...I feel nostalgic all of the sudden."), (false));
				// These effects use selected_waifu, which stays null if no selected entity was in
				// range.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.f_123750_, (selected_waifu.getX()), (selected_waifu.getY() + 2), (selected_waifu.getZ()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos((selected_waifu.getX()), (selected_waifu.getY() + 2), (selected_waifu.getZ())),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.cow_bell")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound((selected_waifu.getX()), (selected_waifu.getY() + 2), (selected_waifu.getZ()),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.cow_bell")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if ((gift).is(ItemTags.create(new ResourceLocation("waifucraft:velvet_dislikes")))) {
				// Disliked gifts lower infatuation by 1 only between 0 and 10 exclusive, so it
				// never drops below 0 and a value of 10 or more is kept. The disliked item is not
				// taken from the slot.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation < 10
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation > 0) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.velvet_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _player && !_player.level.isClientSide()) {
					_player.displayClientMessage(
							new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oIf you\u2019re trying to impress me with those, well, you should stop."), (false));
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.f_123792_, (selected_waifu.getX()), (selected_waifu.getY() + 2), (selected_waifu.getZ()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos((selected_waifu.getX()), (selected_waifu.getY() + 2), (selected_waifu.getZ())),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.playLocalSound((selected_waifu.getX()), (selected_waifu.getY() + 2), (selected_waifu.getZ()),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				// Gifts that are neither liked nor disliked are still taken, with no change to
				// infatuation.
				if (entity instanceof ServerPlayer _player && _player.containerMenu instanceof Supplier<?> _supplier && _supplier.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get(0)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && !_player.level.isClientSide()) {
					_player.displayClientMessage(
							new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oWhat do you want me to do with that?!"), (false));
				}
			}
			// Closing the menu after every outcome means each gift needs the screen opened again.
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(new TextComponent("Gift slot empty"), (true));
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
