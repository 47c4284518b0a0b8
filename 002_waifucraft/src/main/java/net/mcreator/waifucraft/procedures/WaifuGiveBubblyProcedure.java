/*
 * Gives the bubbly item to a target whose entity type is in the waifucraft:aqua type tag, raising
 * that target's persistent "infatuation" by 1. Unless a player's f_35937_ flag is set, one bubbly
 * is removed from the player and an item of Items.f_42590_ drops above the target with m_32010_
 * set to 10. The target then gets a 24000-tick vanilla effect and a 20-tick EFFECT_JUST_MARRIED,
 * the player gets chat lines, and a bottle-empty sound plays. A target outside the tag only
 * produces a notice.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WaifuGiveBubblyProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:aqua"))))) {
			{
				Entity _ent = entity;
				// Adds one per gift, so a stored 4.0 becomes 5.0; the count lives on the target
				// entity, not on the player.
				_ent.getPersistentData().m_128347_("infatuation", (entity.getPersistentData().m_128459_("infatuation") + 1));
			}
			// A non-player source also enters this block because the test defaults to false, so it
			// loses nothing while the drop still spawns.
			if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((WaifucraftModItems.BUBBLY.get()));
					_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), new ItemStack(Items.f_42590_));
					entityToSpawn.m_32010_((int) 10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Only an owner hears the fighting message; the effects below apply whether or not the
			// target is owned.
			if ((entity instanceof TamableAnimal _tamIsOwned && sourceentity instanceof LivingEntity _livOwner ? _tamIsOwned.m_21830_(_livOwner) : false)) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Aqua will now fight for you"), (true));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, (int) 24000, (int) 0, (true), (true)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), (int) 20, (int) 0, (true), (false)));
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oLalala! Lots of bubbly makes me happy!"), (false));
			// The server branch passes null as the first argument of m_5594_ and the client branch
			// uses m_7785_, both aimed one block above the target.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bottle.empty")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bottle.empty")),
							SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
		} else {
			// Other targets get only this notice, with nothing consumed or changed.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("This item is for Aqua"), (true));
		}
	}
}
