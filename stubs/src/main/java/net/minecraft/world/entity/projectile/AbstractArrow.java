// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/** An arrow-like projectile with damage and a pickup rule. */
public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private boolean inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
	}

	/** Once stuck in a block it stays there. */
	@Override
	public void tick() {
		if (inGround)
			baseTick();
		else
			super.tick();
	}

	/** The arrow hurts what it hits for its base damage, and is gone. */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		result.getEntity().hurt(new DamageSource(level().holderOrThrow(DamageTypes.ARROW), this, getOwner()), (float) baseDamage);
		discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		inGround = true;
		setDeltaMovement(Vec3.ZERO);
		setPos(result.getLocation().x, result.getLocation().y, result.getLocation().z);
	}

	public boolean isInGround() {
		return inGround;
	}

	protected abstract ItemStack getDefaultPickupItem();

	public enum Pickup {
		DISALLOWED
	}
}
