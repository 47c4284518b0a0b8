/*
 * Adds one level-one trade to each of three villager professions when Forge builds their trade
 * lists. Two of the trades swap BUBBLY with Items.f_42616_ in opposite directions: four of that
 * item buy one BUBBLY, and one BUBBLY sells for two. The third trade sells WAIFU_RING for
 * fourteen.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WaifucraftModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The checks are independent ifs, so each event matches at most one profession, and the
		// trades of any other profession are left unchanged.
		if (event.getType() == VillagerProfession.f_35590_) {
			// Key 1 selects the level-one list. The arguments after the two stacks are 10 maximum
			// uses, 5 villager experience and a 0.05 price multiplier.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42616_, 4), new ItemStack(WaifucraftModItems.BUBBLY.get()), 10, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.f_35587_) {
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(WaifucraftModItems.BUBBLY.get()), new ItemStack(Items.f_42616_, 2), 10, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.f_35589_) {
			// The ring trade gives twice the experience and twice the price multiplier of the
			// BUBBLY trades.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42616_, 14), new ItemStack(WaifucraftModItems.WAIFU_RING.get()), 10, 10, 0.1f));
		}
	}
}
