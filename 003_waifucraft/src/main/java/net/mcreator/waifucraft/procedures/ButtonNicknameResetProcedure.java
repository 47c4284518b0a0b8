/*
 * Turns nearby companions back into carried items, on the server side only. It scans a box
 * reaching 8 blocks around the calling entity and picks out each tamed animal that has the
 * SELECTED effect, is owned by the caller and whose "selector" tag equals the caller's display
 * name. For each one it drops slots 0–9 of the companion's item handler at the caller's feet,
 * shows an explosion, clears the effect and removes the companion. It then copies the stack
 * returned by ButtonTotem2Procedure, writes the companion's scale, the caller's outfit, the task
 * cooldown, combat and equip into its custom data, and gives it to a player caller.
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

public class ButtonNicknameResetProcedure {
	/**
	 * The entity is the one that pressed the button and owns the companions; a null entity returns
	 * at once with no change.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// x, y and xy hold the drop point: the caller's x, the caller's y raised half a block, and
		// the caller's z (xy holds z despite its name).
		double x = 0;
		double y = 0;
		double xy = 0;

		// leg_boots is rebuilt for each matching companion, so each one yields its own stack.
		ItemStack leg_boots = ItemStack.EMPTY;

		// Nothing happens on the client; all drops, removals and item grants run on the server.
		if (!world.isClientSide()) {
			x = entity.getX();
			y = (entity.getY() + 0.5);
			xy = entity.getZ();

			// The caller's open screen is closed before any companion is removed.
			if (entity instanceof Player _player)
				_player.closeContainer();

			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// The AABB spans a 16-block cube centred on the caller, 8 blocks each way, and every
			// entity type is accepted. Sorting by squared distance handles the nearest companions
			// first. The caller is in the list too, and the checks below decide what is skipped.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
			// Selected companions owned by this player drop their inventory and are turned back into a totem
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)) {
					if (entityiterator instanceof TamableAnimal _toTame && entity instanceof LivingEntity _owner) {
						// Ownership alone is not enough: the stored selector name must equal the
						// caller's display name string exactly.
						if (_toTame.isOwnedBy(_owner) && entityiterator.getPersistentData().getString("selector").equals(entity.getDisplayName().getString())) {
							if (world instanceof ServerLevel _level) {
								// Each of these ten blocks drops a copy of one slot, 0 through 9
								// in order, with a 10-tick pickup delay. If the companion exposes
								// no modifiable item handler, an empty stack is spawned in its
								// place.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(0).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(1).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(2).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(3).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(4).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(5).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(6).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(7).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(8).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, xy, entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable itemHandlerModifiable ? itemHandlerModifiable.getStackInSlot(9).copy() : ItemStack.EMPTY);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							// One explosion particle is shown a block above the companion, with no
							// spread and no speed.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
							// The effect is cleared before the discard, so the companion stops
							// counting as selected.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
							// Reads further down still use the object held in entityiterator after
							// this discard.
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
							// Copying keeps the custom-data edits below off whatever stack
							// ButtonTotem2Procedure returned.
							leg_boots = ButtonTotem2Procedure.execute(entity).copy();
							// Stores the companion's base SCALE value, or 0 if it lacks the
							// attribute.
							double _setval2 = (entityiterator instanceof LivingEntity _livEntGetArmor && _livEntGetArmor.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
									? _livEntGetArmor.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
									: 0);
							CustomData.update(DataComponents.CUSTOM_DATA, leg_boots, _tag -> _tag.putDouble("scale", _setval2));
							// The outfit comes from the caller's selected_outfit, not from the
							// companion.
							double _setval3 = ((WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_outfit;
							CustomData.update(DataComponents.CUSTOM_DATA, leg_boots, _tag -> _tag.putDouble("outfit", _setval3));
							// Stores the remaining TASK effect duration in ticks: an effect with
							// 200 ticks left is stored as 200.0, and no effect gives 0.
							double _setval4 = (entityiterator instanceof LivingEntity _livEntGetEffect && _livEntGetEffect.hasEffect(WaifucraftModMobEffects.TASK)
									? _livEntGetEffect.getEffect(WaifucraftModMobEffects.TASK).getDuration()
									: 0);
							CustomData.update(DataComponents.CUSTOM_DATA, leg_boots, _tag -> _tag.putDouble("cooldown", _setval4));
							// A missing "combat" key reads as 0.0 from the persistent NBT.
							double _setval5 = entityiterator.getPersistentData().getDouble("combat");
							CustomData.update(DataComponents.CUSTOM_DATA, leg_boots, _tag -> _tag.putDouble("combat", _setval5));
							// Stores the base EQUIP value, or 0 if the companion lacks the
							// attribute.
							double _setval6 = (entityiterator instanceof LivingEntity _livEntGetArmor && _livEntGetArmor.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
									? _livEntGetArmor.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
									: 0);
							CustomData.update(DataComponents.CUSTOM_DATA, leg_boots, _tag -> _tag.putDouble("equip", _setval6));
							// Only a player caller receives the item, and the count is forced to
							// 1. ItemHandlerHelper drops the stack near the player if the
							// inventory cannot hold it.
							if (entity instanceof Player _player) {
								ItemStack _setstack = leg_boots.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
			}
		}
	}
}
