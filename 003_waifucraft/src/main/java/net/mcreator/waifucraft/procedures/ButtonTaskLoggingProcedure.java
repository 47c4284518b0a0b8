/*
 * Dispatches a player's selected, tamed companion on a logging task, running only on the server.
 * It first closes any open container. If the player already has the TASK effect, it only shows a
 * refusal message. Otherwise it scans a box around the player, nearest first, for tamed entities
 * the player owns that have the SELECTED effect and whose stored "selector" string equals the
 * player's display name. Each match drops copies of its first ten inventory slots at the player,
 * is removed from the world, and has its task data recorded in the player's variables. The player
 * then receives a TASK effect whose length depends on the companion's entity-type tags.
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

public class ButtonTaskLoggingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These start at zero but are only assigned in the dispatch branch, which is the only
		// place they are read.
		double x = 0;
		double y = 0;
		double z = 0;
		if (!world.isClientSide()) {
			// The container is closed before either branch runs, so the player's screen shuts even
			// when the dispatch is refused.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The TASK effect on the player is the only guard against a second dispatch, and the
			// branches below set it, so its duration is how long the player stays blocked.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) == true)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					((Player) _player).displayClientMessage(Component.literal("You have already sent a waifu to perform a task!"), (true));
			} else {
				x = entity.getX();
				// The 0.5 offset spawns the dropped items half a block above the player's feet.
				y = entity.getY() + 0.5;
				z = entity.getZ();
				{
					final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// A zero-size box inflated by 8 gives a 16×16×16 region centred on the player.
					// Sorting by squared distance means the nearest matches are handled first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) == true)) {
							// Both ownership and the SELECTED effect are required, so an untamed
							// entity, or one tamed by someone else, is skipped even when it is
							// marked as selected.
							if (entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _owner && _tamIsTamed.isOwnedBy(_owner)) {
								// The match is an exact string comparison against the current
								// display name, so an entity whose "selector" holds a different
								// string is ignored.
								if ((entityiterator.getPersistentData().getString("selector")).equals(entity.getDisplayName().getString())) {
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											// If the entity exposes no modifiable item handler, an
											// empty stack is spawned. Slots 0 through 9 are
											// dropped one by one in the blocks that follow.
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(0).copy() : ItemStack.EMPTY);
											// A 10-tick pickup delay keeps the drops from being
											// collected on the very tick they appear.
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(1).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(2).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(3).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(4).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(5).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(6).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(7).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(8).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									{
										Entity _ent = entityiterator;
										if (world instanceof ServerLevel _serverLevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
													_ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable capIn ? capIn.getStackInSlot(9).copy() : ItemStack.EMPTY);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
									if (entityiterator instanceof LivingEntity _entity)
										_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
									// discard() removes the entity outright instead of killing it,
									// so the item drops above are the only items this procedure
									// releases from it.
									if (!entityiterator.level().isClientSide())
										entityiterator.discard();
									{
										// _vars is the same attachment object that getData
										// returns, so later getData calls on the player see these
										// writes. markSyncDirty flags the data for syncing.
										WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
										// The task companion is taken from the player's own
										// selected_waifu value, not read from the matched entity.
										_vars.selected_task_waifu = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
										_vars.selected_task_type = 9;
										// This stores the base value of the SCALE attribute, or 0
										// when the entity lacks that attribute.
										_vars.selected_task_scale = entityiterator instanceof LivingEntity _livEntScale && _livEntScale.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
												? _livEntScale.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
												: 0;
										_vars.selected_task_outfit = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit;
										// This stores the remaining ticks of the entity's own TASK
										// effect, or 0 when it has none.
										_vars.selected_task_cooldown = entityiterator instanceof LivingEntity _livEntTask && _livEntTask.hasEffect(WaifucraftModMobEffects.TASK) ? _livEntTask.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
										_vars.markSyncDirty();
									}
									// The nickname is written only for entities flagged "named".
									// Otherwise the player's previous selected_task_nickname is
									// left unchanged.
									if (entityiterator.getPersistentData().getBoolean("named") == true) {
										{
											final String _vl = entityiterator.getDisplayName().getString();
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_nickname = _vl;
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
										}
									}
									// The skill_logging_2 tag is tested first, so an entity type
									// in both tags counts as skill 2. Types in neither tag fall
									// back to skill 1.
									if ((entityiterator.getType()).is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_logging_2")))) {
										{
											final double _vl = 2;
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = _vl;
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
										}
										if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 8400, 0, true, true));
									} else if ((entityiterator.getType()).is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_logging_0")))) {
										{
											final double _vl = 0;
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = _vl;
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
										}
										if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 3600, 0, true, true));
									} else {
										{
											final double _vl = 1;
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill = _vl;
											entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
										}
										if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 6000, 0, true, true));
									}
									// This message is sent once for every matching entity in the
									// loop. With several matches, later ones overwrite the task
									// variables and re-apply the TASK effect.
									if (entity instanceof Player _player && !_player.level().isClientSide())
										((Player) _player).displayClientMessage(Component.literal("Your waifu has left to perform her task!"), (true));
								}
							}
						}
					}
				}
			}
		}
	}
}
