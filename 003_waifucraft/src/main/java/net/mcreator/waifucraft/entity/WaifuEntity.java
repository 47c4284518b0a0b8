package net.mcreator.waifucraft.entity;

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
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * What every waifu shares: the outfit her renderer draws, the animation states it plays, her goals
 * and her attributes. Each waifu's own class starts the procedures that are hers.
 */
public abstract class WaifuEntity extends TamableAnimal {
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
	 * closes it wherever another menu, or none, belongs.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		if (sourceentity instanceof ServerPlayer serverPlayer) {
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

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_outfit, 0);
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
				return super.canUse() && canAttack();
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
		this.animationState6.animateWhen(ConditionSwimAnimationProcedure.execute(this), this.tickCount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20).add(Attributes.ARMOR, 0).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.FOLLOW_RANGE, 16);
	}
}
