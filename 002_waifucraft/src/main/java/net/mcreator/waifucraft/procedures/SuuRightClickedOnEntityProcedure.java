/*
 * Decides what a right-click by sourceentity on a Suu does, and acts only when world.m_5776_() is
 * false. The if/else-if chain runs at most one branch, so its order sets priority. First it turns
 * away a tamed Suu that fails the m_21830_ owner test, then a Suu under EFFECT_SELECTED whose
 * stored "selector" name differs from the clicker's. Next the main-hand item sends the click to
 * the waifu, bucket, potion or ride procedure. If m_6144_ is true, the Suu becomes the clicker's
 * selection, written into their PLAYER_VARIABLES capability. Any other click falls through to a
 * greeting.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SuuBigEntity;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.entity.SuuSmallEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class SuuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity selected_waifu = null;
		if (!world.m_5776_()) {
			// The inner test is false whenever sourceentity is not a LivingEntity, so a tamed Suu
			// rejects such a source no matter who owns it. For a LivingEntity clicker, the branch
			// runs only when m_21824_ is true and m_21830_ fails for them.
			if ((entity instanceof TamableAnimal _tamAnml6 ? _tamAnml6.m_21824_() : false) && (!((entity instanceof TamableAnimal _tamAnml7 ? _tamAnml7.m_21824_() : false) && (sourceentity instanceof LivingEntity
					? ((entity instanceof TamableAnimal _tamAnml10) && (sourceentity instanceof LivingEntity _tamOwn10 ? _tamAnml10.m_21830_(_tamOwn10) : false)) : false)))) {
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				}
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
			} else if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& !(entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString()))) {
				// The "selector" value is the name string written by the sneak branch below. A
				// different name therefore means another entity selected this Suu, and the click
				// is dropped silently with only m_6915_.
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
			} else if (((sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get())
					|| ((sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				// Both ring checks come before the sneak test, so a ring in the main hand goes to
				// SuuWaifuProcedure even when m_6144_ is true.
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				SuuWaifuProcedure.execute(entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42446_)) {
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				// An exact item match on Items.f_42446_; the bucket procedure gets the position
				// because it works with the world.
				SuuBucketProcedure.execute(world, x, y, z, entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_).m_204117_(
							ItemTags.create(new ResourceLocation("waifucraft:potions"))))) {
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				// Matched by the item tag waifucraft:potions rather than by one item, so any item
				// in that tag takes this branch.
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get())) {
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				// Saddle use is checked after potions, so an item that is both in the tag and the
				// saddle would take the potion branch.
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (sourceentity.m_6144_()) {
				// Sneaking selects this Suu as the player's current waifu
				double _setval = 23;
				// Each capability write calls syncPlayerVariables on its own, so this branch syncs
				// four times. When the capability is absent, ifPresent writes nothing.
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
				// The orElse fallback builds a fresh PlayerVariables only for the read; it is
				// never attached to the player.
				double _setval1 = ((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_infatuation = _setval1;
					capability.syncPlayerVariables(sourceentity);
				});
				// Uses the same threshold of 10 as SuuWaifuProcedure. For example, suu_infatuation
				// 9 stores false and 10 stores true.
				boolean _setval2 = (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation) >= 10;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_tamed = _setval2;
					capability.syncPlayerVariables(sourceentity);
				});
				// The first matching instanceof sets suu_skin to 0, 1, 2 or 3. An entity matching
				// none of the four classes leaves the stored skin unchanged.
				if (entity instanceof SuuBlobEntity) {
					double _setval3 = 0;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suu_skin = _setval3;
						capability.syncPlayerVariables(sourceentity);
					});
				} else if (entity instanceof SuuSmallEntity) {
					double _setval3 = 1;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suu_skin = _setval3;
						capability.syncPlayerVariables(sourceentity);
					});
				} else if (entity instanceof SuuEntity) {
					double _setval3 = 2;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suu_skin = _setval3;
						capability.syncPlayerVariables(sourceentity);
					});
				} else if (entity instanceof SuuBigEntity) {
					double _setval3 = 3;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suu_skin = _setval3;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Saves the clicker's m_5446_ string, which the second branch above compares
				// against other clickers.
				entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				// The 200-tick EFFECT_SELECTED keeps the "selector" check active; once it ends,
				// the second branch no longer blocks other clickers.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			} else {
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				// The 20-tick effect is applied before the greeting and gates it, so repeated
				// clicks within that window greet only once. A Suu still under the 200-tick
				// selection effect never greets.
				if (!((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					// SuuBigEntity uses its own greeting, which takes only the clicker.
					if (entity instanceof SuuBigEntity) {
						SuuGreetingBigProcedure.execute(sourceentity);
					} else {
						SuuGreetingProcedure.execute(entity, sourceentity);
					}
				}
			}
		}
	}
}
