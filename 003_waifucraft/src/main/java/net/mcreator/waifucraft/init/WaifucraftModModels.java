/*
 * Registers, on the client, the part layouts of the model classes imported here, so that renderers
 * can later bake them by key. The loader finds the class through its annotation and calls the
 * single static handler when NeoForge collects layer definitions. Each call pairs a model's
 * LAYER_LOCATION with a reference to its static createBodyLayer factory. The handler keeps no
 * state and the lines do not depend on one another, so their order carries no meaning. Adding a
 * model means adding its import and one more line of the same form.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.model.Modelalbedo;
import net.mcreator.waifucraft.client.model.Modelalex;
import net.mcreator.waifucraft.client.model.Modelaqua;
import net.mcreator.waifucraft.client.model.Modelasuka;
import net.mcreator.waifucraft.client.model.Modelasuna;
import net.mcreator.waifucraft.client.model.Modelaxolotl_waifu;
import net.mcreator.waifucraft.client.model.Modelbat_waifu;
import net.mcreator.waifucraft.client.model.Modelbee_waifu;
import net.mcreator.waifucraft.client.model.Modelben_drowned;
import net.mcreator.waifucraft.client.model.Modelblaze_waifu;
import net.mcreator.waifucraft.client.model.Modelbogged_waifu;
import net.mcreator.waifucraft.client.model.Modelbowsette;
import net.mcreator.waifucraft.client.model.Modelcat_waifu;
import net.mcreator.waifucraft.client.model.Modelcave_spider_waifu;
import net.mcreator.waifucraft.client.model.Modelchicken_waifu;
import net.mcreator.waifucraft.client.model.Modelcow_waifu;
import net.mcreator.waifucraft.client.model.Modelcreeper_waifu;
import net.mcreator.waifucraft.client.model.Modelcynthia;
import net.mcreator.waifucraft.client.model.Modeldarkness;
import net.mcreator.waifucraft.client.model.Modeldolphin_waifu;
import net.mcreator.waifucraft.client.model.Modeldonkey_waifu;
import net.mcreator.waifucraft.client.model.Modeldrowned_waifu;
import net.mcreator.waifucraft.client.model.Modelearth_chan;
import net.mcreator.waifucraft.client.model.Modelender_dragon_waifu;
import net.mcreator.waifucraft.client.model.Modelenderman_waifu;
import net.mcreator.waifucraft.client.model.Modelendermite_waifu;
import net.mcreator.waifucraft.client.model.Modelfedora;
import net.mcreator.waifucraft.client.model.Modelfox_waifu;
import net.mcreator.waifucraft.client.model.Modelfrieren;
import net.mcreator.waifucraft.client.model.Modelfrog_waifu;
import net.mcreator.waifucraft.client.model.Modelghast_waifu;
import net.mcreator.waifucraft.client.model.Modelglados;
import net.mcreator.waifucraft.client.model.Modelgoat_waifu;
import net.mcreator.waifucraft.client.model.Modelgravity_boots;
import net.mcreator.waifucraft.client.model.Modelherobrine_waifu;
import net.mcreator.waifucraft.client.model.Modelhex_maniac;
import net.mcreator.waifucraft.client.model.Modelhinata;
import net.mcreator.waifucraft.client.model.Modelholiday_hat;
import net.mcreator.waifucraft.client.model.Modelhorse_waifu;
import net.mcreator.waifucraft.client.model.Modelhusk_waifu;
import net.mcreator.waifucraft.client.model.Modelinternet;
import net.mcreator.waifucraft.client.model.Modeljester_hat;
import net.mcreator.waifucraft.client.model.Modelkaguya;
import net.mcreator.waifucraft.client.model.Modelkomi;
import net.mcreator.waifucraft.client.model.Modellucoa;
import net.mcreator.waifucraft.client.model.Modelmakima;
import net.mcreator.waifucraft.client.model.Modelmarin;
import net.mcreator.waifucraft.client.model.Modelmega_milk;
import net.mcreator.waifucraft.client.model.Modelmegumin;
import net.mcreator.waifucraft.client.model.Modelmegumin_hat;
import net.mcreator.waifucraft.client.model.Modelmiku;
import net.mcreator.waifucraft.client.model.Modelmirko;
import net.mcreator.waifucraft.client.model.Modelmonika;
import net.mcreator.waifucraft.client.model.Modelmooshroom_waifu;
import net.mcreator.waifucraft.client.model.Modelmule_waifu;
import net.mcreator.waifucraft.client.model.Modelmystia;
import net.mcreator.waifucraft.client.model.Modelnagatoro;
import net.mcreator.waifucraft.client.model.Modelnami;
import net.mcreator.waifucraft.client.model.Modelnatsuki;
import net.mcreator.waifucraft.client.model.Modelnezuko;
import net.mcreator.waifucraft.client.model.Modelnyan_hat;
import net.mcreator.waifucraft.client.model.Modelocelot_waifu;
import net.mcreator.waifucraft.client.model.Modelochaco;
import net.mcreator.waifucraft.client.model.Modelpadoru;
import net.mcreator.waifucraft.client.model.Modelpanda_waifu;
import net.mcreator.waifucraft.client.model.Modelparrot_waifu;
import net.mcreator.waifucraft.client.model.Modelpeach;
import net.mcreator.waifucraft.client.model.Modelpomni;
import net.mcreator.waifucraft.client.model.Modelpower;
import net.mcreator.waifucraft.client.model.Modelqueen_bee;
import net.mcreator.waifucraft.client.model.Modelrabbit_waifu;
import net.mcreator.waifucraft.client.model.Modelram;
import net.mcreator.waifucraft.client.model.Modelrei;
import net.mcreator.waifucraft.client.model.Modelrem;
import net.mcreator.waifucraft.client.model.Modelreze;
import net.mcreator.waifucraft.client.model.Modelrias;
import net.mcreator.waifucraft.client.model.Modelsaber;
import net.mcreator.waifucraft.client.model.Modelsayori;
import net.mcreator.waifucraft.client.model.Modelshedinja_chestplate;
import net.mcreator.waifucraft.client.model.Modelsheep_waifu;
import net.mcreator.waifucraft.client.model.Modelshuriken_projectile;
import net.mcreator.waifucraft.client.model.Modelskeleton_waifu;
import net.mcreator.waifucraft.client.model.Modelsniffer_waifu;
import net.mcreator.waifucraft.client.model.Modelsnow_golem_waifu;
import net.mcreator.waifucraft.client.model.Modelspider_waifu;
import net.mcreator.waifucraft.client.model.Modelstraw_hat;
import net.mcreator.waifucraft.client.model.Modelstray_waifu;
import net.mcreator.waifucraft.client.model.Modelsuper_crown;
import net.mcreator.waifucraft.client.model.Modelsuu;
import net.mcreator.waifucraft.client.model.Modelsuu_blob;
import net.mcreator.waifucraft.client.model.Modeltaiga;
import net.mcreator.waifucraft.client.model.Modelteto;
import net.mcreator.waifucraft.client.model.Modeltoga;
import net.mcreator.waifucraft.client.model.Modeltohru;
import net.mcreator.waifucraft.client.model.Modelturtle_waifu;
import net.mcreator.waifucraft.client.model.Modelufo;
import net.mcreator.waifucraft.client.model.Modelunicorn_waifu;
import net.mcreator.waifucraft.client.model.Modelvault_girl;
import net.mcreator.waifucraft.client.model.Modelvelvet;
import net.mcreator.waifucraft.client.model.Modelvelvet_hat;
import net.mcreator.waifucraft.client.model.Modelweebager;
import net.mcreator.waifucraft.client.model.Modelweebager_waifu;
import net.mcreator.waifucraft.client.model.Modelwither_skeleton_waifu;
import net.mcreator.waifucraft.client.model.Modelwolf_waifu;
import net.mcreator.waifucraft.client.model.Modelyuno;
import net.mcreator.waifucraft.client.model.Modelyuri;
import net.mcreator.waifucraft.client.model.Modelzelda;
import net.mcreator.waifucraft.client.model.Modelzerotwo;
import net.mcreator.waifucraft.client.model.Modelzombie_waifu;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where client-side classes
 * such as EntityRenderersEvent are absent. The handler is static because the annotation subscribes
 * the class itself, not an instance.
 */
