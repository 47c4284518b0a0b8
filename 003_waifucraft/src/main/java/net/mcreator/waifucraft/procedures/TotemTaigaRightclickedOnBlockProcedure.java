/*
 * Summons a Taiga entity from a totem item that is right-clicked on a block, and applies the
 * settings stored in the totem's custom data to it. The code runs only on the server, and only
 * when the item in the user's main hand matches the stack being used. It first picks a spawn point
 * from the clicked block and face, then spawns and turns the entity. It then copies outfit,
 * combat, equip, scale, cooldown and nickname from the stack onto the entity, consumes the totem
 * and plays the effects.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TaigaEntity;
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

public class TotemTaigaRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity taiga = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// The main-hand check is needed because the totem is later removed by clearing the main
		// hand, so the stack being used must be the one held there.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks such as grass are spawned into directly, at the
			// block's own y, instead of on top of them.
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
				// Side faces and non-sturdy tops fall back to one block above the user's feet.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			taiga = world instanceof ServerLevel _level
					? WaifucraftModEntities.TAIGA.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED)
					: null;
			// The entity turns its eyes toward the user's feet position, so it faces the user when
			// it appears.
			taiga.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// Taiga is tamed to the user, with a chat greeting, only when the user's stored Taiga
			// level is 3 or more; below that it spawns untamed.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_taiga >= 3) {
				{
					Entity _ent = taiga;
					if (_ent instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
				}
				if (entity instanceof Player _plr && !_plr.level().isClientSide())
					_plr.displayClientMessage(
							Component.literal(
									(("\u00A7dTaiga: " + "\u00A7")
											+ "r" + "\u00A7")
											+ "oThe lovely angel, Taiga, will lend you her aid!"),
							false);
			}
			// A missing key reads as 0 through getDouble, so a blank totem gives outfit 0; the
			// value is truncated to int for the synced entity data.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (taiga instanceof TaigaEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TaigaEntity.DATA_outfit, (int) outfit);
			taiga.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			if (taiga instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_livingEntity21.getAttribute(WaifucraftModAttributes.EQUIP)
						.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A scale of 0 means no scale was stored, so the default 0.95 is used in place of a
			// zero-size entity.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (taiga instanceof LivingEntity _livingEntity25 && _livingEntity25.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity25.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (taiga instanceof LivingEntity _livingEntity29 && _livingEntity29.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity29.getAttribute(WaifucraftModAttributes.SCALE)
							.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// The stored cooldown becomes the duration in ticks of a hidden TASK effect, truncated
			// to int; 1200.7 gives 1200 ticks.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (taiga instanceof LivingEntity _entity33 && !_entity33.level().isClientSide())
					_entity33.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
							(int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// The "named" flag is set only when a non-empty nickname is stored, together with the
			// custom name.
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				taiga.getPersistentData().putBoolean("named", true);
				taiga.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
			}
			// Replacing the main hand with an empty stack consumes the whole totem stack, and
			// setChanged marks the player's inventory as changed.
			if (entity instanceof LivingEntity _setstack)
				_setstack.setItemInHand(InteractionHand.MAIN_HAND, (ItemStack.EMPTY).copy());
			if (entity instanceof Player _player)
				_player.getInventory().setChanged();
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
			// The 20-tick item cooldown (one second) blocks an immediate second use of the same
			// item type.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
