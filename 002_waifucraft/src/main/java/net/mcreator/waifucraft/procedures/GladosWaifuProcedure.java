package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Proposal handler: succeeds at exactly 9 infatuation or with the creative ring held, and does
 * nothing more once infatuation is 10 or above.
 */
public class GladosWaifuProcedure {

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			// A short selected effect, applied whatever the outcome, blocks the greeting for 20
			// ticks after a proposal.
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 20, (int) 0));
		}
		if (!(sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).glados_infatuation >= 10)) {
			// Only exactly 9 succeeds here; a value of 9.5 or below 9 is refused unless the
			// creative ring is held.
			if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).glados_infatuation == 9
					|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				{
					double _setval = (double) 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// 10 is the married threshold used by the greeting and selection code.
						capability.glados_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Grants every remaining criterion so the advancement completes, which in turn
				// triggers GlobalAdvancementProcedure's companion-cube reward.
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_glados"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oI have only one love, and it's science. But, forming a relationship with you would make for an interesting experiment... I suppose this is the part where I say yes?"),
							false);
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7lGLaDOS is now your waifu."), (true));
				// Players with instabuild (creative) keep their ring. Others lose one matching
				// ring from the inventory.
				if (!(sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (entity instanceof LivingEntity _entity) {
					// The last two false flags make the effect ambient-off with no particles.
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), (int) 100, (int) 0, (false), (false)));
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oHa. Ha. Ha. Oh wait, you were serious?"), false);
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
