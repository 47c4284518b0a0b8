/*
 * Defines an unstackable item that, on right-click, picks one of five procedures by the song
 * number stored in the main-hand stack's custom data and then runs a page procedure. On every
 * inventory tick it runs one procedure, plus another while its slot is selected. Subclasses get
 * all of this through the protected constructor.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.ButtonOcarinaPage1Procedure;
import net.mcreator.waifucraft.procedures.OcarinaItemInHandTick2Procedure;
import net.mcreator.waifucraft.procedures.OcarinaItemInInventoryTickProcedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort1Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort2Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort3Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort4Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort5Procedure;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class OcarinaItem extends Item {
	public OcarinaItem() {
		this(new Item.Properties().stacksTo(1));
	}

	/**
	 * Lets subclasses supply their own properties while keeping the use and tick behaviour.
	 */
	protected OcarinaItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Each sort plays the songs of its own id range and sets both ocarinas' cooldown, to 0 for an
		// id it lacks, so only the sort of the held song runs.
		double song = entity.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("song", 0);
		// Thresholds are tested from high to low, so each range excludes the ones above it. For
		// example, song 25 fails both >1000 and >30 and takes the >20 branch. A missing song reads
		// as 0 and, like any value up to 10, falls to the last branch. The value always comes from
		// the main hand, even when the use came from the off hand.
		if (song > 1000)
			OcarinaRightclickedSort1Procedure.execute(world, entity);
		else if (song > 30)
			OcarinaRightclickedSort5Procedure.execute(world, entity);
		else if (song > 20)
			OcarinaRightclickedSort4Procedure.execute(world, entity);
		else if (song > 10)
			OcarinaRightclickedSort3Procedure.execute(world, entity);
		else
			OcarinaRightclickedSort2Procedure.execute(world, entity);
		// This runs after whichever sort branch fired, on every use and on both sides.
		ButtonOcarinaPage1Procedure.execute(world, entity);
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// selected is true only while this stack sits in the selected hotbar slot.
		if (selected)
			OcarinaItemInHandTick2Procedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		// This runs every tick wherever the stack sits in the inventory.
		OcarinaItemInInventoryTickProcedure.execute(world, entity);
	}
}
