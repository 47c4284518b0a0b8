/*
 * Defines a neutral mob effect whose m_6386_ runs the parent logic and then passes the entity's
 * f_19853_ level and the entity to EffectMeguminStaffEffectExpiresProcedure. It also registers a
 * client renderer that turns off all drawing of the effect.
 */
package net.mcreator.waifucraft.potion;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.mcreator.waifucraft.procedures.EffectMeguminStaffEffectExpiresProcedure;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.client.EffectRenderer;

public class EffectMeguminStaffMobEffect extends MobEffect {

	public EffectMeguminStaffMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3407872);
	}

	@Override
	public String m_19481_() {
		return "effect.waifucraft.effect_megumin_staff";
	}

	/**
	 * The super call comes first so the base attribute handling still happens before the procedure
	 * runs; the amplifier is not passed on.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		EffectMeguminStaffEffectExpiresProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * Returns true whatever the duration and amplifier are.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Every should-render query answers false and both render hooks are empty, so Forge draws
	 * nothing for this effect in the inventory or on the HUD.
	 */
	@Override
	public void initializeClient(Consumer<EffectRenderer> consumer) {
		consumer.accept(new EffectRenderer() {

			@Override
			public boolean shouldRender(MobEffectInstance effect) {
				return false;
			}

			@Override
			public boolean shouldRenderInvText(MobEffectInstance effect) {
				return false;
			}

			@Override
			public boolean shouldRenderHUD(MobEffectInstance effect) {
				return false;
			}

			@Override
			public void renderInventoryEffect(MobEffectInstance effect, EffectRenderingInventoryScreen<?> gui, PoseStack mStack, int x, int y, float z) {
			}

			@Override
			public void renderHUDEffect(MobEffectInstance effect, GuiComponent gui, PoseStack mStack, int x, int y, float z, float alpha) {
			}
		});
	}
}
