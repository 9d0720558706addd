// Stand-in for the game's item: it keeps the properties it was built with.
package net.minecraft.world.item;

public class Item {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public boolean isFireResistant() {
		return properties.fireResistant;
	}

	public Rarity getRarity() {
		return properties.rarity;
	}

	public static class Properties {
		private boolean fireResistant;
		private Rarity rarity = Rarity.COMMON;

		public Properties fireResistant() {
			fireResistant = true;
			return this;
		}

		public Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
