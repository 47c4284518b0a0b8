/*
 * On the client, registers an item extension that supplies the flame shirt chestplate's armor
 * texture. The anonymous extension returns the same flame_layer_1 texture for every stack, layer
 * type and layer, and ignores the original location it is given. The subscriber annotation runs
 * this registration when the client extension event fires.
 */
package net.mcreator.waifucraft.client.renderer.item;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FlameShirtArmor {
   @SubscribeEvent
   public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
      event.registerItem(new IClientItemExtensions() {
         private final ResourceLocation armorTexture = ResourceLocation.parse("waifucraft:textures/models/armor/flame_layer_1.png");

         public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
            return this.armorTexture;
         }
      }, new Item[]{(Item)WaifucraftModItems.FLAME_SHIRT_CHESTPLATE.get()});
   }
}
