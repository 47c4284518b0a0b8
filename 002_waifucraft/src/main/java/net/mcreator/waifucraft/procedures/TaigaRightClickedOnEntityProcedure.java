/*
 * Routes a right-click on Taiga to one outcome, only when world.m_5776_() is false, with the
 * checks taken in order. It stops with the "belongs to someone else" message for a TamableAnimal
 * that passes m_21824_ but fails m_21830_ for the source, and stops silently while EFFECT_SELECTED
 * is on her under another "selector" name. Otherwise the main-hand item picks the potion handler,
 * the ride handler, a greeting, a selection, or, with either ring, TaigaWaifuProcedure. Every
 * outcome except the final selection branch calls m_6915_ on the player first.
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

public class TaigaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _tamEnt0 ? _tamEnt0.m_21824_() : false)
					&& !((entity instanceof TamableAnimal _tamEnt1 && sourceentity instanceof LivingEntity _ownEnt2)
							? _tamEnt1.m_21830_(_ownEnt2)
							: false)) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player)
						_player.m_6915_();
				}
			} else if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& !entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString())) {
				{
					// Only m_6915_ runs here: while EFFECT_SELECTED is on her and the stored
					// "selector" differs from this source's m_5446_ string, the click never
					// reaches the ring and item checks below.
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player)
						_player.m_6915_();
				}
			} else if (((sourceentity instanceof LivingEntity _livEnt43)
					? _livEnt43.m_21205_()
					: ItemStack.f_41583_).m_41720_() != WaifucraftModItems.WAIFU_RING.get()
					&& ((sourceentity instanceof LivingEntity _livEnt45)
							? _livEnt45.m_21205_()
							: ItemStack.f_41583_).m_41720_() != WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				// Reached when the main hand holds neither ring; the potions tag is checked before
				// the saddle, so a saddle in that tag would take the potion path.
				if (((sourceentity instanceof LivingEntity _livEnt47)
						? _livEnt47.m_21205_()
						: ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof Player _player)
							_player.m_6915_();
					}
					WaifuGivePotionProcedure.execute(world, entity, sourceentity);
				} else if (((sourceentity instanceof LivingEntity _livEnt52)
						? _livEnt52.m_21205_()
						: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof Player _player)
							_player.m_6915_();
					}
					WaifuRideProcedure.execute(entity, sourceentity);
				} else if (!sourceentity.m_6144_()) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof Player _player)
							_player.m_6915_();
					}
					// EFFECT_SELECTED also serves as a cooldown: the greeting runs only while it
					// is absent, and the 20-tick effect added after it (one second at 20 ticks per
					// second) blocks repeats until it ends.
					if (!(entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
						TaigaGreetingProcedure.execute(sourceentity);
						if (entity instanceof LivingEntity _entity60)
							_entity60.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					}
				} else {
					// Stores 3 in selected_waifu, then copies taiga_infatuation and whether it is
					// at least 10 into the other two selected fields (9 gives false, 10 gives
					// true); each ifPresent syncs separately, so three syncs run.
					double _setval = 3;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.selected_waifu = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
					double _setval65 = sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.selected_waifu_infatuation = _setval65;
								capability.syncPlayerVariables(sourceentity);
							});
					boolean _setval68 = sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.selected_waifu_tamed = _setval68;
								capability.syncPlayerVariables(sourceentity);
							});
					// The name saved under "selector" is what the second branch compares against,
					// so during this 200-tick effect (ten seconds) clicks from players with
					// another name stop at that branch.
					entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
					if (entity instanceof LivingEntity _entity72)
						_entity72.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			} else {
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player)
						_player.m_6915_();
				}
				// A held WAIFU_RING or WAIFU_RING_CREATIVE only lands here after the ownership and
				// selection checks have passed.
				TaigaWaifuProcedure.execute(entity, sourceentity);
			}
		}
	}
}
