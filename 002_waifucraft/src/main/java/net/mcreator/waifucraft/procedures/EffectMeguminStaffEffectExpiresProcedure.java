/*
 * When the entity's main item is STAFF_MEGUMIN, this traces a 50-unit ray from the entity and sets
 * off two explosions at the point it hits, with particles there. The ray, the particles and the
 * explosions run only when world.m_5776_() is false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EffectMeguminStaffEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rayx = 0;
		double rayy = 0;
		double rayz = 0;
		// A non-living entity falls back to ItemStack.f_41583_, and that stack's item is then
		// compared with the staff.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.STAFF_MEGUMIN.get()) {
			if (world.m_5776_() == false) {
				// The same ClipContext is traced three times, once each for rayx, rayy and rayz.
				// Nothing changes between the traces, so all three values come from the same hit.
				rayx = (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(50)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)))
						.m_82425_().m_123341_();
				rayy = (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(50)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)))
						.m_82425_().m_123342_();
				rayz = (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(50)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)))
						.m_82425_().m_123343_();
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// The particles appear only when world is a ServerLevel. They are centred on the
				// traced point and use the arguments 10, 5, 5, 5 and 0 as given.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, rayx, rayy, rayz, 10, 5, 5, 5, 0);
				// Two explosions of power 5, each with DESTROY and no source entity, go off at the
				// same point one after the other, so the second acts on whatever the first left.
				if ((world instanceof Level _level) && !_level.m_5776_())
					_level.m_46511_(null, rayx, rayy, rayz, (float) 5, Explosion.BlockInteraction.DESTROY);
				if ((world instanceof Level _level) && !_level.m_5776_())
					_level.m_46511_(null, rayx, rayy, rayz, (float) 5, Explosion.BlockInteraction.DESTROY);
			}
		}
	}
}
