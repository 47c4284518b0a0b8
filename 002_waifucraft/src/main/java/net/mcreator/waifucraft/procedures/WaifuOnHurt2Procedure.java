/*
 * Handles an interaction between entity and sourceentity, choosing the effect by the item in the
 * source's m_21205_ stack. The removal wand calls m_146870_ on the target for any source. For a
 * source accepted by the target's m_21830_ test, Items.f_42452_ makes the target launch a Snowball
 * along its m_20154_ vector, and any held item that is not a SwordItem flips the "sitting" flag in
 * the target's persistent data. Each world change and message runs only where the relevant level's
 * m_5776_ is false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class WaifuOnHurt2Procedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) {
			return;
		}
		// The wand check comes first and has no ownership test, so it covers any entity and any
		// LivingEntity source; a non-living source is tested with ItemStack.f_41583_ instead.
		if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_REMOVAL_WAND.get())) {
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_()) {
					_ent.m_146870_();
				}
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("Waifu removed")), (true));
		} else if (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _tamTrusting ? _tamIsTame.m_21830_(_tamTrusting) : false) {
			if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42452_)) {
				double x = entity.m_20185_();
				double z = entity.m_20189_();
				Entity shootFrom = entity;
				Level projectileLevel = shootFrom.f_19853_;
				if (!projectileLevel.m_5776_()) {
					// The anonymous object only builds the Snowball and sets the target as its
					// shooter through m_5602_ before returning it.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter) {
							Projectile entityToSpawn = new Snowball(EntityType.f_20477_, level);
							entityToSpawn.m_5602_(shooter);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity);
					// The projectile starts at the target's x and z, 0.1 below m_20188_, and is
					// launched along the three components of m_20154_ with the arguments 1 and 0.
					_entityToSpawn.m_6034_(x, shootFrom.m_20188_() - 0.1, z);
					_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			} else {
				// A SwordItem in hand skips the toggle, so those hits leave the flag as it is.
				if (!(((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem))) {
					// Each qualifying hit flips the flag: false becomes true with the stay-put
					// message, and true becomes false with the follow message.
					if (!entity.getPersistentData().m_128471_("sitting")) {
						entity.getPersistentData().m_128379_("sitting", (true));
						if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Your waifu will now stay put!")), (true));
					} else {
						entity.getPersistentData().m_128379_("sitting", (false));
						if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Your waifu will now follow you!")), (true));
					}
				}
			}
		}
	}
}
