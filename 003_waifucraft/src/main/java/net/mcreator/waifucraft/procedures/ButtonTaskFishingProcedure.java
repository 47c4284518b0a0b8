/*
 * Sends a selected, owned companion away on a fishing task when a screen button is pressed, doing
 * work only when the world is not the client side. If the player has no TASK effect yet, it scans
 * a cube around the player for living tamable entities that have the SELECTED effect, are owned by
 * the player and store a "selector" string equal to the player's display name. Each match drops
 * copies of its first ten inventory slots at the player and is discarded. The player's synced
 * variables then record the task and a skill level, and a timed TASK effect blocks new tasks until
 * it ends.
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

public class ButtonTaskFishingProcedure {
	/**
	 * Takes the level and the entity that pressed the button; a null entity returns at once, and
	 * the whole body is skipped on the client side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		if (!world.isClientSide()) {
			// The open menu is closed first, even when a running task then blocks the request.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// An existing TASK effect sends control to the warning branch instead; an entity that
			// is not living has no effects and passes this gate.
			if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getEffect(WaifucraftModMobEffects.TASK) : null) != null)) {
				x = entity.getX();
				// Items land half a block above the player's feet, not at the companion.
				y = entity.getY() + 0.5;
				z = entity.getZ();
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// The zero-size box at the player grows by 8 on each side, giving a 16-block cube;
				// sorting by squared distance puts the nearest entities first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				// Each entity in the sorted list that passes is processed in turn, because nothing
				// breaks out of the loop after a match.
				for (Entity entityiterator : _entfound) {
					// Needs the SELECTED effect, a TamableAnimal owned by this player, and a
					// stored selector string equal to the player's display name at the moment of
					// the press.
					if (((entityiterator instanceof LivingEntity _livEnt5 ? _livEnt5.hasEffect(WaifucraftModMobEffects.SELECTED) : false) && entityiterator instanceof TamableAnimal _toTame4 && entity instanceof LivingEntity _ownerEnt0 && _toTame4.isOwnedBy(_ownerEnt0))
							&& ((entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString()))) {
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								// The stack in slot 0 is copied for the drop; without a modifiable
								// item handler capability, an empty stack is spawned instead.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler ? _itemHandler.getStackInSlot(0).copy() : ItemStack.EMPTY);
								// A 10-tick pick-up delay, half a second, stops the item from
								// being picked up on the tick it appears.
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (world instanceof ServerLevel _level) {
								// The same copy and drop runs for slots 1 to 9, so ten slots are
								// dropped at the player's position, all read before the entity is
								// discarded.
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
						// A single explosion particle appears one block above the companion, with
						// zero offset and speed.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// Discarding comes after the slot reads and the SELECTED removal, since
						// those steps act on the entity while it is still in the level.
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
						// The selected_waifu value is copied into the task field, so changing the
						// selection later leaves it as it was.
						entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
						// Task type 5 is what this procedure stores; markSyncDirty flags the
						// attachment so the changes are synced.
						entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_type = 5;
						entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						// skill_fishing_2 is checked first, so an entity type tagged with both
						// skill tags gets skill 2; an untagged type ends up with skill 1.
						if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_fishing_2")))) {
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = 2;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							// 8400 ticks is seven minutes at 20 ticks per second, with amplifier 0
							// and both flags true; until it runs out, the TASK check above refuses
							// a second task.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 8400, 0, true, true));
						} else if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_fishing_0")))) {
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = 0;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							// Skill 0 gives the shortest task: 3600 ticks, three minutes.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 3600, 0, true, true));
						} else {
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = 1;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							// Skill 1, the fallback, lasts 6000 ticks, five minutes.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 6000, 0, true, true));
						}
						// Shown on the action bar because the second argument is true; each
						// matching entity sends it once more.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Your waifu has left to perform her task!"), true);
					}
				}
			} else {
				// Runs only while the TASK effect is present, and leaves every companion and every
				// variable as it was.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You have already sent a waifu to perform a task!"), true);
			}
		}
	}
}
