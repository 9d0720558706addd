// Stand-in for the game's resource key; as in the game, keys are compared by identity.
package net.minecraft.resources;

public final class ResourceKey<T> {
	private final String location;

	public ResourceKey(String location) {
		this.location = location;
	}

	public String location() {
		return location;
	}
}
