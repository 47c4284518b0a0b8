/*
 * Summons Makima when the Makima totem is right-clicked on a block, on the server only. The spawn
 * spot comes from the clicked block and face, and the new entity turns to face the user. It is
 * tamed when the player's level_makima value is at least 3. The totem's saved custom data then
 * restores the entity's outfit, combat mode, equip and scale attributes, task cooldown and
 * nickname. The held totem is then removed, a particle and a sound mark the spot, and the item
 * gets a one-second cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MakimaEntity;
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

public class TotemMakimaRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// Both a clicked face and a user are needed for the placement and facing steps.
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// The totem must be the item in the main hand, and the whole sequence runs server-side, so
		// the later client-only sound call stays inactive here.
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem() && !(world.isClientSide())) {
			// Spawn inside flowers/replaceable blocks, on top of a sturdy upper face, otherwise at the user's position
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				// The entity spawns inside flower or replaceable blocks, centred horizontally: a
				// click at 4, 70, 8 gives 4.5, 70, 8.5.
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else {
				// On the sturdy top of a block it stands on that block, so 4, 70, 8 becomes 4.5,
				// 71, 8.5.
				if (direction == Direction.UP && (world.getBlockState(BlockPos.containing(x, y, z))).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Any other face, or a top that is not sturdy, places it one block above the
					// user.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
			}
			// Spawning uses a floored BlockPos, so the .5 offsets only move the later particle and
			// sound.
			waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.MAKIMA.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			// Aims the entity's eyes at the user's feet coordinates.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// At level_makima 3 or higher the player becomes the owner and gets the greeting;
			// lower levels leave the entity wild.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_makima >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7dMakima: \u00A7r\u00A7oGood. I knew I could count on you.")), false);
				}
			}
			// Restore the state stored on the totem
			outfit = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("outfit");
			// A totem without saved data reads outfit 0, because NBT getDouble defaults to 0; the
			// value is cast to int for the synced field.
			if (waifu instanceof MakimaEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MakimaEntity.DATA_outfit, (int) outfit);
			// Combat mode is copied into persistent data, not into an attribute.
			waifu.getPersistentData().putDouble("combat", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("combat"));
			if (waifu instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_livEnt.getAttribute(WaifucraftModAttributes.EQUIP)
						.setBaseValue((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("equip"));
			// A scale of 0 means none was saved and gives the default 0.95; a saved 1.2 would be
			// applied as 1.2.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livEnt.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.950);
			} else {
				if (waifu instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livEnt.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale"));
			}
			// A positive saved cooldown becomes a TASK effect of that many ticks with amplifier 0
			// and no particles.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown") > 0) {
				if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// An empty or absent nickname leaves the entity unnamed and without the named flag.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname").equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component.literal((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname")));
			}
			// Consume the totem
			if (entity instanceof LivingEntity _entity) {
				// Setting an empty stack removes the entire main-hand stack, however many totems
				// it held.
				ItemStack _setstack = (ItemStack.EMPTY).copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// One particle with no spread or speed, placed a block above the spawn point.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, (ypos + 1), zpos, 1, 0, 0, 0, 0);
			{
				// The server branch runs because of the guard at the top; null as the player means
				// the user also hears it.
				Level _level = world instanceof Level _lvl ? _lvl : null;
				if (_level != null) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Blocks reuse of the totem item for 20 ticks, one second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
