/*
 * Summons a Teto entity from a totem item that is right-clicked on a block, and restores the state
 * stored in that totem's custom data onto it. The procedure acts only on the server, and only if
 * the item held in the main hand matches the stack in use, since that hand is cleared afterward to
 * consume it. The spawn point comes from the clicked block and face. The new entity turns toward
 * the user, becomes tamed if the user's Teto level is high enough, and receives outfit, combat,
 * equip, scale, cooldown and nickname values before the sounds and particle play.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TetoEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemTetoRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity teto = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Because the main hand is emptied later, the stack passed in must be the one held in the
		// main hand for the right item to be consumed.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Blocks tagged as flowers or replaceable are spawned into at their own height, so the
			// entity stands where the plant or grass was.
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// Any other face or surface falls back to the user's position raised by one block.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			teto = world instanceof ServerLevel _level ? WaifucraftModEntities.TETO.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED)
					: null;
			// The entity looks at the user's feet position, so it faces the user as it appears.
			teto.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// Taming and the greeting happen only at a stored Teto level of 3 or more; lower
			// levels leave the summoned entity untamed.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_teto >= 3) {
				{
					Entity _ent = teto;
					if (_ent instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
				}
				if (entity instanceof Player _plr && !_plr.level().isClientSide())
					_plr.displayClientMessage(
							Component.literal(
									(("\u00A7dTeto: " + "\u00A7")
											+ "r" + "\u00A7")
											+ "oSorry to keep you waiting!"),
							false);
			}
			// getDouble yields 0 for an absent key, so a fresh totem sets outfit 0; the double is
			// cast to int for the synced outfit field.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (teto instanceof TetoEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TetoEntity.DATA_outfit, (int) outfit);
			// The combat value is kept in the entity's persistent data, not in an attribute.
			teto.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			if (teto instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_livingEntity21.getAttribute(WaifucraftModAttributes.EQUIP)
						.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A stored scale of 0 is treated as unset and replaced by 0.95; any other value,
			// including negative ones, is applied as given.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (teto instanceof LivingEntity _livingEntity25 && _livingEntity25.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity25.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (teto instanceof LivingEntity _livingEntity29 && _livingEntity29.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity29.getAttribute(WaifucraftModAttributes.SCALE)
							.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// A positive cooldown is turned into a TASK effect lasting that many ticks with
			// amplifier 0, with the ambient and visible flags both false; 600.9 becomes 600 ticks.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (teto instanceof LivingEntity _entity33 && !_entity33.level().isClientSide())
					_entity33.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
							(int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// The "named" marker and the custom name are applied only when the nickname string is
			// non-empty.
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				teto.getPersistentData().putBoolean("named", true);
				teto.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
			}
			// Putting an empty stack in the main hand removes the totem, and setChanged marks the
			// player's inventory as changed.
			if (entity instanceof LivingEntity _setstack)
				_setstack.setItemInHand(InteractionHand.MAIN_HAND, (ItemStack.EMPTY).copy());
			if (entity instanceof Player _player)
				_player.getInventory().setChanged();
			// A single particle appears one block above the spawn point, with zero spread and zero
			// speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")),
							SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
			// Teto plays her own waiting sound after the shared mirror-move summon sound, at the
			// same position, volume and pitch.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:teto_waiting")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:teto_waiting")), SoundSource.NEUTRAL,
							(float) 1, (float) 1, false);
				}
			}
			// A 20-tick cooldown on the item type prevents a second summon for one second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
