/*
 * Casts the Megumin staff on the server when the entity holds it in the main hand. It applies the
 * staff effect and a second effect, shows Casting... and emits particles and a trident thunder
 * sound one block up. It then wears the staff by one point and gives players a 200-tick cooldown.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Random;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StaffMeguminRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.STAFF_MEGUMIN.get()) {
			// This hidden 60-tick effect is what the item-glow procedure tests, so the staff glows
			// for 3 of the 10 cooldown seconds.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_MEGUMIN_STAFF.get(), 60, 0, false, false));
			// Amplifier 4 means effect level 5, lasting 60 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Casting..."), (true));
			// Ten particles spread 0.7 blocks on each axis around y+1, at speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, x, (y + 1), z, 10, 0.7, 0.7, 0.7, 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, (y + 1), z),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.thunder")), SoundSource.NEUTRAL, 1, 1.5f);
				} else {
					_level.m_7785_(x, (y + 1), z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.thunder")), SoundSource.NEUTRAL, 1, 1.5f, false);
				}
			}
			{
				final ItemStack _is = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// One point of damage per cast; when that call returns true, the stack loses one
				// item and its damage is reset to 0.
				if (_is.m_41629_(1, new Random(), null)) {
					_is.m_41774_(1);
					_is.m_41721_(0);
				}
			}
			// The cooldown is keyed on the staff item, so every staff that player holds waits 200
			// ticks, that is 10 seconds.
			if (entity instanceof Player)
				((Player) entity).m_36335_().m_41524_(WaifucraftModItems.STAFF_MEGUMIN.get(), 200);
		}
	}
}
