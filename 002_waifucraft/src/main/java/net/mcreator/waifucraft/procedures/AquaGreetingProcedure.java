/*
 * Picks what Aqua says and does when the player (sourceentity) interacts with her (entity), based
 * on the player's aqua_infatuation. At 10 or more she casts the heal spell if the two health
 * values differ; otherwise she speaks and applies one effect. Below 10 she applies a different
 * effect and speaks from a set of lines for below 5 or one for 5 to 9. A per-player "line" counter
 * chooses among three lines and advances after each call.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AquaGreetingProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double dialogue = 0;
		// "line" is read once here, so every branch below sees the same value, and the stored
		// value is only moved forward at the end.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// Together with the check against 5 below, this gives three tiers: below 5, at least 5 but
		// below 10, and 10 or more.
		if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation >= 10)) {
			// A non-living sourceentity yields -1 on both sides, so the values are equal and no
			// heal happens. When the heal fires it replaces the line and effect, yet the counter
			// still advances.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
				AquaHealSpellProcedure.execute(world, entity, sourceentity);
			} else {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oDon't worry about a thing. I've got your back, remember?"), (false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oLet's get some more bubbly!"), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oYou should praise me and spoil me rotten!"), (false));
				}
				// The effect is applied on every top-tier greeting without a heal, even when no
				// line matched.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 600, 0, true, true));
			}
		} else {
			// Both lower tiers receive this effect, for duration 600 at amplifier 0, before their
			// line is chosen.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 600, 0, true, true));
			if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation < 5)) {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent("\u00A7dAqua: \u00A7r\u00A7oWorry not, my lost little lamb. Join the Order of Axis, and I'll bless you forever more!"), (false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent("\u00A7dAqua: \u00A7r\u00A7oI'm recruiting new party members! If you're willing to spoil me, you're hired!"), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent("\u00A7dAqua: \u00A7r\u00A7oI'm a goddess who guides humans who die young to the afterlife."), (false));
				}
			} else {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oI propose a toast to our friendship!"), (false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent("\u00A7dAqua: \u00A7r\u00A7oHead over heels for me, eh? Gosh, I am just too gorgeous for my own good!"), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oWhat're you blushing for? Say something!"), (false));
				}
			}
		}
		// The counter cycles 0, 1, 2, 0. For example, a stored 1 prints the second line and stores
		// 2, and the next call prints the third line and stores 0. Only an exact 2 resets, so a
		// value such as 3 keeps climbing and prints nothing.
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", sourceentity.getPersistentData().m_128459_("line") + 1);
		}
	}
}
