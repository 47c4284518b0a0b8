package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.ButtonOcarinaPage1Procedure;
import net.mcreator.waifucraft.procedures.OcarinaItemInHandTick2Procedure;
import net.mcreator.waifucraft.procedures.OcarinaItemInInventoryTickProcedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort1Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort2Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort3Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort4Procedure;
import net.mcreator.waifucraft.procedures.OcarinaRightclickedSort5Procedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class OcarinaItem extends Item {
	public OcarinaItem() {
		this(new Item.Properties().stacksTo(1));
	}

	protected OcarinaItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		OcarinaRightclickedSort1Procedure.execute(world, entity);
		OcarinaRightclickedSort2Procedure.execute(world, entity);
		OcarinaRightclickedSort3Procedure.execute(world, entity);
		OcarinaRightclickedSort4Procedure.execute(world, entity);
		OcarinaRightclickedSort5Procedure.execute(world, entity);
		ButtonOcarinaPage1Procedure.execute(world, entity);
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			OcarinaItemInHandTick2Procedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		OcarinaItemInInventoryTickProcedure.execute(world, entity);
	}
}
