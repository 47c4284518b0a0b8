/*
 * Creates four numeric entity attributes (MOVEMENT_MODE, SCALE, ACTION, EQUIP) in a deferred
 * attribute register under the "waifucraft" namespace, and attaches them to the mod's entity types
 * when the entity attribute modification event fires. The four fields only hold deferred holders:
 * each attribute object is built by its supplier when REGISTRY's entries are registered, and not
 * when the class loads. addAttributes reads those holders and the entity-type holders from
 * WaifucraftModEntities, so both must already be bound when the event arrives. Each attribute gets
 * its own hand-written list of entity types. The first three lists are almost the same, and EQUIP
 * goes to a much smaller group.
 */
package net.mcreator.waifucraft.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class WaifucraftModAttributes {
   /**
    * Deferred register for attributes in the "waifucraft" namespace, so the path in each register
    * call below becomes an id such as "waifucraft:movement_mode". An entry's supplier runs only
    * when this register's entries are registered with the attribute registry. Before that, get()
    * on any holder below fails because the holder is still unbound.
    */
   public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "waifucraft");
   /**
    * Attribute with default 0.0 and range 0.0 to 4.0. RangedAttribute clamps each value to its
    * range, including the result after modifiers, so 4.5 becomes 4.0 and -1 becomes 0.0. Values
    * are not rounded, so 2.5 stays 2.5. The constructor throws if the default lies outside
    * min..max, so any edit to these numbers must keep min <= default <= max. setSyncable(true)
    * sends the value to clients that track the entity. NEUTRAL sentiment affects only how modifier
    * tooltips are colored, and this is the one attribute here that changes it from the default.
    */
   public static final DeferredHolder<Attribute, Attribute> MOVEMENT_MODE = REGISTRY.register(
      "movement_mode", () -> new RangedAttribute("attribute.waifucraft.movement_mode", 0.0, 0.0, 4.0).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL)
   );
   /**
    * Default 0.95, clamped to 0.15..3.95: a value of 5.0 is stored as 3.95 and 0.1 as 0.15. A NaN
    * value is replaced by the minimum, 0.15. The attribute is synced to clients and keeps the
    * default sentiment.
    */
   public static final DeferredHolder<Attribute, Attribute> SCALE = REGISTRY.register(
      "scale", () -> new RangedAttribute("attribute.waifucraft.scale", 0.95, 0.15, 3.95).setSyncable(true)
   );
   /**
    * Default 0.0, range 0.0 to 10.0, synced to clients. A value of 12 is clamped to 10.0, and
    * fractions such as 3.5 are kept unchanged.
    */
   public static final DeferredHolder<Attribute, Attribute> ACTION = REGISTRY.register(
      "action", () -> new RangedAttribute("attribute.waifucraft.action", 0.0, 0.0, 10.0).setSyncable(true)
   );
   /**
    * Same range and default as ACTION (0.0 to 10.0, default 0.0), also synced to clients. It goes
    * to far fewer entity types than the other three attributes; see the last list in
    * addAttributes.
    */
   public static final DeferredHolder<Attribute, Attribute> EQUIP = REGISTRY.register(
      "equip", () -> new RangedAttribute("attribute.waifucraft.equip", 0.0, 0.0, 10.0).setSyncable(true)
   );

   /**
    * Receives the attribute modification event and calls event.add once for each (entity type,
    * attribute) pair it keeps. The two-argument add gives each entity the attribute at its
    * registered default, for example 0.95 for SCALE. The four lists run in order: MOVEMENT_MODE,
    * SCALE, ACTION, EQUIP. If one list throws while it is being built, the lists before it have
    * already added their attributes and the later ones never run.
    */
   @SubscribeEvent
   public static void addAttributes(EntityAttributeModificationEvent event) {
      // Types that get MOVEMENT_MODE: 93 entries. Each holder is resolved with get() and cast to
      // the raw EntityType so that the list has one element type, which can be passed to
      // hasSupplier and event.add. If a holder is unbound, get() throws before the list exists.
      // List.of also rejects null elements. After the list is built, the filter drops any type
      // that has no default attribute supplier, so only types with one reach event.add. The map
      // step returns each element unchanged. Collecting to a list before forEach keeps every add
      // after the filtering pass.
      List.of(
            (EntityType)WaifucraftModEntities.HINATA.get(),
            (EntityType)WaifucraftModEntities.BEE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.NAGATORO.get(),
            (EntityType)WaifucraftModEntities.ASUKA.get(),
            (EntityType)WaifucraftModEntities.INTERNET.get(),
            (EntityType)WaifucraftModEntities.TETO.get(),
            (EntityType)WaifucraftModEntities.PEACH.get(),
            (EntityType)WaifucraftModEntities.FRIEREN.get(),
            (EntityType)WaifucraftModEntities.ALBEDO.get(),
            (EntityType)WaifucraftModEntities.CYNTHIA.get(),
            (EntityType)WaifucraftModEntities.RIAS.get(),
            (EntityType)WaifucraftModEntities.CAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CHICKEN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.COW_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CREEPER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DOLPHIN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DROWNED_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDER_DRAGON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDERMAN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDERMITE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.FOX_WAIFU.get(),
            (EntityType)WaifucraftModEntities.FROG_WAIFU.get(),
            (EntityType)WaifucraftModEntities.GHAST_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HEROBRINE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HUSK_WAIFU.get(),
            (EntityType)WaifucraftModEntities.MOOSHROOM_WAIFU.get(),
            (EntityType)WaifucraftModEntities.OCELOT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.PARROT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.RABBIT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SHEEP_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SKELETON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.STRAY_WAIFU.get(),
            (EntityType)WaifucraftModEntities.WOLF_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ZOMBIE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HORSE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DONKEY_WAIFU.get(),
            (EntityType)WaifucraftModEntities.MULE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BLAZE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BOGGED_WAIFU.get(),
            (EntityType)WaifucraftModEntities.PANDA_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SNIFFER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.TURTLE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.WITHER_SKELETON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CAVE_SPIDER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SPIDER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ZERO_TWO.get(),
            (EntityType)WaifucraftModEntities.TAIGA.get(),
            (EntityType)WaifucraftModEntities.MEGUMIN.get(),
            (EntityType)WaifucraftModEntities.YUNO.get(),
            (EntityType)WaifucraftModEntities.TOHRU.get(),
            (EntityType)WaifucraftModEntities.REM.get(),
            (EntityType)WaifucraftModEntities.RAM.get(),
            (EntityType)WaifucraftModEntities.ASUNA.get(),
            (EntityType)WaifucraftModEntities.NEZUKO.get(),
            (EntityType)WaifucraftModEntities.AQUA.get(),
            (EntityType)WaifucraftModEntities.MONIKA.get(),
            (EntityType)WaifucraftModEntities.NAMI.get(),
            (EntityType)WaifucraftModEntities.SAYORI.get(),
            (EntityType)WaifucraftModEntities.KAGUYA.get(),
            (EntityType)WaifucraftModEntities.MYSTIA.get(),
            (EntityType)WaifucraftModEntities.MIKU.get(),
            (EntityType)WaifucraftModEntities.VELVET.get(),
            (EntityType)WaifucraftModEntities.YURI.get(),
            (EntityType)WaifucraftModEntities.NATSUKI.get(),
            (EntityType)WaifucraftModEntities.MARIN.get(),
            (EntityType)WaifucraftModEntities.DARKNESS.get(),
            (EntityType)WaifucraftModEntities.SUU.get(),
            (EntityType)WaifucraftModEntities.ZELDA.get(),
            (EntityType)WaifucraftModEntities.GLADOS.get(),
            (EntityType)WaifucraftModEntities.BOWSETTE.get(),
            (EntityType)WaifucraftModEntities.HEX_MANIAC.get(),
            (EntityType)WaifucraftModEntities.POWER.get(),
            (EntityType)WaifucraftModEntities.MAKIMA.get(),
            (EntityType)WaifucraftModEntities.TOGA.get(),
            (EntityType)WaifucraftModEntities.OCHACO.get(),
            (EntityType)WaifucraftModEntities.QUEEN_BEE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.AXOLOTL_WAIFU.get(),
            (EntityType)WaifucraftModEntities.GOAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SNOW_GOLEM_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SUU_BLOB.get(),
            (EntityType)WaifucraftModEntities.PADORU.get(),
            (EntityType)WaifucraftModEntities.WEEBAGER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.POMNI.get(),
            (EntityType)WaifucraftModEntities.EARTH_CHAN.get(),
            (EntityType)WaifucraftModEntities.KOMI.get(),
            (EntityType)WaifucraftModEntities.REI.get(),
            (EntityType)WaifucraftModEntities.MIRKO.get(),
            (EntityType)WaifucraftModEntities.SABER.get(),
            (EntityType)WaifucraftModEntities.LUCOA.get(),
            (EntityType)WaifucraftModEntities.VAULT_GIRL.get(),
            (EntityType)WaifucraftModEntities.REZE.get(),
            (EntityType)WaifucraftModEntities.ALEX.get()
         )
         .stream()
         .filter(DefaultAttributes::hasSupplier)
         .map(entityType -> entityType)
         .collect(Collectors.toList())
         .forEach(entity -> event.add(entity, MOVEMENT_MODE));
      // Types that get SCALE: 92 entries. The list matches the MOVEMENT_MODE list up to OCHACO,
      // then adds TOGA_CLONE and leaves out SUU_BLOB and PADORU. That means SUU_BLOB and PADORU
      // get no SCALE here, while TOGA_CLONE gets SCALE but not MOVEMENT_MODE. It uses the same
      // resolve, filter and add steps as the first list, so a type without a default attribute
      // supplier is skipped. When the list is edited, each entry must still resolve, because one
      // unbound holder stops this list, ACTION and EQUIP.
      List.of(
            (EntityType)WaifucraftModEntities.HINATA.get(),
            (EntityType)WaifucraftModEntities.BEE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.NAGATORO.get(),
            (EntityType)WaifucraftModEntities.ASUKA.get(),
            (EntityType)WaifucraftModEntities.INTERNET.get(),
            (EntityType)WaifucraftModEntities.TETO.get(),
            (EntityType)WaifucraftModEntities.PEACH.get(),
            (EntityType)WaifucraftModEntities.FRIEREN.get(),
            (EntityType)WaifucraftModEntities.ALBEDO.get(),
            (EntityType)WaifucraftModEntities.CYNTHIA.get(),
            (EntityType)WaifucraftModEntities.RIAS.get(),
            (EntityType)WaifucraftModEntities.CAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CHICKEN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.COW_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CREEPER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DOLPHIN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DROWNED_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDER_DRAGON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDERMAN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDERMITE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.FOX_WAIFU.get(),
            (EntityType)WaifucraftModEntities.FROG_WAIFU.get(),
            (EntityType)WaifucraftModEntities.GHAST_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HEROBRINE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HUSK_WAIFU.get(),
            (EntityType)WaifucraftModEntities.MOOSHROOM_WAIFU.get(),
            (EntityType)WaifucraftModEntities.OCELOT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.PARROT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.RABBIT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SHEEP_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SKELETON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.STRAY_WAIFU.get(),
            (EntityType)WaifucraftModEntities.WOLF_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ZOMBIE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HORSE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DONKEY_WAIFU.get(),
            (EntityType)WaifucraftModEntities.MULE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BLAZE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BOGGED_WAIFU.get(),
            (EntityType)WaifucraftModEntities.PANDA_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SNIFFER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.TURTLE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.WITHER_SKELETON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CAVE_SPIDER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SPIDER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ZERO_TWO.get(),
            (EntityType)WaifucraftModEntities.TAIGA.get(),
            (EntityType)WaifucraftModEntities.MEGUMIN.get(),
            (EntityType)WaifucraftModEntities.YUNO.get(),
            (EntityType)WaifucraftModEntities.TOHRU.get(),
            (EntityType)WaifucraftModEntities.REM.get(),
            (EntityType)WaifucraftModEntities.RAM.get(),
            (EntityType)WaifucraftModEntities.ASUNA.get(),
            (EntityType)WaifucraftModEntities.NEZUKO.get(),
            (EntityType)WaifucraftModEntities.AQUA.get(),
            (EntityType)WaifucraftModEntities.MONIKA.get(),
            (EntityType)WaifucraftModEntities.NAMI.get(),
            (EntityType)WaifucraftModEntities.SAYORI.get(),
            (EntityType)WaifucraftModEntities.KAGUYA.get(),
            (EntityType)WaifucraftModEntities.MYSTIA.get(),
            (EntityType)WaifucraftModEntities.MIKU.get(),
            (EntityType)WaifucraftModEntities.VELVET.get(),
            (EntityType)WaifucraftModEntities.YURI.get(),
            (EntityType)WaifucraftModEntities.NATSUKI.get(),
            (EntityType)WaifucraftModEntities.MARIN.get(),
            (EntityType)WaifucraftModEntities.DARKNESS.get(),
            (EntityType)WaifucraftModEntities.SUU.get(),
            (EntityType)WaifucraftModEntities.ZELDA.get(),
            (EntityType)WaifucraftModEntities.GLADOS.get(),
            (EntityType)WaifucraftModEntities.BOWSETTE.get(),
            (EntityType)WaifucraftModEntities.HEX_MANIAC.get(),
            (EntityType)WaifucraftModEntities.POWER.get(),
            (EntityType)WaifucraftModEntities.MAKIMA.get(),
            (EntityType)WaifucraftModEntities.TOGA.get(),
            (EntityType)WaifucraftModEntities.OCHACO.get(),
            (EntityType)WaifucraftModEntities.TOGA_CLONE.get(),
            (EntityType)WaifucraftModEntities.QUEEN_BEE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.AXOLOTL_WAIFU.get(),
            (EntityType)WaifucraftModEntities.GOAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SNOW_GOLEM_WAIFU.get(),
            (EntityType)WaifucraftModEntities.WEEBAGER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.POMNI.get(),
            (EntityType)WaifucraftModEntities.EARTH_CHAN.get(),
            (EntityType)WaifucraftModEntities.KOMI.get(),
            (EntityType)WaifucraftModEntities.REI.get(),
            (EntityType)WaifucraftModEntities.MIRKO.get(),
            (EntityType)WaifucraftModEntities.SABER.get(),
            (EntityType)WaifucraftModEntities.LUCOA.get(),
            (EntityType)WaifucraftModEntities.VAULT_GIRL.get(),
            (EntityType)WaifucraftModEntities.REZE.get(),
            (EntityType)WaifucraftModEntities.ALEX.get()
         )
         .stream()
         .filter(DefaultAttributes::hasSupplier)
         .map(entityType -> entityType)
         .collect(Collectors.toList())
         .forEach(entity -> event.add(entity, SCALE));
      // Types that get ACTION: 94 entries. The list matches the MOVEMENT_MODE list, plus WEEBAGER
      // between SUU_BLOB and PADORU. TOGA_CLONE is absent, so of the types named in this method it
      // is the one that gets SCALE but not ACTION. WEEBAGER appears only in this list, so it gets
      // ACTION alone. It is filtered and added the same way as the lists above, and a type is
      // added only if it has a default attribute supplier.
      List.of(
            (EntityType)WaifucraftModEntities.HINATA.get(),
            (EntityType)WaifucraftModEntities.BEE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.NAGATORO.get(),
            (EntityType)WaifucraftModEntities.ASUKA.get(),
            (EntityType)WaifucraftModEntities.INTERNET.get(),
            (EntityType)WaifucraftModEntities.TETO.get(),
            (EntityType)WaifucraftModEntities.PEACH.get(),
            (EntityType)WaifucraftModEntities.FRIEREN.get(),
            (EntityType)WaifucraftModEntities.ALBEDO.get(),
            (EntityType)WaifucraftModEntities.CYNTHIA.get(),
            (EntityType)WaifucraftModEntities.RIAS.get(),
            (EntityType)WaifucraftModEntities.CAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CHICKEN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.COW_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CREEPER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DOLPHIN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DROWNED_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDER_DRAGON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDERMAN_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ENDERMITE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.FOX_WAIFU.get(),
            (EntityType)WaifucraftModEntities.FROG_WAIFU.get(),
            (EntityType)WaifucraftModEntities.GHAST_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HEROBRINE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HUSK_WAIFU.get(),
            (EntityType)WaifucraftModEntities.MOOSHROOM_WAIFU.get(),
            (EntityType)WaifucraftModEntities.OCELOT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.PARROT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.RABBIT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SHEEP_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SKELETON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.STRAY_WAIFU.get(),
            (EntityType)WaifucraftModEntities.WOLF_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ZOMBIE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.HORSE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.DONKEY_WAIFU.get(),
            (EntityType)WaifucraftModEntities.MULE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BLAZE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BOGGED_WAIFU.get(),
            (EntityType)WaifucraftModEntities.PANDA_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SNIFFER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.TURTLE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.WITHER_SKELETON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.CAVE_SPIDER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SPIDER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.ZERO_TWO.get(),
            (EntityType)WaifucraftModEntities.TAIGA.get(),
            (EntityType)WaifucraftModEntities.MEGUMIN.get(),
            (EntityType)WaifucraftModEntities.YUNO.get(),
            (EntityType)WaifucraftModEntities.TOHRU.get(),
            (EntityType)WaifucraftModEntities.REM.get(),
            (EntityType)WaifucraftModEntities.RAM.get(),
            (EntityType)WaifucraftModEntities.ASUNA.get(),
            (EntityType)WaifucraftModEntities.NEZUKO.get(),
            (EntityType)WaifucraftModEntities.AQUA.get(),
            (EntityType)WaifucraftModEntities.MONIKA.get(),
            (EntityType)WaifucraftModEntities.NAMI.get(),
            (EntityType)WaifucraftModEntities.SAYORI.get(),
            (EntityType)WaifucraftModEntities.KAGUYA.get(),
            (EntityType)WaifucraftModEntities.MYSTIA.get(),
            (EntityType)WaifucraftModEntities.MIKU.get(),
            (EntityType)WaifucraftModEntities.VELVET.get(),
            (EntityType)WaifucraftModEntities.YURI.get(),
            (EntityType)WaifucraftModEntities.NATSUKI.get(),
            (EntityType)WaifucraftModEntities.MARIN.get(),
            (EntityType)WaifucraftModEntities.DARKNESS.get(),
            (EntityType)WaifucraftModEntities.SUU.get(),
            (EntityType)WaifucraftModEntities.ZELDA.get(),
            (EntityType)WaifucraftModEntities.GLADOS.get(),
            (EntityType)WaifucraftModEntities.BOWSETTE.get(),
            (EntityType)WaifucraftModEntities.HEX_MANIAC.get(),
            (EntityType)WaifucraftModEntities.POWER.get(),
            (EntityType)WaifucraftModEntities.MAKIMA.get(),
            (EntityType)WaifucraftModEntities.TOGA.get(),
            (EntityType)WaifucraftModEntities.OCHACO.get(),
            (EntityType)WaifucraftModEntities.QUEEN_BEE_WAIFU.get(),
            (EntityType)WaifucraftModEntities.AXOLOTL_WAIFU.get(),
            (EntityType)WaifucraftModEntities.GOAT_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SNOW_GOLEM_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SUU_BLOB.get(),
            (EntityType)WaifucraftModEntities.WEEBAGER.get(),
            (EntityType)WaifucraftModEntities.PADORU.get(),
            (EntityType)WaifucraftModEntities.WEEBAGER_WAIFU.get(),
            (EntityType)WaifucraftModEntities.POMNI.get(),
            (EntityType)WaifucraftModEntities.EARTH_CHAN.get(),
            (EntityType)WaifucraftModEntities.KOMI.get(),
            (EntityType)WaifucraftModEntities.REI.get(),
            (EntityType)WaifucraftModEntities.MIRKO.get(),
            (EntityType)WaifucraftModEntities.SABER.get(),
            (EntityType)WaifucraftModEntities.LUCOA.get(),
            (EntityType)WaifucraftModEntities.VAULT_GIRL.get(),
            (EntityType)WaifucraftModEntities.REZE.get(),
            (EntityType)WaifucraftModEntities.ALEX.get()
         )
         .stream()
         .filter(DefaultAttributes::hasSupplier)
         .map(entityType -> entityType)
         .collect(Collectors.toList())
         .forEach(entity -> event.add(entity, ACTION));
      // Types that get EQUIP: 15 entries, all drawn from the names in the larger lists. So a type
      // in this list carries all four attributes, and every other type here has no EQUIP entry. It
      // runs last, after ACTION, and uses the same filter on default attribute suppliers before
      // each add. To give another type EQUIP, add its holder here; the attribute starts at its
      // default, 0.0.
      List.of(
            (EntityType)WaifucraftModEntities.HINATA.get(),
            (EntityType)WaifucraftModEntities.POWER.get(),
            (EntityType)WaifucraftModEntities.TAIGA.get(),
            (EntityType)WaifucraftModEntities.AQUA.get(),
            (EntityType)WaifucraftModEntities.FRIEREN.get(),
            (EntityType)WaifucraftModEntities.MEGUMIN.get(),
            (EntityType)WaifucraftModEntities.KAGUYA.get(),
            (EntityType)WaifucraftModEntities.ZELDA.get(),
            (EntityType)WaifucraftModEntities.STRAY_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SKELETON_WAIFU.get(),
            (EntityType)WaifucraftModEntities.BOGGED_WAIFU.get(),
            (EntityType)WaifucraftModEntities.SABER.get(),
            (EntityType)WaifucraftModEntities.VAULT_GIRL.get(),
            (EntityType)WaifucraftModEntities.REZE.get(),
            (EntityType)WaifucraftModEntities.ALEX.get()
         )
         .stream()
         .filter(DefaultAttributes::hasSupplier)
         .map(entityType -> entityType)
         .collect(Collectors.toList())
         .forEach(entity -> event.add(entity, EQUIP));
   }
}
