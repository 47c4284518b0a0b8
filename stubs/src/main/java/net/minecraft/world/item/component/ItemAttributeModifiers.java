// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.item.component;

/** The attack damage and speed an item adds while held; nothing in the stand-in attacks with them. */
public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
}
