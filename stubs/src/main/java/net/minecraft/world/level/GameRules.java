// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.level;

public class GameRules {
	public static <T> Key<T> register(String name, Category category, Type<T> type) {
		return new Key<>(name, category, type);
	}

	public enum Category {
		PLAYER
	}

	public record Key<T>(String id, Category category, Type<T> type) {
	}

	public record Type<T>(T defaultValue) {
	}

	public record BooleanValue(boolean value) {
		public static Type<BooleanValue> create(boolean value) {
			return new Type<>(new BooleanValue(value));
		}
	}
}
