// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.capabilities.EntityCapability;

/** A thing in a level: id, UUID, position, rotation, motion, names, data, riding, fire and removal. */
public abstract class Entity extends AttachmentHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	private final CompoundTag persistentData = new CompoundTag();
	protected final SynchedEntityData entityData;
	@Nullable
	private Component customName;
	@Nullable
	private RemovalReason removalReason;
	public int tickCount;
	private boolean shiftKeyDown;
	@Nullable
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private int ticksFrozen;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	@Nullable
	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** Writes what the entity's save hooks hold, as the game does when its chunk unloads. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Unlike the game, which also saves position, motion, rotation, UUID and persistent data,
		// only the subclass hook writes here.
		addAdditionalSaveData(tag);
		return tag;
	}

	/** Reads back what saveWithoutId wrote, as the game does when the chunk loads again. */
	public void load(CompoundTag tag) {
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public void tick() {
		// The game runs checkInsideBlocks from move; here it runs every tick, even for an entity
		// that stands still.
		baseTick();
		checkInsideBlocks();
	}

	/** Every block the box is inside hears of the entity, as in the game after each move. */
	protected void checkInsideBlocks() {
		AABB box = getBoundingBox();
		for (int x = (int) Math.floor(box.minX + 1.0E-5); x <= (int) Math.floor(box.maxX - 1.0E-5); x++)
			for (int y = (int) Math.floor(box.minY + 1.0E-5); y <= (int) Math.floor(box.maxY - 1.0E-5); y++)
				for (int z = (int) Math.floor(box.minZ + 1.0E-5); z <= (int) Math.floor(box.maxZ - 1.0E-5); z++) {
					BlockPos pos = BlockPos.containing(x, y, z);
					level.getBlockState(pos).entityInside(level, pos, this);
				}
	}

	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	public void baseTick() {
		tickCount++;
		// The game's base tick also handles fire, water and portals; here it keeps only the freeze
		// count.
		ticksFrozen = level.getBlockState(blockPosition()).is(Blocks.POWDER_SNOW) ? Math.min(ticksFrozen + 1, 140) : Math.max(ticksFrozen - 2, 0);
	}

	// Position and motion

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position.x, position.y, position.z);
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public void moveTo(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public void setYBodyRot(float yBodyRot) {
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	/** The unit vector the entity faces. */
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Turns the entity (its eyes or feet) towards the target. */
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
		setXRot(wrapDegrees((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))));
		setYRot(wrapDegrees((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F));
		// Unlike the game, xRotO and yRotO are not set to the new angles.
		setYHeadRot(getYRot());
	}

	private static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360.0F;
		return wrapped >= 180.0F ? wrapped - 360.0F : wrapped < -180.0F ? wrapped + 360.0F : wrapped;
	}

	public double distanceToSqr(double x, double y, double z) {
		return position.distanceToSqr(x, y, z);
	}

	public double distanceToSqr(Vec3 pos) {
		return position.distanceToSqr(pos);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getEyeHeight() {
		// This is the game's default ratio; players and types with their own eye height differ
		// there but not here.
		return getBbHeight() * 0.85F;
	}

	public double getEyeY() {
		return getY() + getEyeHeight();
	}

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2;
		return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half);
	}

	public boolean isInWater() {
		// Only a water block at the feet counts; in the game, waterlogged blocks and water higher
		// in the box do too.
		return level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public boolean isUnderWater() {
		return level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).is(Blocks.WATER);
	}

	public boolean isInWaterRainOrBubble() {
		return isInWater() || level.getLevelData().isRaining() && level.canSeeSkyFromBelowWater(blockPosition());
	}

	/** Whether the eyes are inside a block. */
	public boolean isInWall() {
		// The game counts only suffocating blocks overlapping the eyes; here any non-air,
		// non-water block at eye level does.
		return !level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).isAir() && !isUnderWater();
	}

	// Names

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public void setCustomName(@Nullable Component customName) {
		this.customName = customName;
	}

	// State

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void setSilent(boolean silent) {
	}

	/** Nothing here reads whether an entity burns. */
	public void igniteForSeconds(float seconds) {
	}

	/** Frozen through after 140 ticks in powder snow. */
	public boolean isFullyFrozen() {
		return ticksFrozen >= 140;
	}

	/** Standing on a block. */
	public boolean onGround() {
		// The game sets this from collisions while moving; here any non-air block just below
		// counts, water included.
		return !level.getBlockState(BlockPos.containing(getX(), getY() - 0.01, getZ())).isAir();
	}

	// Riding

	public boolean isPassenger() {
		return vehicle != null;
	}

	@Nullable
	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	/** The passengers, their passengers and so on. */
	public Iterable<Entity> getIndirectPassengers() {
		List<Entity> all = new ArrayList<>();
		for (Entity passenger : passengers) {
			all.add(passenger);
			passenger.getIndirectPassengers().forEach(all::add);
		}
		return all;
	}

	/** Gets off any other vehicle and on this one, seated on top of it. */
	public boolean startRiding(Entity vehicle) {
		// The game also refuses riders the vehicle cannot take and loops of vehicles; here neither
		// is checked.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	@Nullable
	public Entity getFirstPassenger() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	/** The passenger who steers; none unless the vehicle says so. */
	@Nullable
	public LivingEntity getControllingPassenger() {
		return null;
	}

	protected void positionRider(Entity passenger) {
		passenger.setPos(getX(), getY() + getBbHeight(), getZ());
	}

	// Interaction, damage and removal

	/** A player uses the hand on this entity. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** Damage from anywhere; only a server level applies it. */
	public boolean hurt(DamageSource source, float amount) {
		return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	/** Called on the killer when this entity kills another. */
	public void awardKillScore(Entity killed, DamageSource source) {
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		stopRiding();
		new ArrayList<>(passengers).forEach(Entity::stopRiding);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
