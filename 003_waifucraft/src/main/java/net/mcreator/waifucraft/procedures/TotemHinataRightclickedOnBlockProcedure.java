/*
 * Summons a Hinata entity when a totem item is used on a block. The work runs only on the server,
 * and only when the user's main-hand item is the same item as the used stack. It first picks a
 * spawn point from the clicked block and the clicked face, then spawns the entity there facing the
 * user. Next it copies settings saved in the stack's custom data tag onto the entity: outfit,
 * combat, equip, scale, task cooldown and nickname. Finally it clears the main hand, plays a
 * particle and a sound at the spawn point, and puts the item on cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HinataEntity;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemHinataRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// A user that is not a LivingEntity is compared through the empty stack. So the procedure
		// does nothing on the client, or when the used stack is not the one held in the main hand.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// A flower or replaceable block (such as grass) is taken over, so the entity stands
			// inside that block at its centre. For example, a click at (10,64,-3) gives the point
			// (10.5,64,-2.5).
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
				// For any other click, the entity appears at the user's own position, raised by
				// one block.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			waifu = world instanceof ServerLevel _level0 ? WaifucraftModEntities.HINATA.get().spawn(_level0, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			// The entity turns its eyes toward the user's foot position.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// This reads the player's stored Hinata level. At 3 or more, the new entity is tamed
			// to the player and a chat line is shown.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_hinata >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dHinata: \u00A7r\u00A7oI'll try my best!")), false);
			}
			// Each read copies the stack's custom data into a fresh tag. A missing key reads as 0,
			// or as "" for strings.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (waifu instanceof HinataEntity) {
				HinataEntity myEntity = (HinataEntity) waifu;
				// The outfit is truncated to an int, so a stored 2.7 selects outfit 2.
				myEntity.getEntityData().set(HinataEntity.DATA_outfit, (int) outfit);
			}
			waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			// The equip value is written only when the entity has the EQUIP attribute. A missing
			// key sets the base value to 0.
			if (waifu instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_livingEntity1.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A stored scale of 0, which includes a missing key, falls back to 0.95. Any other
			// value, such as 1.2, is used as it is.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity3.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else if (waifu instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) {
				_livingEntity6.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// The cooldown is a duration in ticks for the TASK effect, added at amplifier 0 and
			// with no particles. For example, 100 gives a 100-tick effect, and 0 or less adds
			// nothing.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (waifu instanceof LivingEntity _entUseItem0 && !_entUseItem0.level().isClientSide())
					_entUseItem0.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// A non-empty nickname becomes the custom name and sets the "named" flag.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")).equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component.literal((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname"))));
			}
			// The main hand is replaced by an empty stack, which removes the whole held stack
			// whatever its count.
			if (entity instanceof LivingEntity _entity8) {
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_entity8.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity8 instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// One particle appears a block above the spawn point, with no spread and no speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), (xpos), (ypos + 1), (zpos), 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound((xpos), (ypos), (zpos), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The 20-tick cooldown applies to every stack of this item for that player.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = itemstack;
				_player.getCooldowns().addCooldown(_stktoremove.getItem(), 20);
			}
		}
	}
}
