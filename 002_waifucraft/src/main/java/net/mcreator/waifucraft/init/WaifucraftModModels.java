/*
 * Hooks the client-side mod event that collects entity model layers and, for each model class
 * listed, pairs that class's static LAYER_LOCATION with a supplier of its mesh, built by its
 * static createBodyLayer. The game later calls those suppliers when it builds its set of model
 * definitions, and renderers bake a model by asking for the same location, so a location left out
 * of this method has no definition to bake. Nothing is built here; the method only records pairs,
 * so their order carries no meaning.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.model.Modelaqua;
import net.mcreator.waifucraft.client.model.Modelaqua_skin_1;
import net.mcreator.waifucraft.client.model.Modelaqua_skin_2;
import net.mcreator.waifucraft.client.model.Modelaqua_skin_3;
import net.mcreator.waifucraft.client.model.Modelasuna;
import net.mcreator.waifucraft.client.model.Modelasuna_skin_1;
import net.mcreator.waifucraft.client.model.Modelboosette;
import net.mcreator.waifucraft.client.model.Modelbowsette;
import net.mcreator.waifucraft.client.model.Modelbowsette_skin_1;
import net.mcreator.waifucraft.client.model.Modeldarkness;
import net.mcreator.waifucraft.client.model.Modeldarkness_skin_1;
import net.mcreator.waifucraft.client.model.Modeldarkness_skin_2;
import net.mcreator.waifucraft.client.model.Modelglados;
import net.mcreator.waifucraft.client.model.Modelhex_maniac;
import net.mcreator.waifucraft.client.model.Modelhex_maniac_skin_1;
import net.mcreator.waifucraft.client.model.Modelhinata;
import net.mcreator.waifucraft.client.model.Modelhinata_skin_1;
import net.mcreator.waifucraft.client.model.Modelholiday_hat;
import net.mcreator.waifucraft.client.model.Modelkaguya;
import net.mcreator.waifucraft.client.model.Modelkaguya_skin_1;
import net.mcreator.waifucraft.client.model.Modelkaguya_skin_2;
import net.mcreator.waifucraft.client.model.Modelmarin;
import net.mcreator.waifucraft.client.model.Modelmarin_skin_1;
import net.mcreator.waifucraft.client.model.Modelmegumin;
import net.mcreator.waifucraft.client.model.Modelmegumin_hat;
import net.mcreator.waifucraft.client.model.Modelmegumin_skin_1;
import net.mcreator.waifucraft.client.model.Modelmegumin_skin_2;
import net.mcreator.waifucraft.client.model.Modelmiku;
import net.mcreator.waifucraft.client.model.Modelmiku_skin_1;
import net.mcreator.waifucraft.client.model.Modelmiku_skin_2;
import net.mcreator.waifucraft.client.model.Modelmonika;
import net.mcreator.waifucraft.client.model.Modelmonika_skin_1;
import net.mcreator.waifucraft.client.model.Modelmonika_skin_2;
import net.mcreator.waifucraft.client.model.Modelmystia;
import net.mcreator.waifucraft.client.model.Modelmystia_skin_1;
import net.mcreator.waifucraft.client.model.Modelnami;
import net.mcreator.waifucraft.client.model.Modelnami_skin_1;
import net.mcreator.waifucraft.client.model.Modelnami_skin_2;
import net.mcreator.waifucraft.client.model.Modelnatsuki;
import net.mcreator.waifucraft.client.model.Modelnatsuki_skin_1;
import net.mcreator.waifucraft.client.model.Modelnezuko;
import net.mcreator.waifucraft.client.model.Modelnezuko_skin_1;
import net.mcreator.waifucraft.client.model.Modelpadoru;
import net.mcreator.waifucraft.client.model.Modelprojectile_mystia;
import net.mcreator.waifucraft.client.model.Modelram_skin_2;
import net.mcreator.waifucraft.client.model.Modelrem;
import net.mcreator.waifucraft.client.model.Modelrem_skin_1;
import net.mcreator.waifucraft.client.model.Modelrem_skin_2;
import net.mcreator.waifucraft.client.model.Modelsayori;
import net.mcreator.waifucraft.client.model.Modelsayori_skin_1;
import net.mcreator.waifucraft.client.model.Modelsayori_skin_2;
import net.mcreator.waifucraft.client.model.Modelshedinja;
import net.mcreator.waifucraft.client.model.Modelskeleton_waifu;
import net.mcreator.waifucraft.client.model.Modelstraw_hat;
import net.mcreator.waifucraft.client.model.Modelsuper_crown;
import net.mcreator.waifucraft.client.model.Modelsuu;
import net.mcreator.waifucraft.client.model.Modelsuu_big;
import net.mcreator.waifucraft.client.model.Modelsuu_blob;
import net.mcreator.waifucraft.client.model.Modelsuu_small;
import net.mcreator.waifucraft.client.model.Modeltaiga;
import net.mcreator.waifucraft.client.model.Modeltaiga_skin_1;
import net.mcreator.waifucraft.client.model.Modeltaiga_skin_2;
import net.mcreator.waifucraft.client.model.Modeltohru;
import net.mcreator.waifucraft.client.model.Modeltohru_skin_1;
import net.mcreator.waifucraft.client.model.Modeltohru_skin_2;
import net.mcreator.waifucraft.client.model.Modeltohru_skin_3;
import net.mcreator.waifucraft.client.model.Modelvelvet;
import net.mcreator.waifucraft.client.model.Modelvelvet_hat;
import net.mcreator.waifucraft.client.model.Modelvelvet_skin_1;
import net.mcreator.waifucraft.client.model.Modelvelvet_skin_2;
import net.mcreator.waifucraft.client.model.Modelyuno;
import net.mcreator.waifucraft.client.model.Modelyuno_skin_1;
import net.mcreator.waifucraft.client.model.Modelyuno_skin_2;
import net.mcreator.waifucraft.client.model.Modelyuri;
import net.mcreator.waifucraft.client.model.Modelyuri_skin_1;
import net.mcreator.waifucraft.client.model.Modelyuri_skin_2;
import net.mcreator.waifucraft.client.model.Modelyuri_yandere;
import net.mcreator.waifucraft.client.model.Modelzelda;
import net.mcreator.waifucraft.client.model.Modelzelda_skin_1;
import net.mcreator.waifucraft.client.model.Modelzelda_skin_2;
import net.mcreator.waifucraft.client.model.Modelzerotwo;
import net.mcreator.waifucraft.client.model.Modelzerotwo_skin_1;
import net.mcreator.waifucraft.client.model.Modelzombie_waifu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the client-only
 * model and renderer classes are absent; Bus.MOD is needed because layer registration is a
 * mod-lifecycle event, not a game event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifucraftModModels {
	/**
	 * Forge finds this handler through the class annotation and the event's parameter type, so it
	 * must stay public and static and take exactly this event; it has to run before any renderer
	 * bakes one of these locations.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Reading LAYER_LOCATION initializes the model class, while Modeldarkness::createBodyLayer
		// is only a reference; to fit as a supplier the method must be static, take no arguments
		// and return a LayerDefinition, so changing that signature breaks this line at compile
		// time.
		event.registerLayerDefinition(Modeldarkness.LAYER_LOCATION, Modeldarkness::createBodyLayer);
		// Hat models are registered exactly like full bodies; this method treats an accessory
		// layer no differently from a character layer.
		event.registerLayerDefinition(Modelholiday_hat.LAYER_LOCATION, Modelholiday_hat::createBodyLayer);
		// Each suu variant is a separate class with its own location, registered at scattered
		// points in the list, so removing one means deleting its line here as well as its class,
		// or compilation fails on the missing reference.
		event.registerLayerDefinition(Modelsuu_big.LAYER_LOCATION, Modelsuu_big::createBodyLayer);
		// Skin variants are distinct model classes, each with its own location and mesh supplier,
		// so adding a skin needs a new class and a new line here.
		event.registerLayerDefinition(Modelnezuko_skin_1.LAYER_LOCATION, Modelnezuko_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelsayori.LAYER_LOCATION, Modelsayori::createBodyLayer);
		event.registerLayerDefinition(Modelkaguya_skin_2.LAYER_LOCATION, Modelkaguya_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelvelvet.LAYER_LOCATION, Modelvelvet::createBodyLayer);
		event.registerLayerDefinition(Modelhex_maniac_skin_1.LAYER_LOCATION, Modelhex_maniac_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelmegumin_hat.LAYER_LOCATION, Modelmegumin_hat::createBodyLayer);
		event.registerLayerDefinition(Modelshedinja.LAYER_LOCATION, Modelshedinja::createBodyLayer);
		event.registerLayerDefinition(Modelbowsette_skin_1.LAYER_LOCATION, Modelbowsette_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelboosette.LAYER_LOCATION, Modelboosette::createBodyLayer);
		event.registerLayerDefinition(Modelnatsuki.LAYER_LOCATION, Modelnatsuki::createBodyLayer);
		event.registerLayerDefinition(Modelstraw_hat.LAYER_LOCATION, Modelstraw_hat::createBodyLayer);
		event.registerLayerDefinition(Modelsayori_skin_2.LAYER_LOCATION, Modelsayori_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelsuu.LAYER_LOCATION, Modelsuu::createBodyLayer);
		event.registerLayerDefinition(Modelkaguya_skin_1.LAYER_LOCATION, Modelkaguya_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelyuno_skin_1.LAYER_LOCATION, Modelyuno_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelhex_maniac.LAYER_LOCATION, Modelhex_maniac::createBodyLayer);
		event.registerLayerDefinition(Modelmiku.LAYER_LOCATION, Modelmiku::createBodyLayer);
		event.registerLayerDefinition(Modelsayori_skin_1.LAYER_LOCATION, Modelsayori_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modeltaiga.LAYER_LOCATION, Modeltaiga::createBodyLayer);
		event.registerLayerDefinition(Modelyuno.LAYER_LOCATION, Modelyuno::createBodyLayer);
		event.registerLayerDefinition(Modelasuna.LAYER_LOCATION, Modelasuna::createBodyLayer);
		event.registerLayerDefinition(Modelpadoru.LAYER_LOCATION, Modelpadoru::createBodyLayer);
		event.registerLayerDefinition(Modelsuper_crown.LAYER_LOCATION, Modelsuper_crown::createBodyLayer);
		event.registerLayerDefinition(Modelyuno_skin_2.LAYER_LOCATION, Modelyuno_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelnami.LAYER_LOCATION, Modelnami::createBodyLayer);
		event.registerLayerDefinition(Modelnatsuki_skin_1.LAYER_LOCATION, Modelnatsuki_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelmegumin_skin_1.LAYER_LOCATION, Modelmegumin_skin_1::createBodyLayer);
		// A projectile's model goes through the same event as the characters' models, so
		// registration here isn't limited to living entities; whatever renders the projectile
		// bakes this location.
		event.registerLayerDefinition(Modelprojectile_mystia.LAYER_LOCATION, Modelprojectile_mystia::createBodyLayer);
		event.registerLayerDefinition(Modelskeleton_waifu.LAYER_LOCATION, Modelskeleton_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelmonika.LAYER_LOCATION, Modelmonika::createBodyLayer);
		event.registerLayerDefinition(Modelzelda.LAYER_LOCATION, Modelzelda::createBodyLayer);
		event.registerLayerDefinition(Modelmarin.LAYER_LOCATION, Modelmarin::createBodyLayer);
		event.registerLayerDefinition(Modelyuri_skin_1.LAYER_LOCATION, Modelyuri_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelhinata_skin_1.LAYER_LOCATION, Modelhinata_skin_1::createBodyLayer);
		// Definitions are keyed by location, so two classes declaring the same LAYER_LOCATION
		// could not both be reached; each line relies on its class using a location distinct from
		// all the others here.
		event.registerLayerDefinition(Modelyuri.LAYER_LOCATION, Modelyuri::createBodyLayer);
		event.registerLayerDefinition(Modelyuri_skin_2.LAYER_LOCATION, Modelyuri_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelzelda_skin_2.LAYER_LOCATION, Modelzelda_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelaqua_skin_1.LAYER_LOCATION, Modelaqua_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelvelvet_hat.LAYER_LOCATION, Modelvelvet_hat::createBodyLayer);
		event.registerLayerDefinition(Modelmegumin_skin_2.LAYER_LOCATION, Modelmegumin_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelvelvet_skin_1.LAYER_LOCATION, Modelvelvet_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelzelda_skin_1.LAYER_LOCATION, Modelzelda_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelnezuko.LAYER_LOCATION, Modelnezuko::createBodyLayer);
		event.registerLayerDefinition(Modelnami_skin_2.LAYER_LOCATION, Modelnami_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelsuu_blob.LAYER_LOCATION, Modelsuu_blob::createBodyLayer);
		// The base aqua model and its three skins each get their own line, spread through the
		// list; a renderer choosing among them needs every one of those locations registered, or
		// the choice it makes has nothing to bake.
		event.registerLayerDefinition(Modelaqua.LAYER_LOCATION, Modelaqua::createBodyLayer);
		event.registerLayerDefinition(Modelnami_skin_1.LAYER_LOCATION, Modelnami_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelram_skin_2.LAYER_LOCATION, Modelram_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelbowsette.LAYER_LOCATION, Modelbowsette::createBodyLayer);
		event.registerLayerDefinition(Modelmystia_skin_1.LAYER_LOCATION, Modelmystia_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelrem.LAYER_LOCATION, Modelrem::createBodyLayer);
		event.registerLayerDefinition(Modeltaiga_skin_1.LAYER_LOCATION, Modeltaiga_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelrem_skin_1.LAYER_LOCATION, Modelrem_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelaqua_skin_2.LAYER_LOCATION, Modelaqua_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelmonika_skin_2.LAYER_LOCATION, Modelmonika_skin_2::createBodyLayer);
		// The supplier is called later, when the model set is built, so an exception thrown inside
		// createBodyLayer surfaces then and not during this event.
		event.registerLayerDefinition(Modelglados.LAYER_LOCATION, Modelglados::createBodyLayer);
		event.registerLayerDefinition(Modelmiku_skin_1.LAYER_LOCATION, Modelmiku_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelzerotwo.LAYER_LOCATION, Modelzerotwo::createBodyLayer);
		event.registerLayerDefinition(Modeltohru.LAYER_LOCATION, Modeltohru::createBodyLayer);
		event.registerLayerDefinition(Modelsuu_small.LAYER_LOCATION, Modelsuu_small::createBodyLayer);
		event.registerLayerDefinition(Modelmonika_skin_1.LAYER_LOCATION, Modelmonika_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modeltaiga_skin_2.LAYER_LOCATION, Modeltaiga_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modeltohru_skin_1.LAYER_LOCATION, Modeltohru_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modeldarkness_skin_2.LAYER_LOCATION, Modeldarkness_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelmarin_skin_1.LAYER_LOCATION, Modelmarin_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelaqua_skin_3.LAYER_LOCATION, Modelaqua_skin_3::createBodyLayer);
		event.registerLayerDefinition(Modelmiku_skin_2.LAYER_LOCATION, Modelmiku_skin_2::createBodyLayer);
		// Variants named other than skin_N follow the same pairing; nothing in this method reads
		// the suffix, so the naming carries no behaviour.
		event.registerLayerDefinition(Modelyuri_yandere.LAYER_LOCATION, Modelyuri_yandere::createBodyLayer);
		event.registerLayerDefinition(Modelrem_skin_2.LAYER_LOCATION, Modelrem_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modeldarkness_skin_1.LAYER_LOCATION, Modeldarkness_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modeltohru_skin_3.LAYER_LOCATION, Modeltohru_skin_3::createBodyLayer);
		event.registerLayerDefinition(Modelhinata.LAYER_LOCATION, Modelhinata::createBodyLayer);
		event.registerLayerDefinition(Modelasuna_skin_1.LAYER_LOCATION, Modelasuna_skin_1::createBodyLayer);
		// This body model is separate from the projectile model registered earlier under a similar
		// name; each renderer bakes its own location.
		event.registerLayerDefinition(Modelmystia.LAYER_LOCATION, Modelmystia::createBodyLayer);
		event.registerLayerDefinition(Modelzerotwo_skin_1.LAYER_LOCATION, Modelzerotwo_skin_1::createBodyLayer);
		event.registerLayerDefinition(Modelkaguya.LAYER_LOCATION, Modelkaguya::createBodyLayer);
		event.registerLayerDefinition(Modeltohru_skin_2.LAYER_LOCATION, Modeltohru_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelvelvet_skin_2.LAYER_LOCATION, Modelvelvet_skin_2::createBodyLayer);
		event.registerLayerDefinition(Modelzombie_waifu.LAYER_LOCATION, Modelzombie_waifu::createBodyLayer);
		// The list ends with no catch-all; a model class added to the client model package isn't
		// picked up automatically and stays without a definition until a line like these is added.
		event.registerLayerDefinition(Modelmegumin.LAYER_LOCATION, Modelmegumin::createBodyLayer);
	}
}
