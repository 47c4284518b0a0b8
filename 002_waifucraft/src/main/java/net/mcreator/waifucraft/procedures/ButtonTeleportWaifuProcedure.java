/*
 * On the side where func_201670_d is false, moves every qualifying entity within a 15-block box
 * around (x, y, z) to the acting entity's position. It then calls func_71053_j for a player and
 * sends one chat line picked by the player's current_waifu capability value. An entity qualifies
 * when it is a TameableEntity, the actor is a LivingEntity that passes its func_152114_e check,
 * and its type is in the "waifucraft:waifu" tag. The line index comes from
 * WaifucraftModVariables.PlayerVariables, not from the item tag the book procedures use, so the
 * two numbers can differ.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.WaifucraftModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class ButtonTeleportWaifuProcedure {
	/**
	 * Five keys are required: world, x, y, z and entity. An absent key logs and returns, and a key
	 * mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure ButtonTeleportWaifu!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency x for procedure ButtonTeleportWaifu!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency y for procedure ButtonTeleportWaifu!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency z for procedure ButtonTeleportWaifu!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency entity for procedure ButtonTeleportWaifu!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Nothing runs when func_201670_d is true: no teleport, no func_71053_j call and no
		// message.
		if (!world.func_201670_d()) {
			{
				// The box spans 15 in each direction on every axis, a 30×30×30 cube. For example,
				// centre (100, 64, -20) covers x 85..115, y 49..79 and z -35..-5. Entities of any
				// class are collected here and filtered below.
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (15), y - (15), z - (15), x + (15), y + (15), z + (15)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// All four conditions must hold. The actor's LivingEntity check comes before
					// the cast that func_152114_e needs, and the type test uses func_241834_b with
					// the id "waifucraft:waifu".
					if (entityiterator instanceof TameableEntity && entity instanceof LivingEntity
							&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity) && EntityTypeTags.func_219762_a()
									.func_241834_b(new ResourceLocation("waifucraft:waifu")).func_230235_a_(entityiterator.func_200600_R())) {
						{
							Entity _ent = entityiterator;
							// The targets are the actor's func_226277_ct_, func_226278_cu_ and
							// func_226281_cx_, not (x, y, z). Every moved entity therefore lands
							// on the actor, even when the box centre is elsewhere.
							_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
							// For a ServerPlayerEntity, the position is also pushed through
							// field_71135_a, along with its own field_70177_z and field_70125_A
							// values and an empty flag set.
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
							}
						}
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
			// The capability lookup falls back to a new PlayerVariables when the entity has none.
			// Each else-if repeats the lookup and compares current_waifu with == against 1 through
			// 10, so any other value sends no line.
			if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 1) {
				// Lines are sent only when field_70170_p's func_201670_d is false, with false as
				// the second argument, unlike the toggle procedure's true.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dHinata: §r§oWhen I look at you, I get an intense feeling in my heart."), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 2) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dZero Two: §r§oYou're mine."), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 3) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dTaiga: §r§o...!"), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 4) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dMegumin: §r§oYou’re sexually harassing me in this state of emergency? Just kidding."), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 5) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dYuno: §r§oYour future belongs to me, sweetheart."), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 6) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dTohru: §r§oI love you!"), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 7) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dRem: §r§oYou make my heart ache terribly. I love you."), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 8) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dRam: §r§oThis is a perfect moment."), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 9) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dAsuna: §r§oI'm happy this isn't just a dream. My heart will always be yours."), (false));
				}
			} else if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).current_waifu == 10) {
				// Index 10's line is a narration in parentheses with no speaker prefix.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§d(Nezuko seems really excited!)"), (false));
				}
			}
		}
	}
}
