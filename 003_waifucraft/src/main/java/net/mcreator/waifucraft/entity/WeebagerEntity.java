/*
 * Defines a trader mob that strolls on land, plays three looping animations picked each tick by
 * condition procedures, and hands out trades when a server player right-clicks it. On interaction
 * the server opens the trade menu at the mob's block position. It then runs the festive or the
 * normal trade procedure, depending on the synced festive flag. Last, it stores the player's
 * display name in persistent data and applies a short selected effect. Taking damage passes to a
 * procedure before normal damage handling.
 */
package net.mcreator.waifucraft.entity;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionWeebagerDenyAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionWeebagerWalkProcedure;
import net.mcreator.waifucraft.procedures.WeebagerEntityIsHurtProcedure;
import net.mcreator.waifucraft.procedures.WeebagerTradesFestiveProcedure;
import net.mcreator.waifucraft.procedures.WeebagerTradesProcedure;
import net.mcreator.waifucraft.world.inventory.MenuTradeWeebagerMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * The trader. Right-clicking opens its trade menu and keeps it selected, facing that player, while
 * the menu stays open.
 */
public class WeebagerEntity extends PathfinderMob {
	/**
	 * Synced to clients, so code on either side can read which trade set applies;
	 * defineSynchedData starts it as false.
	 */
	public static final EntityDataAccessor<Boolean> DATA_festive = SynchedEntityData.defineId(WeebagerEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Another synced boolean, also defined as false by default.
	 */
	public static final EntityDataAccessor<Boolean> DATA_fedora = SynchedEntityData.defineId(WeebagerEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * These three states are started or stopped in tick(): 0 by the idle condition, 2 by the dance
	 * condition, 3 by the deny condition.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	public WeebagerEntity(EntityType<WeebagerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_festive, false);
		builder.define(DATA_fedora, false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// A priority-1 random stroll at 0.6 times the movement speed attribute that keeps out of
		// water. super.canUse() is checked first, so the walk condition procedure runs only when
		// the vanilla stroll would start, and both must be true.
		this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 0.6) {
			@Override
			public boolean canUse() {
				return super.canUse() && ConditionWeebagerWalkProcedure.execute(WeebagerEntity.this);
			}
		});
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Only the server instance acts. On the client this call does nothing but still returns
		// SUCCESS.
		if (sourceentity instanceof ServerPlayer player) {
			final BlockPos pos = this.blockPosition();
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("MenuTradeWeebager");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The menu gets the mob's block position through a fresh buffer. pos is
					// captured once, so the menu and the open request carry the same position.
					return new MenuTradeWeebagerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
			// The synced festive flag picks which trade procedure sets up the trades for this
			// player.
			if (this.getEntityData().get(DATA_festive))
				WeebagerTradesFestiveProcedure.execute(sourceentity);
			else
				WeebagerTradesProcedure.execute(sourceentity);
			// The selecting player is stored as display-name text under the key selector in
			// persistent data.
			this.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
			// Lasts 19 ticks, just under one second at 20 ticks per second, with amplifier 0, not
			// ambient and with no visible particles.
			this.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Called before super, so the procedure runs on every hurt attempt, even ones that super
		// then rejects.
		WeebagerEntityIsHurtProcedure.execute(level, this);
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void tick() {
		super.tick();
		// animateWhen starts a state at the current tickCount when its condition is true and the
		// state is stopped, and stops it when the condition is false. The conditions are checked
		// one by one, so more than one state can play at once.
		this.animationState0.animateWhen(ConditionIdleAnimationProcedure.execute(this), this.tickCount);
		this.animationState2.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState3.animateWhen(ConditionWeebagerDenyAnimationProcedure.execute(this), this.tickCount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The stroll goal's 0.6 scales this base speed of 0.3, giving 0.18. Max health 20 is ten
		// hearts.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20);
	}
}
