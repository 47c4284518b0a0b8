// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/** An entity with health, attributes, effects, equipment and hands. */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;
	public float yBodyRot;
	public float yHeadRot;
	public float yBodyRotO;
	public float yHeadRotO;
	public boolean swinging;
	private ItemStack useItem = ItemStack.EMPTY;
	private int ticksUsingItem;
	/** The strafe and forward input: a player's movement keys. */
	public float xxa;
	public float zza;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : createLivingAttributes().build());
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
				.add(Attributes.ARMOR_TOUGHNESS);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	public void tick() {
		super.tick();
		if (!useItem.isEmpty())
			ticksUsingItem++;
		if (!useItem.isEmpty() && ticksUsingItem >= useItem.getUseDuration(this))
			completeUsingItem();
		if (getControllingPassenger() instanceof Player rider && isAlive())
			travelRidden(rider);
	}

	/** Steered by its rider: it turns as the rider says and walks by the rider's input; its passengers go along. */
	private void travelRidden(Player rider) {
		Vec3 input = getRiddenInput(rider, new Vec3(xxa, 0, zza));
		tickRidden(rider, input);
		travel(input);
		for (Entity passenger : getIndirectPassengers())
			passenger.getVehicle().positionRider(passenger);
	}

	protected void tickRidden(Player rider, Vec3 input) {
	}

	protected Vec3 getRiddenInput(Player rider, Vec3 input) {
		return input;
	}

	/** Walks by the input (strafe, up, forward), turned to where it faces, at its movement speed; nothing stands in the way. */
	public void travel(Vec3 input) {
		if (input.lengthSqr() < 1.0E-7)
			return;
		Vec3 step = (input.lengthSqr() > 1 ? input.normalize() : input).scale(getAttributeValue(Attributes.MOVEMENT_SPEED));
		double sin = Math.sin(Math.toRadians(getYRot())), cos = Math.cos(Math.toRadians(getYRot()));
		setPos(getX() + step.x * cos - step.z * sin, getY() + step.y, getZ() + step.z * cos + step.x * sin);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (!level().isClientSide())
			tickEffects();
	}

	/** Each effect ticks once; one that has run out is taken off after its Expired event. */
	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (activeEffects.get(instance.getEffect().value()) == instance && !instance.tick(this)) {
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
				activeEffects.remove(instance.getEffect().value(), instance);
			}
	}

	// Attributes and health

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	// Effects

	/** Puts the effect on, or strengthens/lengthens the one already on; true if anything changed. */
	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance old = activeEffects.get(instance.getEffect().value());
		if (old != null)
			return old.update(instance);
		activeEffects.put(instance.getEffect().value(), instance);
		instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	/** Takes the effect off after its Remove event; false if it was not on. */
	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = activeEffects.get(effect.value());
		if (instance == null)
			return false;
		NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance));
		activeEffects.remove(effect.value());
		return true;
	}

	// Equipment and hands

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public void swing(InteractionHand hand) {
		swing(hand, false);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		swinging = true;
	}

	/** Starts using the item in the hand; the ticks of use count from here. */
	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		ticksUsingItem = 0;
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		ticksUsingItem = 0;
	}

	/** The use time is up: the item finishes its use and what it leaves goes in the hand. */
	protected void completeUsingItem() {
		InteractionHand hand = getItemInHand(InteractionHand.MAIN_HAND) == useItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		ItemStack result = useItem.finishUsingItem(level(), this);
		if (result != useItem)
			setItemInHand(hand, result);
		stopUsingItem();
	}

	/** Eats one of the stack. */
	public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
		food.shrink(1);
		return food;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public int getTicksUsingItem() {
		return isUsingItem() ? ticksUsingItem : 0;
	}

	// Rotation and size

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void setYBodyRot(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	public boolean isBaby() {
		return false;
	}

	public float getAgeScale() {
		return isBaby() ? 0.5F : 1.0F;
	}

	// Damage and death

	/** Lowers health by the amount; at zero the entity dies. */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isRemoved() || isDeadOrDying())
			return false;
		if (NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source)).isCanceled())
			return false;
		setHealth(getHealth() - amount);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	/** The killer is told, and the entity is removed. */
	public void die(DamageSource source) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this)).isCanceled())
			return;
		if (isRemoved() || dead)
			return;
		dead = true;
		Entity killer = source.getEntity();
		if (killer != null)
			killer.awardKillScore(this, source);
		remove(RemovalReason.KILLED);
	}
}
