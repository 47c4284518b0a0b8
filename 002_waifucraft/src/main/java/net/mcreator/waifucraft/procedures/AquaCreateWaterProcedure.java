/*
 * Counts exorcism targets near (x, y, z), then either removes each one with sound and particles
 * or, when there are two or more, hands over to AquaSacredExorcismProcedure about half the time.
 * Both scans use the same box query and the same target test. The entities are sorted by ascending
 * m_20238_ to the centre, so the second pass acts on what the first counted unless the world
 * changes in between.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AquaCreateWaterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double targets = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A target is a LivingEntity whose m_6336_ equals MobType.f_21643_, or any entity
				// whose type is in the waifucraft:exorcism_target tag. Non-living entities fall
				// back to f_21641_, so only the tag can select them.
				if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6336_() : MobType.f_21641_) == MobType.f_21643_)
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:exorcism_target")))) {
					targets += 1;
				}
			}
		}
		// Example: one matching mob gives targets = 1 and the purge runs; three give 3 and only
		// the random branch is possible, so nothing is removed here.
		if (targets < 2) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6336_() : MobType.f_21641_) == MobType.f_21643_)
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:exorcism_target")))) {
						// Removal is skipped when the entity's own level reports m_5776_, but the
						// sound below still plays.
						if (!entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// m_5594_ with a null player is used when m_5776_ is false and
								// m_7785_ otherwise. Both play the evoker prepare-attack sound one
								// block above the entity at volume 1 and pitch 2.
								_level.m_5594_(null, new BlockPos((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_())),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.NEUTRAL, 1, 2);
							} else {
								_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.NEUTRAL, 1, 2, false);
							}
						}
						// Three bursts follow, each only on a ServerLevel: 1 particle at y+1, 5
						// spread 0.2/0.5/0.2 at y+1, and 10 spread 0.5 horizontally at y+0.2, all
						// with speed 0.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123746_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 5, 0.2, 0.5, 0.2, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123745_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.2), (entityiterator.m_20189_()), 10, 0.5, 0, 0.5, 0);
					} else if ((entityiterator) instanceof Player || (entityiterator) instanceof ServerPlayer) {
						// A player that passes the target test takes the removal branch above
						// instead, and gets no message.
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("§dAqua: §r§o§lExorcism!"), (true));
					}
				}
			}
		} else {
			// With two or more targets, nothing happens on the other half of the roll.
			if (Math.random() <= 0.5) {
				AquaSacredExorcismProcedure.execute(world, x, y, z);
			}
		}
	}
}
