/*
 * Declares the mod's deferred item register under the create_custom_structures namespace, with one
 * entry, creativefragment, built by the CreativefragmentItem constructor.
 */
package net.mcreator.createcustomstructures.init;

import net.mcreator.createcustomstructures.item.CreativefragmentItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateCustomStructuresModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("create_custom_structures");
	/**
	 * The DeferredItem resolves lazily, so get() is valid only after registration has run, as in
	 * the tab handler.
	 */
	public static final DeferredItem<Item> CREATIVEFRAGMENT = REGISTRY.register("creativefragment", CreativefragmentItem::new);
}
