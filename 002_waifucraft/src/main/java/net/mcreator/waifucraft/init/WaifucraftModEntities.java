/*
 * Declares the mod's entity types and connects them to three loader events. Each static holder
 * queues a builder on one DeferredRegister. The register helper postpones building, so a holder
 * resolves only after that register is attached and its registry event has run. Later,
 * registerCapabilities walks every queued entry to expose an item handler. registerSpawnPlacements
 * gives ground spawn rules to a fixed list of 29 mob types, and registerAttributes supplies
 * attribute sets for the 96 MONSTER-category types. The eight MISC projectile types share the
 * register but get no attributes and no spawn placements.
 */
package net.mcreator.waifucraft.init;

import java.util.List;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.entity.AlexEntity;
import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.entity.AquaProjectileEntity;
import net.mcreator.waifucraft.entity.AsukaEntity;
import net.mcreator.waifucraft.entity.AsunaEntity;
import net.mcreator.waifucraft.entity.AxolotlWaifuEntity;
import net.mcreator.waifucraft.entity.BatWaifuEntity;
import net.mcreator.waifucraft.entity.BeeWaifuEntity;
import net.mcreator.waifucraft.entity.BenDrownedEntity;
import net.mcreator.waifucraft.entity.BlazeWaifuEntity;
import net.mcreator.waifucraft.entity.BoggedWaifuEntity;
import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.entity.CatWaifuEntity;
import net.mcreator.waifucraft.entity.CaveSpiderWaifuEntity;
import net.mcreator.waifucraft.entity.ChickenWaifuEntity;
import net.mcreator.waifucraft.entity.CombustibleLemonProjectileEntity;
import net.mcreator.waifucraft.entity.CowWaifuEntity;
import net.mcreator.waifucraft.entity.CreeperWaifuEntity;
import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.mcreator.waifucraft.entity.DarknessEntity;
import net.mcreator.waifucraft.entity.DolphinWaifuEntity;
import net.mcreator.waifucraft.entity.DonkeyWaifuEntity;
import net.mcreator.waifucraft.entity.DrownedWaifuEntity;
import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.mcreator.waifucraft.entity.EnderDragonWaifuEntity;
import net.mcreator.waifucraft.entity.EndermanWaifuEntity;
import net.mcreator.waifucraft.entity.EndermiteWaifuEntity;
import net.mcreator.waifucraft.entity.FireProjectileEntity;
import net.mcreator.waifucraft.entity.FoxWaifuEntity;
import net.mcreator.waifucraft.entity.FrierenEntity;
import net.mcreator.waifucraft.entity.FrogWaifuEntity;
import net.mcreator.waifucraft.entity.GhastWaifuEntity;
import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.entity.GoatWaifuEntity;
import net.mcreator.waifucraft.entity.GrenadeProjectileEntity;
import net.mcreator.waifucraft.entity.HerobrineWaifuEntity;
import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.entity.HorseWaifuEntity;
import net.mcreator.waifucraft.entity.HuskWaifuEntity;
import net.mcreator.waifucraft.entity.InternetEntity;
import net.mcreator.waifucraft.entity.KaguyaEntity;
import net.mcreator.waifucraft.entity.KomiEntity;
import net.mcreator.waifucraft.entity.LucoaEntity;
import net.mcreator.waifucraft.entity.MagicProjectileEntity;
import net.mcreator.waifucraft.entity.MakimaEntity;
import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.entity.MikuEntity;
import net.mcreator.waifucraft.entity.MirkoEntity;
import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.entity.MooshroomWaifuEntity;
import net.mcreator.waifucraft.entity.MuleWaifuEntity;
import net.mcreator.waifucraft.entity.MystiaEntity;
import net.mcreator.waifucraft.entity.NagatoroEntity;
import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.entity.NullProjectileEntity;
import net.mcreator.waifucraft.entity.OcelotWaifuEntity;
import net.mcreator.waifucraft.entity.OchacoEntity;
import net.mcreator.waifucraft.entity.PadoruEntity;
import net.mcreator.waifucraft.entity.PandaWaifuEntity;
import net.mcreator.waifucraft.entity.ParrotWaifuEntity;
import net.mcreator.waifucraft.entity.PeachEntity;
import net.mcreator.waifucraft.entity.PomniEntity;
import net.mcreator.waifucraft.entity.PowerEntity;
import net.mcreator.waifucraft.entity.QueenBeeWaifuEntity;
import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
import net.mcreator.waifucraft.entity.RamEntity;
import net.mcreator.waifucraft.entity.ReiEntity;
import net.mcreator.waifucraft.entity.RemEntity;
import net.mcreator.waifucraft.entity.RezeEntity;
import net.mcreator.waifucraft.entity.RiasEntity;
import net.mcreator.waifucraft.entity.SaberEntity;
import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.entity.SheepWaifuEntity;
import net.mcreator.waifucraft.entity.ShurikenProjectileEntity;
import net.mcreator.waifucraft.entity.SkeletonWaifuEntity;
import net.mcreator.waifucraft.entity.SnifferWaifuEntity;
import net.mcreator.waifucraft.entity.SnowGolemWaifuEntity;
import net.mcreator.waifucraft.entity.SnowballEntity;
import net.mcreator.waifucraft.entity.SpiderWaifuEntity;
import net.mcreator.waifucraft.entity.StrayWaifuEntity;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.entity.TaigaEntity;
import net.mcreator.waifucraft.entity.TetoEntity;
import net.mcreator.waifucraft.entity.TogaCloneEntity;
import net.mcreator.waifucraft.entity.TogaEntity;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.entity.TurtleWaifuEntity;
import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.mcreator.waifucraft.entity.VelvetEntity;
import net.mcreator.waifucraft.entity.WaifuEntity;
import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.mcreator.waifucraft.entity.WeebagerWaifuEntity;
import net.mcreator.waifucraft.entity.WitherSkeletonWaifuEntity;
import net.mcreator.waifucraft.entity.WolfWaifuEntity;
import net.mcreator.waifucraft.entity.YunoEntity;
import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.mcreator.waifucraft.entity.ZombieWaifuEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The handlers below receive mod lifecycle events, which the loader delivers on the mod event bus.
 */
