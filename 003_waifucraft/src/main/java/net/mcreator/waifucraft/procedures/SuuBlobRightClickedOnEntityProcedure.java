/*
 * Decides what a right-click on a Suu entity does, on the server only. It first stores the
 * clicker's selection in their synced player data, then takes one branch from ownership and the
 * held item. A tame entity owned by someone else only gets a refusal message. Gift-tagged items go
 * to SuuBlobGiftProcedure, and a bucket on outfit 0 goes to BucketSuuProcedure. Any other item may
 * print a line and then goes to MobWaifuMovementModeProcedure. Afterwards, an untamed entity is
 * passed to WaifuTameProcedure once level_suu reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class SuuBlobRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double level = 0;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// The selected level copies level_suu, and markSyncDirty flags the attachment so
				// the change reaches the player's client.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 23;
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu;
				_vars.markSyncDirty();
			}
			// This copy keeps the clicked item as a fixed snapshot for the checks below. A
			// non-living clicker yields an empty stack, which matches no tag and is not a bucket,
			// so it falls to the last branch.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// This refuses only when the entity is tame and not owned by the clicker; untamed or
			// own entities go on to the item checks.
			if (entity instanceof TamableAnimal _tamIsSit_70 && _tamIsSit_70.isTame()
					&& !(entity instanceof TamableAnimal _tamIsTamed_78 && sourceentity instanceof LivingEntity _setOwner_78 && _tamIsTamed_78.isOwnedBy(_setOwner_78))) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:suu_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:suu_dislikes")))) {
				// While SELECTED is active, further gift and bucket clicks are ignored. It lasts
				// 19 ticks with no particles, so rapid repeat clicks cannot fire the gift twice.
				if (!((entity instanceof LivingEntity _livEnt38 && _livEnt38.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					SuuBlobGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == Items.BUCKET && ((entity instanceof SuuEntity _datEntL0 ? _datEntL0.getEntityData().get(SuuEntity.DATA_outfit) : 0)) == 0) {
				if (!((entity instanceof LivingEntity _livEnt62 && _livEnt62.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					BucketSuuProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// About half of these clicks also print a chat line.
				if (Math.random() >= 0.5) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d" + "Suu:" + " §r§o" + "...thirsty..."), false);
				}
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
			// This runs after every branch. The refusal branch always involves a tame entity, so
			// it never reaches taming.
			if (!(entity instanceof TamableAnimal _tamIsSit_85 && _tamIsSit_85.isTame())) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu >= 3)
					WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
