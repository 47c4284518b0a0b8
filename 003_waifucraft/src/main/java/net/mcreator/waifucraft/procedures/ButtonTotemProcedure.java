/*
 * On the server, converts each nearby tamed entity the caller has selected into a totem item. It
 * closes the caller's open container and finds matching entities in a 16-block cube around the
 * caller. For each match it drops copies of the first ten inventory slots at the caller, removes
 * the entity and gives the caller a totem. The totem's item comes from ButtonTotem2Procedure via
 * the caller's selected_waifu. Scale, outfit, cooldown, combat, equip and an optional nickname are
 * then written into its custom data.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ButtonTotemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack totem = ItemStack.EMPTY;
		double totem_x = 0;
		double totem_y = 0;
		double totem_z = 0;
		double check_slot = 0;
		boolean check_found = false;
		// The call does nothing on the client, because it spawns, discards and gives items.
		if (!world.isClientSide()) {
			totem_x = entity.getX();
			// Drop positions are captured once, half a block above the caller's feet, so every
			// stack from every matched entity lands at the same point.
			totem_y = entity.getY() + 0.5;
			totem_z = entity.getZ();
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// A zero-size box inflated by 8 gives a 16-block cube. Results are sorted nearest
				// first, so with several matches the entities are processed, and their totems
				// given, in order of distance.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// All four conditions must hold: the SELECTED effect, being a TamableAnimal,
					// being owned by the caller, and a persistent selector string equal to the
					// caller's current display name. A caller whose display name has changed
					// therefore no longer matches.
					if (entityiterator instanceof LivingEntity _livSelected && _livSelected.hasEffect(WaifucraftModMobEffects.SELECTED)
							&& entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _livOwner && _tamIsTame.isOwnedBy(_livOwner)
							&& (entityiterator.getPersistentData().getString(("selector"))).equals((entity.getDisplayName().getString()))) {
						if (world instanceof ServerLevel _level) {
							// Slots 0 to 9 each become a separate item entity with a 10-tick
							// pickup delay. Without a modifiable item handler, the drop is built
							// from ItemStack.EMPTY instead.
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(0).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(1).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(2).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(3).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(4).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(5).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(6).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(7).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(8).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, totem_x, totem_y, totem_z,
									entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler ? _modHandler.getStackInSlot(9).copy() : ItemStack.EMPTY);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
						// The tag values below are read from this entity object after discard(),
						// so they reflect its state when it was removed.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
						// The base item depends on the caller's selected_waifu, not on the removed
						// entity. A copy is taken so the custom data written next goes onto this
						// stack only.
						totem = ButtonTotem2Procedure.execute(entity).copy();
						{
							final String _tagName = "scale";
							// Missing attributes are stored as 0 rather than skipped, so every
							// totem carries both a scale and an equip key.
							final double _tagValue = (entityiterator instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
									? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
									: 0;
							CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
						{
							final String _tagName = "outfit";
							// outfit comes from the caller's player variables, not from the entity
							// being removed.
							final double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_outfit;
							CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
						{
							final String _tagName = "cooldown";
							// Stores the remaining TASK effect duration in ticks, or 0 without the
							// effect; 600 ticks left is saved as 600.0.
							final double _tagValue = (entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK))
									? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
									: 0;
							CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
						{
							final String _tagName = "combat";
							// A missing combat key reads as 0 from persistent data.
							final double _tagValue = (entityiterator.getPersistentData().getDouble("combat"));
							CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
						{
							final String _tagName = "equip";
							final double _tagValue = (entityiterator instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
									? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
									: 0;
							CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
						// nickname is written only when the persistent named flag is set, so other
						// totems get no nickname key.
						if (entityiterator.getPersistentData().getBoolean("named")) {
							{
								final String _tagName = "nickname";
								final String _tagValue = (entityiterator.getDisplayName().getString());
								CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putString(_tagName, _tagValue));
							}
						}
						// Each matched entity yields one totem forced to a count of 1, so three
						// selected entities give three totems.
						if (entity instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			}
		}
	}
}