@EventBusSubscriber
public class WaifucraftModEntities {
	/**
	 * Every type below is queued on this DeferredRegister under the "waifucraft" namespace.
	 * Nothing is registered until REGISTRY is attached to the mod event bus, and calling get() on
	 * any holder before that throws.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "waifucraft");
	/**
	 * Each registry name passed to register becomes the id "waifucraft:<name>". Saved worlds,
	 * spawn eggs, loot tables and spawn rules refer to entities by that id, so renaming one
	 * orphans existing entities of that type. The Java constant name can change freely. All mob
	 * entries share a tracking range of 64 and an update interval of 3 ticks, and they differ only
	 * in the class, fire immunity and the two floats passed to sized.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HinataEntity>> HINATA = register("hinata",
			EntityType.Builder.<HinataEntity>of(HinataEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * Static fields initialise top to bottom, so REGISTRY must stay above every holder. If it were
	 * moved below them, each register call here would run against a still-null REGISTRY during
	 * class initialisation and throw. This box is 0.7 wide and 1.8 tall, so it reaches 0.35 blocks
	 * either side of the entity's centre and fits through a gap one block wide and two blocks
	 * high.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZeroTwoEntity>> ZERO_TWO = register("zero_two",
			EntityType.Builder.<ZeroTwoEntity>of(ZeroTwoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * TAIGA is 1.7 tall, a tenth lower than the common 1.8. sized sets the collision box, so
	 * changing it changes which gaps the mob fits through. At 1.7 the box is still taller than one
	 * block, so it needs two blocks of headroom like the 1.8 entries.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TaigaEntity>> TAIGA = register("taiga",
			EntityType.Builder.<TaigaEntity>of(TaigaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.7f));
	/**
	 * registerSpawnPlacements and registerAttributes both read this holder through its constant.
	 * Renaming the constant is therefore caught by the compiler at both uses, while changing the
	 * string "megumin" changes the stored id without any compile error.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MeguminEntity>> MEGUMIN = register("megumin",
			EntityType.Builder.<MeguminEntity>of(MeguminEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.7f));
	/**
	 * fireImmune() marks the whole type immune to fire and lava damage. Of the 29 types given
	 * spawn placements, all but one carry it, and no type declared from ALBEDO onward does.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<YunoEntity>> YUNO = register("yuno",
			EntityType.Builder.<YunoEntity>of(YunoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * With an update interval of 3, the server sends this entity's position every third tick. At
	 * 20 ticks per second that is once every 0.15 seconds, and clients fill in the frames between.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TohruEntity>> TOHRU = register("tohru",
			EntityType.Builder.<TohruEntity>of(TohruEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * REM and the RAM entry that follows have identical builder settings (MONSTER, fire immune,
	 * 0.7 by 1.7). They remain separate types with separate ids, separate spawn placements and
	 * separate attribute entries.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RemEntity>> REM = register("rem",
			EntityType.Builder.<RemEntity>of(RemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<RamEntity>> RAM = register("ram",
			EntityType.Builder.<RamEntity>of(RamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.7f));
	/**
	 * MobCategory.MONSTER puts the type in the hostile group used for natural spawn caps, so
	 * wherever these mobs spawn naturally they count against the monster cap. The category is set
	 * here on the type and does not depend on how the entity class behaves.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AsunaEntity>> ASUNA = register("asuna",
			EntityType.Builder.<AsunaEntity>of(AsunaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * NEZUKO is the only spawn-placed type built without fireImmune(), so unlike the types around
	 * it, it takes fire and lava damage normally.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NezukoEntity>> NEZUKO = register("nezuko",
			EntityType.Builder.<NezukoEntity>of(NezukoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.7f));
	/**
	 * Because setShouldReceiveVelocityUpdates(true) is set, the server also sends motion to
	 * clients. Clients can then carry movement forward between the position updates, which for
	 * these mobs arrive every third tick.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AquaEntity>> AQUA = register("aqua",
			EntityType.Builder.<AquaEntity>of(AquaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MonikaEntity>> MONIKA = register("monika",
			EntityType.Builder.<MonikaEntity>of(MonikaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<NamiEntity>> NAMI = register("nami",
			EntityType.Builder.<NamiEntity>of(NamiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SayoriEntity>> SAYORI = register("sayori",
			EntityType.Builder.<SayoriEntity>of(SayoriEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * sized takes the width first and the height second. Swapping the two here would give a box
	 * 1.7 wide and 0.7 tall, which no longer fits a one-block-wide gap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<KaguyaEntity>> KAGUYA = register("kaguya",
			EntityType.Builder.<KaguyaEntity>of(KaguyaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<MystiaEntity>> MYSTIA = register("mystia",
			EntityType.Builder.<MystiaEntity>of(MystiaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<MikuEntity>> MIKU = register("miku",
			EntityType.Builder.<MikuEntity>of(MikuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * The chained builder calls each set one property on the same builder before build runs inside
	 * register's supplier, so their order in the chain does not change the resulting type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VelvetEntity>> VELVET = register("velvet",
			EntityType.Builder.<VelvetEntity>of(VelvetEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * YURI is 1.9 tall and, with SUU, one of the two entries at that height. Only BOWSETTE's 2f
	 * box is taller.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<YuriEntity>> YURI = register("yuri",
			EntityType.Builder.<YuriEntity>of(YuriEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<NatsukiEntity>> NATSUKI = register("natsuki",
			EntityType.Builder.<NatsukiEntity>of(NatsukiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<MarinEntity>> MARIN = register("marin",
			EntityType.Builder.<MarinEntity>of(MarinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DarknessEntity>> DARKNESS = register("darkness",
			EntityType.Builder.<DarknessEntity>of(DarknessEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * SUU and SUU_BLOB are two independent types. Each has its own id, its own spawn placement and
	 * its own attribute set.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SuuEntity>> SUU = register("suu",
			EntityType.Builder.<SuuEntity>of(SuuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.9f));
	/**
	 * SUU_BLOB is 0.8 tall, the lowest box of any mob type here. Since 0.8 is less than 1, it fits
	 * under a single block of clearance, while every other mob type is at least 1.0 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SuuBlobEntity>> SUU_BLOB = register("suu_blob",
			EntityType.Builder.<SuuBlobEntity>of(SuuBlobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZeldaEntity>> ZELDA = register("zelda",
			EntityType.Builder.<ZeldaEntity>of(ZeldaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * The builder counts the tracking range in chunks rather than blocks, so 64 reaches well
	 * beyond normal distances. In practice the server's view distance bounds how far away clients
	 * still track the entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GladosEntity>> GLADOS = register("glados",
			EntityType.Builder.<GladosEntity>of(GladosEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * At 2 blocks, BOWSETTE has the tallest box of all the types registered here, 0.2 above the
	 * common 1.8.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BowsetteEntity>> BOWSETTE = register("bowsette",
			EntityType.Builder.<BowsetteEntity>of(BowsetteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 2f));
	/**
	 * Registry names may contain only lowercase letters, digits and the characters '_', '-', '.'
	 * and '/'. "hex_maniac" meets that rule, but a name with an uppercase letter or a space would
	 * fail when its id is created during registration.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HexManiacEntity>> HEX_MANIAC = register("hex_maniac",
			EntityType.Builder.<HexManiacEntity>of(HexManiacEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.8f));
	/**
	 * PADORU is 1.0 tall, the second-lowest mob box after SUU_BLOB. It is also the last holder in
	 * the list that registerSpawnPlacements iterates.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PadoruEntity>> PADORU = register("padoru",
			EntityType.Builder.<PadoruEntity>of(PadoruEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.7f, 1.0f));
	/**
	 * From this entry to the end of the holders, every mob type uses the same 0.7 by 1.8 box,
	 * leaves out fireImmune(), and is absent from registerSpawnPlacements. As a result, that
	 * handler gives none of them a placement.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AlbedoEntity>> ALBEDO = register("albedo",
			EntityType.Builder.<AlbedoEntity>of(AlbedoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * ALEX has no fireImmune() call, so like every later mob type it takes fire and lava damage at
	 * the type level.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AlexEntity>> ALEX = register("alex",
			EntityType.Builder.<AlexEntity>of(AlexEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * The MISC category keeps this projectile type out of the mob spawn groups. An update interval
	 * of 1 sends its position every tick instead of every third tick: 20 updates a second against
	 * about 6.7 for the mobs. This keeps a small, fast-moving entity from jumping visibly on
	 * clients. Its box is a 0.5 cube.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AquaProjectileEntity>> AQUA_PROJECTILE = register("aqua_projectile",
			EntityType.Builder.<AquaProjectileEntity>of(AquaProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<AsukaEntity>> ASUKA = register("asuka",
			EntityType.Builder.<AsukaEntity>of(AsukaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * Like every non-projectile entry, this one is registered under MONSTER. Nothing in its
	 * builder differs from the other later mob types apart from its class and id.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AxolotlWaifuEntity>> AXOLOTL_WAIFU = register("axolotl_waifu",
			EntityType.Builder.<AxolotlWaifuEntity>of(AxolotlWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BatWaifuEntity>> BAT_WAIFU = register("bat_waifu",
			EntityType.Builder.<BatWaifuEntity>of(BatWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BeeWaifuEntity>> BEE_WAIFU = register("bee_waifu",
			EntityType.Builder.<BeeWaifuEntity>of(BeeWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BenDrownedEntity>> BEN_DROWNED = register("ben_drowned",
			EntityType.Builder.<BenDrownedEntity>of(BenDrownedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlazeWaifuEntity>> BLAZE_WAIFU = register("blaze_waifu",
			EntityType.Builder.<BlazeWaifuEntity>of(BlazeWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BoggedWaifuEntity>> BOGGED_WAIFU = register("bogged_waifu",
			EntityType.Builder.<BoggedWaifuEntity>of(BoggedWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CatWaifuEntity>> CAT_WAIFU = register("cat_waifu",
			EntityType.Builder.<CatWaifuEntity>of(CatWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CaveSpiderWaifuEntity>> CAVE_SPIDER_WAIFU = register("cave_spider_waifu",
			EntityType.Builder.<CaveSpiderWaifuEntity>of(CaveSpiderWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ChickenWaifuEntity>> CHICKEN_WAIFU = register("chicken_waifu",
			EntityType.Builder.<ChickenWaifuEntity>of(ChickenWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * All eight MISC projectile entries use identical builder settings: velocity updates on, range
	 * 64, interval 1 and a 0.5 by 0.5 box. They differ only in class and registry name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CombustibleLemonProjectileEntity>> COMBUSTIBLE_LEMON_PROJECTILE = register("combustible_lemon_projectile",
			EntityType.Builder.<CombustibleLemonProjectileEntity>of(CombustibleLemonProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CowWaifuEntity>> COW_WAIFU = register("cow_waifu",
			EntityType.Builder.<CowWaifuEntity>of(CowWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CreeperWaifuEntity>> CREEPER_WAIFU = register("creeper_waifu",
			EntityType.Builder.<CreeperWaifuEntity>of(CreeperWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CynthiaEntity>> CYNTHIA = register("cynthia",
			EntityType.Builder.<CynthiaEntity>of(CynthiaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DolphinWaifuEntity>> DOLPHIN_WAIFU = register("dolphin_waifu",
			EntityType.Builder.<DolphinWaifuEntity>of(DolphinWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DonkeyWaifuEntity>> DONKEY_WAIFU = register("donkey_waifu",
			EntityType.Builder.<DonkeyWaifuEntity>of(DonkeyWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DrownedWaifuEntity>> DROWNED_WAIFU = register("drowned_waifu",
			EntityType.Builder.<DrownedWaifuEntity>of(DrownedWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EarthChanEntity>> EARTH_CHAN = register("earth_chan",
			EntityType.Builder.<EarthChanEntity>of(EarthChanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EndermanWaifuEntity>> ENDERMAN_WAIFU = register("enderman_waifu",
			EntityType.Builder.<EndermanWaifuEntity>of(EndermanWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EndermiteWaifuEntity>> ENDERMITE_WAIFU = register("endermite_waifu",
			EntityType.Builder.<EndermiteWaifuEntity>of(EndermiteWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EnderDragonWaifuEntity>> ENDER_DRAGON_WAIFU = register("ender_dragon_waifu",
			EntityType.Builder.<EnderDragonWaifuEntity>of(EnderDragonWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FireProjectileEntity>> FIRE_PROJECTILE = register("fire_projectile",
			EntityType.Builder.<FireProjectileEntity>of(FireProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FoxWaifuEntity>> FOX_WAIFU = register("fox_waifu",
			EntityType.Builder.<FoxWaifuEntity>of(FoxWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FrierenEntity>> FRIEREN = register("frieren",
			EntityType.Builder.<FrierenEntity>of(FrierenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FrogWaifuEntity>> FROG_WAIFU = register("frog_waifu",
			EntityType.Builder.<FrogWaifuEntity>of(FrogWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhastWaifuEntity>> GHAST_WAIFU = register("ghast_waifu",
			EntityType.Builder.<GhastWaifuEntity>of(GhastWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoatWaifuEntity>> GOAT_WAIFU = register("goat_waifu",
			EntityType.Builder.<GoatWaifuEntity>of(GoatWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GrenadeProjectileEntity>> GRENADE_PROJECTILE = register("grenade_projectile",
			EntityType.Builder.<GrenadeProjectileEntity>of(GrenadeProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<HerobrineWaifuEntity>> HEROBRINE_WAIFU = register("herobrine_waifu",
			EntityType.Builder.<HerobrineWaifuEntity>of(HerobrineWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<HorseWaifuEntity>> HORSE_WAIFU = register("horse_waifu",
			EntityType.Builder.<HorseWaifuEntity>of(HorseWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<HuskWaifuEntity>> HUSK_WAIFU = register("husk_waifu",
			EntityType.Builder.<HuskWaifuEntity>of(HuskWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<InternetEntity>> INTERNET = register("internet",
			EntityType.Builder.<InternetEntity>of(InternetEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<KomiEntity>> KOMI = register("komi",
			EntityType.Builder.<KomiEntity>of(KomiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LucoaEntity>> LUCOA = register("lucoa",
			EntityType.Builder.<LucoaEntity>of(LucoaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagicProjectileEntity>> MAGIC_PROJECTILE = register("magic_projectile",
			EntityType.Builder.<MagicProjectileEntity>of(MagicProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MakimaEntity>> MAKIMA = register("makima",
			EntityType.Builder.<MakimaEntity>of(MakimaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MirkoEntity>> MIRKO = register("mirko",
			EntityType.Builder.<MirkoEntity>of(MirkoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MooshroomWaifuEntity>> MOOSHROOM_WAIFU = register("mooshroom_waifu",
			EntityType.Builder.<MooshroomWaifuEntity>of(MooshroomWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MuleWaifuEntity>> MULE_WAIFU = register("mule_waifu",
			EntityType.Builder.<MuleWaifuEntity>of(MuleWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<NagatoroEntity>> NAGATORO = register("nagatoro",
			EntityType.Builder.<NagatoroEntity>of(NagatoroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<NullProjectileEntity>> NULL_PROJECTILE = register("null_projectile",
			EntityType.Builder.<NullProjectileEntity>of(NullProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<OcelotWaifuEntity>> OCELOT_WAIFU = register("ocelot_waifu",
			EntityType.Builder.<OcelotWaifuEntity>of(OcelotWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<OchacoEntity>> OCHACO = register("ochaco",
			EntityType.Builder.<OchacoEntity>of(OchacoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PandaWaifuEntity>> PANDA_WAIFU = register("panda_waifu",
			EntityType.Builder.<PandaWaifuEntity>of(PandaWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ParrotWaifuEntity>> PARROT_WAIFU = register("parrot_waifu",
			EntityType.Builder.<ParrotWaifuEntity>of(ParrotWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PeachEntity>> PEACH = register("peach",
			EntityType.Builder.<PeachEntity>of(PeachEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PomniEntity>> POMNI = register("pomni",
			EntityType.Builder.<PomniEntity>of(PomniEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PowerEntity>> POWER = register("power",
			EntityType.Builder.<PowerEntity>of(PowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<QueenBeeWaifuEntity>> QUEEN_BEE_WAIFU = register("queen_bee_waifu",
			EntityType.Builder.<QueenBeeWaifuEntity>of(QueenBeeWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<RabbitWaifuEntity>> RABBIT_WAIFU = register("rabbit_waifu",
			EntityType.Builder.<RabbitWaifuEntity>of(RabbitWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ReiEntity>> REI = register("rei",
			EntityType.Builder.<ReiEntity>of(ReiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<RezeEntity>> REZE = register("reze",
			EntityType.Builder.<RezeEntity>of(RezeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<RiasEntity>> RIAS = register("rias",
			EntityType.Builder.<RiasEntity>of(RiasEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SaberEntity>> SABER = register("saber",
			EntityType.Builder.<SaberEntity>of(SaberEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SheepWaifuEntity>> SHEEP_WAIFU = register("sheep_waifu",
			EntityType.Builder.<SheepWaifuEntity>of(SheepWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ShurikenProjectileEntity>> SHURIKEN_PROJECTILE = register("shuriken_projectile",
			EntityType.Builder.<ShurikenProjectileEntity>of(ShurikenProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkeletonWaifuEntity>> SKELETON_WAIFU = register("skeleton_waifu",
			EntityType.Builder.<SkeletonWaifuEntity>of(SkeletonWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnifferWaifuEntity>> SNIFFER_WAIFU = register("sniffer_waifu",
			EntityType.Builder.<SnifferWaifuEntity>of(SnifferWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * The id "waifucraft:snowball" does not collide with the game's own snowball, because the
	 * namespace differs. Commands and data files must include the "waifucraft:" prefix to reach
	 * this type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SnowballEntity>> SNOWBALL = register("snowball",
			EntityType.Builder.<SnowballEntity>of(SnowballEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowGolemWaifuEntity>> SNOW_GOLEM_WAIFU = register("snow_golem_waifu",
			EntityType.Builder.<SnowGolemWaifuEntity>of(SnowGolemWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SpiderWaifuEntity>> SPIDER_WAIFU = register("spider_waifu",
			EntityType.Builder.<SpiderWaifuEntity>of(SpiderWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<StrayWaifuEntity>> STRAY_WAIFU = register("stray_waifu",
			EntityType.Builder.<StrayWaifuEntity>of(StrayWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TetoEntity>> TETO = register("teto",
			EntityType.Builder.<TetoEntity>of(TetoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TogaEntity>> TOGA = register("toga",
			EntityType.Builder.<TogaEntity>of(TogaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * TOGA_CLONE is a separate MONSTER type from TOGA. Entities of each are saved under their own
	 * id and need their own attribute entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TogaCloneEntity>> TOGA_CLONE = register("toga_clone",
			EntityType.Builder.<TogaCloneEntity>of(TogaCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TurtleWaifuEntity>> TURTLE_WAIFU = register("turtle_waifu",
			EntityType.Builder.<TurtleWaifuEntity>of(TurtleWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<VaultGirlEntity>> VAULT_GIRL = register("vault_girl",
			EntityType.Builder.<VaultGirlEntity>of(VaultGirlEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<WeebagerEntity>> WEEBAGER = register("weebager",
			EntityType.Builder.<WeebagerEntity>of(WeebagerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * WEEBAGER_WAIFU and WEEBAGER differ only by the "_waifu" suffix in their ids. They are still
	 * two independent types, each with its own line in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WeebagerWaifuEntity>> WEEBAGER_WAIFU = register("weebager_waifu",
			EntityType.Builder.<WeebagerWaifuEntity>of(WeebagerWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<WitherSkeletonWaifuEntity>> WITHER_SKELETON_WAIFU = register("wither_skeleton_waifu",
			EntityType.Builder.<WitherSkeletonWaifuEntity>of(WitherSkeletonWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<WolfWaifuEntity>> WOLF_WAIFU = register("wolf_waifu",
			EntityType.Builder.<WolfWaifuEntity>of(WolfWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));
	/**
	 * This is the last holder. A new type added after it is picked up automatically by
	 * registerCapabilities through getEntries. If it is a MONSTER type, it also needs a put line
	 * in registerAttributes, and it needs an entry in registerSpawnPlacements' list to use the
	 * ground spawn rules.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieWaifuEntity>> ZOMBIE_WAIFU = register("zombie_waifu",
			EntityType.Builder.<ZombieWaifuEntity>of(ZombieWaifuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.8f));

	/**
	 * The builder is captured and only turned into an EntityType inside the supplier, which runs
	 * when the registry event fires. It is not run at class load. The type is built under its own
	 * registry id. Registering two entries under the same name fails at registry time, not here.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The function passed to REGISTRY.register receives the full namespaced id. For example,
		// register("zero_two", …) yields id waifucraft:zero_two, and the ResourceKey built from it
		// names that same entry in the entity-type registry, which build needs to tag the type.
		// The generic T ties the holder to the builder's entity class, so ZERO_TWO.get() returns
		// EntityType<ZeroTwoEntity> without a cast.
		return REGISTRY.register(registryname, id -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
	}

	/**
	 * Every waifu's item slots are her entity item handler.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The loop walks all queued entries, including the eight projectile types, and attaches
		// the same provider to each. type.get() is valid here because capabilities are registered
		// after entity types are filled in. The provider runs for a specific entity each time the
		// capability is queried, and it ignores its context argument. For a WaifuEntity it returns
		// that entity's inventory. For any other entity it returns null, meaning no item handler
		// is exposed.
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> type : REGISTRY.getEntries())
			event.registerEntity(Capabilities.ItemHandler.ENTITY, type.get(), (entity, context) -> entity instanceof WaifuEntity waifu ? waifu.getInventory() : null);
	}

	/**
	 * The mob types that spawn on their own stand on the ground, like other land mobs.
	 */
	@SubscribeEvent
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		// List.of rejects null elements, and none of these holders is null. ON_GROUND requires a
		// block below that allows spawning. MOTION_BLOCKING_NO_LEAVES measures the surface while
		// ignoring leaves, so surface spawns land on the ground under trees rather than on
		// canopies. Mob::checkMobSpawnRules passes for spawner spawns or when the block below
		// permits this type; unlike the monster-specific check, it does not test light. REPLACE
		// overwrites any placement already set for the type instead of combining with it.
		for (DeferredHolder<EntityType<?>, ? extends EntityType<? extends Mob>> type : List.of(HINATA, ZERO_TWO, TAIGA, MEGUMIN, YUNO, TOHRU, REM, RAM, ASUNA, NEZUKO, AQUA, MONIKA, NAMI, SAYORI, KAGUYA, MYSTIA, MIKU, VELVET, YURI, NATSUKI, MARIN, DARKNESS, SUU, SUU_BLOB, ZELDA, GLADOS, BOWSETTE, HEX_MANIAC, PADORU))
			event.register(type.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	/**
	 * Fired after entity types are registered. Each living type spawned without an attribute entry
	 * here fails when it is created, so every mob type declared above appears here exactly once.
	 * The MISC projectiles are excluded because they are not given attributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The put calls follow the field order: first the 29 spawn-placed types, then the rest.
		// The order itself carries no meaning, but matching the fields makes a gap easy to spot.
		// Each createAttributes() returns a builder, and build() turns it into the type's default
		// attribute set, which new entities of that type start from.
		event.put(HINATA.get(), HinataEntity.createAttributes().build());
		event.put(ZERO_TWO.get(), ZeroTwoEntity.createAttributes().build());
		event.put(TAIGA.get(), TaigaEntity.createAttributes().build());
		event.put(MEGUMIN.get(), MeguminEntity.createAttributes().build());
		event.put(YUNO.get(), YunoEntity.createAttributes().build());
		event.put(TOHRU.get(), TohruEntity.createAttributes().build());
		event.put(REM.get(), RemEntity.createAttributes().build());
		event.put(RAM.get(), RamEntity.createAttributes().build());
		event.put(ASUNA.get(), AsunaEntity.createAttributes().build());
		// NEZUKO's attribute set comes only from its own class, like every other entry here. Being
		// the one spawn-placed type without fire immunity changes nothing in this handler.
		event.put(NEZUKO.get(), NezukoEntity.createAttributes().build());
		event.put(AQUA.get(), AquaEntity.createAttributes().build());
		event.put(MONIKA.get(), MonikaEntity.createAttributes().build());
		event.put(NAMI.get(), NamiEntity.createAttributes().build());
		event.put(SAYORI.get(), SayoriEntity.createAttributes().build());
		event.put(KAGUYA.get(), KaguyaEntity.createAttributes().build());
		event.put(MYSTIA.get(), MystiaEntity.createAttributes().build());
		event.put(MIKU.get(), MikuEntity.createAttributes().build());
		event.put(VELVET.get(), VelvetEntity.createAttributes().build());
		event.put(YURI.get(), YuriEntity.createAttributes().build());
		event.put(NATSUKI.get(), NatsukiEntity.createAttributes().build());
		event.put(MARIN.get(), MarinEntity.createAttributes().build());
		event.put(DARKNESS.get(), DarknessEntity.createAttributes().build());
		event.put(SUU.get(), SuuEntity.createAttributes().build());
		// SUU_BLOB takes its attributes from SuuBlobEntity, not from SuuEntity. Changing SUU's
		// stats therefore leaves the blob's values untouched.
		event.put(SUU_BLOB.get(), SuuBlobEntity.createAttributes().build());
		event.put(ZELDA.get(), ZeldaEntity.createAttributes().build());
		event.put(GLADOS.get(), GladosEntity.createAttributes().build());
		event.put(BOWSETTE.get(), BowsetteEntity.createAttributes().build());
		event.put(HEX_MANIAC.get(), HexManiacEntity.createAttributes().build());
		// PADORU closes the group of 29 types that also get ground spawn placements. Every put
		// call after it is for a type with no placement from registerSpawnPlacements.
		event.put(PADORU.get(), PadoruEntity.createAttributes().build());
		// ALBEDO opens the 67 types without spawn placements (96 minus 29). They still need
		// attributes, because an entity of the type created by any route, such as a command or
		// other code, reads its attributes on creation.
		event.put(ALBEDO.get(), AlbedoEntity.createAttributes().build());
		event.put(ALEX.get(), AlexEntity.createAttributes().build());
		event.put(ASUKA.get(), AsukaEntity.createAttributes().build());
		event.put(AXOLOTL_WAIFU.get(), AxolotlWaifuEntity.createAttributes().build());
		event.put(BAT_WAIFU.get(), BatWaifuEntity.createAttributes().build());
		event.put(BEE_WAIFU.get(), BeeWaifuEntity.createAttributes().build());
		event.put(BEN_DROWNED.get(), BenDrownedEntity.createAttributes().build());
		event.put(BLAZE_WAIFU.get(), BlazeWaifuEntity.createAttributes().build());
		event.put(BOGGED_WAIFU.get(), BoggedWaifuEntity.createAttributes().build());
		event.put(CAT_WAIFU.get(), CatWaifuEntity.createAttributes().build());
		event.put(CAVE_SPIDER_WAIFU.get(), CaveSpiderWaifuEntity.createAttributes().build());
		event.put(CHICKEN_WAIFU.get(), ChickenWaifuEntity.createAttributes().build());
		event.put(COW_WAIFU.get(), CowWaifuEntity.createAttributes().build());
		event.put(CREEPER_WAIFU.get(), CreeperWaifuEntity.createAttributes().build());
		event.put(CYNTHIA.get(), CynthiaEntity.createAttributes().build());
		event.put(DOLPHIN_WAIFU.get(), DolphinWaifuEntity.createAttributes().build());
		event.put(DONKEY_WAIFU.get(), DonkeyWaifuEntity.createAttributes().build());
		event.put(DROWNED_WAIFU.get(), DrownedWaifuEntity.createAttributes().build());
		event.put(EARTH_CHAN.get(), EarthChanEntity.createAttributes().build());
		event.put(ENDERMAN_WAIFU.get(), EndermanWaifuEntity.createAttributes().build());
		event.put(ENDERMITE_WAIFU.get(), EndermiteWaifuEntity.createAttributes().build());
		event.put(ENDER_DRAGON_WAIFU.get(), EnderDragonWaifuEntity.createAttributes().build());
		event.put(FOX_WAIFU.get(), FoxWaifuEntity.createAttributes().build());
		event.put(FRIEREN.get(), FrierenEntity.createAttributes().build());
		event.put(FROG_WAIFU.get(), FrogWaifuEntity.createAttributes().build());
		event.put(GHAST_WAIFU.get(), GhastWaifuEntity.createAttributes().build());
		event.put(GOAT_WAIFU.get(), GoatWaifuEntity.createAttributes().build());
		event.put(HEROBRINE_WAIFU.get(), HerobrineWaifuEntity.createAttributes().build());
		event.put(HORSE_WAIFU.get(), HorseWaifuEntity.createAttributes().build());
		event.put(HUSK_WAIFU.get(), HuskWaifuEntity.createAttributes().build());
		event.put(INTERNET.get(), InternetEntity.createAttributes().build());
		event.put(KOMI.get(), KomiEntity.createAttributes().build());
		event.put(LUCOA.get(), LucoaEntity.createAttributes().build());
		event.put(MAKIMA.get(), MakimaEntity.createAttributes().build());
		event.put(MIRKO.get(), MirkoEntity.createAttributes().build());
		event.put(MOOSHROOM_WAIFU.get(), MooshroomWaifuEntity.createAttributes().build());
		event.put(MULE_WAIFU.get(), MuleWaifuEntity.createAttributes().build());
		event.put(NAGATORO.get(), NagatoroEntity.createAttributes().build());
		event.put(OCELOT_WAIFU.get(), OcelotWaifuEntity.createAttributes().build());
		event.put(OCHACO.get(), OchacoEntity.createAttributes().build());
		event.put(PANDA_WAIFU.get(), PandaWaifuEntity.createAttributes().build());
		event.put(PARROT_WAIFU.get(), ParrotWaifuEntity.createAttributes().build());
		event.put(PEACH.get(), PeachEntity.createAttributes().build());
		event.put(POMNI.get(), PomniEntity.createAttributes().build());
		event.put(POWER.get(), PowerEntity.createAttributes().build());
		event.put(QUEEN_BEE_WAIFU.get(), QueenBeeWaifuEntity.createAttributes().build());
		event.put(RABBIT_WAIFU.get(), RabbitWaifuEntity.createAttributes().build());
		event.put(REI.get(), ReiEntity.createAttributes().build());
		event.put(REZE.get(), RezeEntity.createAttributes().build());
		event.put(RIAS.get(), RiasEntity.createAttributes().build());
		event.put(SABER.get(), SaberEntity.createAttributes().build());
		event.put(SHEEP_WAIFU.get(), SheepWaifuEntity.createAttributes().build());
		event.put(SKELETON_WAIFU.get(), SkeletonWaifuEntity.createAttributes().build());
		event.put(SNIFFER_WAIFU.get(), SnifferWaifuEntity.createAttributes().build());
		event.put(SNOW_GOLEM_WAIFU.get(), SnowGolemWaifuEntity.createAttributes().build());
		event.put(SPIDER_WAIFU.get(), SpiderWaifuEntity.createAttributes().build());
		event.put(STRAY_WAIFU.get(), StrayWaifuEntity.createAttributes().build());
		event.put(TETO.get(), TetoEntity.createAttributes().build());
		event.put(TOGA.get(), TogaEntity.createAttributes().build());
		// TOGA_CLONE needs its own entry even if only other code creates it, because attribute
		// sets are looked up by exact type and not inherited from TOGA's.
		event.put(TOGA_CLONE.get(), TogaCloneEntity.createAttributes().build());
		event.put(TURTLE_WAIFU.get(), TurtleWaifuEntity.createAttributes().build());
		event.put(VAULT_GIRL.get(), VaultGirlEntity.createAttributes().build());
		event.put(WEEBAGER.get(), WeebagerEntity.createAttributes().build());
		event.put(WEEBAGER_WAIFU.get(), WeebagerWaifuEntity.createAttributes().build());
		event.put(WITHER_SKELETON_WAIFU.get(), WitherSkeletonWaifuEntity.createAttributes().build());
		event.put(WOLF_WAIFU.get(), WolfWaifuEntity.createAttributes().build());
		// With this line, the 96 put calls pair one to one with the 96 MONSTER holders. Leaving a
		// type out still compiles, and the gap surfaces only when an entity of that type is first
		// created.
		event.put(ZOMBIE_WAIFU.get(), ZombieWaifuEntity.createAttributes().build());
	}
}
