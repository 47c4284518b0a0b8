/*
 * Tells the client how to draw each of the mod's entity types by pairing every type with a
 * renderer factory when the client collects renderer registrations. A single static handler
 * receives the registration event and makes one registerEntityRenderer call per type. Each call
 * reads the type from a WaifucraftModEntities holder and passes a constructor reference that the
 * game invokes later with a renderer context. Most types get a dedicated renderer class imported
 * above, while seven projectile types share the vanilla ThrownItemRenderer. The class keeps no
 * state, and all of its work happens inside that one event call.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.renderer.AlbedoRenderer;
import net.mcreator.waifucraft.client.renderer.AlexRenderer;
import net.mcreator.waifucraft.client.renderer.AquaRenderer;
import net.mcreator.waifucraft.client.renderer.AsukaRenderer;
import net.mcreator.waifucraft.client.renderer.AsunaRenderer;
import net.mcreator.waifucraft.client.renderer.AxolotlWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.BatWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.BeeWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.BenDrownedRenderer;
import net.mcreator.waifucraft.client.renderer.BlazeWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.BoggedWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.BowsetteRenderer;
import net.mcreator.waifucraft.client.renderer.CatWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.CaveSpiderWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.ChickenWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.CowWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.CreeperWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.CynthiaRenderer;
import net.mcreator.waifucraft.client.renderer.DarknessRenderer;
import net.mcreator.waifucraft.client.renderer.DolphinWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.DonkeyWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.DrownedWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.EarthChanRenderer;
import net.mcreator.waifucraft.client.renderer.EnderDragonWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.EndermanWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.EndermiteWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.FoxWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.FrierenRenderer;
import net.mcreator.waifucraft.client.renderer.FrogWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.GhastWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.GladosRenderer;
import net.mcreator.waifucraft.client.renderer.GoatWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.HerobrineWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.HexManiacRenderer;
import net.mcreator.waifucraft.client.renderer.HinataRenderer;
import net.mcreator.waifucraft.client.renderer.HorseWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.HuskWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.InternetRenderer;
import net.mcreator.waifucraft.client.renderer.KaguyaRenderer;
import net.mcreator.waifucraft.client.renderer.KomiRenderer;
import net.mcreator.waifucraft.client.renderer.LucoaRenderer;
import net.mcreator.waifucraft.client.renderer.MakimaRenderer;
import net.mcreator.waifucraft.client.renderer.MarinRenderer;
import net.mcreator.waifucraft.client.renderer.MeguminRenderer;
import net.mcreator.waifucraft.client.renderer.MikuRenderer;
import net.mcreator.waifucraft.client.renderer.MirkoRenderer;
import net.mcreator.waifucraft.client.renderer.MonikaRenderer;
import net.mcreator.waifucraft.client.renderer.MooshroomWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.MuleWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.MystiaRenderer;
import net.mcreator.waifucraft.client.renderer.NagatoroRenderer;
import net.mcreator.waifucraft.client.renderer.NamiRenderer;
import net.mcreator.waifucraft.client.renderer.NatsukiRenderer;
import net.mcreator.waifucraft.client.renderer.NezukoRenderer;
import net.mcreator.waifucraft.client.renderer.OcelotWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.OchacoRenderer;
import net.mcreator.waifucraft.client.renderer.PadoruRenderer;
import net.mcreator.waifucraft.client.renderer.PandaWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.ParrotWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.PeachRenderer;
import net.mcreator.waifucraft.client.renderer.PomniRenderer;
import net.mcreator.waifucraft.client.renderer.PowerRenderer;
import net.mcreator.waifucraft.client.renderer.QueenBeeWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.RabbitWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.RamRenderer;
import net.mcreator.waifucraft.client.renderer.ReiRenderer;
import net.mcreator.waifucraft.client.renderer.RemRenderer;
import net.mcreator.waifucraft.client.renderer.RezeRenderer;
import net.mcreator.waifucraft.client.renderer.RiasRenderer;
import net.mcreator.waifucraft.client.renderer.SaberRenderer;
import net.mcreator.waifucraft.client.renderer.SayoriRenderer;
import net.mcreator.waifucraft.client.renderer.SheepWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.ShurikenProjectileRenderer;
import net.mcreator.waifucraft.client.renderer.SkeletonWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.SnifferWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.SnowGolemWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.SpiderWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.StrayWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.SuuBlobRenderer;
import net.mcreator.waifucraft.client.renderer.SuuRenderer;
import net.mcreator.waifucraft.client.renderer.TaigaRenderer;
import net.mcreator.waifucraft.client.renderer.TetoRenderer;
import net.mcreator.waifucraft.client.renderer.TogaCloneRenderer;
import net.mcreator.waifucraft.client.renderer.TogaRenderer;
import net.mcreator.waifucraft.client.renderer.TohruRenderer;
import net.mcreator.waifucraft.client.renderer.TurtleWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.VaultGirlRenderer;
import net.mcreator.waifucraft.client.renderer.VelvetRenderer;
import net.mcreator.waifucraft.client.renderer.WeebagerRenderer;
import net.mcreator.waifucraft.client.renderer.WeebagerWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.WitherSkeletonWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.WolfWaifuRenderer;
import net.mcreator.waifucraft.client.renderer.YunoRenderer;
import net.mcreator.waifucraft.client.renderer.YuriRenderer;
import net.mcreator.waifucraft.client.renderer.ZeldaRenderer;
import net.mcreator.waifucraft.client.renderer.ZeroTwoRenderer;
import net.mcreator.waifucraft.client.renderer.ZombieWaifuRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WaifucraftModEntityRenderers {
	/**
	 * The parameter type, EntityRenderersEvent.RegisterRenderers, decides which event this method
	 * handles. The method returns nothing, and its only effect is the registerEntityRenderer calls
	 * made on the event object it is handed.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Every line follows the same pattern. get() resolves the holder to the registered
		// EntityType, and HinataRenderer::new is a factory the game calls later with a renderer
		// context, not a renderer built now. Because get() needs the type to exist, the entity
		// types must already be registered when this event is posted.
		event.registerEntityRenderer(WaifucraftModEntities.HINATA.get(), HinataRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BEN_DROWNED.get(), BenDrownedRenderer::new);
		// The shuriken is the only projectile type here with a dedicated renderer class instead of
		// the vanilla item-sprite renderer, so changing how it is drawn means editing
		// ShurikenProjectileRenderer.
		event.registerEntityRenderer(WaifucraftModEntities.SHURIKEN_PROJECTILE.get(), ShurikenProjectileRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BEE_WAIFU.get(), BeeWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NAGATORO.get(), NagatoroRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ASUKA.get(), AsukaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.INTERNET.get(), InternetRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TETO.get(), TetoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.PEACH.get(), PeachRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.FRIEREN.get(), FrierenRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ALBEDO.get(), AlbedoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.CYNTHIA.get(), CynthiaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RIAS.get(), RiasRenderer::new);

		// This block holds only _WAIFU types, each with its own renderer class, though more _WAIFU
		// types appear above and below. The blank line before it is visual grouping and has no
		// effect on registration.
		event.registerEntityRenderer(WaifucraftModEntities.CAT_WAIFU.get(), CatWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.CHICKEN_WAIFU.get(), ChickenWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.COW_WAIFU.get(), CowWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.CREEPER_WAIFU.get(), CreeperWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.DOLPHIN_WAIFU.get(), DolphinWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.DROWNED_WAIFU.get(), DrownedWaifuRenderer::new);
		// Each call names one entity type and one factory, so this entry only affects
		// ENDER_DRAGON_WAIFU. Changing its renderer class here leaves the neighbouring
		// registrations untouched.
		event.registerEntityRenderer(WaifucraftModEntities.ENDER_DRAGON_WAIFU.get(), EnderDragonWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ENDERMAN_WAIFU.get(), EndermanWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ENDERMITE_WAIFU.get(), EndermiteWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.FOX_WAIFU.get(), FoxWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.FROG_WAIFU.get(), FrogWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.GHAST_WAIFU.get(), GhastWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HEROBRINE_WAIFU.get(), HerobrineWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HUSK_WAIFU.get(), HuskWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MOOSHROOM_WAIFU.get(), MooshroomWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.OCELOT_WAIFU.get(), OcelotWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.PARROT_WAIFU.get(), ParrotWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RABBIT_WAIFU.get(), RabbitWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SHEEP_WAIFU.get(), SheepWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SKELETON_WAIFU.get(), SkeletonWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.STRAY_WAIFU.get(), StrayWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.WOLF_WAIFU.get(), WolfWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ZOMBIE_WAIFU.get(), ZombieWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HORSE_WAIFU.get(), HorseWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.DONKEY_WAIFU.get(), DonkeyWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MULE_WAIFU.get(), MuleWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BAT_WAIFU.get(), BatWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BLAZE_WAIFU.get(), BlazeWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BOGGED_WAIFU.get(), BoggedWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.PANDA_WAIFU.get(), PandaWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SNIFFER_WAIFU.get(), SnifferWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TURTLE_WAIFU.get(), TurtleWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.WITHER_SKELETON_WAIFU.get(), WitherSkeletonWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.CAVE_SPIDER_WAIFU.get(), CaveSpiderWaifuRenderer::new);
		// CAVE_SPIDER_WAIFU and SPIDER_WAIFU are separate entity types, so each needs its own
		// line; registering one does not give the other a renderer.
		event.registerEntityRenderer(WaifucraftModEntities.SPIDER_WAIFU.get(), SpiderWaifuRenderer::new);
		
		
		// ThrownItemRenderer draws a projectile as the item the entity reports. Its type parameter
		// requires the entity class behind this type to implement the vanilla ItemSupplier
		// interface, otherwise this constructor reference would not compile. The same requirement
		// holds for the six later types that use ThrownItemRenderer: AQUA_PROJECTILE, SNOWBALL,
		// NULL_PROJECTILE, MAGIC_PROJECTILE, FIRE_PROJECTILE and GRENADE_PROJECTILE.
		event.registerEntityRenderer(WaifucraftModEntities.COMBUSTIBLE_LEMON_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ZERO_TWO.get(), ZeroTwoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TAIGA.get(), TaigaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MEGUMIN.get(), MeguminRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YUNO.get(), YunoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TOHRU.get(), TohruRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.REM.get(), RemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RAM.get(), RamRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ASUNA.get(), AsunaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NEZUKO.get(), NezukoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.AQUA.get(), AquaRenderer::new);
		// The fully qualified net.minecraft.client.renderer.entity.ThrownItemRenderer used here
		// and in later lines names the same class as the import used for the lemon projectile, so
		// both spellings behave identically. AQUA and AQUA_PROJECTILE are distinct types with
		// different renderers.
		event.registerEntityRenderer(WaifucraftModEntities.AQUA_PROJECTILE.get(), net.minecraft.client.renderer.entity.ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MONIKA.get(), MonikaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NAMI.get(), NamiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SAYORI.get(), SayoriRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.KAGUYA.get(), KaguyaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MYSTIA.get(), MystiaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MIKU.get(), MikuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.VELVET.get(), VelvetRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YURI.get(), YuriRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NATSUKI.get(), NatsukiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MARIN.get(), MarinRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.DARKNESS.get(), DarknessRenderer::new);
		// SUU here and SUU_BLOB further down are distinct entity types. An entity of type SUU_BLOB
		// is drawn through SuuBlobRenderer, not SuuRenderer, so appearance changes to one do not
		// carry over to the other.
		event.registerEntityRenderer(WaifucraftModEntities.SUU.get(), SuuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ZELDA.get(), ZeldaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.GLADOS.get(), GladosRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BOWSETTE.get(), BowsetteRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HEX_MANIAC.get(), HexManiacRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.POWER.get(), PowerRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MAKIMA.get(), MakimaRenderer::new);
		// TOGA and TOGA_CLONE, two lines below, are separate types with separate renderer classes,
		// TogaRenderer and TogaCloneRenderer. Each needs its own entry, so removing this line
		// would leave TOGA without a renderer even if the clone still has one.
		event.registerEntityRenderer(WaifucraftModEntities.TOGA.get(), TogaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.OCHACO.get(), OchacoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TOGA_CLONE.get(), TogaCloneRenderer::new);
		// QUEEN_BEE_WAIFU is registered apart from BEE_WAIFU near the top of the method, and the
		// two types use different renderer classes.
		event.registerEntityRenderer(WaifucraftModEntities.QUEEN_BEE_WAIFU.get(), QueenBeeWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.GOAT_WAIFU.get(), GoatWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SNOW_GOLEM_WAIFU.get(), SnowGolemWaifuRenderer::new);
		// SNOWBALL is the mod's own holder from WaifucraftModEntities, not the vanilla snowball
		// type, so it needs its own registration here. Like NULL_PROJECTILE on the next line, it
		// is drawn as an item through ThrownItemRenderer.
		event.registerEntityRenderer(WaifucraftModEntities.SNOWBALL.get(), net.minecraft.client.renderer.entity.ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NULL_PROJECTILE.get(), net.minecraft.client.renderer.entity.ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SUU_BLOB.get(), SuuBlobRenderer::new);
		// WEEBAGER and WEEBAGER_WAIFU, three lines below, are distinct types drawn by
		// WeebagerRenderer and WeebagerWaifuRenderer respectively.
		event.registerEntityRenderer(WaifucraftModEntities.WEEBAGER.get(), WeebagerRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MAGIC_PROJECTILE.get(), net.minecraft.client.renderer.entity.ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.PADORU.get(), PadoruRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.WEEBAGER_WAIFU.get(), WeebagerWaifuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.FIRE_PROJECTILE.get(), net.minecraft.client.renderer.entity.ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.AXOLOTL_WAIFU.get(), AxolotlWaifuRenderer::new);
		// GRENADE_PROJECTILE is the last of the seven types that share ThrownItemRenderer. Its
		// entity class must also implement ItemSupplier for this reference to compile.
		event.registerEntityRenderer(WaifucraftModEntities.GRENADE_PROJECTILE.get(), net.minecraft.client.renderer.entity.ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.POMNI.get(), PomniRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.EARTH_CHAN.get(), EarthChanRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.KOMI.get(), KomiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.REI.get(), ReiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MIRKO.get(), MirkoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SABER.get(), SaberRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.LUCOA.get(), LucoaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.VAULT_GIRL.get(), VaultGirlRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.REZE.get(), RezeRenderer::new);
		// The list ends here. A new entity type added to WaifucraftModEntities needs its own line
		// in this method, since a type left out gets no renderer from this class and the client
		// then has nothing registered to draw it with.
		event.registerEntityRenderer(WaifucraftModEntities.ALEX.get(), AlexRenderer::new);
	}
}
