/*
 * Defines an unstackable rare item that a jukebox can play, tied to the song keyed
 * waifucraft:cotton_and_candy in the jukebox song registry.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MusicDiscCottonAndCandyItem extends Item {
	public MusicDiscCottonAndCandyItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE).jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.parse("waifucraft:cotton_and_candy"))));
	}
}
