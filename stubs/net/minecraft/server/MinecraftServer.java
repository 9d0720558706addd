// Stand-in for the game's server: one level per dimension.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

	@SafeVarargs
	public MinecraftServer(ResourceKey<Level>... dimensions) {
		// Levels come only from these keys, not the dimension registry.
		for (ResourceKey<Level> dimension : dimensions)
			levels.put(dimension, new ServerLevel(dimension));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}
}
