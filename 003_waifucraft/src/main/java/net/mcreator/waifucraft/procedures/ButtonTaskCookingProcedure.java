/*
 * Server-side handler that sends the player's selected, owned companion away on a cooking task. A
 * player who already has the TASK effect is refused with a message. Otherwise each nearby match
 * drops copies of its ten inventory slots at the player, is removed from the world, and has its
 * data saved into the player's variables. The player then gets a TASK effect whose length depends
 * on the companion's skill tag. That TASK effect on the player is what later blocks a second
 * dispatch.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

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

public class ButtonTaskCookingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		// All world changes happen only on the logical server.
		if (!world.isClientSide()) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The player's own TASK effect serves as the busy flag. While it lasts, no companion
			// can be sent, even if a matching one is nearby.
			if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You have already sent a waifu to perform a task!"), true);
			} else {
				localx = entity.getX();
				// Items are dropped half a block above the player's feet so they appear at the
				// player rather than where the companion stood.
				localy = entity.getY() + 0.5;
				localz = entity.getZ();
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// A zero-size box at the player inflated by 8 gives a 16-block cube. Every
					// entity in it is accepted and then sorted nearest first by squared distance.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					// The loop has no break. Every entity that passes the test below is
					// dispatched, and the last one processed leaves its values in the player's
					// variables.
					for (Entity entityiterator : _entfound) {
						// An entity matches only if it has the SELECTED effect, is a TamableAnimal
						// owned by this player, and has a "selector" string equal to the player's
						// display name. A missing key reads as an empty string, which will not
						// match a non-empty name.
						if ((entityiterator instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect(WaifucraftModMobEffects.SELECTED)) && entityiterator instanceof TamableAnimal _tamIsTamedBy
								&& entity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)
								&& (entityiterator.getPersistentData().getString("selector")).equals(entity.getDisplayName().getString())) {
							if (world instanceof ServerLevel _level) {
								// This drops a copy of slot 0 so the item in the world is a
								// separate stack from the handler's own. If the entity has no
								// modifiable item handler, an empty stack is used instead.
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler14 ? _modHandler14.getStackInSlot(0).copy() : ItemStack.EMPTY));
								// A 10-tick pickup delay is half a second before the drop can be
								// collected.
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								// Slots 1 through 9 below follow the same pattern as slot 0. All
								// ten drops share one position and one pickup delay.
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler16 ? _modHandler16.getStackInSlot(1).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler18 ? _modHandler18.getStackInSlot(2).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler20 ? _modHandler20.getStackInSlot(3).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler22 ? _modHandler22.getStackInSlot(4).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler24 ? _modHandler24.getStackInSlot(5).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler26 ? _modHandler26.getStackInSlot(6).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler28 ? _modHandler28.getStackInSlot(7).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler30 ? _modHandler30.getStackInSlot(8).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, localx, localy, localz,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler32 ? _modHandler32.getStackInSlot(9).copy()
												: ItemStack.EMPTY));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							// One explosion particle with no spread marks the spot one block above
							// the companion's feet.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
							// The inventory has already been dropped by this point. The Java
							// object stays readable, so the lines below can still read its
							// attributes, effects, name and type.
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// This stores the player's own selected_waifu, not a value read
								// from the dispatched entity.
								_vars.selected_task_waifu = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// Records the fixed task type 4 for this cooking handler.
								_vars.selected_task_type = 4;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// Takes the base value of the SCALE attribute, not the modified
								// value. An entity without the attribute stores 0.0.
								_vars.selected_task_scale = entityiterator instanceof LivingEntity _livingEntity40 && _livingEntity40.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
										? _livingEntity40.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
										: 0.0;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// The outfit comes from the player's selected_outfit, not from the
								// entity.
								_vars.selected_task_outfit = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// Saves how long the companion's own TASK effect still had to run,
								// or 0 if it had none.
								_vars.selected_task_cooldown = entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifucraftModMobEffects.TASK)
										? (_livEnt1.getEffect(WaifucraftModMobEffects.TASK).getDuration())
										: 0;
								_vars.markSyncDirty();
							}
							// The nickname is written only when the "named" flag is true.
							// Otherwise selected_task_nickname keeps whatever value it already
							// held.
							if ((entityiterator.getPersistentData().getBoolean("named"))) {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_nickname = entityiterator.getDisplayName().getString();
									_vars.markSyncDirty();
								}
							}
							// The skill tag sets both the stored skill and the player's TASK
							// duration. skill_cooking_2 gives skill 2 and 3600 ticks (3 minutes),
							// and skill_cooking_0 gives skill 0 and 1200 ticks (1 minute). An
							// entity in neither tag gets skill 1 and 2400 ticks (2 minutes).
							if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_cooking_2")))) {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_skill = 2;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) 3600, (int) 0, (true), (true)));
							} else if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_cooking_0")))) {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_skill = 0;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) 1200, (int) 0, (true), (true)));
							} else {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_skill = 1;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) 2400, (int) 0, (true), (true)));
							}
							// This message is shown once for each dispatched entity, so several
							// matches would repeat it.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Your waifu has left to perform her task!"), true);
						}
					}
				}
			}
		}
	}
}
