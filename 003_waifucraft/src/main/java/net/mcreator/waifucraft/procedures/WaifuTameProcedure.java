/*
 * Tames an entity for a player and plays reward effects one block above the tamed entity's feet.
 * Taming happens only when the target is a TamableAnimal and the source is a Player. The level-up
 * sound, the particles and the hat check run in either case. A source wearing FEDORA_HELMET on its
 * head also spawns a 7-point experience orb.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class WaifuTameProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double myX = 0;
		double myY = 0;
		double MyZ = 0;
		myX = entity.getX();
		myY = entity.getY() + 1;
		MyZ = entity.getZ();
		// A non-tamable target or a non-player source skips taming, but the effects below still
		// play.
		if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner) {
			_toTame.tame(_owner);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// Passing a null player to playSound lets every nearby player hear it. Volume is 1
				// and pitch is 2, a raised tone.
				_level.playSound(null, BlockPos.containing(myX, myY, MyZ), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.levelup")), SoundSource.NEUTRAL, 1, 2);
			} else {
				// Client side plays the sound locally only, with no distance delay.
				_level.playLocalSound(myX, myY, MyZ, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.levelup")), SoundSource.NEUTRAL, 1, 2, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FIREWORK, myX, myY, MyZ, 10, 0.6, 0.6, 0.6, 0);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.HEART, myX, myY, MyZ, 5, 0.6, 0.6, 0.6, 1);
		// A source that isn't living counts as having an empty head slot, so the orb is skipped.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == WaifucraftModItems.FEDORA_HELMET.get()) {
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, myX, myY, MyZ, 7));
		}
	}
}
