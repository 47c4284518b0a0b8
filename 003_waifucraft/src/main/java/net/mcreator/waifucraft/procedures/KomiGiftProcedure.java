/*
 * Handles one gift from a player to Komi and is called by the right-click handler once the held
 * item matches a gift tag. A copy of the giver's main-hand item is sorted by item tag into
 * disliked, liked or super gift, or anything else. The giver's stored level_komi is then lowered
 * or raised to match. The level read at the start picks both the note shown and the new value, so
 * each note reflects the level before this gift counts. Messages are sent only from the server
 * side, and each write to the player data is followed by markSyncDirty so the change reaches the
 * client.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class KomiGiftProcedure {
	/**
	 * entity is the Komi receiving the item and gives only the position for particles and sounds;
	 * sourceentity is the giver, whose hand and data are read and changed. The method returns at
	 * once if either is null.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double level = 0;
		ItemStack item = ItemStack.EMPTY;
		// The hand stack is copied so the tag checks further down still see the original item
		// after the live stack is shrunk. Without the copy, giving the last super gift would empty
		// the stack, and the +3 check below would no longer match.
		item = (sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).copy();
		// level_komi is a double, and every branch below compares it with whole numbers from 0 to
		// 9.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_komi;
		// Disliked items are never consumed; they only cause a reaction and may lower affection.
		if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:komi_dislikes")))) {
			// §d sets light-purple text, and false puts the line in chat; the affection notices
			// pass true so they appear in the action bar instead.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§d(Komi looks terrified)"), false);
			// One angry-villager particle appears one block above Komi's feet, with zero spread
			// and speed. Only a ServerLevel can send particles to clients.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
			// On the server the sound is broadcast to nearby players, since a null player excludes
			// no one; on a client it plays locally only.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1.2f);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1.2f, false);
				}
			}
			// Affection drops by one only at levels 1, 2 and 4 to 9. Level 0 is never pushed
			// negative, and level 3 or any value of 10 or more stays unchanged. Example: level 5
			// becomes 4, while level 3 stays 3.
			if (level < 10 && level > 0 && level != 3) {
				{
					double _setval = (level - 1);
					sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_komi = _setval;
					sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c-1 Affection"), true);
			}
		} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:komi_likes")))
				|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// Level 9 is the highest value gifts reach. At that level the item is kept, and only
			// the ring hint at the end is shown.
			if (level != 9) {
				// One item is taken from the live hand stack, not the copy, unless the giver is a
				// player with the creative instabuild ability.
				if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Komi has written something for you!"), false);
				// The note follows the level before this gift is counted: level 0 shows the first
				// note and level 8 the ninth. Any value outside 0 to 8, such as 10, falls through
				// to the final else.
				if (level == 0) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d[Thank you. How did you know that I’m not good at talking to people?]"), false);
				} else if (level == 1) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d[I really do want to speak. But my face freezes around people.]"), false);
				} else if (level == 2) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal("§d[I guess I’m scared, but I want to speak. But when I approach people, they get nervous. I think they hate me. No, I know they hate me.]"),
								false);
				} else if (level == 3) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								"§d[When I was in junior high, it was so hard, especially during lunch. I hated eating alone. Everyone would chat and eat. I was so lonely. I tried to talk every day for three years. But my voice wouldn't come out. No matter how hard I tried. I couldn't talk to anyone.]"),
								false);
				} else if (level == 4) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d[How can I talk? What should I do after that? What if they reject me? What if they say I'm boring?]"), false);
				} else if (level == 5) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component
								.literal("§d[I wanted to ask you to eat lunch with me. I can't even say good morning. Everyone else can do it. But I can't.]"), false);
				} else if (level == 6) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d[I'm sorry I bothered you. I don't know how to make it up to you. I'm sorry I wrote so much.]"), false);
				} else if (level == 7) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d[I want to tell you my dream, but please don't laugh. My dream is to make 100 friends.]"), false);
				} else if (level == 8) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d[Isn't the weather nice today? The cherry blossoms were pretty.]"), false);
				} else {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d[I love you.]"), false);
				}
				// One heart particle appears two blocks above Komi's feet.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.villager.work_cartographer")), SoundSource.NEUTRAL, 1, 1f);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.villager.work_cartographer")), SoundSource.NEUTRAL, 1, 1f, false);
					}
				}
				// Values above 9 still get the note, particle and sound, but no change to the
				// level.
				if (level < 9) {
					// Super gifts add 3 but are capped at 9. Level 4 becomes 7, while level 7 or 8
					// jumps straight to 9 instead of 10 or 11.
					if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						if (level >= 7) {
							{
								double _setval = 9;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_komi = _setval;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else {
							{
								double _setval = (level + 3);
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_komi = _setval;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§a+3 Affection"), true);
					} else if (level <= 8) {
						{
							// Liked items add 1, so level 8 reaches 9, and the next gift shows the
							// ring hint instead of being taken.
							double _setval = (level + 1);
							sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_komi = _setval;
							sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§a+1 Affection"), true);
					}
				}
			} else {
				// This action-bar hint replaces the gift handling at level 9.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
			}
		} else {
			// Items in none of the three tags are still consumed, unless the giver is in creative
			// mode, but change nothing. The message is only the name prefix followed by an empty
			// italic part.
			if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dShouko: §r§o"), false);
		}
	}
}
