package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.init.WaifucraftModTabs;
import net.mcreator.waifucraft.procedures.GrilledLampreyPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class GrilledLampreyItem extends Item {
	public GrilledLampreyItem() {
		super(new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT).m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8f).m_38765_().m_38757_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Built before eating so the bowl-like leftover exists whatever the stack count becomes.
		ItemStack retval = new ItemStack(Items.f_42398_);
		// The result of the superclass call is ignored; its effect on the stack is what matters
		// here.
		super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		GrilledLampreyPlayerFinishesUsingItemProcedure.execute(world, entity);
		// When the last item was eaten, the empty stack is replaced by the leftover in the hand.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player) {
				Player player = (Player) entity;
				// Players with the flag set receive no leftover; others get it in the inventory,
				// or dropped if it does not fit.
				if (!player.m_150110_().f_35937_) {
					if (!player.m_150109_().m_36054_(retval))
						player.m_36176_(retval, false);
				}
			}
			return itemstack;
		}
	}
}
