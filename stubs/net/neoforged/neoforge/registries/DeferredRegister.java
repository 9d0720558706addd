// Stand-in for the mod loader's deferred register.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	protected final List<DeferredItem<?>> entries = new ArrayList<>();

	/**
	 * Ignores both arguments, which the library uses to key its entries.
	 */
	public static <T> DeferredRegister<T> create(ResourceKey<T> registry, String namespace) {
		return new DeferredRegister<>();
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredItem::bind));
	}

	public static class Items extends DeferredRegister<Item> {
		private final String namespace;

		private Items(String namespace) {
			this.namespace = namespace;
		}

		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
			DeferredItem<I> item = new DeferredItem<>(namespace + ":" + name, supplier);
			entries.add(item);
			return item;
		}
	}
}
