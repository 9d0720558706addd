// Stand-in for the mod loader's deferred item.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class DeferredItem<I extends Item> {
	private final String id;
	private final Supplier<? extends I> supplier;
	private I value;

	DeferredItem(String id, Supplier<? extends I> supplier) {
		this.id = id;
		this.supplier = supplier;
	}

	void bind() {
		value = supplier.get();
	}

	/**
	 * A string here; the game's getId returns a ResourceLocation.
	 */
	public String getId() {
		return id;
	}

	public I get() {
		if (value == null)
			throw new IllegalStateException("Registry entry not built yet: " + id);
		return value;
	}
}
