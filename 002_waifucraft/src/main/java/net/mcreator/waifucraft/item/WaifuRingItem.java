/*
 * Defines a single-stack item of epic rarity that shows the eat animation on use and carries a
 * one-line tooltip. It defines no use or finish hook of its own.
 */
package net.mcreator.waifucraft.item;

import java.util.List;

import net.mcreator.waifucraft.init.WaifucraftModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class WaifuRingItem extends Item {
	public WaifuRingItem() {
		super(new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT).m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * UseAnim.EAT is returned for every stack.
	 */
	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The parent's lines are kept, and the hint text is added after them.
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("Give to a potential waifu to make them your waifu"));
	}
}
