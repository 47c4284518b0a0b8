/*
 * Binds each mod entity type to the renderer that draws it, on the client only. The single handler
 * receives the renderer registration event and passes, for each entity type field of
 * WaifucraftModEntities it names, a renderer constructor reference that the game calls later with
 * a context to build the renderer. Entity types here line up with the spawn eggs in
 * WaifucraftModItems. A new type added there gets no renderer from this class until a matching
 * line is added here.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.renderer.AkameRenderer;
import net.mcreator.waifucraft.client.renderer.AstolfoRenderer;
import net.mcreator.waifucraft.client.renderer.CCRenderer;
import net.mcreator.waifucraft.client.renderer.ChiakiNanamiRenderer;
import net.mcreator.waifucraft.client.renderer.EchidnaRenderer;
import net.mcreator.waifucraft.client.renderer.EmiliaRenderer;
import net.mcreator.waifucraft.client.renderer.ErzaRenderer;
import net.mcreator.waifucraft.client.renderer.HayasakaRenderer;
import net.mcreator.waifucraft.client.renderer.HinataRenderer;
import net.mcreator.waifucraft.client.renderer.HoshimachiSuiseiRenderer;
import net.mcreator.waifucraft.client.renderer.IrisRenderer;
import net.mcreator.waifucraft.client.renderer.KuonShinzakiRenderer;
import net.mcreator.waifucraft.client.renderer.KurumiRenderer;
import net.mcreator.waifucraft.client.renderer.MakiRenderer;
import net.mcreator.waifucraft.client.renderer.MayoiHachikujiRenderer;
import net.mcreator.waifucraft.client.renderer.MeguminRenderer;
import net.mcreator.waifucraft.client.renderer.MikasaRenderer;
import net.mcreator.waifucraft.client.renderer.MirajaneRenderer;
import net.mcreator.waifucraft.client.renderer.MisakaMikotoRenderer;
import net.mcreator.waifucraft.client.renderer.MitsuriKanrojiRenderer;
import net.mcreator.waifucraft.client.renderer.MonicaRenderer;
import net.mcreator.waifucraft.client.renderer.NamiRenderer;
import net.mcreator.waifucraft.client.renderer.NaoTomoriRenderer;
import net.mcreator.waifucraft.client.renderer.NezukoRenderer;
import net.mcreator.waifucraft.client.renderer.OshinoShinobuRenderer;
import net.mcreator.waifucraft.client.renderer.RaccoonRenderer;
import net.mcreator.waifucraft.client.renderer.RaphtaliaRenderer;
import net.mcreator.waifucraft.client.renderer.RemRenderer;
import net.mcreator.waifucraft.client.renderer.RirukaDokugamineRenderer;
import net.mcreator.waifucraft.client.renderer.RyuukoRenderer;
import net.mcreator.waifucraft.client.renderer.SaberRenderer;
import net.mcreator.waifucraft.client.renderer.SenjogoharaRenderer;
import net.mcreator.waifucraft.client.renderer.ShibaMiyukiRenderer;
import net.mcreator.waifucraft.client.renderer.ShinobuRenderer;
import net.mcreator.waifucraft.client.renderer.SpeedwagonRenderer;
import net.mcreator.waifucraft.client.renderer.TamakiRenderer;
import net.mcreator.waifucraft.client.renderer.TohruRenderer;
import net.mcreator.waifucraft.client.renderer.TwoBRenderer;
import net.mcreator.waifucraft.client.renderer.YoruichiRenderer;
import net.mcreator.waifucraft.client.renderer.YunoGasaiRenderer;
import net.mcreator.waifucraft.client.renderer.ZeroTwoRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation puts the static handler on the mod event bus and limits it to the physical
 * client, so a dedicated server never registers it and does not need the client renderer classes
 * imported above.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifucraftModEntityRenderers {
	/**
	 * Runs when the game collects entity renderers. Each call below stores a factory, not a
	 * renderer, so no renderer object is built here; each line is keyed by its own entity type and
	 * does not depend on the lines before it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// MonicaRenderer::new fits the factory shape the event expects: it takes the context the
		// game supplies and returns the renderer for the MONICA type. Every line below follows the
		// same pattern with its own type field and renderer class.
		event.registerEntityRenderer(WaifucraftModEntities.MONICA, MonicaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.REM, RemRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.EMILIA, EmiliaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TWO_B, TwoBRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RIRUKA_DOKUGAMINE, RirukaDokugamineRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.CC, CCRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ECHIDNA, EchidnaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NAMI, NamiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NEZUKO, NezukoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SHIBA_MIYUKI, ShibaMiyukiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MIKASA, MikasaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.AKAME, AkameRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HAYASAKA, HayasakaRenderer::new);
		// RACCOON and SPEEDWAGON go through the same call as the rest; every entity type in this
		// method gets its own renderer class, and no renderer is shared between two types.
		event.registerEntityRenderer(WaifucraftModEntities.RACCOON, RaccoonRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.IRIS, IrisRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MAKI, MakiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TAMAKI, TamakiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HINATA, HinataRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SHINOBU, ShinobuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MIRAJANE, MirajaneRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.KURUMI, KurumiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SABER, SaberRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ERZA, ErzaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YUNO_GASAI, YunoGasaiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MEGUMIN, MeguminRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RYUUKO, RyuukoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MISAKA_MIKOTO, MisakaMikotoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SPEEDWAGON, SpeedwagonRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.YORUICHI, YoruichiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.NAO_TOMORI, NaoTomoriRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.SENJOGOHARA, SenjogoharaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.HOSHIMACHI_SUISEI, HoshimachiSuiseiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.KUON_SHINZAKI, KuonShinzakiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.ASTOLFO, AstolfoRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.RAPHTALIA, RaphtaliaRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.TOHRU, TohruRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.OSHINO_SHINOBU, OshinoShinobuRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MAYOI_HACHIKUJI, MayoiHachikujiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.MITSURI_KANROJI, MitsuriKanrojiRenderer::new);
		event.registerEntityRenderer(WaifucraftModEntities.CHIAKI_NANAMI, ChiakiNanamiRenderer::new);
		// ZERO_TWO is last here, and its spawn egg is also the last field in WaifucraftModItems,
		// so the two lists can be compared pair by pair when checking that each entity has both a
		// renderer and an egg.
		event.registerEntityRenderer(WaifucraftModEntities.ZERO_TWO, ZeroTwoRenderer::new);
	}
}
