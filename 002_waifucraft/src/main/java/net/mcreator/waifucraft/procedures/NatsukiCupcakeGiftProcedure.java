/*
 * Rewards the owner when Natsuki gives a gift. She gets a 2400-tick gift effect, a particle
 * appears two blocks above her, and two sounds play there: a giggle and then a bell at pitch 0.7.
 * The cupcake and chat line go only to an owner that resolves to a Player, so an untamed Natsuki
 * still shows the effect, particle and sounds but hands out nothing.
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

public class NatsukiCupcakeGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both trailing flags true make the effect ambient and visible.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(
					new MobEffectInstance(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get(), 2400, 0, (true), (true)));
		// Particles are sent only from a server level: a count of one with zero spread and speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), 1, 0, 0, 0, 0);
		// On the server the sound is broadcast to nearby players with nobody excluded; on the
		// client it plays only locally, so each side makes the sound through its own call.
		if (world instanceof Level) {
			if (!world.m_5776_()) {
				((Level) world).m_5594_(null,
						new BlockPos(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world instanceof Level) {
			if (!world.m_5776_()) {
				((Level) world).m_5594_(null,
						new BlockPos(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
						SoundSource.NEUTRAL, 1, 0.7f);
			} else {
				((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
						SoundSource.NEUTRAL, 1, 0.7f, false);
			}
		}
		// giveItemToPlayer puts the single cupcake into the owner's inventory, dropping it at the
		// player when there is no room.
		if ((((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null)) instanceof Player _owner) {
			ItemStack _setstack = new ItemStack(WaifucraftModItems.CUPCAKE.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_owner, _setstack);
		}
		if (((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null) instanceof Player _player
				&& !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oHave a cupcake!")), (false));
	}
}
