/*
 * Turns a held Toga totem item into a live Toga mob when the player right-clicks a block with it
 * on the server. The method first picks a spawn point from the clicked block and face. It then
 * spawns the entity and copies settings stored in the item's custom data onto it: outfit, combat,
 * equip, scale, cooldown and nickname. Finally it clears the player's main hand, plays a particle
 * and a sound, and puts the item on a short cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TogaEntity;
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

public class TotemTogaRightclickedOnBlockProcedure {
	/**
	 * Called with the clicked block's coordinates, the clicked face, the user and the stack used;
	 * does nothing unless every step's preconditions hold.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// The face and the user are both read below, so a null for either ends the call with no
		// effect.
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Runs only on the server, and only when the main-hand item is the same item as the used
		// stack, so a use from the off hand with something else in the main hand does nothing.
		if (!world.isClientSide()
				&& (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND)
						: ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks such as grass are spawned into directly; clicking a
			// flower at (10, 64, -3) gives the spawn point (10.5, 64, -2.5).
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else {
				// Clicking the top of a block with a sturdy upper face, such as stone at (10, 64,
				// -3), puts the mob on top at (10.5, 65, -2.5).
				if (direction == Direction.UP
						&& world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Any other face or block falls back to one block above the user's own
					// position.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
			}
			// BlockPos.containing floors the coordinates, so the 0.5 offsets do not reach the
			// spawn position itself.
			waifu = world instanceof ServerLevel _spawnLevel
					? ((EntityType<TogaEntity>) WaifucraftModEntities.TOGA.get()).spawn(_spawnLevel, BlockPos.containing(xpos, ypos, zpos),
							MobSpawnType.MOB_SUMMONED)
					: null;
			// Turns the new mob's eyes toward the user's feet position.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY()), (entity.getZ())));
			// Taming and the greeting need the user's stored level_toga to be 3 or more; below
			// that the mob spawns untamed.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_toga >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if ((entity) instanceof Player _player) {
					if (!_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00a7dToga: \u00a7r\u00a7oIs it time for me to cut someone up?!")), false);
				}
			}
			// A missing "outfit" key reads as 0, so the default outfit is used.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (waifu instanceof TogaEntity _datEntW)
				_datEntW.getEntityData().set(TogaEntity.DATA_outfit, (int) outfit);
			waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_entity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A missing or zero "scale" falls back to 0.95; any other stored value is used as
			// given.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// The stored "cooldown" becomes the TASK effect's duration in ticks, with the effect's
			// particles and icon hidden; 0 or less adds no effect.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// Only a non-empty "nickname" sets a custom name and marks the mob as named.
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component.literal((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname"))));
			}
			// Replaces the whole main-hand stack with an empty stack, so every item in it is used
			// up.
			if (entity instanceof LivingEntity _ent) {
				ItemStack _stktoremove = ItemStack.EMPTY.copy();
				_stktoremove.setCount(0);
				_ent.setItemInHand(InteractionHand.MAIN_HAND, _stktoremove);
				if (_ent instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// One particle shown one block above the spawn point.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, (ypos + 1), zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player means every nearby player hears the sound, including the user.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1F, 1F);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1F, 1F,
							false);
				}
			}
			if (entity instanceof Player _player) {
				// 20 ticks is one second before the item can be used again.
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
			}
		}
	}
}
