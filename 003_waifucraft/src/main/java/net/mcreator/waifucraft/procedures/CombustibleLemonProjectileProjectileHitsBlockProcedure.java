/*
 * Reacts to a projectile striking a block by setting off an explosion at the block's centre and
 * scattering three fire projectiles from that point in random directions. execute makes every
 * world change and does nothing on the client side. Each projectile is built in three steps:
 * createArrowWeaponItemStack supplies the arrow item the entity is constructed with;
 * initArrowProjectile applies owner, damage, flags and pickup rules; and execute then positions,
 * aims and adds the entity to the level.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.FireProjectileEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CombustibleLemonProjectileProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;

		// Everything below changes the world, so a client-side call has no effect at all.
		if ((world.isClientSide() == false)) {
			// Half a block is added to each coordinate so the effects start at the centre of the
			// block cell; for example x = 10 gives sx = 10.5.
			sx = x + 0.5;
			sy = y + 0.5;
			sz = z + 0.5;
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, sx, sy, sz, 1, 0.0, 0.0, 0.0, 0.0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The explosion has no source entity, power 3 and TNT-style block interaction.
					_level.explode(null, sx, sy, sz, (float) 3, Level.ExplosionInteraction.TNT);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The projectile is built at the origin with an arrow stack carrying Knockback 1
				// and no Piercing. It then gets damage 6, no owner and no pickup, and the flags
				// true, true, false make it silent, burning and not a critical arrow.
				Projectile _entityToSpawn = initArrowProjectile(new FireProjectileEntity(WaifucraftModEntities.FIRE_PROJECTILE.get(), 0, 0, 0, _level, createArrowWeaponItemStack(_level, 1, (byte) 0)), null, 6, true, true, false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(sx, sy, sz);
				// The three random integers in -180..180 are used as the components of a direction
				// vector, not as angles. shoot normalises that vector, so only its direction
				// matters, and launches the projectile at speed 1 with inaccuracy 5.
				_entityToSpawn.shoot(Mth.nextInt(RandomSource.create(), -180, 180), Mth.nextInt(RandomSource.create(), -180, 180), Mth.nextInt(RandomSource.create(), -180, 180), (float) 1, (float) 5);
				_level.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				// Each of the three spawns draws its own random direction, so the three fire
				// projectiles scatter apart from the same centre point.
				Projectile _entityToSpawn = initArrowProjectile(new FireProjectileEntity(WaifucraftModEntities.FIRE_PROJECTILE.get(), 0, 0, 0, _level, createArrowWeaponItemStack(_level, 1, (byte) 0)), null, 6, true, true, false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(sx, sy, sz);
				_entityToSpawn.shoot(Mth.nextInt(RandomSource.create(), -180, 180), Mth.nextInt(RandomSource.create(), -180, 180), Mth.nextInt(RandomSource.create(), -180, 180), (float) 1, (float) 5);
				_level.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				Projectile _entityToSpawn = initArrowProjectile(new FireProjectileEntity(WaifucraftModEntities.FIRE_PROJECTILE.get(), 0, 0, 0, _level, createArrowWeaponItemStack(_level, 1, (byte) 0)), null, 6, true, true, false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(sx, sy, sz);
				_entityToSpawn.shoot(Mth.nextInt(RandomSource.create(), -180, 180), Mth.nextInt(RandomSource.create(), -180, 180), Mth.nextInt(RandomSource.create(), -180, 180), (float) 1, (float) 5);
				_level.addFreshEntity(_entityToSpawn);
			}
		}
	}

	/**
	 * Applies its settings in the order shown and returns the same instance. Each boolean turns on
	 * exactly the call beneath it: knockback makes the entity silent, critical sets it on fire for
	 * 100 seconds, and bypassesShield marks it as a critical arrow.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean knockback, boolean critical, boolean bypassesShield,
			AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (knockback)
			entityToSpawn.setSilent(true);
		if (critical)
			entityToSpawn.igniteForSeconds(100f);
		if (bypassesShield)
			entityToSpawn.setCritArrow(true);
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Builds the arrow stack that the projectile constructor receives. Knockback and Piercing are
	 * added only for levels above zero and are looked up from the level's registry; the getOrThrow
	 * lookups throw if the enchantment is not registered.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weaponItemStack = new ItemStack(net.minecraft.world.item.Items.ARROW);
		if (knockback > 0)
			weaponItemStack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		if (piercing > 0)
			weaponItemStack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		return weaponItemStack;
	}
}
