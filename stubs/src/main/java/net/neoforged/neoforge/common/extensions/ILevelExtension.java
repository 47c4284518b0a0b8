// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.capabilities.BlockCapability;

public interface ILevelExtension {
	/** No block of this mod registers a provider, so there is nothing to find. */
	default <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return null;
	}
}
