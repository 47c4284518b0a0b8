// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	/** Each block's item, filled as block items are made. */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final int maxDamage;
	final int maxStackSize;
	@Nullable
	private final FoodProperties food;

	public Item(Item.Properties properties) {
		this.maxDamage = properties.maxDamage;
		this.maxStackSize = properties.maxStackSize;
		this.food = properties.food;
	}

	/** Food starts being eaten; anything else does nothing on its own. */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// Unlike Minecraft, which fails when the player cannot eat yet, this stub starts eating
		// any food whatever the player's hunger.
		ItemStack stack = player.getItemInHand(hand);
		if (food == null)
			return InteractionResultHolder.pass(stack);
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(stack);
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** Food is eaten once its use time is up. */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		return food == null ? stack : entity.eat(level, stack, food);
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return food == null ? 0 : food.eatDurationTicks();
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		return food == null ? UseAnim.NONE : UseAnim.EAT;
	}

	public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
	}

	@Override
	public Item asItem() {
		return this;
	}

	public static class Properties {
		int maxDamage;
		int maxStackSize = 64;
		FoodProperties food;

		/**
		 * In this stub rarity, jukeboxPlayable and attributes ignore their argument, where
		 * Minecraft's Properties stores each for the item.
		 */
		public Properties rarity(Rarity rarity) {
			return this;
		}

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}

		public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
			return this;
		}

		public Properties attributes(ItemAttributeModifiers attributes) {
			return this;
		}

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}

	public interface TooltipContext {
	}
}
