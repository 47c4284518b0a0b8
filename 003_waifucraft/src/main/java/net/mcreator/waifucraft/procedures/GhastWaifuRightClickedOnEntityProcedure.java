/*
 * Handles a right click on the ghast waifu on the server side, going by the clicker's held item. A
 * ghast tear, the creative ring or a waifucraft:super_gifts item heals a tame ghast or starts
 * taming an untamed one, then is used up. Items tagged waifucraft:right_click_items run their item
 * action. Anything else switches movement mode. A 10-tick SELECTED effect on the ghast makes
 * clicks during that window do nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GhastWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack tear = ItemStack.EMPTY;
		// Skipped on the client and while SELECTED, which the gift branch sets, so one gift is not
		// handled twice in quick succession.
		if (!world.isClientSide() && !(((entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(WaifucraftModMobEffects.SELECTED))))) {
			// A copy of the held stack keeps the clicked item for the checks that follow.
			tear = ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).copy();
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			// Ghast tears are the only plain item counted as a gift here.
			if ((tear.getItem() == WaifucraftModItems.CREATIVE_RING.get()) || (tear.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) || (tear.getItem() == Items.GHAST_TEAR)) {
				if (entity instanceof TamableAnimal _tamIsTameR && _tamIsTameR.isTame()) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Her health has been restored!")), true);
				} else {
					// Untamed ghasts are passed to WaifuTameProcedure.
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative players and the creative ring lose nothing, otherwise one item leaves
				// the main hand.
				if (!((sourceentity instanceof Player plr ? plr.getAbilities().instabuild : false)) && tear.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)).shrink(1);
				}
				if ((entity instanceof LivingEntity _entity3 && !_entity3.level().isClientSide())) {
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 10, (int) 0, false, false));
				}
				if (world instanceof ServerLevel _level5)
					_level5.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Server side plays the ghast ambient sound for nearby players at volume
						// and pitch 1, one block above the given position.
						_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.ambient")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.ambient")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
			} else if (tear.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Skipped while the clicker's cooldown for the held item is running.
				if (!((sourceentity instanceof Player _plrCldRem ? _plrCldRem.getCooldowns().isOnCooldown(tear.getItem()) : false))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Any other held item, or none, goes to the movement-mode procedure.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
