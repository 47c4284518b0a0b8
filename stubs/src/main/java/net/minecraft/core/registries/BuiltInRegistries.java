// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * The game's registries. Sounds of the game's own namespace are made on first lookup, since the
 * stand-in does not list them one by one.
 */
public class BuiltInRegistries {
	private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
	public static final Registry<Block> BLOCK = make(Registries.BLOCK, null);
	public static final Registry<Item> ITEM = make(Registries.ITEM, null);
	public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT, SoundEvent::createVariableRangeEvent);
	public static final Registry<Attribute> ATTRIBUTE = make(Registries.ATTRIBUTE, null);
	public static final Registry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT, null);
	public static final Registry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE, null);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE, null);
	public static final Registry<MenuType<?>> MENU = make(Registries.MENU, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB, null);
	public static final Registry<Enchantment> ENCHANTMENT = make(Registries.ENCHANTMENT, id -> new Enchantment());
	public static final Registry<LootTable> LOOT_TABLE = make(Registries.LOOT_TABLE, null);
	public static final Registry<DamageType> DAMAGE_TYPE = make(Registries.DAMAGE_TYPE, null);

	public static <T> Registry<T> make(ResourceKey<? extends Registry<T>> key, Function<net.minecraft.resources.ResourceLocation, T> builtIn) {
		Registry<T> registry = new Registry<>(key, builtIn);
		REGISTRIES.put(key, registry);
		return registry;
	}

	public static Registry<?> byKey(ResourceKey<?> key) {
		return REGISTRIES.get(key);
	}

	/** Every registry, blocks and items first, in the order the host fills them. */
	public static Collection<Registry<?>> all() {
		return new ArrayList<>(REGISTRIES.values());
	}
}
