/*
 * Routes a player's right-click on GLaDOS on the server by what is in the main hand and whether
 * the player is sneaking. A ring goes to GladosWaifuProcedure, a tagged potion to
 * WaifuGivePotionProcedure and a saddle to WaifuRideProcedure. Any other hand greets her through
 * GladosGreetingProcedure, and sneaking with it selects her instead by writing her stats into the
 * player's variables. The SELECTED effect and her "selector" string are shared state: a short
 * effect holds back repeat greetings, and a longer one plus the selector name reserves her for one
 * player.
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

public class GladosRightClickedOnEntityProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity selected_waifu = null;

		// All effects, capability writes and messages happen only when m_5776_ on the world is
		// false.
		if ((!world.m_5776_())) {
			// Blocks the click only when she passes m_21824_ and the m_21830_ check against the
			// clicker fails; a non-tamable entity always passes.
			if (!(entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()
					&& !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)))) {
				// Lets the click through when she has no SELECTED effect, or when her "selector"
				// equals the clicker's name text. A selection made in the sneak branch therefore
				// locks out other players for as long as that effect lasts.
				if (!(entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())) || entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString()))) {
					if (!(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
							|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
									.m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
						// Order matters: the potion tag is tested before the saddle and before
						// sneaking, so a sneaking player holding a tagged potion gives the potion
						// instead of selecting her.
						if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
								.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
							if (sourceentity instanceof Player _player)
								_player.m_6915_();
							WaifuGivePotionProcedure.execute(world, entity, sourceentity);
						} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
								.m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
							if (sourceentity instanceof Player _player)
								_player.m_6915_();
							WaifuRideProcedure.execute(entity, sourceentity);
						} else if (!sourceentity.m_6144_()) {
							if (sourceentity instanceof Player _player)
								_player.m_6915_();
							// The 20-tick effect added after the greeting means a second click
							// within that window gets no greeting.
							if (!(entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
								GladosGreetingProcedure.execute(sourceentity);
								if (entity instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 20, (int) 0));
								}
							}
						} else {
							{
								// Sneak branch: stores 25 in selected_waifu, then copies her
								// infatuation and tamed flag, and each write syncs on its own.
								double _setval = (double) 25;
								sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.selected_waifu = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								double _setval = (double) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).glados_infatuation;
								sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.selected_waifu_infatuation = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								// Tamed is worked out from infatuation, not read from the entity:
								// 10 gives true and 9.5 gives false.
								boolean _setval = (boolean) ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_infatuation >= 10);
								sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.selected_waifu_tamed = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							// The name written here is what the selector test near the top
							// compares against on later clicks.
							entity.getPersistentData().m_128359_("selector", ((sourceentity.m_5446_().getString())));
							if (entity instanceof LivingEntity _entity) {
								// 200 ticks, ten times the greeting window, is how long the
								// reservation lasts.
								_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 200, (int) 0));
							}
						}
					} else {
						// Either WAIFU_RING or WAIFU_RING_CREATIVE reaches this branch.
						if (sourceentity instanceof Player _player)
							_player.m_6915_();
						GladosWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else {
					// Selected by another player: only m_6915_ runs, and no message is sent.
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
				}
			} else {
				// The refusal passes true as the second argument, where the GLaDOS lines elsewhere
				// pass false.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
