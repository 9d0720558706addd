// Stand-in for the game's level: one dimension.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

/**
 * Concrete here, while the game's Level is abstract.
 */
public class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");
	public static final ResourceKey<Level> NETHER = new ResourceKey<>("minecraft:the_nether");
	private final ResourceKey<Level> dimension;

	public Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}
}
