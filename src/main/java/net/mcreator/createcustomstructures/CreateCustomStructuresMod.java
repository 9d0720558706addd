/*
 * Hooks the mod's item and creative tab registers onto the mod event bus when the loader builds
 * the mod, so their entries get created when registration runs.
 */
package net.mcreator.createcustomstructures;

import net.mcreator.createcustomstructures.init.CreateCustomStructuresModItems;
import net.mcreator.createcustomstructures.init.CreateCustomStructuresModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("create_custom_structures")
public class CreateCustomStructuresMod {
	public CreateCustomStructuresMod(IEventBus modEventBus) {
		CreateCustomStructuresModItems.REGISTRY.register(modEventBus);
		CreateCustomStructuresModTabs.REGISTRY.register(modEventBus);
	}
}
