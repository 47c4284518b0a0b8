/*
 * Sends a selected, owned companion away on an exploring task when a screen button is pressed,
 * doing work only when the world is not the client side. If the player has no TASK effect yet, it
 * scans a cube around the player for living tamable entities that have the SELECTED effect, are
 * owned by the player and store a "selector" string equal to the player's display name. Each match
 * drops copies of its first ten inventory slots at the player, shows an explosion particle and is
 * discarded. The player's synced variables then record the task and a skill level, and a timed
 * TASK effect blocks new tasks until it ends.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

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

public class ButtonTaskExploringProcedure {
	/**
	 * Takes the level and the entity that pressed the button; a null entity returns at once, and
	 * nothing happens when the world reports the client side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		if (!world.isClientSide()) {
			// The open menu is closed before any drops or messages, and this happens even when the
			// TASK check below then refuses the task.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// A TASK effect already on the player means a task is running, so only the warning in
			// the else branch runs; an entity that is not living has no effects and passes this
			// gate.
			if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getEffect(WaifucraftModMobEffects.TASK) : null) != null)) {
				x = entity.getX();
				// Drops appear half a block above the player's feet, not where the companion
				// stands.
				y = entity.getY() + 0.5;
				z = entity.getZ();
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// Inflating the zero-size box by 8 in every direction gives a 16-block cube
				// centred on the player; sorting by squared distance means nearer entities are
				// handled first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				// The loop does not stop at the first match, so every entity that passes the test
				// is handled and writes the player variables again.
				for (Entity entityiterator : _entfound) {
					// All four tests must pass: the SELECTED effect, being a TamableAnimal, being
					// owned by this player, and a stored selector equal to the player's current
					// display name.
					if (((entityiterator instanceof LivingEntity _livEnt25 ? _livEnt25.hasEffect(WaifucraftModMobEffects.SELECTED) : false) && entityiterator instanceof TamableAnimal _toTame4 && entity instanceof LivingEntity _ownerEnt0 && _toTame4.isOwnedBy(_ownerEnt0))
							&& ((entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString()))) {
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								// Slot 0 is copied, so the dropped stack is separate from the one
								// the handler holds; if the capability is absent or not
								// modifiable, an empty stack is spawned instead.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(0).copy() : ItemStack.EMPTY);
								// A pick-up delay of 10 ticks (half a second at 20 ticks per
								// second) stops the drop from being collected on its first ticks.
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								// Slots 1 to 9 repeat the same copy and drop, so ten slots in all
								// are read while the entity is still in the level.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(1).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(2).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(3).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(4).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(5).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(6).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(7).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(8).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(9).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						// One explosion particle, with no spread and no speed, marks the spot one
						// block above the companion's feet.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// The entity is discarded only after its ten slots are read and SELECTED
						// is removed, because the reads need the live entity.
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
						// The player's current selected_waifu value is copied into the task field,
						// so a later change to the selection leaves the running task's value as it
						// was.
						entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
						// Task type 7 is the value this procedure stores; markSyncDirty flags the
						// changed attachment so it is synced.
						entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_type = 7;
						entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						// The skill_exploring_2 tag is checked first, so a type in both skill tags
						// gets skill 2, and a type in neither tag falls through to skill 1.
						if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_exploring_2")))) {
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = 2;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							// 8400 ticks is seven minutes at 20 ticks per second, with amplifier 0
							// and both the ambient and visible flags true; while this effect
							// lasts, the gate above refuses another task.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 8400, 0, true, true));
						} else if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_exploring_0")))) {
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = 0;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							// Skill 0 gets the shortest task: 3600 ticks, or three minutes.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 3600, 0, true, true));
						} else {
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = 1;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							// The default skill 1 runs for 6000 ticks, five minutes, between the
							// other two lengths.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 6000, 0, true, true));
						}
						// Passing true shows the text on the action bar; it is sent once for each
						// entity that passed the test.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Your waifu has left to perform her task!"), true);
					}
				}
			} else {
				// This branch runs only while TASK is active; nothing is dropped, removed or
				// written.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You have already sent a waifu to perform a task!"), true);
			}
		}
	}
}
