/*
 * Decides, on the server only, what a right-click from another entity on a Miku entity does, using
 * an ordered chain where only the first matching case runs. A tamed entity owned by someone else,
 * or one another entity has selected, rejects the click. Holding either waifu ring hands off to
 * MikuWaifuProcedure. Otherwise a tagged potion, the saddle, a plain click (greeting) or a
 * sneak-click (selection) decides the action. Selection is shared state: the entity's persistent
 * "selector" string plus the EFFECT_SELECTED effect act as a lock checked by the second case, and
 * the clicker's capability fields record the selected waifu.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MikuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.isClientSide()) {
			// True only when the entity is tamed and the clicker is not its owner; a clicker that
			// is not a LivingEntity can never count as owner, so it is always rejected here.
			if ((entity instanceof TamableAnimal _tamIsTamedRes ? _tamIsTamedRes.isTame() : false)
					&& !(((entity instanceof TamableAnimal _tamFilterOwner) && (sourceentity instanceof LivingEntity _livFilterOwner)
							? _tamFilterOwner.isOwnedBy(_livFilterOwner)
							: false))) {
				// Passing true shows the text in the action bar overlay rather than in chat.
				if (sourceentity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& !(entity.getPersistentData().getString("selector")).equals(sourceentity.getDisplayName().getString())) {
				// Reached when the entity carries EFFECT_SELECTED and the stored "selector"
				// differs from the clicker's display name, e.g. selector "Alex" clicked by "Sam"
				// is ignored until the effect expires; the comparison is by name text, not by
				// entity identity.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
			} else if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY)
					.getItem() != WaifucraftModItems.WAIFU_RING.get())
					&& ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY)
							.getItem() != WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				// From here the main hand holds neither ring; a non-living clicker is treated as
				// holding ItemStack.EMPTY, which matches neither the tag nor the saddle.
				if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY)
						.is(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// Any item in the waifucraft:potions tag is given to the entity through
					// WaifuGivePotionProcedure.
					WaifuGivePotionProcedure.execute(world, entity, sourceentity);
				} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY)
						.getItem() == WaifucraftModItems.WAIFU_SADDLE.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The saddle has its own branch, which runs before the sneak check.
					WaifuRideProcedure.execute(entity, sourceentity);
				} else if (!sourceentity.isShiftKeyDown()) {
					// A plain, non-sneaking click with any other item or an empty hand leads to a
					// greeting.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The greeting is skipped while EFFECT_SELECTED is active, so the 20-tick
					// effect added just before it throttles repeat clicks, and a 200-tick
					// selection also suppresses greetings.
					if (!(entity instanceof LivingEntity _livEnt48 ? _livEnt48.hasEffect(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)) {
						if (entity instanceof LivingEntity _entity)
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
						MikuGreetingProcedure.execute(world, entity, sourceentity);
					}
				} else {
					{
						// Sneak-click selection: each of the three writes looks the capability up
						// again and calls syncPlayerVariables after its change; if the capability
						// is absent, ifPresent skips the write.
						double _setval = (double) 17;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// A missing capability reads as a fresh PlayerVariables, so the copied
						// infatuation is that object's default value.
						double _setval = ((WaifucraftModVariables.PlayerVariables) sourceentity
								.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_infatuation = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// Uses the same threshold as MikuWaifuProcedure: infatuation 9 gives
						// false, 10 or more gives true.
						boolean _setval = ((WaifucraftModVariables.PlayerVariables) sourceentity
								.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation >= 10;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_tamed = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Stores the selector name and a 200-tick effect; together these are what the
					// second case checks to keep other players out.
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			} else {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// Either ring (regular or creative) leads to the marriage attempt.
				MikuWaifuProcedure.execute(entity, sourceentity);
			}
		}
	}
}
