// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	public double sanitizeValue(double value) {
		return value;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	/** Whether clients tracking the entity get the value: one process here, so nothing to keep. */
	public Attribute setSyncable(boolean syncable) {
		return this;
	}

	/** Only colours tooltips. */
	public Attribute setSentiment(Sentiment sentiment) {
		return this;
	}

	public enum Sentiment {
		NEUTRAL
	}
}
