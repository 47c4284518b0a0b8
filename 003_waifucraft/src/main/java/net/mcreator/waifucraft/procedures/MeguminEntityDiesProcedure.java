/*
 * Runs when a Megumin dies and, if she was tamed, packs her state into a totem item's custom data.
 * The saved state is scale and equip base values, outfit, remaining TASK time as cooldown, combat,
 * and the nickname when she was renamed. Each player in the level who owns her and is alive gets a
 * copy and a chat line. Creative owners are skipped if they already carry a totem, and others get
 * a totem cooldown. With no living owner, the totem drops where she died; untamed deaths produce
 * nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MeguminEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Tracks whether any living owner was found; it decides the ground drop at the end.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// The totem is built and given only on the server.
		if (world.isClientSide())
			return;
		if (entity instanceof TamableAnimal _tamIsT && _tamIsT.isTame()) {
			// Every block below writes one key into this same stack's CUSTOM_DATA, as doubles
			// except the nickname, so every later copy carries all keys.
			totem = new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get()).copy();
			{
				final String _tagName = "scale";
				// Without the SCALE attribute the value is 0; equip uses the same fallback.
				final double _tagValue = (entity instanceof LivingEntity _livEnt68 && _livEnt68.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livEnt68.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "outfit";
				final double _tagValue = (entity instanceof MeguminEntity _datEntI ? _datEntI.getEntityData().get(MeguminEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "cooldown";
				// Holds the remaining TASK effect duration in ticks, or 0 when none is active; for
				// example, 300 ticks left stores 300.0.
				final double _tagValue = (entity instanceof LivingEntity _livEnt79 && _livEnt79.hasEffect(WaifucraftModMobEffects.TASK))
						? _livEnt79.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "combat";
				final double _tagValue = (entity.getPersistentData().getDouble("combat"));
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "equip";
				final double _tagValue = (entity instanceof LivingEntity _livEnt81 && _livEnt81.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? _livEnt81.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The nickname is stored only when the persistent named flag is set, so default names
			// are never saved.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					final String _tagName = "nickname";
					final String _tagValue = (entity.getDisplayName().getString());
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			// Walks a copy of the level's player list. Only owners with health above 0 count, so
			// an owner who is dead at that moment gets nothing.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _tamEnt && entityiterator instanceof LivingEntity _ownEnt && _tamEnt.isOwnedBy(_ownEnt)
						&& ((entityiterator instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1) > 0)) {
					// Falling out of the world gives the totem silently, without the defeat line.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(
									"§dMegumin: §r§oWhat? That's impossible! The great Megumin, master of explosion magic, can't... be... defeated..."),
									false);
					}
					// Creative owners only receive a totem if they don't already carry one, and get no cooldown
					if (((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
						// The check matches by item only, so any Megumin totem, whatever its data,
						// blocks this gift.
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get()))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								// Each owner gets a separate one-item copy, leaving the shared
								// totem intact; giveItemToPlayer drops it at the player when the
								// inventory is full.
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// 1200 ticks is 60 seconds at 20 ticks per second, applied to the totem
						// item type as a whole.
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MEGUMIN.get(), 1200);
					}
					// Set even for a creative owner who got nothing because they already held a
					// totem, which still prevents the ground drop.
					owner = true;
				}
			}
			if (!(owner)) {
				if (world instanceof ServerLevel _level) {
					// With no living owner, the stack itself drops half a block up with a 10-tick
					// pickup delay.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * True when the player's inventory holds a non-empty stack of the same item, ignoring count
	 * and components; non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> p.isEmpty() ? false : ItemStack.isSameItem(p, stack));
		return false;
	}
}
