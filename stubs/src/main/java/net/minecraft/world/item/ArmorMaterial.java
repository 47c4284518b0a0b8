// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.item;

/** What armour is made of, told apart by identity. */
public class ArmorMaterial {
}
