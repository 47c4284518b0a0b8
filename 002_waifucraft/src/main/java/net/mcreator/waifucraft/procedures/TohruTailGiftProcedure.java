/*
 * Gives Tohru's owner a tail. It marks the entity with a ten-minute gift effect, shows one
 * particle and plays a giggle two blocks above her, then hands the owner one TOHRU_TAIL with a
 * chat line. The owner steps run only when the entity is a TamableAnimal whose m_142480_ result is
 * a Player. Otherwise only the effect, the particle and the sound happen.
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

public class TohruTailGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get(), 12000, 0, (true), (true)));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123750_, (entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_()), 1, 0, 0, 0, 0);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound is looked up by registry name on every call. The two branches cover
				// each result of the level's m_5776_ check, both at the same point two blocks up.
				_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_142480_() : null) instanceof Player _owner) {
			ItemStack _stktoadd = new ItemStack(WaifucraftModItems.TOHRU_TAIL.get());
			// The count is forced to exactly 1, so each call gives a single tail.
			_stktoadd.m_41764_((int) (1));
			// Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
			// whatever does not fit.
			ItemHandlerHelper.giveItemToPlayer(_owner, _stktoadd);
		}
		// The owner is resolved again rather than reused, so the chat line reaches the same Player
		// who received the item.
		if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_142480_() : null) instanceof Player _player) {
			if (!_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7dTohru: \u00A7r\u00A7oHere's my roasted tail!")), false);
		}
	}
}
