/*
 * Resets the player's level_ counter for the currently selected character back to zero. This
 * method handles selections 1 through 20 itself and passes any other value to
 * ButtonResetWaifu2Procedure, which in turn passes values outside 21–40 to
 * ButtonResetWaifu3Procedure. Selection 12 also sets the special flag to 1, queues a task that
 * clears it, and plays a sound one block above the entity. After the chain finishes, a non-zero
 * selection produces an action-bar confirmation on the server. Any open container is closed at the
 * end.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ButtonResetWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		double level = 0;
		// The selection is read once and reused for the message check near the end, because the
		// delegated procedures never report back whether they matched anything.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (selected == 1) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_hinata = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 2) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_zerotwo = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 3) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_taiga = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 4) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_megumin = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 5) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_yuno = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 6) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_tohru = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 7) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_rem = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 8) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_ram = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 9) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_asuna = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 10) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_nezuko = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 11) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_aqua = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 12) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_monika = 0;
				_vars.markSyncDirty();
			}
			{
				// Selection 12 is the only branch that does more than zero a counter. It sets
				// special to 1, and the queued task below sets it back to 0.
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.special = 1;
				_vars.markSyncDirty();
			}
			// 20 is the delay passed to queueServerWork. When the task runs, it clears special
			// only if the flag still equals 1, so a value that was already changed is left alone.
			WaifucraftMod.queueServerWork(20, () -> {
				if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).special == 1) {
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.special = 0;
						_vars.markSyncDirty();
					}
				}
			});
			// The sound is played on both sides. The server path goes through Level.playSound, and
			// the client path uses playLocalSound, which only this client hears.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player in Level.playSound excludes no one, so the acting player hears
					// the sound too. Volume is 1 and pitch is 2, at the position one block above
					// the entity's feet.
					_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.wither.death")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.wither.death")), SoundSource.NEUTRAL, 1, 2, false);
				}
			}
		} else if (selected == 13) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_nami = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 14) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_sayori = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 15) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_kaguya = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 16) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_mystia = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 17) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_miku = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 18) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_velvet = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 19) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_yuri = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 20) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_natsuki = 0;
				_vars.markSyncDirty();
			}
		} else {
			// Every value outside 1–20 goes to the next procedure, including 0 and negatives.
			// Since that procedure takes only the entity, the world-dependent sound handling stays
			// in this method.
			ButtonResetWaifu2Procedure.execute(entity);
		}
		// A selection of 0 changes nothing anywhere in the chain and also skips this message. The
		// message is only sent on the server, which avoids a duplicate when the method runs on the
		// client.
		if (selected != 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She has been reset!")), (true));
		}
		// The container closes for any selection and on either side, so the menu shuts even when
		// nothing was reset.
		if (entity instanceof Player _plr)
			_plr.closeContainer();
	}
}