@EventBusSubscriber(Dist.CLIENT)
public class WaifucraftModModels {
	/**
	 * The parameter type alone decides which event reaches this method. It runs when
	 * RegisterLayerDefinitions fires, before renderers are created and bake their parts.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The second argument is a supplier, so createBodyLayer is not run here. It runs later,
		// when the game builds its layer roots. As the method reference requires, it must be
		// static and take no arguments, so it builds its mesh without any entity or world.
		event.registerLayerDefinition(Modelholiday_hat.LAYER_LOCATION, Modelholiday_hat::createBodyLayer);
		// Worked example: a renderer that bakes Modelsheep_waifu.LAYER_LOCATION gets the
		// LayerDefinition supplied on this line. If this line were removed, that location would
		// have no entry and the bake would fail.
		event.registerLayerDefinition(Modelsheep_waifu.LAYER_LOCATION, Modelsheep_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelblaze_waifu.LAYER_LOCATION, Modelblaze_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelsayori.LAYER_LOCATION, Modelsayori::createBodyLayer);
		event.registerLayerDefinition(Modelstray_waifu.LAYER_LOCATION, Modelstray_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelaxolotl_waifu.LAYER_LOCATION, Modelaxolotl_waifu::createBodyLayer);
		// Modelgravity_boots goes through the same call as every other entry. Registration does
		// not distinguish how the baked part is later used.
		event.registerLayerDefinition(Modelgravity_boots.LAYER_LOCATION, Modelgravity_boots::createBodyLayer);
		event.registerLayerDefinition(Modelvelvet.LAYER_LOCATION, Modelvelvet::createBodyLayer);
		event.registerLayerDefinition(Modeldonkey_waifu.LAYER_LOCATION, Modeldonkey_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelmegumin_hat.LAYER_LOCATION, Modelmegumin_hat::createBodyLayer);
		event.registerLayerDefinition(Modelpomni.LAYER_LOCATION, Modelpomni::createBodyLayer);
		event.registerLayerDefinition(Modelrias.LAYER_LOCATION, Modelrias::createBodyLayer);
		event.registerLayerDefinition(Modelnyan_hat.LAYER_LOCATION, Modelnyan_hat::createBodyLayer);
		event.registerLayerDefinition(Modelstraw_hat.LAYER_LOCATION, Modelstraw_hat::createBodyLayer);
		event.registerLayerDefinition(Modelinternet.LAYER_LOCATION, Modelinternet::createBodyLayer);
		event.registerLayerDefinition(Modelqueen_bee.LAYER_LOCATION, Modelqueen_bee::createBodyLayer);
		// Modelsuu and Modelsuu_blob (further down) are separate classes. Each needs its own line
		// and its own LAYER_LOCATION for a renderer to get its parts.
		event.registerLayerDefinition(Modelsuu.LAYER_LOCATION, Modelsuu::createBodyLayer);
		event.registerLayerDefinition(Modelbogged_waifu.LAYER_LOCATION, Modelbogged_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelhex_maniac.LAYER_LOCATION, Modelhex_maniac::createBodyLayer);
		event.registerLayerDefinition(Modelmiku.LAYER_LOCATION, Modelmiku::createBodyLayer);
		event.registerLayerDefinition(Modelghast_waifu.LAYER_LOCATION, Modelghast_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelpanda_waifu.LAYER_LOCATION, Modelpanda_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelsaber.LAYER_LOCATION, Modelsaber::createBodyLayer);
		// Only the key and the factory are passed here. The texture size and part tree come from
		// whatever createBodyLayer returns, so changing a model's shape means editing that class,
		// not this line.
		event.registerLayerDefinition(Modelwither_skeleton_waifu.LAYER_LOCATION, Modelwither_skeleton_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelasuna.LAYER_LOCATION, Modelasuna::createBodyLayer);
		event.registerLayerDefinition(Modelshedinja_chestplate.LAYER_LOCATION, Modelshedinja_chestplate::createBodyLayer);
		event.registerLayerDefinition(Modelpadoru.LAYER_LOCATION, Modelpadoru::createBodyLayer);
		event.registerLayerDefinition(Modelsuper_crown.LAYER_LOCATION, Modelsuper_crown::createBodyLayer);
		event.registerLayerDefinition(Modelufo.LAYER_LOCATION, Modelufo::createBodyLayer);
		event.registerLayerDefinition(Modelhorse_waifu.LAYER_LOCATION, Modelhorse_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelherobrine_waifu.LAYER_LOCATION, Modelherobrine_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelrabbit_waifu.LAYER_LOCATION, Modelrabbit_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelmonika.LAYER_LOCATION, Modelmonika::createBodyLayer);
		event.registerLayerDefinition(Modelyuri.LAYER_LOCATION, Modelyuri::createBodyLayer);
		event.registerLayerDefinition(Modelsnow_golem_waifu.LAYER_LOCATION, Modelsnow_golem_waifu::createBodyLayer);
		// Modelvelvet_hat is registered apart from Modelvelvet above. A shared name prefix links
		// nothing, because each class is reached only through its own location.
		event.registerLayerDefinition(Modelvelvet_hat.LAYER_LOCATION, Modelvelvet_hat::createBodyLayer);
		event.registerLayerDefinition(Modellucoa.LAYER_LOCATION, Modellucoa::createBodyLayer);
		event.registerLayerDefinition(Modelfrog_waifu.LAYER_LOCATION, Modelfrog_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelgoat_waifu.LAYER_LOCATION, Modelgoat_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelkomi.LAYER_LOCATION, Modelkomi::createBodyLayer);
		event.registerLayerDefinition(Modelfedora.LAYER_LOCATION, Modelfedora::createBodyLayer);
		event.registerLayerDefinition(Modelmule_waifu.LAYER_LOCATION, Modelmule_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelreze.LAYER_LOCATION, Modelreze::createBodyLayer);
		event.registerLayerDefinition(Modeljester_hat.LAYER_LOCATION, Modeljester_hat::createBodyLayer);
		event.registerLayerDefinition(Modelsuu_blob.LAYER_LOCATION, Modelsuu_blob::createBodyLayer);
		event.registerLayerDefinition(Modelaqua.LAYER_LOCATION, Modelaqua::createBodyLayer);
		event.registerLayerDefinition(Modelbowsette.LAYER_LOCATION, Modelbowsette::createBodyLayer);
		event.registerLayerDefinition(Modelalex.LAYER_LOCATION, Modelalex::createBodyLayer);
		// Entries are neither grouped nor sorted. Any position in the list works, since each entry
		// is stored under its own location.
		event.registerLayerDefinition(Modelenderman_waifu.LAYER_LOCATION, Modelenderman_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelram.LAYER_LOCATION, Modelram::createBodyLayer);
		event.registerLayerDefinition(Modelcreeper_waifu.LAYER_LOCATION, Modelcreeper_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelhusk_waifu.LAYER_LOCATION, Modelhusk_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelhinata.LAYER_LOCATION, Modelhinata::createBodyLayer);
		event.registerLayerDefinition(Modelochaco.LAYER_LOCATION, Modelochaco::createBodyLayer);
		event.registerLayerDefinition(Modelearth_chan.LAYER_LOCATION, Modelearth_chan::createBodyLayer);
		event.registerLayerDefinition(Modelteto.LAYER_LOCATION, Modelteto::createBodyLayer);
		event.registerLayerDefinition(Modelweebager_waifu.LAYER_LOCATION, Modelweebager_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelunicorn_waifu.LAYER_LOCATION, Modelunicorn_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelben_drowned.LAYER_LOCATION, Modelben_drowned::createBodyLayer);
		event.registerLayerDefinition(Modeldrowned_waifu.LAYER_LOCATION, Modeldrowned_waifu::createBodyLayer);
		event.registerLayerDefinition(Modeldarkness.LAYER_LOCATION, Modeldarkness::createBodyLayer);
		event.registerLayerDefinition(Modelmirko.LAYER_LOCATION, Modelmirko::createBodyLayer);
		event.registerLayerDefinition(Modeldolphin_waifu.LAYER_LOCATION, Modeldolphin_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelnagatoro.LAYER_LOCATION, Modelnagatoro::createBodyLayer);
		event.registerLayerDefinition(Modelnatsuki.LAYER_LOCATION, Modelnatsuki::createBodyLayer);
		event.registerLayerDefinition(Modelrei.LAYER_LOCATION, Modelrei::createBodyLayer);
		event.registerLayerDefinition(Modelvault_girl.LAYER_LOCATION, Modelvault_girl::createBodyLayer);
		event.registerLayerDefinition(Modelalbedo.LAYER_LOCATION, Modelalbedo::createBodyLayer);
		event.registerLayerDefinition(Modelasuka.LAYER_LOCATION, Modelasuka::createBodyLayer);
		event.registerLayerDefinition(Modelparrot_waifu.LAYER_LOCATION, Modelparrot_waifu::createBodyLayer);
		event.registerLayerDefinition(Modeltaiga.LAYER_LOCATION, Modeltaiga::createBodyLayer);
		event.registerLayerDefinition(Modelfox_waifu.LAYER_LOCATION, Modelfox_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelyuno.LAYER_LOCATION, Modelyuno::createBodyLayer);
		// A typo in either member name is a compile error rather than a missed lookup at runtime,
		// because both members are referenced directly.
		event.registerLayerDefinition(Modelcave_spider_waifu.LAYER_LOCATION, Modelcave_spider_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelcynthia.LAYER_LOCATION, Modelcynthia::createBodyLayer);
		event.registerLayerDefinition(Modelsniffer_waifu.LAYER_LOCATION, Modelsniffer_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelfrieren.LAYER_LOCATION, Modelfrieren::createBodyLayer);
		event.registerLayerDefinition(Modelbee_waifu.LAYER_LOCATION, Modelbee_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelnami.LAYER_LOCATION, Modelnami::createBodyLayer);
		event.registerLayerDefinition(Modelspider_waifu.LAYER_LOCATION, Modelspider_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelskeleton_waifu.LAYER_LOCATION, Modelskeleton_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelturtle_waifu.LAYER_LOCATION, Modelturtle_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelzelda.LAYER_LOCATION, Modelzelda::createBodyLayer);
		event.registerLayerDefinition(Modelmarin.LAYER_LOCATION, Modelmarin::createBodyLayer);
		event.registerLayerDefinition(Modelmooshroom_waifu.LAYER_LOCATION, Modelmooshroom_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelpeach.LAYER_LOCATION, Modelpeach::createBodyLayer);
		event.registerLayerDefinition(Modelpower.LAYER_LOCATION, Modelpower::createBodyLayer);
		event.registerLayerDefinition(Modelwolf_waifu.LAYER_LOCATION, Modelwolf_waifu::createBodyLayer);
		// Modelshuriken_projectile follows the same pattern. Whatever draws it must bake this
		// location to get the parts built by its createBodyLayer.
		event.registerLayerDefinition(Modelshuriken_projectile.LAYER_LOCATION, Modelshuriken_projectile::createBodyLayer);
		event.registerLayerDefinition(Modelbat_waifu.LAYER_LOCATION, Modelbat_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelcat_waifu.LAYER_LOCATION, Modelcat_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelendermite_waifu.LAYER_LOCATION, Modelendermite_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelchicken_waifu.LAYER_LOCATION, Modelchicken_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelmakima.LAYER_LOCATION, Modelmakima::createBodyLayer);
		event.registerLayerDefinition(Modelnezuko.LAYER_LOCATION, Modelnezuko::createBodyLayer);
		event.registerLayerDefinition(Modelocelot_waifu.LAYER_LOCATION, Modelocelot_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelrem.LAYER_LOCATION, Modelrem::createBodyLayer);
		event.registerLayerDefinition(Modelglados.LAYER_LOCATION, Modelglados::createBodyLayer);
		event.registerLayerDefinition(Modelzerotwo.LAYER_LOCATION, Modelzerotwo::createBodyLayer);
		event.registerLayerDefinition(Modeltohru.LAYER_LOCATION, Modeltohru::createBodyLayer);
		event.registerLayerDefinition(Modelmega_milk.LAYER_LOCATION, Modelmega_milk::createBodyLayer);
		event.registerLayerDefinition(Modelender_dragon_waifu.LAYER_LOCATION, Modelender_dragon_waifu::createBodyLayer);
		event.registerLayerDefinition(Modelcow_waifu.LAYER_LOCATION, Modelcow_waifu::createBodyLayer);
		// Modelweebager is a different class from Modelweebager_waifu, which is registered
		// earlier, so each gets its own entry.
		event.registerLayerDefinition(Modelweebager.LAYER_LOCATION, Modelweebager::createBodyLayer);
		event.registerLayerDefinition(Modeltoga.LAYER_LOCATION, Modeltoga::createBodyLayer);
		event.registerLayerDefinition(Modelmystia.LAYER_LOCATION, Modelmystia::createBodyLayer);
		event.registerLayerDefinition(Modelkaguya.LAYER_LOCATION, Modelkaguya::createBodyLayer);
		event.registerLayerDefinition(Modelzombie_waifu.LAYER_LOCATION, Modelzombie_waifu::createBodyLayer);
		// This handler gives no layer definition to a model class left out of this list. A new
		// model's line can go anywhere in the method.
		event.registerLayerDefinition(Modelmegumin.LAYER_LOCATION, Modelmegumin::createBodyLayer);
	}
}
