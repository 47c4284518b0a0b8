/*
 * Plays a gift scene for the given entity. It applies EFFECT_WAIFU_GIFT for 4800 ticks with both
 * flags false, then emits one particle and two sounds two blocks above the entity. Last, it gives
 * the entity's Player owner one GIFT_PADORU item and a notice. There is no side check at the top,
 * so the effect and the item grant run on whichever side calls it. The particle, sounds and
 * message each check the level type or m_5776_() on their own.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class PadoruGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get()), 4800, 0, false, false));
		// Only a ServerLevel emits the particle; on other levels this step is skipped.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), 1, 0, 0, 0, 0);
		// Each sound plays once: through m_5594_ with a null first argument when m_5776_() is
		// false, otherwise locally through m_7785_. The bell uses pitch 0.8 against the giggle's
		// 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 0.8f);
			} else {
				_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 0.8f, false);
			}
		}
		// The gift and the notice go only to an owner that is a Player; an untamed entity or a
		// non-player owner gets only the effect, particle and sounds.
		if ((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _player) {
			ItemStack _setstack = new ItemStack(WaifucraftModItems.GIFT_PADORU.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if ((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("She has given you a gift"), true);
	}
}
