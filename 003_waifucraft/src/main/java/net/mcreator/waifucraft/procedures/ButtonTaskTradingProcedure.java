/*
 * Sends the player's selected tamed waifu away on a trading task, and does so only on the server.
 * If the player has no TASK effect yet, it looks for nearby entities that the player owns, that
 * carry the SELECTED effect, and whose "selector" tag matches the player's display name. Each
 * match drops copies of its first ten inventory slots at the player and is removed from the world.
 * Its details are then written into the player's synced variables. The entity type's trading skill
 * tag sets the skill level and the length of the TASK effect put on the player, and that effect
 * blocks sending another waifu.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ButtonTaskTradingProcedure {
	/**
	 * Returns at once for a null entity; everything after this only runs when the world is not
	 * client side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		if (!world.isClientSide()) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			// A TASK effect already on the player sends control to the warning in the else branch
			// instead.
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(WaifucraftModMobEffects.TASK))) {
				// The drop point is fixed once, half a block above the player's feet, so every
				// dropped stack spawns there and not at the waifu.
				x = entity.getX();
				y = entity.getY() + 0.5;
				z = entity.getZ();
				// Searches a zero-size box at the player's position, inflated by 8 on every side
				// into a 16 x 16 x 16 cube, nearest first by squared distance. The loop does not
				// stop at a match, so each qualifying entity is processed in turn and the player
				// variables keep the last one's values.
				for (Entity entityiterator : (world
						.getEntitiesOfClass(Entity.class, new AABB(new Vec3(entity.getX(), entity.getY(), entity.getZ()), new Vec3(entity.getX(), entity.getY(), entity.getZ())).inflate(16 / 2d), e -> true)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(entity.getX(), entity.getY(), entity.getZ())).toList())) {
					// An entity qualifies only if it has SELECTED, is a TamableAnimal owned by
					// this player, and its persistent "selector" string equals the player's
					// display name text exactly.
					if (entityiterator instanceof LivingEntity _entGetArmor && _entGetArmor.hasEffect(WaifucraftModMobEffects.SELECTED)
							&& entityiterator instanceof TamableAnimal _entPetSit && entity instanceof LivingEntity _entOwn && _entPetSit.isOwnedBy(_entOwn)
							&& (entityiterator.getPersistentData().getString("selector")).equals(entity.getDisplayName().getString())) {
						// Drop the contents of the waifu's inventory slots 0-9 at the player's position
						if (world instanceof ServerLevel _level) {
							// Reads slot 0 through the entity's item handler capability, or uses
							// an empty stack if that handler is not modifiable, and copies the
							// stack before spawning it. The same block repeats for slots 1 to 9;
							// slots after 9 are not dropped.
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (0))
											: ItemStack.EMPTY)
									.copy());
							// A 10-tick pickup delay is half a second at the normal 20 ticks per
							// second.
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (1))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (2))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (3))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (4))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (5))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (6))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (7))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (8))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, (entityiterator
									.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt
											? _modHandlerEnt.getStackInSlot((int) (9))
											: ItemStack.EMPTY)
									.copy());
							_entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(_entityToSpawn);
						}
						// One explosion particle one block above the waifu, with no spread and no
						// speed.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.EXPLOSION, (entityiterator.getX()), (entityiterator.getY() + 1), (entityiterator.getZ()), 1, 0, 0, 0, 0);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// After discard the Java object still holds its attributes, effects and
						// data, and the steps below still read them.
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							// Copied from the player's own selected_waifu variable, not read from
							// the entity found here. Each block re-fetches the player data and
							// calls markSyncDirty so the change is synced.
							_vars.selected_task_waifu = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
							_vars.markSyncDirty();
						}
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.selected_task_type = 2;
							_vars.markSyncDirty();
						}
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							// Stores the SCALE attribute's base value, which leaves out any
							// modifiers, or 0 if the entity lacks the attribute.
							_vars.selected_task_scale = (entityiterator instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
									? _livEnt14.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
									: 0);
							_vars.markSyncDirty();
						}
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.selected_task_outfit = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_outfit;
							_vars.markSyncDirty();
						}
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							// Stores the ticks left on a TASK effect that the waifu itself
							// carries, or 0 if it has none.
							_vars.selected_task_cooldown = (entityiterator instanceof LivingEntity _livEnt18 && _livEnt18.hasEffect(WaifucraftModMobEffects.TASK)
									? _livEnt18.getEffect(WaifucraftModMobEffects.TASK).getDuration()
									: 0);
							_vars.markSyncDirty();
						}
						// The nickname is saved only when the "named" flag is true; otherwise
						// selected_task_nickname keeps its earlier value.
						if ((entityiterator.getPersistentData().getBoolean("named"))) {
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.selected_task_nickname = entityiterator.getDisplayName().getString();
								_vars.markSyncDirty();
							}
						}
						// The waifu's trading skill tag decides the skill level and how long the task lasts
						if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_trading_2")))) {
							{
								// skill_trading_2 is checked before skill_trading_0, so a type in
								// both tags gets skill 2.
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.selected_task_skill = 2;
								_vars.markSyncDirty();
							}
							// 8400 ticks is 7 minutes at 20 ticks per second; the other branches
							// give 3600 (3 minutes) and 6000 (5 minutes), each at amplifier 0 with
							// the ambient and visible flags set.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) 8400, (int) 0, (true), (true)));
						} else if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_trading_0")))) {
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.selected_task_skill = 0;
								_vars.markSyncDirty();
							}
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) 3600, (int) 0, (true), (true)));
						} else {
							{
								// A type in neither tag falls back to skill 1 and the middle
								// duration.
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.selected_task_skill = 1;
								_vars.markSyncDirty();
							}
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) 6000, (int) 0, (true), (true)));
						}
						// The overlay flag puts the message on the action bar, and it is sent once
						// for each matching entity.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Your waifu has left to perform her task!")), true);
					}
				}
			} else {
				// In this case nothing is dropped, removed or recorded.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("You have already sent a waifu to perform a task!")), true);
			}
		}
	}
}
