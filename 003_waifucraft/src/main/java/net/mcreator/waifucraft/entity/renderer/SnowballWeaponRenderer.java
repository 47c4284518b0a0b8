/*
 * Registers on the client how the snowball weapon's projectile, SnowballWeaponItem.arrow, is
 * drawn, once a ModelRegistryEvent reaches registerModels.
 */
package net.mcreator.waifucraft.entity.renderer;

import net.mcreator.waifucraft.item.SnowballWeaponItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SnowballWeaponRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // SpriteRenderer draws the projectile as a flat sprite using the item renderer taken
            // from the running client instance, so the projectile needs no model of its own.
            RenderingRegistry.registerEntityRenderingHandler(SnowballWeaponItem.arrow,
                    renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
