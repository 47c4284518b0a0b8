/*
 * Returns true only when the entity is a Marin whose outfit value is 3; null and non-Marin
 * entities return false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MarinEntity;
import net.minecraft.world.entity.Entity;

public class MarinDisplayOutfit3Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity instanceof MarinEntity _datEntI ? _datEntI.getEntityData().get(MarinEntity.DATA_outfit) : 0) == 3;
    }
}
