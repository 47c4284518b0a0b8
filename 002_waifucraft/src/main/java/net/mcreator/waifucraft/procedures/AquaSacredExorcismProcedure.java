/*
 * Scans entities in a box around (x, y, z). Each one whose m_6336_() is MobType.f_21643_, or whose
 * type is in the waifucraft:exorcism_target tag, is removed with m_146870_ and gets the evoker
 * prepare-summon sound, three particle calls and a LightningBolt at its position. Each Player in
 * the box that matches neither test is sent the "Sacred Exorcism!" line instead. The sound,
 * particle and lightning steps each sit behind an instanceof check on world, so a LevelAccessor
 * that is neither Level nor ServerLevel gets none of them.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AquaSacredExorcismProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double targets = 0;
		boolean message = false;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box comes from a zero-size AABB at the centre passed through m_82400_(10). The
			// filter e -> true admits every entity, and the list is sorted ascending by
			// m_20238_(_center), so matches are handled in that order.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if ((((entityiterator instanceof LivingEntity _livEnt14 && _livEnt14.m_6336_() == MobType.f_21643_))
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:exorcism_target"))))) {
					if (!entityiterator.f_19853_.m_5776_())
						entityiterator.m_146870_();
					// Exactly one of the two sound calls runs, chosen by _level.m_5776_(): m_5594_
					// with a null player, or m_7785_ at the same point. Both pass 1 and 2 after
					// SoundSource.NEUTRAL.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.evoker.prepare_summon")), SoundSource.NEUTRAL, 1, 2);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.evoker.prepare_summon")), SoundSource.NEUTRAL, 1, 2, false);
						}
					}
					// The first two particle calls are one block above the entity and the third is
					// 0.2 above it, with 1, 5 and 10 as their fifth arguments.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 5, 0.2, 0.5, 0.2, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 0.2), entityiterator.m_20189_(), 10, 0.5, 0, 0.5, 0);
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						// The bolt is placed through Vec3.m_82539_ of the entity's BlockPos, not
						// at its exact coordinates.
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				} else if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
					if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00a7dAqua: \u00a7r\u00a7o\u00a7lSacred Exorcism!"), (true));
				}
			}
		}
	}
}
