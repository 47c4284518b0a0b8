/*
 * Aqua's heal spell, called from the greeting when the player's health values differ. It gives the
 * player (sourceentity) two effects lasting 100, shows "Heal!" with the flag true, and plays
 * particles and a spell sound at Aqua's (entity) position. It ends by calling m_20095_ on the
 * player if m_6060_ is true.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AquaHealSpellProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both effects go to sourceentity with duration 100, the first at amplifier 2 and the
		// second at amplifier 0.
		if (sourceentity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 2, (true), (true)));
		if (sourceentity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, (true), (true)));
		if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7o\u00A7lHeal!"), (true));
		// The five particles spread 0.5 on each axis, and both they and the sound are centred on
		// entity, not on the player who receives the effects.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123749_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.5, 0.5, 0.5, 0);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// m_20095_ runs only when m_6060_ reports true for sourceentity, and it is the last step
		// after the effects and feedback.
		if (sourceentity.m_6060_())
			sourceentity.m_20095_();
	}
}
