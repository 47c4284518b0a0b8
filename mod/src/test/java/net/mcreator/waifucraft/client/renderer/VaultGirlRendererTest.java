/*
 * Checks which render layers the vault girl's renderer asks for, and in what order, for the
 * default outfit and for outfit 3. The draw helper records each requested render type as text and
 * hands back a vertex consumer that discards everything. With the default outfit, three layers are
 * drawn: the base cutout, the vault_girl body and the eyes-type glow. With outfit 3, the body
 * texture changes and the glow layer is left out.
 */
package net.mcreator.waifucraft.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class VaultGirlRendererTest {
	/**
	 * Each expected entry is built as the render type name, then this prefix, then the texture
	 * file name, then a closing bracket.
	 */
	private static final String TEXTURES = "[waifucraft:textures/entities/";

	@Test
	void theOutfitPicksTheLayerThatDrawsAndOutfitThreeDropsTheGlow() {
		StandInHost host = StandInHost.get();
		VaultGirlEntity vaultGirl = WaifucraftModEntities.VAULT_GIRL.get().create(host.level());
		// The renderer comes from the vanilla model set; the cast fails the test if the registered
		// renderer for this type is not a VaultGirlRenderer.
		VaultGirlRenderer renderer = (VaultGirlRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(EntityModelSet.vanilla()))
				.get(WaifucraftModEntities.VAULT_GIRL.get());
		assertEquals(List.of("entity_cutout_no_cull" + TEXTURES + "empty_texture_128.png]", "entity_cutout_no_cull" + TEXTURES + "vault_girl.png]",
				"eyes" + TEXTURES + "vault_girl_glow.png]"), draw(renderer, vaultGirl));
		// draw builds a fresh render state from the entity on every call, so this synched outfit
		// value is read on the second draw.
		vaultGirl.getEntityData().set(VaultGirlEntity.DATA_outfit, 3);
		assertEquals(List.of("entity_cutout_no_cull" + TEXTURES + "empty_texture_128.png]", "entity_cutout_no_cull" + TEXTURES + "vault_girl_skin_3.png]"),
				draw(renderer, vaultGirl));
	}

	private static List<String> draw(VaultGirlRenderer renderer, VaultGirlEntity entity) {
		List<String> drawn = new ArrayList<>();
		// Partial tick and packed light are both 0. The lambda logs each render type in request
		// order, so the assertions check the sequence of layers as well as which ones appear.
		renderer.render(renderer.createRenderState(entity, 0), new PoseStack(), type -> {
			drawn.add(type.toString());
			return new VertexConsumer() {
			};
		}, 0);
		return drawn;
	}
}
