/*
 * Handles the gift button on the server side. It first sets gui_close_button, then acts only if
 * the player has the selected effect. Next it checks the item in slot 0 of the open menu. If that
 * item is not in the waifucraft:waifu_items tag, the gift is sent to a per-waifu procedure by
 * selected_waifu, and a gift effect may be applied. Otherwise the player is told how to use the
 * item, and the same closing call is made as when no waifu is selected.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ButtonGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		double selected = 0;
		if (!world.m_5776_()) {
			{
				// This is set and synced on every server-side press, before any checks, so it is
				// set even when no gift procedure runs.
				boolean _setval = true;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gui_close_button = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The selected effect acts as the gate: without it the handler only calls m_6915_ on
			// the player.
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
				// item in slot 0 of the player's open menu
				if (!(entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:waifu_items")))) {
					// Values 1 to 20 are handled here. Every other value, including 0 or anything
					// above 27, goes to ButtonGift2Procedure.
					selected = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu;
					if (selected == 1) {
						HinataGiftProcedure.execute(world, entity);
					} else if (selected == 2) {
						ZeroTwoGiftProcedure.execute(world, entity);
					} else if (selected == 3) {
						TaigaGiftProcedure.execute(world, entity);
					} else if (selected == 4) {
						MeguminGiftProcedure.execute(world, entity);
					} else if (selected == 5) {
						YunoGiftProcedure.execute(world, entity);
					} else if (selected == 6) {
						RemGiftProcedure.execute(world, entity);
					} else if (selected == 7) {
						RamGiftProcedure.execute(world, entity);
					} else if (selected == 8) {
						TohruGiftProcedure.execute(world, entity);
					} else if (selected == 9) {
						AsunaGiftProcedure.execute(world, entity);
					} else if (selected == 10) {
						NezukoGiftProcedure.execute(world, entity);
					} else if (selected == 11) {
						AquaGiftProcedure.execute(world, entity);
					} else if (selected == 12) {
						MonikaGiftProcedure.execute(world, entity);
					} else if (selected == 13) {
						NamiGiftProcedure.execute(world, entity);
					} else if (selected == 14) {
						SayoriGiftProcedure.execute(world, entity);
					} else if (selected == 15) {
						KaguyaGiftProcedure.execute(world, entity);
					} else if (selected == 16) {
						MystiaGiftProcedure.execute(world, entity);
					} else if (selected == 17) {
						MikuGiftProcedure.execute(world, entity);
					} else if (selected == 18) {
						VelvetGiftProcedure.execute(world, entity);
					} else if (selected == 19) {
						YuriGiftProcedure.execute(world, entity);
					} else if (selected == 20) {
						NatsukiGiftProcedure.execute(world, entity);
					} else {
						ButtonGift2Procedure.execute(world, entity);
					}
					// The gift effect is applied unless all three hold: the entity is a player,
					// its f_35937_ ability flag is set, and slot 0 holds the item of
					// Blocks.f_50016_. Slot 0 is read again here, after the gift procedure has
					// run.
					if ((!(entity instanceof Player) || !(((Player) entity).m_150110_().f_35937_)
							|| (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
									? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_())) {
						// The effect lasts 200 ticks at amplifier 0, with the ambient and visible
						// flags both set to true.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get(), (int) 200, (int) 0, (true), (true)));
					}
				} else {
					// Sent to the action bar. The call to m_6915_ follows whether or not the
					// message goes out.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Interact with her while holding this item to use it"), (true));
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
