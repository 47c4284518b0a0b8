/*
 * Defines a food item that stacks to 64. When the base item finishes being consumed, it runs
 * CupcakePlayerFinishesUsingItemProcedure with the world and the entity that ate it.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.init.WaifucraftModTabs;
import net.mcreator.waifucraft.procedures.CupcakePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CupcakeItem extends Item {
	public CupcakeItem() {
		super(new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT).m_41487_(64).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(5).m_38758_(0.5f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is computed first, so the procedure runs after normal consumption, and
		// that result is returned unchanged.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		CupcakePlayerFinishesUsingItemProcedure.execute(world, entity);
		return retval;
	}
}
