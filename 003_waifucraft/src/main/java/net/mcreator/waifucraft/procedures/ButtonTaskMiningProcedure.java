/*
 * Runs only on the server and dispatches the caller's selected tamed companions on a task. It
 * first closes the caller's open menu. If the caller already has the TASK effect, it only shows a
 * message. Otherwise it scans a box around the caller, nearest entity first, and for each matching
 * companion it drops inventory slots 0 to 9 at the caller, discards the companion and copies its
 * details into the caller's synced player variables. It then gives the caller a TASK effect whose
 * length depends on the companion's entity-type tag, and that effect blocks further dispatches
 * while it lasts.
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

public class ButtonTaskMiningProcedure {
	/**
	 * The entity is the one that pressed the button, and a null entity returns at once. Its
	 * position, effects and player variables are read and written throughout.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These coordinates stay zero unless the else branch below runs, and they are set there
		// before any item is spawned.
		double x_1 = 0;
		double y_1 = 0;
		double z_1 = 0;
		// Nothing happens on the client side, so the entity scan, the item spawning and the
		// variable writes all happen on the server.
		if (!world.isClientSide()) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			// TASK on the caller works as a lock, so while it lasts no companion can be sent and
			// the caller only sees a message.
			if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect(WaifucraftModMobEffects.TASK))) {
				// Passing true sends the text to the action bar instead of the chat log.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You have already sent a waifu to perform a task!"), true);
			} else {
				x_1 = entity.getX();
				// Adding 0.5 spawns the dropped items half a block above the caller's feet.
				y_1 = entity.getY() + 0.5;
				z_1 = entity.getZ();
				{
					Vec3 center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// Inflating a zero-size box by 8 in every direction gives a 16x16x16 cube
					// centred on the caller. Sorting by squared distance handles the nearest
					// entities first. The loop never breaks, so every entity that passes the test
					// below is dispatched in that order.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(16 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList()) {
						// All checks must hold. The entity has SELECTED, it is tamable and owned
						// by the caller, and its persistent "selector" string equals the caller's
						// display-name text exactly.
						if (entityiterator instanceof LivingEntity _livEnt11 && _livEnt11.hasEffect(WaifucraftModMobEffects.SELECTED) && entityiterator instanceof TamableAnimal _tamIsTame3
								&& entity instanceof LivingEntity _livEnt13 && _tamIsTame3.isOwnedBy(_livEnt13)
								&& entityiterator.getPersistentData().getString("selector").equals(entity.getDisplayName().getString())) {
							if (world instanceof ServerLevel _level) {
								// Copies slot 0 of the companion's entity item handler into a new
								// dropped item, or uses an empty stack if the handler is not
								// modifiable. The copy keeps the dropped item separate from the
								// stack the companion holds.
								ItemEntity entityToSpawn15 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler17 ? _itemHandler17.getStackInSlot(0).copy()
												: ItemStack.EMPTY));
								// A 10-tick pickup delay means the items cannot be collected on
								// the tick they appear.
								entityToSpawn15.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn15);
							}
							// This block and the eight like it repeat the drop for slots 1 through
							// 9, all at the same point. Any slot past index 9 is not dropped.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn18 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler20 ? _itemHandler20.getStackInSlot(1).copy()
												: ItemStack.EMPTY));
								entityToSpawn18.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn18);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn21 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler23 ? _itemHandler23.getStackInSlot(2).copy()
												: ItemStack.EMPTY));
								entityToSpawn21.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn21);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn24 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler26 ? _itemHandler26.getStackInSlot(3).copy()
												: ItemStack.EMPTY));
								entityToSpawn24.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn24);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn27 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler29 ? _itemHandler29.getStackInSlot(4).copy()
												: ItemStack.EMPTY));
								entityToSpawn27.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn27);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn30 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler32 ? _itemHandler32.getStackInSlot(5).copy()
												: ItemStack.EMPTY));
								entityToSpawn30.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn30);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn33 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler35 ? _itemHandler35.getStackInSlot(6).copy()
												: ItemStack.EMPTY));
								entityToSpawn33.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn33);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn36 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler38 ? _itemHandler38.getStackInSlot(7).copy()
												: ItemStack.EMPTY));
								entityToSpawn36.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn36);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn39 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler41 ? _itemHandler41.getStackInSlot(8).copy()
												: ItemStack.EMPTY));
								entityToSpawn39.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn39);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn42 = new ItemEntity(_level, x_1, y_1, z_1,
										(entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _itemHandler44 ? _itemHandler44.getStackInSlot(9).copy()
												: ItemStack.EMPTY));
								entityToSpawn42.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn42);
							}
							// Sends one explosion particle at the companion's position plus one
							// block, with no spread and zero speed, purely as a visual.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
							// discard removes the companion without a death, so it makes no death
							// drops. From here on it exists only as the values stored below.
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
							{
								// Each write fetches the attachment again and calls markSyncDirty
								// so that the change reaches the client. This one copies the
								// caller's own selected_waifu and does not read from the
								// companion.
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.selected_task_waifu = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.selected_task_type = 1;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// Stores the base value of SCALE, which ignores modifiers, or 0 if
								// the companion lacks the attribute.
								_vars.selected_task_scale = (entityiterator instanceof LivingEntity _livEntSC53 && _livEntSC53.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
										? _livEntSC53.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
										: 0;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// The outfit also comes from the caller's variables, not from the
								// companion.
								_vars.selected_task_outfit = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_outfit;
								_vars.markSyncDirty();
							}
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								// Stores the ticks left on the companion's own TASK effect, or 0
								// if it has none.
								_vars.selected_task_cooldown = (entityiterator instanceof LivingEntity _livEnt58 && _livEnt58.hasEffect(WaifucraftModMobEffects.TASK))
										? _livEnt58.getEffect(WaifucraftModMobEffects.TASK).getDuration()
										: 0;
								_vars.markSyncDirty();
							}
							// The nickname is written only for companions flagged "named".
							// Otherwise selected_task_nickname keeps whatever value it had before.
							if (entityiterator.getPersistentData().getBoolean("named")) {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_nickname = entityiterator.getDisplayName().getString();
									_vars.markSyncDirty();
								}
							}
							// The tags are tested in order: skill_mining_2 first, then
							// skill_mining_0, with skill 1 as the fallback, so a type in both tags
							// counts as skill 2. At 20 ticks per second the TASK lengths are 8400
							// = 7 min, 3600 = 3 min and 6000 = 5 min.
							if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_mining_2")))) {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_skill = 2;
									_vars.markSyncDirty();
								}
								// The effect has amplifier 0, with the ambient and visible flags
								// set to true.
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 8400, 0, true, true));
							} else if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:skill_mining_0")))) {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_skill = 0;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 3600, 0, true, true));
							} else {
								{
									WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.selected_task_skill = 1;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 6000, 0, true, true));
							}
							// This message is sent once for each companion dispatched in this
							// call.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Your waifu has left to perform her task!"), true);
						}
					}
				}
			}
		}
	}
}
