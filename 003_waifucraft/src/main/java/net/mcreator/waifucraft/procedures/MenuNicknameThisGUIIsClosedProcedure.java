package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Runs when the nickname menu closes: the selected waifu takes the name typed in its box and is
 * marked "named", so her death, totem and task keep it as her nickname. An empty box changes nothing.
 */
public class MenuNicknameThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String nickname = "";
		nickname = entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "nickname", "") : "";
		if (!world.isClientSide() && !nickname.equals("")) {
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if ((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.SELECTED) && entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
						&& _tamIsTamedBy.isOwnedBy(_livEnt)) && entityiterator.getPersistentData().getString("selector").equals(entity.getDisplayName().getString())) {
					entityiterator.setCustomName(Component.literal(nickname));
					entityiterator.getPersistentData().putBoolean("named", true);
				}
			}
		}
	}
}
