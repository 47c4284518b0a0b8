/*
 * Lists eight custom status effects in a deferred registry under the waifucraft namespace, each
 * bound to a supplier that constructs its effect class. The suppliers run only when Forge fires
 * the effect registry phase after REGISTRY has been attached to the mod event bus, and each field
 * resolves only after that.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.potion.EffectAquaBlessingMobEffect;
import net.mcreator.waifucraft.potion.EffectDanceMobEffect;
import net.mcreator.waifucraft.potion.EffectJumpscareMobEffect;
import net.mcreator.waifucraft.potion.EffectJustMarriedMobEffect;
import net.mcreator.waifucraft.potion.EffectMeguminStaffMobEffect;
import net.mcreator.waifucraft.potion.EffectQuirkMobEffect;
import net.mcreator.waifucraft.potion.EffectSelectedMobEffect;
import net.mcreator.waifucraft.potion.EffectWaifuGiftMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifucraftModMobEffects {
	/**
	 * Ids registered below become namespaced, e.g. "effect_dance" is stored as
	 * waifucraft:effect_dance, which is the name commands and saved data use for the effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "waifucraft");
	/**
	 * A supplier is passed instead of an instance so the effect object is built during
	 * registration, not when this class loads; calling EFFECT_JUST_MARRIED.get() before then
	 * throws.
	 */
	public static final RegistryObject<MobEffect> EFFECT_JUST_MARRIED = REGISTRY.register("effect_just_married", () -> new EffectJustMarriedMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_JUMPSCARE = REGISTRY.register("effect_jumpscare", () -> new EffectJumpscareMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_WAIFU_GIFT = REGISTRY.register("effect_waifu_gift", () -> new EffectWaifuGiftMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_SELECTED = REGISTRY.register("effect_selected", () -> new EffectSelectedMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_AQUA_BLESSING = REGISTRY.register("effect_aqua_blessing", () -> new EffectAquaBlessingMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_DANCE = REGISTRY.register("effect_dance", () -> new EffectDanceMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_MEGUMIN_STAFF = REGISTRY.register("effect_megumin_staff", () -> new EffectMeguminStaffMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_QUIRK = REGISTRY.register("effect_quirk", () -> new EffectQuirkMobEffect());
}
