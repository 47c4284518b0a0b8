/*
 * Declares the mod's custom mob types and connects them to Forge's startup events. While the class
 * loads, each static field builds one entity type with a shared set of builder settings, and
 * register() appends it to the private REGISTRY list in declaration order. Later the mod event bus
 * calls registerEntities to hand the whole list to the game registry. It calls init to queue each
 * entity class's static init() and registerAttributes to pair each type with its attribute set. An
 * entity has to appear in all three places (field, init call, attribute put) to be complete.
 */
package net.mcreator.waifucraft.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifucraft.entity.AkameEntity;
import net.mcreator.waifucraft.entity.AstolfoEntity;
import net.mcreator.waifucraft.entity.CCEntity;
import net.mcreator.waifucraft.entity.ChiakiNanamiEntity;
import net.mcreator.waifucraft.entity.EchidnaEntity;
import net.mcreator.waifucraft.entity.EmiliaEntity;
import net.mcreator.waifucraft.entity.ErzaEntity;
import net.mcreator.waifucraft.entity.HayasakaEntity;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.entity.HoshimachiSuiseiEntity;
import net.mcreator.waifucraft.entity.IrisEntity;
import net.mcreator.waifucraft.entity.KuonShinzakiEntity;
import net.mcreator.waifucraft.entity.KurumiEntity;
import net.mcreator.waifucraft.entity.MakiEntity;
import net.mcreator.waifucraft.entity.MayoiHachikujiEntity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.entity.MikasaEntity;
import net.mcreator.waifucraft.entity.MirajaneEntity;
import net.mcreator.waifucraft.entity.MisakaMikotoEntity;
import net.mcreator.waifucraft.entity.MitsuriKanrojiEntity;
import net.mcreator.waifucraft.entity.MonicaEntity;
import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.entity.NaoTomoriEntity;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.entity.OshinoShinobuEntity;
import net.mcreator.waifucraft.entity.RaccoonEntity;
import net.mcreator.waifucraft.entity.RaphtaliaEntity;
import net.mcreator.waifucraft.entity.RemEntity;
import net.mcreator.waifucraft.entity.RirukaDokugamineEntity;
import net.mcreator.waifucraft.entity.RyuukoEntity;
import net.mcreator.waifucraft.entity.SaberEntity;
import net.mcreator.waifucraft.entity.SenjogoharaEntity;
import net.mcreator.waifucraft.entity.ShibaMiyukiEntity;
import net.mcreator.waifucraft.entity.ShinobuEntity;
import net.mcreator.waifucraft.entity.SpeedwagonEntity;
import net.mcreator.waifucraft.entity.TamakiEntity;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.entity.TwoBEntity;
import net.mcreator.waifucraft.entity.YoruichiEntity;
import net.mcreator.waifucraft.entity.YunoGasaiEntity;
import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Subscribing on the MOD bus, not the game bus, is what delivers the registry, common-setup and
 * attribute-creation events below; these are mod lifecycle events, so the handlers would never be
 * called if this bus value were changed.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModEntities {
	/**
	 * This must be declared and initialized above every entity field: static initializers run in
	 * text order, and each field's register() call adds to this list, so moving it lower would
	 * leave it null at that point and make class loading fail with a NullPointerException.
	 */
	private static final List<EntityType<?>> REGISTRY = new ArrayList<>();
	/**
	 * Every field follows this pattern. The constructor reference serves as the server-side
	 * factory and again as the custom client factory. The type goes in the MONSTER category,
	 * velocity updates are sent to clients, with tracking range 64 and update interval 3, and the
	 * builder ends with m_20699_(0.6f, 1.8f). A new entity can copy one of these lines, changing
	 * only the type, the constant and the lowercase id string.
	 */
	public static final EntityType<MonicaEntity> MONICA = register("monica",
			EntityType.Builder.<MonicaEntity>m_20704_(MonicaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MonicaEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<RemEntity> REM = register("rem",
			EntityType.Builder.<RemEntity>m_20704_(RemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RemEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<EmiliaEntity> EMILIA = register("emilia",
			EntityType.Builder.<EmiliaEntity>m_20704_(EmiliaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EmiliaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The id string is separate from the constant name: TWO_B is stored as "two_b", and that
	 * string, not the Java name, is what register() passes to the builder and to setRegistryName,
	 * so renaming the constant is harmless while changing the string changes the entity's id.
	 */
	public static final EntityType<TwoBEntity> TWO_B = register("two_b",
			EntityType.Builder.<TwoBEntity>m_20704_(TwoBEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TwoBEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Only the line breaks differ here from the pattern above; the builder chain and its arguments
	 * are the same, so the long class name changes nothing about how the type is set up.
	 */
	public static final EntityType<RirukaDokugamineEntity> RIRUKA_DOKUGAMINE = register("riruka_dokugamine",
			EntityType.Builder.<RirukaDokugamineEntity>m_20704_(RirukaDokugamineEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RirukaDokugamineEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A two-letter id like "cc" works the same as longer ones; all ids here are lowercase with
	 * underscores, the form the registry name is given in.
	 */
	public static final EntityType<CCEntity> CC = register("cc",
			EntityType.Builder.<CCEntity>m_20704_(CCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CCEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<EchidnaEntity> ECHIDNA = register("echidna",
			EntityType.Builder.<EchidnaEntity>m_20704_(EchidnaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EchidnaEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<NamiEntity> NAMI = register("nami",
			EntityType.Builder.<NamiEntity>m_20704_(NamiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NamiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<NezukoEntity> NEZUKO = register("nezuko",
			EntityType.Builder.<NezukoEntity>m_20704_(NezukoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NezukoEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<ShibaMiyukiEntity> SHIBA_MIYUKI = register("shiba_miyuki",
			EntityType.Builder.<ShibaMiyukiEntity>m_20704_(ShibaMiyukiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShibaMiyukiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<MikasaEntity> MIKASA = register("mikasa",
			EntityType.Builder.<MikasaEntity>m_20704_(MikasaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MikasaEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<AkameEntity> AKAME = register("akame",
			EntityType.Builder.<AkameEntity>m_20704_(AkameEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AkameEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<HayasakaEntity> HAYASAKA = register("hayasaka",
			EntityType.Builder.<HayasakaEntity>m_20704_(HayasakaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HayasakaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This one also uses the MONSTER category and the same 0.6f, 1.8f builder values as the rest;
	 * nothing in this class sets a different category or different values for any single type.
	 */
	public static final EntityType<RaccoonEntity> RACCOON = register("raccoon",
			EntityType.Builder.<RaccoonEntity>m_20704_(RaccoonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RaccoonEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<IrisEntity> IRIS = register("iris",
			EntityType.Builder.<IrisEntity>m_20704_(IrisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IrisEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<MakiEntity> MAKI = register("maki",
			EntityType.Builder.<MakiEntity>m_20704_(MakiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MakiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<TamakiEntity> TAMAKI = register("tamaki",
			EntityType.Builder.<TamakiEntity>m_20704_(TamakiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TamakiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<HinataEntity> HINATA = register("hinata",
			EntityType.Builder.<HinataEntity>m_20704_(HinataEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HinataEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<ShinobuEntity> SHINOBU = register("shinobu",
			EntityType.Builder.<ShinobuEntity>m_20704_(ShinobuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShinobuEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<MirajaneEntity> MIRAJANE = register("mirajane",
			EntityType.Builder.<MirajaneEntity>m_20704_(MirajaneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MirajaneEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<KurumiEntity> KURUMI = register("kurumi",
			EntityType.Builder.<KurumiEntity>m_20704_(KurumiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KurumiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<SaberEntity> SABER = register("saber",
			EntityType.Builder.<SaberEntity>m_20704_(SaberEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SaberEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<ErzaEntity> ERZA = register("erza",
			EntityType.Builder.<ErzaEntity>m_20704_(ErzaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ErzaEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<YunoGasaiEntity> YUNO_GASAI = register("yuno_gasai",
			EntityType.Builder.<YunoGasaiEntity>m_20704_(YunoGasaiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YunoGasaiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<MeguminEntity> MEGUMIN = register("megumin",
			EntityType.Builder.<MeguminEntity>m_20704_(MeguminEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MeguminEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<RyuukoEntity> RYUUKO = register("ryuuko",
			EntityType.Builder.<RyuukoEntity>m_20704_(RyuukoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RyuukoEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<MisakaMikotoEntity> MISAKA_MIKOTO = register("misaka_mikoto",
			EntityType.Builder.<MisakaMikotoEntity>m_20704_(MisakaMikotoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MisakaMikotoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Declaration order also sets the order of the REGISTRY list, because each initializer runs
	 * register() as it is reached; this type is therefore added after MISAKA_MIKOTO and before
	 * YORUICHI.
	 */
	public static final EntityType<SpeedwagonEntity> SPEEDWAGON = register("speedwagon",
			EntityType.Builder.<SpeedwagonEntity>m_20704_(SpeedwagonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpeedwagonEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<YoruichiEntity> YORUICHI = register("yoruichi",
			EntityType.Builder.<YoruichiEntity>m_20704_(YoruichiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YoruichiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<NaoTomoriEntity> NAO_TOMORI = register("nao_tomori",
			EntityType.Builder.<NaoTomoriEntity>m_20704_(NaoTomoriEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NaoTomoriEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<SenjogoharaEntity> SENJOGOHARA = register("senjogohara",
			EntityType.Builder.<SenjogoharaEntity>m_20704_(SenjogoharaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SenjogoharaEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<HoshimachiSuiseiEntity> HOSHIMACHI_SUISEI = register("hoshimachi_suisei",
			EntityType.Builder.<HoshimachiSuiseiEntity>m_20704_(HoshimachiSuiseiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HoshimachiSuiseiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<KuonShinzakiEntity> KUON_SHINZAKI = register("kuon_shinzaki",
			EntityType.Builder.<KuonShinzakiEntity>m_20704_(KuonShinzakiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KuonShinzakiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<AstolfoEntity> ASTOLFO = register("astolfo",
			EntityType.Builder.<AstolfoEntity>m_20704_(AstolfoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AstolfoEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<RaphtaliaEntity> RAPHTALIA = register("raphtalia",
			EntityType.Builder.<RaphtaliaEntity>m_20704_(RaphtaliaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RaphtaliaEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<TohruEntity> TOHRU = register("tohru",
			EntityType.Builder.<TohruEntity>m_20704_(TohruEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TohruEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<OshinoShinobuEntity> OSHINO_SHINOBU = register("oshino_shinobu",
			EntityType.Builder.<OshinoShinobuEntity>m_20704_(OshinoShinobuEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OshinoShinobuEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<MayoiHachikujiEntity> MAYOI_HACHIKUJI = register("mayoi_hachikuji",
			EntityType.Builder.<MayoiHachikujiEntity>m_20704_(MayoiHachikujiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MayoiHachikujiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<MitsuriKanrojiEntity> MITSURI_KANROJI = register("mitsuri_kanroji",
			EntityType.Builder.<MitsuriKanrojiEntity>m_20704_(MitsuriKanrojiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MitsuriKanrojiEntity::new).m_20699_(0.6f, 1.8f));
	public static final EntityType<ChiakiNanamiEntity> CHIAKI_NANAMI = register("chiaki_nanami",
			EntityType.Builder.<ChiakiNanamiEntity>m_20704_(ChiakiNanamiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChiakiNanamiEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last field, so the last entry appended to REGISTRY. A type added below this point still
	 * needs its own init() call in init and its own event.put in registerAttributes; the list
	 * alone only covers registration.
	 */
	public static final EntityType<ZeroTwoEntity> ZERO_TWO = register("zero_two",
			EntityType.Builder.<ZeroTwoEntity>m_20704_(ZeroTwoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ZeroTwoEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Finishes one builder, records the result for the registry event, and returns it so the
	 * static field holds the same instance that gets registered. The name is used twice: once
	 * passed to the builder's m_20712_ and once as the registry name, so both carry the same
	 * string.
	 */
	private static <T extends Entity> EntityType<T> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The cast is unchecked: the chained setRegistryName call does not keep the specific type
		// parameter, so the result is cast back to EntityType<T> to match the field it will be
		// stored in.
		EntityType<T> entityType = (EntityType<T>) entityTypeBuilder.m_20712_(registryname).setRegistryName(registryname);
		// Adding here, during class loading, means the list is already full by the time
		// registerEntities reads it; that handler holds no list of its own and registers only what
		// these initializers collected.
		REGISTRY.add(entityType);
		return entityType;
	}

	/**
	 * Handles the entity-type registry event, moving everything collected in REGISTRY into the
	 * game registry in one call.
	 */
	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// toArray with a zero-length EntityType array makes the list allocate a correctly sized
		// array of that raw type. With 41 collected types the result has 41 elements in
		// declaration order; an empty list would register nothing and raise no error.
		event.getRegistry().registerAll(REGISTRY.toArray(new EntityType[0]));
	}

	/**
	 * Runs during common setup, after registration, so every type field already holds its
	 * registered instance by the time these calls run.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the body to run on the main thread once the parallel setup work is
		// done, rather than on whichever worker thread is handling this event; the init() calls
		// inside run there one after another.
		event.enqueueWork(() -> {
			// The calls follow the same order as the field declarations; each is a static init()
			// on the entity class, and this handler passes nothing to it and uses no return value.
			MonicaEntity.init();
			RemEntity.init();
			EmiliaEntity.init();
			TwoBEntity.init();
			RirukaDokugamineEntity.init();
			CCEntity.init();
			EchidnaEntity.init();
			NamiEntity.init();
			NezukoEntity.init();
			ShibaMiyukiEntity.init();
			MikasaEntity.init();
			AkameEntity.init();
			HayasakaEntity.init();
			RaccoonEntity.init();
			IrisEntity.init();
			MakiEntity.init();
			TamakiEntity.init();
			HinataEntity.init();
			ShinobuEntity.init();
			MirajaneEntity.init();
			KurumiEntity.init();
			SaberEntity.init();
			ErzaEntity.init();
			YunoGasaiEntity.init();
			MeguminEntity.init();
			RyuukoEntity.init();
			MisakaMikotoEntity.init();
			SpeedwagonEntity.init();
			YoruichiEntity.init();
			NaoTomoriEntity.init();
			SenjogoharaEntity.init();
			HoshimachiSuiseiEntity.init();
			KuonShinzakiEntity.init();
			AstolfoEntity.init();
			RaphtaliaEntity.init();
			TohruEntity.init();
			OshinoShinobuEntity.init();
			MayoiHachikujiEntity.init();
			MitsuriKanrojiEntity.init();
			ChiakiNanamiEntity.init();
			// Last queued call, matching the last declared field; an entity left out of this block
			// simply has its init() never called by this class.
			ZeroTwoEntity.init();
		});
	}

	/**
	 * Attaches an attribute set to each type as the attribute-creation event fires. Each line
	 * calls the entity class's createAttributes(), calls m_22265_() on what it returns, and stores
	 * the result under the matching type constant.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The key must be the constant registered above (MONICA here) paired with the same class's
		// createAttributes(); pairing a constant with another class's attributes would give that
		// type the wrong set without any visible error in this method.
		event.put(MONICA, MonicaEntity.createAttributes().m_22265_());
		event.put(REM, RemEntity.createAttributes().m_22265_());
		event.put(EMILIA, EmiliaEntity.createAttributes().m_22265_());
		event.put(TWO_B, TwoBEntity.createAttributes().m_22265_());
		event.put(RIRUKA_DOKUGAMINE, RirukaDokugamineEntity.createAttributes().m_22265_());
		event.put(CC, CCEntity.createAttributes().m_22265_());
		event.put(ECHIDNA, EchidnaEntity.createAttributes().m_22265_());
		event.put(NAMI, NamiEntity.createAttributes().m_22265_());
		event.put(NEZUKO, NezukoEntity.createAttributes().m_22265_());
		event.put(SHIBA_MIYUKI, ShibaMiyukiEntity.createAttributes().m_22265_());
		event.put(MIKASA, MikasaEntity.createAttributes().m_22265_());
		event.put(AKAME, AkameEntity.createAttributes().m_22265_());
		event.put(HAYASAKA, HayasakaEntity.createAttributes().m_22265_());
		event.put(RACCOON, RaccoonEntity.createAttributes().m_22265_());
		event.put(IRIS, IrisEntity.createAttributes().m_22265_());
		event.put(MAKI, MakiEntity.createAttributes().m_22265_());
		event.put(TAMAKI, TamakiEntity.createAttributes().m_22265_());
		event.put(HINATA, HinataEntity.createAttributes().m_22265_());
		event.put(SHINOBU, ShinobuEntity.createAttributes().m_22265_());
		event.put(MIRAJANE, MirajaneEntity.createAttributes().m_22265_());
		event.put(KURUMI, KurumiEntity.createAttributes().m_22265_());
		event.put(SABER, SaberEntity.createAttributes().m_22265_());
		event.put(ERZA, ErzaEntity.createAttributes().m_22265_());
		event.put(YUNO_GASAI, YunoGasaiEntity.createAttributes().m_22265_());
		event.put(MEGUMIN, MeguminEntity.createAttributes().m_22265_());
		event.put(RYUUKO, RyuukoEntity.createAttributes().m_22265_());
		event.put(MISAKA_MIKOTO, MisakaMikotoEntity.createAttributes().m_22265_());
		event.put(SPEEDWAGON, SpeedwagonEntity.createAttributes().m_22265_());
		event.put(YORUICHI, YoruichiEntity.createAttributes().m_22265_());
		event.put(NAO_TOMORI, NaoTomoriEntity.createAttributes().m_22265_());
		event.put(SENJOGOHARA, SenjogoharaEntity.createAttributes().m_22265_());
		event.put(HOSHIMACHI_SUISEI, HoshimachiSuiseiEntity.createAttributes().m_22265_());
		event.put(KUON_SHINZAKI, KuonShinzakiEntity.createAttributes().m_22265_());
		event.put(ASTOLFO, AstolfoEntity.createAttributes().m_22265_());
		event.put(RAPHTALIA, RaphtaliaEntity.createAttributes().m_22265_());
		event.put(TOHRU, TohruEntity.createAttributes().m_22265_());
		event.put(OSHINO_SHINOBU, OshinoShinobuEntity.createAttributes().m_22265_());
		event.put(MAYOI_HACHIKUJI, MayoiHachikujiEntity.createAttributes().m_22265_());
		event.put(MITSURI_KANROJI, MitsuriKanrojiEntity.createAttributes().m_22265_());
		event.put(CHIAKI_NANAMI, ChiakiNanamiEntity.createAttributes().m_22265_());
		// Final entry; every field declared above has exactly one put in this method, each keyed
		// by a different constant, so no type is given two attribute sets here.
		event.put(ZERO_TWO, ZeroTwoEntity.createAttributes().m_22265_());
	}
}
