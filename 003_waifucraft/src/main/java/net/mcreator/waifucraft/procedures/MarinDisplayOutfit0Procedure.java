/*
 * Returns true for a Marin wearing outfit 0, and also for any other non-null entity, which reads
 * as 0; null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MarinEntity;
import net.minecraft.world.entity.Entity;

public class MarinDisplayOutfit0Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity instanceof MarinEntity _datEntI ? _datEntI.getEntityData().get(MarinEntity.DATA_outfit) : 0) == 0;
    }
}
