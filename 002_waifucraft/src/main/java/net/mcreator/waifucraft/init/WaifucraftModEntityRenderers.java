/*
 * Tells the client how to draw each of the mod's entity types by handing Forge one renderer
 * factory per type during the renderer-registration event. The single handler reads every type
 * from its RegistryObject in WaifucraftModEntities, so it depends on entity registration having
 * finished before the event fires. Character entities and their numbered skin variants are
 * separate entity types, and each is paired with its own renderer class. Three types instead reuse
 * the vanilla ThrownItemRenderer. Nothing is stored here: the event keeps the type-to-factory
 * pairs, and the renderers themselves are built later from those factories.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.renderer.AquaRenderer;
import net.mcreator.waifucraft.client.renderer.AquaSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.AquaSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.AquaSkin3Renderer;
import net.mcreator.waifucraft.client.renderer.AsunaRenderer;
import net.mcreator.waifucraft.client.renderer.AsunaSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.BoosetteRenderer;
import net.mcreator.waifucraft.client.renderer.BowsetteRenderer;
import net.mcreator.waifucraft.client.renderer.BowsetteSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.DarknessRenderer;
import net.mcreator.waifucraft.client.renderer.DarknessSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.DarknessSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.GladosRenderer;
import net.mcreator.waifucraft.client.renderer.GladosSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.GladosSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.HexManiacRenderer;
import net.mcreator.waifucraft.client.renderer.HexManiacSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.HinataRenderer;
import net.mcreator.waifucraft.client.renderer.HinataSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.KaguyaRenderer;
import net.mcreator.waifucraft.client.renderer.KaguyaSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.KaguyaSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.MarinRenderer;
import net.mcreator.waifucraft.client.renderer.MarinSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.MeguminRenderer;
import net.mcreator.waifucraft.client.renderer.MeguminSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.MeguminSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.MikuRenderer;
import net.mcreator.waifucraft.client.renderer.MikuSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.MikuSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.MonikaRenderer;
import net.mcreator.waifucraft.client.renderer.MonikaSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.MonikaSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.MystiaRenderer;
import net.mcreator.waifucraft.client.renderer.MystiaSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.MystiaWeaponRenderer;
import net.mcreator.waifucraft.client.renderer.NamiRenderer;
import net.mcreator.waifucraft.client.renderer.NamiSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.NamiSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.NatsukiRenderer;
import net.mcreator.waifucraft.client.renderer.NatsukiSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.NezukoRenderer;
import net.mcreator.waifucraft.client.renderer.NezukoSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.PadoruRenderer;
import net.mcreator.waifucraft.client.renderer.RamRenderer;
import net.mcreator.waifucraft.client.renderer.RamSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.RamSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.RemRenderer;
import net.mcreator.waifucraft.client.renderer.RemSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.RemSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.SayoriRenderer;
import net.mcreator.waifucraft.client.renderer.SayoriSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.SayoriSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.SuuBigRenderer;
import net.mcreator.waifucraft.client.renderer.SuuBlobRenderer;
import net.mcreator.waifucraft.client.renderer.SuuRenderer;
import net.mcreator.waifucraft.client.renderer.SuuSmallRenderer;
import net.mcreator.waifucraft.client.renderer.TaigaRenderer;
import net.mcreator.waifucraft.client.renderer.TaigaSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.TaigaSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.TohruRenderer;
import net.mcreator.waifucraft.client.renderer.TohruSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.TohruSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.TohruSkin3Renderer;
import net.mcreator.waifucraft.client.renderer.VelvetRenderer;
import net.mcreator.waifucraft.client.renderer.VelvetSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.VelvetSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.WaifuCreeperRenderer;
import net.mcreator.waifucraft.client.renderer.WaifuSkeletonRenderer;
import net.mcreator.waifucraft.client.renderer.WaifuSpiderRenderer;
import net.mcreator.waifucraft.client.renderer.WaifuZombieRenderer;
import net.mcreator.waifucraft.client.renderer.YunoRenderer;
import net.mcreator.waifucraft.client.renderer.YunoSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.YunoSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.YuriRenderer;
import net.mcreator.waifucraft.client.renderer.YuriSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.YuriSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.YuriYandereRenderer;
import net.mcreator.waifucraft.client.renderer.ZeldaRenderer;
import net.mcreator.waifucraft.client.renderer.ZeldaSkin1Renderer;
import net.mcreator.waifucraft.client.renderer.ZeldaSkin2Renderer;
import net.mcreator.waifucraft.client.renderer.ZeroTwoRenderer;
import net.mcreator.waifucraft.client.renderer.ZeroTwoSkin1Renderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A class-level subscription on the mod bus for the client distribution only, so Forge finds the
 * static handler below and never loads it on a dedicated server.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModEntityRenderers {
	/**
	 * Forge fires this event while client entity renderers are being set up, after the registries
	 * are filled. That is why calling get() on each RegistryObject is valid here but would not be
	 * in a static initializer. If an entry's register was never attached, its get() throws and
	 * renderer setup fails.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call maps one entity type to a factory. HinataRenderer::new fits
		// EntityRendererProvider by taking its Context, and it is invoked only when the client
		// builds its renderers, not at this point. Hinata and its skin are distinct entity types,
		// so each needs its own line; a type with no line here has no renderer to draw it.
		event.registerEntityRenderer(WaifucraftModEntities.HINATA.get(), HinataRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HINATA_SKIN_1.get(), HinataSkin1Renderer::new);
		// The pattern repeats per character: the base type, then its skin variants. For example,
		// ZERO_TWO and ZERO_TWO_SKIN_1 are two entity types bound to two renderer classes, so each
		// variant is its own type with its own renderer.
		event.registerEntityRenderer(WaifucraftModEntities.ZERO_TWO.get(), ZeroTwoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ZERO_TWO_SKIN_1.get(), ZeroTwoSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TAIGA.get(), TaigaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TAIGA_SKIN_1.get(), TaigaSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MEGUMIN.get(), MeguminRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MEGUMIN_SKIN_1.get(), MeguminSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YUNO.get(), YunoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YUNO_SKIN_1.get(), YunoSkin1Renderer::new);
		// TOHRU_SKIN_2 and TOHRU_SKIN_3 are registered further down. Order carries no meaning
		// because each call is keyed by its entity type, so a new variant can be appended anywhere
		// in the list.
		event.registerEntityRenderer(WaifucraftModEntities.TOHRU.get(), TohruRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TOHRU_SKIN_1.get(), TohruSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.REM.get(), RemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.REM_SKIN_1.get(), RemSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RAM.get(), RamRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RAM_SKIN_1.get(), RamSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ASUNA.get(), AsunaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ASUNA_SKIN_1.get(), AsunaSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NEZUKO.get(), NezukoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NEZUKO_SKIN_1.get(), NezukoSkin1Renderer::new);
		// This sits far from TOHRU and TOHRU_SKIN_1. Lines are not grouped by character, so search
		// by constant name when changing a character's renderers.
		event.registerEntityRenderer(WaifucraftModEntities.TOHRU_SKIN_2.get(), TohruSkin2Renderer::new);
		// AQUA is one of five Aqua-prefixed types: the base, three skins registered in scattered
		// spots, and AQUA_WEAPON at the end, which uses the vanilla item renderer.
		event.registerEntityRenderer(WaifucraftModEntities.AQUA.get(), AquaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MEGUMIN_SKIN_2.get(), MeguminSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.AQUA_SKIN_1.get(), AquaSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MONIKA.get(), MonikaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MONIKA_SKIN_1.get(), MonikaSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TAIGA_SKIN_2.get(), TaigaSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NAMI.get(), NamiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NAMI_SKIN_1.get(), NamiSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NAMI_SKIN_2.get(), NamiSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YUNO_SKIN_2.get(), YunoSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.AQUA_SKIN_2.get(), AquaSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MONIKA_SKIN_2.get(), MonikaSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SAYORI.get(), SayoriRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SAYORI_SKIN_1.get(), SayoriSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.KAGUYA.get(), KaguyaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.KAGUYA_SKIN_1.get(), KaguyaSkin1Renderer::new);
		// Mystia's two character types are drawn here. Its MYSTIA_WEAPON type near the end gets a
		// dedicated renderer class instead of the vanilla item renderer.
		event.registerEntityRenderer(WaifucraftModEntities.MYSTIA.get(), MystiaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MYSTIA_SKIN_1.get(), MystiaSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MIKU.get(), MikuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MIKU_SKIN_1.get(), MikuSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.VELVET.get(), VelvetRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.VELVET_SKIN_1.get(), VelvetSkin1Renderer::new);
		// With this line TOHRU has four types, the base plus skins one to three, each bound to a
		// different renderer class.
		event.registerEntityRenderer(WaifucraftModEntities.TOHRU_SKIN_3.get(), TohruSkin3Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YURI.get(), YuriRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YURI_SKIN_1.get(), YuriSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NATSUKI.get(), NatsukiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NATSUKI_SKIN_1.get(), NatsukiSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SAYORI_SKIN_2.get(), SayoriSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.AQUA_SKIN_3.get(), AquaSkin3Renderer::new);
		// YURI_YANDERE is a separate type with its own renderer, apart from the numbered Yuri
		// skins.
		event.registerEntityRenderer(WaifucraftModEntities.YURI_YANDERE.get(), YuriYandereRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MIKU_SKIN_2.get(), MikuSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.REM_SKIN_2.get(), RemSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RAM_SKIN_2.get(), RamSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MARIN.get(), MarinRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MARIN_SKIN_1.get(), MarinSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.VELVET_SKIN_2.get(), VelvetSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.DARKNESS.get(), DarknessRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.DARKNESS_SKIN_1.get(), DarknessSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.KAGUYA_SKIN_2.get(), KaguyaSkin2Renderer::new);
		// Four Suu types, each with its own renderer class, named by size and form instead of the
		// numbered-skin scheme used elsewhere.
		event.registerEntityRenderer(WaifucraftModEntities.SUU.get(), SuuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SUU_SMALL.get(), SuuSmallRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SUU_BIG.get(), SuuBigRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SUU_BLOB.get(), SuuBlobRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ZELDA.get(), ZeldaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ZELDA_SKIN_1.get(), ZeldaSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ZELDA_SKIN_2.get(), ZeldaSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YURI_SKIN_2.get(), YuriSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.DARKNESS_SKIN_2.get(), DarknessSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.GLADOS.get(), GladosRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.GLADOS_SKIN_1.get(), GladosSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.GLADOS_SKIN_2.get(), GladosSkin2Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BOWSETTE.get(), BowsetteRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BOWSETTE_SKIN_1.get(), BowsetteSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HEX_MANIAC.get(), HexManiacRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HEX_MANIAC_SKIN_1.get(), HexManiacSkin1Renderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.BOOSETTE.get(), BoosetteRenderer::new);
		// The four WAIFU_ mob types each have a dedicated renderer, and none has a skin variant.
		event.registerEntityRenderer(WaifucraftModEntities.WAIFU_SKELETON.get(), WaifuSkeletonRenderer::new);
		// ThrownItemRenderer draws the entity as a flat, camera-facing item sprite. Its type bound
		// requires the entity class to implement ItemSupplier, so the projectile must supply the
		// item stack to display.
		event.registerEntityRenderer(WaifucraftModEntities.WAIFU_SKELETON_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.WAIFU_CREEPER.get(), WaifuCreeperRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.WAIFU_SPIDER.get(), WaifuSpiderRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.WAIFU_ZOMBIE.get(), WaifuZombieRenderer::new);
		// PADORU is drawn by its own renderer class, while PADORU_WEAPON below reuses the vanilla
		// item renderer.
		event.registerEntityRenderer(WaifucraftModEntities.PADORU.get(), PadoruRenderer::new);
		// Unlike the other two weapon types, MYSTIA_WEAPON has a custom renderer class, so its
		// look comes from that class rather than from an item sprite.
		event.registerEntityRenderer(WaifucraftModEntities.MYSTIA_WEAPON.get(), MystiaWeaponRenderer::new);
		// PADORU_WEAPON and AQUA_WEAPON share the same factory. It is called separately for each
		// type, so each gets its own renderer instance.
		event.registerEntityRenderer(WaifucraftModEntities.PADORU_WEAPON.get(), ThrownItemRenderer::new);
		// This is the last registration; any new entity type added to WaifucraftModEntities also
		// needs a line in this handler.
		event.registerEntityRenderer(WaifucraftModEntities.AQUA_WEAPON.get(), ThrownItemRenderer::new);
	}
}
