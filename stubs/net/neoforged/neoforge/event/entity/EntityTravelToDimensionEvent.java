// Stand-in for the mod loader's dimension travel event.
package net.neoforged.neoforge.event.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Extends Event directly, unlike the real one, which extends EntityEvent.
 */
public class EntityTravelToDimensionEvent extends Event implements ICancellableEvent {
	private final Entity entity;
	private final ResourceKey<Level> dimension;

	public EntityTravelToDimensionEvent(Entity entity, ResourceKey<Level> dimension) {
		this.entity = entity;
		this.dimension = dimension;
	}

	public Entity getEntity() {
		return entity;
	}

	public ResourceKey<Level> getDimension() {
		return dimension;
	}
}
