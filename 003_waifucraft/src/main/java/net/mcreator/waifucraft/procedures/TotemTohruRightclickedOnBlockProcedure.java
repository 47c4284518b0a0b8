/*
 * Turns a held Tohru totem item into a live Tohru mob when the player right-clicks a block with it
 * on the server. The spawn point depends on the clicked block: inside a flower or replaceable
 * block, on top of a sturdy upward face, or otherwise above the user. Values saved in the item's
 * custom data, namely outfit, combat, equip, scale, cooldown and nickname, are then copied onto
 * the new mob. The user's main hand is emptied, a particle and a sound mark the spawn, and the
 * item gets a short cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemTohruRightclickedOnBlockProcedure {
	/**
	 * Takes the clicked block's coordinates, the clicked face, the user and the used stack; each
	 * later step assumes the earlier ones succeeded.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// Both the face and the user are read below, so a null for either stops the call before
		// anything changes.
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Server side only, and only if the main-hand item matches the used stack's item; using
		// the totem from the off hand while the main hand holds something else has no effect.
		if (!world.isClientSide()
				&& (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND)
						: ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Flower and replaceable blocks are spawned into; for tall grass clicked at (4, 70, 8)
			// the point is (4.5, 70, 8.5).
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else {
				// The top of a sturdy block such as stone clicked at (4, 70, 8) gives (4.5, 71,
				// 8.5), standing on it.
				if (direction == Direction.UP
						&& world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Every other case spawns one block above the user's current position.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
			}
			// BlockPos.containing rounds down, so the spawn block ignores the 0.5 offsets that the
			// particle still uses.
			waifu = world instanceof ServerLevel _spawnLevel
					? ((EntityType<TohruEntity>) WaifucraftModEntities.TOHRU.get()).spawn(_spawnLevel, BlockPos.containing(xpos, ypos, zpos),
							MobSpawnType.MOB_SUMMONED)
					: null;
			// Points the new mob's eyes at the user's feet position.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY()), (entity.getZ())));
			// A stored level_tohru of at least 3 tames the mob to the player and shows her line; a
			// lower level leaves her untamed and silent.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_tohru >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if ((entity) instanceof Player _player) {
					if (!_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal(("\u00a7dTohru: \u00a7r\u00a7oUgh, totems are definitely not made for dragons! I'm glad I'm out, especially with you by my side!")),
								false);
				}
			}
			// An absent "outfit" key reads as 0, giving the default outfit.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (waifu instanceof TohruEntity _datEntW)
				_datEntW.getEntityData().set(TohruEntity.DATA_outfit, (int) outfit);
			waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_entity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A scale of 0, which is also what a missing key reads as, is replaced by 0.95; other
			// values pass through unchanged.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// A positive "cooldown" adds the TASK effect lasting that many ticks, with its
			// particles and icon hidden.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// An empty or missing "nickname" leaves the mob unnamed; otherwise the name is applied
			// and the "named" flag set.
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component.literal((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname"))));
			}
			// The main hand becomes an empty stack, so the whole stack is consumed rather than a
			// single item.
			if (entity instanceof LivingEntity _ent) {
				ItemStack _stktoremove = ItemStack.EMPTY.copy();
				_stktoremove.setCount(0);
				_ent.setItemInHand(InteractionHand.MAIN_HAND, _stktoremove);
				if (_ent instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// A single particle one block above the spawn point.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, (ypos + 1), zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing null as the player sends the sound to every nearby player, the user
					// among them.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1F, 1F);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1F, 1F,
							false);
				}
			}
			if (entity instanceof Player _player) {
				// Blocks reuse of this item for 20 ticks, one second.
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
			}
		}
	}
}
