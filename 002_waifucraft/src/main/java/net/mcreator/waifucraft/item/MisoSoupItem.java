/*
 * Defines an unstackable food item whose finish-eating hook passes the world, the eater and the
 * consumed stack to MisoSoupPlayerFinishesUsingItemProcedure.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.init.WaifucraftModTabs;
import net.mcreator.waifucraft.procedures.MisoSoupPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class MisoSoupItem extends Item {
	public MisoSoupItem() {
		super(new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT).m_41487_(1).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(1f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The stack handed to the procedure has already been shrunk by the base call unless the
		// eater is in creative, so with a stack size of one it can be empty. The base result is
		// what gets returned.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		MisoSoupPlayerFinishesUsingItemProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
