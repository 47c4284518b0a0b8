package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.entity.AquaSkin1Entity;
import net.mcreator.waifucraft.entity.AquaSkin2Entity;
import net.mcreator.waifucraft.entity.AquaSkin3Entity;
import net.mcreator.waifucraft.entity.AquaWeaponEntity;
import net.mcreator.waifucraft.entity.AsunaEntity;
import net.mcreator.waifucraft.entity.AsunaSkin1Entity;
import net.mcreator.waifucraft.entity.BoosetteEntity;
import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.entity.BowsetteSkin1Entity;
import net.mcreator.waifucraft.entity.DarknessEntity;
import net.mcreator.waifucraft.entity.DarknessSkin1Entity;
import net.mcreator.waifucraft.entity.DarknessSkin2Entity;
import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.entity.GladosSkin1Entity;
import net.mcreator.waifucraft.entity.GladosSkin2Entity;
import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.entity.HexManiacSkin1Entity;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.entity.HinataSkin1Entity;
import net.mcreator.waifucraft.entity.KaguyaEntity;
import net.mcreator.waifucraft.entity.KaguyaSkin1Entity;
import net.mcreator.waifucraft.entity.KaguyaSkin2Entity;
import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.entity.MarinSkin1Entity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.entity.MeguminSkin1Entity;
import net.mcreator.waifucraft.entity.MeguminSkin2Entity;
import net.mcreator.waifucraft.entity.MikuEntity;
import net.mcreator.waifucraft.entity.MikuSkin1Entity;
import net.mcreator.waifucraft.entity.MikuSkin2Entity;
import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.entity.MonikaSkin1Entity;
import net.mcreator.waifucraft.entity.MonikaSkin2Entity;
import net.mcreator.waifucraft.entity.MystiaEntity;
import net.mcreator.waifucraft.entity.MystiaSkin1Entity;
import net.mcreator.waifucraft.entity.MystiaWeaponEntity;
import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.entity.NamiSkin1Entity;
import net.mcreator.waifucraft.entity.NamiSkin2Entity;
import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.mcreator.waifucraft.entity.NatsukiSkin1Entity;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.entity.NezukoSkin1Entity;
import net.mcreator.waifucraft.entity.PadoruEntity;
import net.mcreator.waifucraft.entity.PadoruWeaponEntity;
import net.mcreator.waifucraft.entity.RamEntity;
import net.mcreator.waifucraft.entity.RamSkin1Entity;
import net.mcreator.waifucraft.entity.RamSkin2Entity;
import net.mcreator.waifucraft.entity.RemEntity;
import net.mcreator.waifucraft.entity.RemSkin1Entity;
import net.mcreator.waifucraft.entity.RemSkin2Entity;
import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.entity.SayoriSkin1Entity;
import net.mcreator.waifucraft.entity.SayoriSkin2Entity;
import net.mcreator.waifucraft.entity.SuuBigEntity;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.entity.SuuSmallEntity;
import net.mcreator.waifucraft.entity.TaigaEntity;
import net.mcreator.waifucraft.entity.TaigaSkin1Entity;
import net.mcreator.waifucraft.entity.TaigaSkin2Entity;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.entity.TohruSkin1Entity;
import net.mcreator.waifucraft.entity.TohruSkin2Entity;
import net.mcreator.waifucraft.entity.TohruSkin3Entity;
import net.mcreator.waifucraft.entity.VelvetEntity;
import net.mcreator.waifucraft.entity.VelvetSkin1Entity;
import net.mcreator.waifucraft.entity.VelvetSkin2Entity;
import net.mcreator.waifucraft.entity.WaifuCreeperEntity;
import net.mcreator.waifucraft.entity.WaifuSkeletonEntity;
import net.mcreator.waifucraft.entity.WaifuSkeletonEntityProjectile;
import net.mcreator.waifucraft.entity.WaifuSpiderEntity;
import net.mcreator.waifucraft.entity.WaifuZombieEntity;
import net.mcreator.waifucraft.entity.YunoEntity;
import net.mcreator.waifucraft.entity.YunoSkin1Entity;
import net.mcreator.waifucraft.entity.YunoSkin2Entity;
import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.entity.YuriSkin1Entity;
import net.mcreator.waifucraft.entity.YuriSkin2Entity;
import net.mcreator.waifucraft.entity.YuriYandereEntity;
import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.entity.ZeldaSkin1Entity;
import net.mcreator.waifucraft.entity.ZeldaSkin2Entity;
import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.mcreator.waifucraft.entity.ZeroTwoSkin1Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class sits on the mod event bus, so init and registerAttributes receive mod lifecycle
 * events, not game events. Moving it to the game bus would mean neither handler is ever called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModEntities {
	/**
	 * Every type below is queued on this DeferredRegister under the "waifucraft" namespace.
	 * Nothing is registered until REGISTRY is attached to the mod event bus, and calling get() on
	 * any RegistryObject before that throws.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "waifucraft");
	/**
	 * Each registry name passed to register becomes the id "waifucraft:<name>". Saved worlds,
	 * spawn eggs, loot tables and spawn rules refer to entities by that id, so renaming one
	 * orphans existing entities of that type. The Java constant name can change freely. All mob
	 * entries share a tracking range of 64 and an update interval of 3 ticks, and they differ only
	 * in the class and the two floats passed to m_20699_.
	 */
	public static final RegistryObject<EntityType<HinataEntity>> HINATA = register("hinata",
			EntityType.Builder.<HinataEntity>m_20704_(HinataEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HinataEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<HinataSkin1Entity>> HINATA_SKIN_1 = register("hinata_skin_1",
			EntityType.Builder.<HinataSkin1Entity>m_20704_(HinataSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HinataSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<ZeroTwoEntity>> ZERO_TWO = register("zero_two",
			EntityType.Builder.<ZeroTwoEntity>m_20704_(ZeroTwoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ZeroTwoEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<ZeroTwoSkin1Entity>> ZERO_TWO_SKIN_1 = register("zero_two_skin_1",
			EntityType.Builder.<ZeroTwoSkin1Entity>m_20704_(ZeroTwoSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ZeroTwoSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<TaigaEntity>> TAIGA = register("taiga",
			EntityType.Builder.<TaigaEntity>m_20704_(TaigaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TaigaEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<TaigaSkin1Entity>> TAIGA_SKIN_1 = register("taiga_skin_1",
			EntityType.Builder.<TaigaSkin1Entity>m_20704_(TaigaSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TaigaSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<MeguminEntity>> MEGUMIN = register("megumin",
			EntityType.Builder.<MeguminEntity>m_20704_(MeguminEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MeguminEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<MeguminSkin1Entity>> MEGUMIN_SKIN_1 = register("megumin_skin_1",
			EntityType.Builder.<MeguminSkin1Entity>m_20704_(MeguminSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MeguminSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<YunoEntity>> YUNO = register("yuno",
			EntityType.Builder.<YunoEntity>m_20704_(YunoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YunoEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<YunoSkin1Entity>> YUNO_SKIN_1 = register("yuno_skin_1",
			EntityType.Builder.<YunoSkin1Entity>m_20704_(YunoSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YunoSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<TohruEntity>> TOHRU = register("tohru",
			EntityType.Builder.<TohruEntity>m_20704_(TohruEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TohruEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<TohruSkin1Entity>> TOHRU_SKIN_1 = register("tohru_skin_1",
			EntityType.Builder.<TohruSkin1Entity>m_20704_(TohruSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TohruSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<RemEntity>> REM = register("rem",
			EntityType.Builder.<RemEntity>m_20704_(RemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RemEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<RemSkin1Entity>> REM_SKIN_1 = register("rem_skin_1",
			EntityType.Builder.<RemSkin1Entity>m_20704_(RemSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RemSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<RamEntity>> RAM = register("ram",
			EntityType.Builder.<RamEntity>m_20704_(RamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RamEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<RamSkin1Entity>> RAM_SKIN_1 = register("ram_skin_1",
			EntityType.Builder.<RamSkin1Entity>m_20704_(RamSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RamSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<AsunaEntity>> ASUNA = register("asuna",
			EntityType.Builder.<AsunaEntity>m_20704_(AsunaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AsunaEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<AsunaSkin1Entity>> ASUNA_SKIN_1 = register("asuna_skin_1",
			EntityType.Builder.<AsunaSkin1Entity>m_20704_(AsunaSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AsunaSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	/**
	 * Unlike most mob entries, this chain and NEZUKO_SKIN_1 go straight from
	 * setCustomClientFactory to m_20699_ with no m_20719_() call. Keep that difference in mind
	 * when copying an entry as a template.
	 */
	public static final RegistryObject<EntityType<NezukoEntity>> NEZUKO = register("nezuko",
			EntityType.Builder.<NezukoEntity>m_20704_(NezukoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NezukoEntity::new).m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<NezukoSkin1Entity>> NEZUKO_SKIN_1 = register("nezuko_skin_1",
			EntityType.Builder.<NezukoSkin1Entity>m_20704_(NezukoSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NezukoSkin1Entity::new).m_20699_(0.7f, 1.7f));
	/**
	 * This skin passes 0.8f, 1.5f to m_20699_, while the other Tohru variants pass 0.7f, 1.8f.
	 * Skins of one character do not always share these values.
	 */
	public static final RegistryObject<EntityType<TohruSkin2Entity>> TOHRU_SKIN_2 = register("tohru_skin_2",
			EntityType.Builder.<TohruSkin2Entity>m_20704_(TohruSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TohruSkin2Entity::new).m_20719_().m_20699_(0.8f, 1.5f));
	public static final RegistryObject<EntityType<AquaEntity>> AQUA = register("aqua",
			EntityType.Builder.<AquaEntity>m_20704_(AquaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AquaEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<MeguminSkin2Entity>> MEGUMIN_SKIN_2 = register("megumin_skin_2",
			EntityType.Builder.<MeguminSkin2Entity>m_20704_(MeguminSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MeguminSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<AquaSkin1Entity>> AQUA_SKIN_1 = register("aqua_skin_1",
			EntityType.Builder.<AquaSkin1Entity>m_20704_(AquaSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AquaSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<MonikaEntity>> MONIKA = register("monika",
			EntityType.Builder.<MonikaEntity>m_20704_(MonikaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MonikaEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<MonikaSkin1Entity>> MONIKA_SKIN_1 = register("monika_skin_1",
			EntityType.Builder.<MonikaSkin1Entity>m_20704_(MonikaSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MonikaSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<TaigaSkin2Entity>> TAIGA_SKIN_2 = register("taiga_skin_2",
			EntityType.Builder.<TaigaSkin2Entity>m_20704_(TaigaSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TaigaSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<NamiEntity>> NAMI = register("nami",
			EntityType.Builder.<NamiEntity>m_20704_(NamiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NamiEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	/**
	 * These few entries are wrapped differently but build exactly the same chain as their
	 * neighbours.
	 */
	public static final RegistryObject<EntityType<NamiSkin1Entity>> NAMI_SKIN_1 = register("nami_skin_1", EntityType.Builder.<NamiSkin1Entity>m_20704_(NamiSkin1Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NamiSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<NamiSkin2Entity>> NAMI_SKIN_2 = register("nami_skin_2", EntityType.Builder.<NamiSkin2Entity>m_20704_(NamiSkin2Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NamiSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<YunoSkin2Entity>> YUNO_SKIN_2 = register("yuno_skin_2", EntityType.Builder.<YunoSkin2Entity>m_20704_(YunoSkin2Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YunoSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<AquaSkin2Entity>> AQUA_SKIN_2 = register("aqua_skin_2", EntityType.Builder.<AquaSkin2Entity>m_20704_(AquaSkin2Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AquaSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<MonikaSkin2Entity>> MONIKA_SKIN_2 = register("monika_skin_2", EntityType.Builder.<MonikaSkin2Entity>m_20704_(MonikaSkin2Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MonikaSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<SayoriEntity>> SAYORI = register("sayori", EntityType.Builder.<SayoriEntity>m_20704_(SayoriEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SayoriEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<SayoriSkin1Entity>> SAYORI_SKIN_1 = register("sayori_skin_1",
			EntityType.Builder.<SayoriSkin1Entity>m_20704_(SayoriSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SayoriSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<KaguyaEntity>> KAGUYA = register("kaguya",
			EntityType.Builder.<KaguyaEntity>m_20704_(KaguyaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KaguyaEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<KaguyaSkin1Entity>> KAGUYA_SKIN_1 = register("kaguya_skin_1",
			EntityType.Builder.<KaguyaSkin1Entity>m_20704_(KaguyaSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KaguyaSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<MystiaEntity>> MYSTIA = register("mystia",
			EntityType.Builder.<MystiaEntity>m_20704_(MystiaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MystiaEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<MystiaSkin1Entity>> MYSTIA_SKIN_1 = register("mystia_skin_1",
			EntityType.Builder.<MystiaSkin1Entity>m_20704_(MystiaSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MystiaSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<MikuEntity>> MIKU = register("miku", EntityType.Builder.<MikuEntity>m_20704_(MikuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MikuEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<MikuSkin1Entity>> MIKU_SKIN_1 = register("miku_skin_1",
			EntityType.Builder.<MikuSkin1Entity>m_20704_(MikuSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MikuSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<VelvetEntity>> VELVET = register("velvet",
			EntityType.Builder.<VelvetEntity>m_20704_(VelvetEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VelvetEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<VelvetSkin1Entity>> VELVET_SKIN_1 = register("velvet_skin_1",
			EntityType.Builder.<VelvetSkin1Entity>m_20704_(VelvetSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VelvetSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<TohruSkin3Entity>> TOHRU_SKIN_3 = register("tohru_skin_3",
			EntityType.Builder.<TohruSkin3Entity>m_20704_(TohruSkin3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TohruSkin3Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<YuriEntity>> YURI = register("yuri",
			EntityType.Builder.<YuriEntity>m_20704_(YuriEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YuriEntity::new).m_20719_().m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<YuriSkin1Entity>> YURI_SKIN_1 = register("yuri_skin_1",
			EntityType.Builder.<YuriSkin1Entity>m_20704_(YuriSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YuriSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<NatsukiEntity>> NATSUKI = register("natsuki",
			EntityType.Builder.<NatsukiEntity>m_20704_(NatsukiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NatsukiEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<NatsukiSkin1Entity>> NATSUKI_SKIN_1 = register("natsuki_skin_1",
			EntityType.Builder.<NatsukiSkin1Entity>m_20704_(NatsukiSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NatsukiSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<SayoriSkin2Entity>> SAYORI_SKIN_2 = register("sayori_skin_2",
			EntityType.Builder.<SayoriSkin2Entity>m_20704_(SayoriSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SayoriSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<AquaSkin3Entity>> AQUA_SKIN_3 = register("aqua_skin_3",
			EntityType.Builder.<AquaSkin3Entity>m_20704_(AquaSkin3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AquaSkin3Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<YuriYandereEntity>> YURI_YANDERE = register("yuri_yandere",
			EntityType.Builder.<YuriYandereEntity>m_20704_(YuriYandereEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YuriYandereEntity::new).m_20719_().m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<MikuSkin2Entity>> MIKU_SKIN_2 = register("miku_skin_2",
			EntityType.Builder.<MikuSkin2Entity>m_20704_(MikuSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MikuSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<RemSkin2Entity>> REM_SKIN_2 = register("rem_skin_2",
			EntityType.Builder.<RemSkin2Entity>m_20704_(RemSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RemSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<RamSkin2Entity>> RAM_SKIN_2 = register("ram_skin_2",
			EntityType.Builder.<RamSkin2Entity>m_20704_(RamSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RamSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<MarinEntity>> MARIN = register("marin",
			EntityType.Builder.<MarinEntity>m_20704_(MarinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MarinEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<MarinSkin1Entity>> MARIN_SKIN_1 = register("marin_skin_1",
			EntityType.Builder.<MarinSkin1Entity>m_20704_(MarinSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MarinSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<VelvetSkin2Entity>> VELVET_SKIN_2 = register("velvet_skin_2",
			EntityType.Builder.<VelvetSkin2Entity>m_20704_(VelvetSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VelvetSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<DarknessEntity>> DARKNESS = register("darkness",
			EntityType.Builder.<DarknessEntity>m_20704_(DarknessEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DarknessEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<DarknessSkin1Entity>> DARKNESS_SKIN_1 = register("darkness_skin_1",
			EntityType.Builder.<DarknessSkin1Entity>m_20704_(DarknessSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DarknessSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<KaguyaSkin2Entity>> KAGUYA_SKIN_2 = register("kaguya_skin_2",
			EntityType.Builder.<KaguyaSkin2Entity>m_20704_(KaguyaSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KaguyaSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.7f));
	public static final RegistryObject<EntityType<SuuEntity>> SUU = register("suu",
			EntityType.Builder.<SuuEntity>m_20704_(SuuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SuuEntity::new).m_20719_().m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<SuuSmallEntity>> SUU_SMALL = register("suu_small",
			EntityType.Builder.<SuuSmallEntity>m_20704_(SuuSmallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SuuSmallEntity::new).m_20719_().m_20699_(0.7f, 1.7f));
	/**
	 * The Suu variants pass a different second float each: SUU 1.9f, SUU_SMALL 1.7f, SUU_BIG 2f,
	 * SUU_BLOB 0.8f. Each is registered as its own type, not as one type with a parameter.
	 */
	public static final RegistryObject<EntityType<SuuBigEntity>> SUU_BIG = register("suu_big",
			EntityType.Builder.<SuuBigEntity>m_20704_(SuuBigEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SuuBigEntity::new).m_20719_().m_20699_(0.7f, 2f));
	public static final RegistryObject<EntityType<SuuBlobEntity>> SUU_BLOB = register("suu_blob",
			EntityType.Builder.<SuuBlobEntity>m_20704_(SuuBlobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SuuBlobEntity::new).m_20719_().m_20699_(0.7f, 0.8f));
	public static final RegistryObject<EntityType<ZeldaEntity>> ZELDA = register("zelda",
			EntityType.Builder.<ZeldaEntity>m_20704_(ZeldaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ZeldaEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<ZeldaSkin1Entity>> ZELDA_SKIN_1 = register("zelda_skin_1",
			EntityType.Builder.<ZeldaSkin1Entity>m_20704_(ZeldaSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ZeldaSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<ZeldaSkin2Entity>> ZELDA_SKIN_2 = register("zelda_skin_2",
			EntityType.Builder.<ZeldaSkin2Entity>m_20704_(ZeldaSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ZeldaSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<YuriSkin2Entity>> YURI_SKIN_2 = register("yuri_skin_2",
			EntityType.Builder.<YuriSkin2Entity>m_20704_(YuriSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YuriSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<DarknessSkin2Entity>> DARKNESS_SKIN_2 = register("darkness_skin_2",
			EntityType.Builder.<DarknessSkin2Entity>m_20704_(DarknessSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DarknessSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<GladosEntity>> GLADOS = register("glados",
			EntityType.Builder.<GladosEntity>m_20704_(GladosEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GladosEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<GladosSkin1Entity>> GLADOS_SKIN_1 = register("glados_skin_1",
			EntityType.Builder.<GladosSkin1Entity>m_20704_(GladosSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GladosSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<GladosSkin2Entity>> GLADOS_SKIN_2 = register("glados_skin_2",
			EntityType.Builder.<GladosSkin2Entity>m_20704_(GladosSkin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GladosSkin2Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<BowsetteEntity>> BOWSETTE = register("bowsette",
			EntityType.Builder.<BowsetteEntity>m_20704_(BowsetteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BowsetteEntity::new).m_20719_().m_20699_(0.7f, 2f));
	public static final RegistryObject<EntityType<BowsetteSkin1Entity>> BOWSETTE_SKIN_1 = register("bowsette_skin_1",
			EntityType.Builder.<BowsetteSkin1Entity>m_20704_(BowsetteSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BowsetteSkin1Entity::new).m_20719_().m_20699_(0.7f, 2f));
	public static final RegistryObject<EntityType<HexManiacEntity>> HEX_MANIAC = register("hex_maniac",
			EntityType.Builder.<HexManiacEntity>m_20704_(HexManiacEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HexManiacEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<HexManiacSkin1Entity>> HEX_MANIAC_SKIN_1 = register("hex_maniac_skin_1",
			EntityType.Builder.<HexManiacSkin1Entity>m_20704_(HexManiacSkin1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HexManiacSkin1Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<BoosetteEntity>> BOOSETTE = register("boosette",
			EntityType.Builder.<BoosetteEntity>m_20704_(BoosetteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BoosetteEntity::new).m_20719_().m_20699_(0.7f, 2f));
	/**
	 * The four Waifu mob types (skeleton, creeper, spider, zombie) also skip m_20719_(). The
	 * spider is the only entry whose first float (1.4f) is larger than its second (0.9f).
	 */
	public static final RegistryObject<EntityType<WaifuSkeletonEntity>> WAIFU_SKELETON = register("waifu_skeleton",
			EntityType.Builder.<WaifuSkeletonEntity>m_20704_(WaifuSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WaifuSkeletonEntity::new).m_20699_(0.6f, 1.6f));
	/**
	 * Projectile types use MobCategory.MISC and an update interval of 1 tick instead of 3, so
	 * position updates reach clients every tick. They have no init() call and no attribute entry
	 * below. Adding either would require matching static methods on the projectile class.
	 */
	public static final RegistryObject<EntityType<WaifuSkeletonEntityProjectile>> WAIFU_SKELETON_PROJECTILE = register("projectile_waifu_skeleton",
			EntityType.Builder.<WaifuSkeletonEntityProjectile>m_20704_(WaifuSkeletonEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(WaifuSkeletonEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WaifuCreeperEntity>> WAIFU_CREEPER = register("waifu_creeper",
			EntityType.Builder.<WaifuCreeperEntity>m_20704_(WaifuCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WaifuCreeperEntity::new).m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<WaifuSpiderEntity>> WAIFU_SPIDER = register("waifu_spider",
			EntityType.Builder.<WaifuSpiderEntity>m_20704_(WaifuSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WaifuSpiderEntity::new).m_20699_(1.4f, 0.9f));
	public static final RegistryObject<EntityType<WaifuZombieEntity>> WAIFU_ZOMBIE = register("waifu_zombie",
			EntityType.Builder.<WaifuZombieEntity>m_20704_(WaifuZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WaifuZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PadoruEntity>> PADORU = register("padoru",
			EntityType.Builder.<PadoruEntity>m_20704_(PadoruEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PadoruEntity::new).m_20719_().m_20699_(0.7f, 1.0f));
	/**
	 * The three weapon projectiles call setCustomClientFactory before the velocity and tracking
	 * settings, unlike the mob entries. The order of these Forge builder calls does not change the
	 * result.
	 */
	public static final RegistryObject<EntityType<MystiaWeaponEntity>> MYSTIA_WEAPON = register("projectile_mystia_weapon",
			EntityType.Builder.<MystiaWeaponEntity>m_20704_(MystiaWeaponEntity::new, MobCategory.MISC).setCustomClientFactory(MystiaWeaponEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<PadoruWeaponEntity>> PADORU_WEAPON = register("projectile_padoru_weapon",
			EntityType.Builder.<PadoruWeaponEntity>m_20704_(PadoruWeaponEntity::new, MobCategory.MISC).setCustomClientFactory(PadoruWeaponEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AquaWeaponEntity>> AQUA_WEAPON = register("projectile_aqua_weapon",
			EntityType.Builder.<AquaWeaponEntity>m_20704_(AquaWeaponEntity::new, MobCategory.MISC).setCustomClientFactory(AquaWeaponEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The builder is captured and only turned into an EntityType inside the supplier, which runs
	 * when the registry event fires. It is not run at class load. The same registryname is passed
	 * to m_20712_ and to REGISTRY.register, so a type's internal name always matches its registry
	 * id. Registering two entries under the same name fails at registry time, not here.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
	/**
	 * Runs once during common setup, after registries are populated. This means the RegistryObject
	 * fields are usable inside the init() calls.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the body to the main thread after parallel mod setup. Shared game
		// state that is not thread-safe should only be touched here, never directly in the event
		// handler.
		event.enqueueWork(() -> {
			// One init() per mob type, in declaration order. The projectile types are deliberately
			// absent. A new mob type needs its own line here as well as a field above and an
			// attribute entry below.
			HinataEntity.init();
			HinataSkin1Entity.init();
			ZeroTwoEntity.init();
			ZeroTwoSkin1Entity.init();
			TaigaEntity.init();
			TaigaSkin1Entity.init();
			MeguminEntity.init();
			MeguminSkin1Entity.init();
			YunoEntity.init();
			YunoSkin1Entity.init();
			TohruEntity.init();
			TohruSkin1Entity.init();
			RemEntity.init();
			RemSkin1Entity.init();
			RamEntity.init();
			RamSkin1Entity.init();
			AsunaEntity.init();
			AsunaSkin1Entity.init();
			NezukoEntity.init();
			NezukoSkin1Entity.init();
			TohruSkin2Entity.init();
			AquaEntity.init();
			MeguminSkin2Entity.init();
			AquaSkin1Entity.init();
			MonikaEntity.init();
			MonikaSkin1Entity.init();
			TaigaSkin2Entity.init();
			NamiEntity.init();
			NamiSkin1Entity.init();
			NamiSkin2Entity.init();
			YunoSkin2Entity.init();
			AquaSkin2Entity.init();
			MonikaSkin2Entity.init();
			SayoriEntity.init();
			SayoriSkin1Entity.init();
			KaguyaEntity.init();
			KaguyaSkin1Entity.init();
			MystiaEntity.init();
			MystiaSkin1Entity.init();
			MikuEntity.init();
			MikuSkin1Entity.init();
			VelvetEntity.init();
			VelvetSkin1Entity.init();
			TohruSkin3Entity.init();
			YuriEntity.init();
			YuriSkin1Entity.init();
			NatsukiEntity.init();
			NatsukiSkin1Entity.init();
			SayoriSkin2Entity.init();
			AquaSkin3Entity.init();
			YuriYandereEntity.init();
			MikuSkin2Entity.init();
			RemSkin2Entity.init();
			RamSkin2Entity.init();
			MarinEntity.init();
			MarinSkin1Entity.init();
			VelvetSkin2Entity.init();
			DarknessEntity.init();
			DarknessSkin1Entity.init();
			KaguyaSkin2Entity.init();
			SuuEntity.init();
			SuuSmallEntity.init();
			SuuBigEntity.init();
			SuuBlobEntity.init();
			ZeldaEntity.init();
			ZeldaSkin1Entity.init();
			ZeldaSkin2Entity.init();
			YuriSkin2Entity.init();
			DarknessSkin2Entity.init();
			GladosEntity.init();
			GladosSkin1Entity.init();
			GladosSkin2Entity.init();
			BowsetteEntity.init();
			BowsetteSkin1Entity.init();
			HexManiacEntity.init();
			HexManiacSkin1Entity.init();
			BoosetteEntity.init();
			WaifuSkeletonEntity.init();
			WaifuCreeperEntity.init();
			WaifuSpiderEntity.init();
			WaifuZombieEntity.init();
			PadoruEntity.init();
		});
	}
	/**
	 * Forge fires EntityAttributeCreationEvent after entity types are registered. Each living type
	 * spawned without an attribute entry here fails when it is created. Every MONSTER-category
	 * type declared above appears here exactly once. The MISC projectiles are excluded because
	 * they are not given attributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The .get() calls are valid here because this event fires only after REGISTRY has
		// populated the entity registry. Each entry builds a fresh attribute set from the matching
		// class's createAttributes(). Putting the same type twice replaces the earlier entry
		// instead of merging the two.
		event.put(HINATA.get(), HinataEntity.createAttributes().m_22265_());
		event.put(HINATA_SKIN_1.get(), HinataSkin1Entity.createAttributes().m_22265_());
		event.put(ZERO_TWO.get(), ZeroTwoEntity.createAttributes().m_22265_());
		event.put(ZERO_TWO_SKIN_1.get(), ZeroTwoSkin1Entity.createAttributes().m_22265_());
		event.put(TAIGA.get(), TaigaEntity.createAttributes().m_22265_());
		event.put(TAIGA_SKIN_1.get(), TaigaSkin1Entity.createAttributes().m_22265_());
		event.put(MEGUMIN.get(), MeguminEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_SKIN_1.get(), MeguminSkin1Entity.createAttributes().m_22265_());
		event.put(YUNO.get(), YunoEntity.createAttributes().m_22265_());
		event.put(YUNO_SKIN_1.get(), YunoSkin1Entity.createAttributes().m_22265_());
		event.put(TOHRU.get(), TohruEntity.createAttributes().m_22265_());
		event.put(TOHRU_SKIN_1.get(), TohruSkin1Entity.createAttributes().m_22265_());
		event.put(REM.get(), RemEntity.createAttributes().m_22265_());
		event.put(REM_SKIN_1.get(), RemSkin1Entity.createAttributes().m_22265_());
		event.put(RAM.get(), RamEntity.createAttributes().m_22265_());
		event.put(RAM_SKIN_1.get(), RamSkin1Entity.createAttributes().m_22265_());
		event.put(ASUNA.get(), AsunaEntity.createAttributes().m_22265_());
		event.put(ASUNA_SKIN_1.get(), AsunaSkin1Entity.createAttributes().m_22265_());
		event.put(NEZUKO.get(), NezukoEntity.createAttributes().m_22265_());
		event.put(NEZUKO_SKIN_1.get(), NezukoSkin1Entity.createAttributes().m_22265_());
		event.put(TOHRU_SKIN_2.get(), TohruSkin2Entity.createAttributes().m_22265_());
		event.put(AQUA.get(), AquaEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_SKIN_2.get(), MeguminSkin2Entity.createAttributes().m_22265_());
		event.put(AQUA_SKIN_1.get(), AquaSkin1Entity.createAttributes().m_22265_());
		event.put(MONIKA.get(), MonikaEntity.createAttributes().m_22265_());
		event.put(MONIKA_SKIN_1.get(), MonikaSkin1Entity.createAttributes().m_22265_());
		event.put(TAIGA_SKIN_2.get(), TaigaSkin2Entity.createAttributes().m_22265_());
		event.put(NAMI.get(), NamiEntity.createAttributes().m_22265_());
		event.put(NAMI_SKIN_1.get(), NamiSkin1Entity.createAttributes().m_22265_());
		event.put(NAMI_SKIN_2.get(), NamiSkin2Entity.createAttributes().m_22265_());
		event.put(YUNO_SKIN_2.get(), YunoSkin2Entity.createAttributes().m_22265_());
		event.put(AQUA_SKIN_2.get(), AquaSkin2Entity.createAttributes().m_22265_());
		event.put(MONIKA_SKIN_2.get(), MonikaSkin2Entity.createAttributes().m_22265_());
		event.put(SAYORI.get(), SayoriEntity.createAttributes().m_22265_());
		event.put(SAYORI_SKIN_1.get(), SayoriSkin1Entity.createAttributes().m_22265_());
		event.put(KAGUYA.get(), KaguyaEntity.createAttributes().m_22265_());
		event.put(KAGUYA_SKIN_1.get(), KaguyaSkin1Entity.createAttributes().m_22265_());
		event.put(MYSTIA.get(), MystiaEntity.createAttributes().m_22265_());
		event.put(MYSTIA_SKIN_1.get(), MystiaSkin1Entity.createAttributes().m_22265_());
		event.put(MIKU.get(), MikuEntity.createAttributes().m_22265_());
		event.put(MIKU_SKIN_1.get(), MikuSkin1Entity.createAttributes().m_22265_());
		event.put(VELVET.get(), VelvetEntity.createAttributes().m_22265_());
		event.put(VELVET_SKIN_1.get(), VelvetSkin1Entity.createAttributes().m_22265_());
		event.put(TOHRU_SKIN_3.get(), TohruSkin3Entity.createAttributes().m_22265_());
		event.put(YURI.get(), YuriEntity.createAttributes().m_22265_());
		event.put(YURI_SKIN_1.get(), YuriSkin1Entity.createAttributes().m_22265_());
		event.put(NATSUKI.get(), NatsukiEntity.createAttributes().m_22265_());
		event.put(NATSUKI_SKIN_1.get(), NatsukiSkin1Entity.createAttributes().m_22265_());
		event.put(SAYORI_SKIN_2.get(), SayoriSkin2Entity.createAttributes().m_22265_());
		event.put(AQUA_SKIN_3.get(), AquaSkin3Entity.createAttributes().m_22265_());
		event.put(YURI_YANDERE.get(), YuriYandereEntity.createAttributes().m_22265_());
		event.put(MIKU_SKIN_2.get(), MikuSkin2Entity.createAttributes().m_22265_());
		event.put(REM_SKIN_2.get(), RemSkin2Entity.createAttributes().m_22265_());
		event.put(RAM_SKIN_2.get(), RamSkin2Entity.createAttributes().m_22265_());
		event.put(MARIN.get(), MarinEntity.createAttributes().m_22265_());
		event.put(MARIN_SKIN_1.get(), MarinSkin1Entity.createAttributes().m_22265_());
		event.put(VELVET_SKIN_2.get(), VelvetSkin2Entity.createAttributes().m_22265_());
		event.put(DARKNESS.get(), DarknessEntity.createAttributes().m_22265_());
		event.put(DARKNESS_SKIN_1.get(), DarknessSkin1Entity.createAttributes().m_22265_());
		event.put(KAGUYA_SKIN_2.get(), KaguyaSkin2Entity.createAttributes().m_22265_());
		event.put(SUU.get(), SuuEntity.createAttributes().m_22265_());
		event.put(SUU_SMALL.get(), SuuSmallEntity.createAttributes().m_22265_());
		event.put(SUU_BIG.get(), SuuBigEntity.createAttributes().m_22265_());
		event.put(SUU_BLOB.get(), SuuBlobEntity.createAttributes().m_22265_());
		event.put(ZELDA.get(), ZeldaEntity.createAttributes().m_22265_());
		event.put(ZELDA_SKIN_1.get(), ZeldaSkin1Entity.createAttributes().m_22265_());
		event.put(ZELDA_SKIN_2.get(), ZeldaSkin2Entity.createAttributes().m_22265_());
		event.put(YURI_SKIN_2.get(), YuriSkin2Entity.createAttributes().m_22265_());
		event.put(DARKNESS_SKIN_2.get(), DarknessSkin2Entity.createAttributes().m_22265_());
		event.put(GLADOS.get(), GladosEntity.createAttributes().m_22265_());
		event.put(GLADOS_SKIN_1.get(), GladosSkin1Entity.createAttributes().m_22265_());
		event.put(GLADOS_SKIN_2.get(), GladosSkin2Entity.createAttributes().m_22265_());
		event.put(BOWSETTE.get(), BowsetteEntity.createAttributes().m_22265_());
		event.put(BOWSETTE_SKIN_1.get(), BowsetteSkin1Entity.createAttributes().m_22265_());
		event.put(HEX_MANIAC.get(), HexManiacEntity.createAttributes().m_22265_());
		event.put(HEX_MANIAC_SKIN_1.get(), HexManiacSkin1Entity.createAttributes().m_22265_());
		event.put(BOOSETTE.get(), BoosetteEntity.createAttributes().m_22265_());
		// The four Waifu mob types have attribute entries like the others even though their
		// builder chains differ above.
		event.put(WAIFU_SKELETON.get(), WaifuSkeletonEntity.createAttributes().m_22265_());
		event.put(WAIFU_CREEPER.get(), WaifuCreeperEntity.createAttributes().m_22265_());
		event.put(WAIFU_SPIDER.get(), WaifuSpiderEntity.createAttributes().m_22265_());
		event.put(WAIFU_ZOMBIE.get(), WaifuZombieEntity.createAttributes().m_22265_());
		// The last mob entry. The three weapon projectiles and the skeleton projectile end the
		// field list, but they take no entry here.
		event.put(PADORU.get(), PadoruEntity.createAttributes().m_22265_());
	}
}
