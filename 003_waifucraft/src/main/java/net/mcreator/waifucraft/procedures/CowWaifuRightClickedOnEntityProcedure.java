/*
 * Handles a right-click on the cow waifu, on the server only. The held main-hand item picks one
 * branch. A gift heals a tame waifu or starts taming, and an item tagged for right-clicks goes to
 * the shared item procedure. An empty bucket from the owner yields a milk bucket, and anything
 * else goes to the movement-mode procedure. The gift and bucket branches put a 10-tick SELECTED
 * effect on the waifu, which the entry check uses to ignore further clicks until it expires.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class CowWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			ItemStack _inv = ItemStack.EMPTY;
			// Work happens only while the target lacks SELECTED, so repeated clicks within 10
			// ticks of a gift or a milking do nothing.
			if (!world.isClientSide() && (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
				// A copy is taken so the branch tests and the creative-ring check below still see
				// the original item after the real stack is shrunk.
				_inv = ((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY)).copy();
				if (entity != null) {
					// The waifu turns to face a point one block above the clicker's feet.
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
				}
				// Branches are tested in order, so an item that matches an earlier test never
				// reaches the later ones.
				if (_inv.getItem() == WaifucraftModItems.CREATIVE_RING.get()
						|| _inv.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || _inv.getItem() == Items.WHEAT) {
					// A tame waifu is healed to full. An untamed one is passed to the taming
					// procedure along with the clicker.
					if (((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.isTame() : false))) {
						if (entity instanceof LivingEntity _livEnt)
							_livEnt.setHealth((float) (entity instanceof LivingEntity _livEntGetMaxHealth ? _livEntGetMaxHealth.getMaxHealth() : -1));
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Her health has been restored!")), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// One item is taken from the real main-hand stack unless the player is in
					// creative mode or the item is the creative ring, which is never consumed.
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) && !(_inv.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
						(sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY)
								.shrink(1);
					}
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _plevel) {
						if (!_plevel.isClientSide()) {
							_plevel.playSound(null, BlockPos.containing(x, (y + 1), z),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cow.ambient")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_plevel.playLocalSound(x, (y + 1), z,
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cow.ambient")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				} else if (_inv.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// A player whose held item is on cooldown gets nothing. Clickers that are not
					// players never count as on cooldown.
					if (!((sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(_inv.getItem()) : false))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (_inv.getItem() == Items.BUCKET
						&& ((entity instanceof TamableAnimal _entity && sourceentity instanceof LivingEntity _livEntOwner ? _entity.isOwnedBy(_livEntOwner) : false))) {
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
						(sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY)
								.shrink(1);
					}
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					// Creative players keep their bucket but still receive a milk bucket. The
					// NeoForge helper puts it in the inventory or drops it when there is no room.
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.MILK_BUCKET).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (world instanceof Level _plevel) {
						if (!_plevel.isClientSide()) {
							_plevel.playSound(null, BlockPos.containing(x, (y + 1), z), (SoundEvent) BuiltInRegistries.SOUND_EVENT
									.get(ResourceLocation.parse("entity.cow.milk")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_plevel.playLocalSound(x, (y + 1), z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cow.milk")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof Level _plevel) {
						if (!_plevel.isClientSide()) {
							_plevel.playSound(null, BlockPos.containing(x, (y + 1), z), (SoundEvent) BuiltInRegistries.SOUND_EVENT
									.get(ResourceLocation.parse("block.note_block.cow_bell")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_plevel.playLocalSound(x, (y + 1), z,
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.cow_bell")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				} else {
					// Any other item, including an empty hand, goes to the movement-mode
					// procedure.
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
