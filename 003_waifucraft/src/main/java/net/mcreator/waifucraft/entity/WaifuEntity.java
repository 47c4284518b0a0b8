package net.mcreator.waifucraft.entity;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionLookAroundProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionWaifuAttackMonstersProcedure;
import net.mcreator.waifucraft.procedures.ConditionWaifuAttackProcedure;
import net.mcreator.waifucraft.procedures.ConditionWaifuDoorProcedure;
import net.mcreator.waifucraft.procedures.ConditionWaifuFollowProcedure;
import net.mcreator.waifucraft.procedures.ConditionWaifuWalkProcedure;
import net.mcreator.waifucraft.procedures.GlobalOnEntitySetAttackTargetProcedure;
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * What every waifu shares: the outfit her renderer draws, the animation states it plays, her goals,
 * her ranged attack, her rider and her attributes. Each waifu's own class starts the procedures
 * that are hers.
 */
public abstract class WaifuEntity extends TamableAnimal implements RangedAttackMob {
	public static final EntityDataAccessor<Integer> DATA_outfit = SynchedEntityData.defineId(WaifuEntity.class, EntityDataSerializers.INT);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();

	/** Her ten item slots, which her tamed menu shows and her task, totem and nickname buttons read. */
	private final ItemStackHandler inventory = new ItemStackHandler(10);

	protected WaifuEntity(EntityType<? extends WaifuEntity> type, Level world) {
		super(type, world);
	}

	public ItemStackHandler getInventory() {
		return inventory;
	}

	/**
	 * A right click first opens her tamed menu on her slots; her own right-click procedure then
	 * closes it wherever another menu, or none, belongs. On a mount waifu her owner's plain click
	 * (empty hand, not sneaking), which her procedure leaves free, seats him on her instead, as on
	 * the game's ridable mobs.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		if (isMount() && isOwnedBy(sourceentity) && !sourceentity.isShiftKeyDown() && sourceentity.getItemInHand(hand).isEmpty()) {
			sourceentity.startRiding(this);
			return InteractionResult.SUCCESS;
		}
		if (sourceentity instanceof ServerPlayer serverPlayer && hasTamedMenu()) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return WaifuEntity.this.getDisplayName();
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(sourceentity.blockPosition());
					packetBuffer.writeByte(0);
					packetBuffer.writeVarInt(WaifuEntity.this.getId());
					return new MenuTamedMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(sourceentity.blockPosition());
				buf.writeByte(0);
				buf.writeVarInt(this.getId());
			});
		}
		return super.mobInteract(sourceentity, hand);
	}

	/** The mob waifus' own procedures answer a click; the tamed menu is the other waifus'. */
	protected boolean hasTamedMenu() {
		return !getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_mob")));
	}

	/** The waifus of the waifu_mount tag carry a rider; the ender dragon waifu says so too. */
	protected boolean isMount() {
		return getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_mount")));
	}

	/** Her rider steers her. */
	@Override
	@Nullable
	public LivingEntity getControllingPassenger() {
		return getFirstPassenger() instanceof Player rider ? rider : super.getControllingPassenger();
	}

	@Override
	protected void tickRidden(Player rider, Vec3 input) {
		setYRot(rider.getYRot());
		setYHeadRot(getYRot());
		setYBodyRot(getYRot());
	}

	@Override
	protected Vec3 getRiddenInput(Player rider, Vec3 input) {
		return new Vec3(rider.xxa * 0.5, 0, rider.zza);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_outfit, 0);
	}

	/** Her slots are saved with her, so what her owner stored is there when her chunk loads again. */
	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.put("InventoryCustom", inventory.serializeNBT(this.registryAccess()));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.get("InventoryCustom") instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(this.registryAccess(), inventoryTag);
	}

	/**
	 * Each goal runs only while its condition procedure allows it, so her movement mode, combat
	 * setting and effects decide whether she fights, follows, wanders or looks around.
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && !shootsAtRange() && canAttack();
			}
		});
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.2, 20, 10) {
			@Override
			public boolean canUse() {
				return super.canUse() && shootsAtRange() && canAttack();
			}
		});
		this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1, 10, 2) {
			@Override
			public boolean canUse() {
				return super.canUse() && ConditionWaifuFollowProcedure.execute(WaifuEntity.this);
			}
		});
		this.goalSelector.addGoal(3, new OpenDoorGoal(this, true) {
			@Override
			public boolean canUse() {
				return super.canUse() && ConditionWaifuDoorProcedure.execute(WaifuEntity.this);
			}
		});
		this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && ConditionWaifuWalkProcedure.execute(WaifuEntity.this);
			}
		});
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && ConditionLookAroundProcedure.execute(WaifuEntity.this);
			}
		});
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Monster.class, true) {
			@Override
			public boolean canUse() {
				return super.canUse() && ConditionWaifuAttackMonstersProcedure.execute(WaifuEntity.this);
			}
		});
	}

	/**
	 * Whether she may fight her target. Megumin, Nezuko and Yuri answer with their own condition.
	 */
	protected boolean canAttack() {
		return ConditionWaifuAttackProcedure.execute(this);
	}

	/**
	 * The projectile she shoots, or null. Aqua, the snow golem waifu and the bow-drawn waifus name
	 * theirs; Megumin, Frieren and Vault Girl, whose projectile no file names, fight in melee.
	 */
	@Nullable
	protected EntityType<? extends AbstractArrow> projectile() {
		return null;
	}

	/** A waifu of the waifu_ranged tag with a projectile fights from range. */
	private boolean shootsAtRange() {
		return projectile() != null && getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_ranged")));
	}

	/**
	 * Shoots her projectile at the target; each shot marks her as attacking (ACTION 3, held by
	 * TASK) as taking her target did.
	 */
	@Override
	public void performRangedAttack(LivingEntity target, float velocity) {
		AbstractArrow projectile = projectile().create(this.level(), EntitySpawnReason.TRIGGERED);
		projectile.setOwner(this);
		projectile.setPos(this.getX(), this.getEyeY() - 0.1, this.getZ());
		double dx = target.getX() - this.getX();
		double dz = target.getZ() - this.getZ();
		projectile.shoot(dx, target.getY() + target.getBbHeight() / 3 - projectile.getY() + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6f, 12);
		this.level().addFreshEntity(projectile);
		GlobalOnEntitySetAttackTargetProcedure.execute(this.level(), target, this);
	}

	@Override
	public void tick() {
		super.tick();
		animate();
	}

	/**
	 * Plays each animation state while its condition holds. Most renderers read attack, head pat,
	 * sit, dance, idle and swim from states 0, 1, 2, 4, 5 and 6 (walking follows limb swing); a
	 * waifu whose renderer reads other states overrides this.
	 */
	protected void animate() {
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		this.animationState2.animateWhen(ConditionSitAnimationProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState4.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState5.animateWhen(ConditionIdleAnimationProcedure.execute(this), this.tickCount);
		this.animationState6.animateWhen(swims(), this.tickCount);
	}

	/** State 6 plays while she swims; a waifu whose dress changes how she swims says so herself. */
	protected boolean swims() {
		return ConditionSwimAnimationProcedure.execute(this);
	}

	/** No file names a waifu's breeding food or offspring, so she is not bred. */
	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20).add(Attributes.ARMOR, 0).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.FOLLOW_RANGE, 16);
	}
}
