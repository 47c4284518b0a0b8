// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.neoforged.fml.event;

/** Marks events that go to a mod's own bus rather than the game bus. */
public interface IModBusEvent {
}
