/*
 * Handles a right-click on the enderman mob on the server side, choosing a branch from a copy of
 * the clicker's main-hand item. A creative ring, a super_gifts item, an ender pearl or an eye of
 * ender either heals a tame mob to full or starts taming through WaifuTameProcedure. After that,
 * one item is spent, SELECTED is added and enderman sounds play. Tagged right_click_items go to
 * WaifuRightClickItemsProcedure unless on cooldown. Every other click, sneaking or not, goes to
 * MobWaifuMovementModeProcedure.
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

public class EndermanWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// While SELECTED lasts (10 ticks after a gift), further clicks are ignored.
		if (!world.isClientSide() && !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
			// The copy keeps the clicked item when the held stack is shrunk. A clicker that is not
			// living yields an empty stack and falls to the last branch.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| gift.getItem() == Items.ENDER_PEARL || gift.getItem() == Items.ENDER_EYE) {
				// Being tame needs a TamableAnimal; any other mob goes to the taming procedure.
				if ((entity instanceof TamableAnimal _tamEnt0 && _tamEnt0.isTame())) {
					if (entity instanceof LivingEntity _livEnt2)
						_livEnt2.setHealth((float) ((entity instanceof LivingEntity _entity2) ? _entity2.getMaxHealth() : -1));
					if (sourceentity instanceof Player _player0 && !_player0.level().isClientSide())
						_player0.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative players and the creative ring keep the item. Otherwise one is taken
				// from the live stack, not the copy.
				if (!(((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false) || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
					(sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (entity instanceof LivingEntity _livEnt4 && !_livEnt4.level().isClientSide())
					_livEnt4.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A sound id with no namespace resolves to the minecraft namespace, so
						// this is the vanilla enderman ambient sound.
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.ambient")), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.enderman.ambient")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Only players can have the item on cooldown; for other clickers this always
				// passes.
				if (!(((sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(gift) : false))))
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			} else {
				// Unlike the dragon, this mob changes movement mode on any other click, with no
				// sneak needed.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
