/*
 * Defines a food item that stacks to 16, with a fixed tooltip line and a fixed m_8105_ value. Its
 * finish-eating hook runs TohruTailFoodEatenProcedure after normal consumption.
 */
package net.mcreator.waifucraft.item;

import java.util.List;

import net.mcreator.waifucraft.init.WaifucraftModTabs;
import net.mcreator.waifucraft.procedures.TohruTailFoodEatenProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class TohruTailItem extends Item {
	public TohruTailItem() {
		super(new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT).m_41487_(16).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(14).m_38758_(0.6f).m_38765_().m_38757_().m_38767_()));
	}

	/**
	 * m_8105_ gives the same 64 for every stack, whatever its contents.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 64;
	}

	@Override
	public float m_8102_(ItemStack par1ItemStack, BlockState par2Block) {
		// One here means this item never speeds breaking of any block.
		return 1F;
	}

	/**
	 * The base tooltip lines come first, and the fixed description is appended after them.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("Tohru's roasted tail meat"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The procedure receives only the world and the eater, not the stack, and the base result
		// is returned as is.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		TohruTailFoodEatenProcedure.execute(world, entity);
		return retval;
	}
}
