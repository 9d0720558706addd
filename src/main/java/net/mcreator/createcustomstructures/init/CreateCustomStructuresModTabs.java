/*
 * Listens on the mod event bus while creative tabs are filled, and adds the creative fragment item
 * to the vanilla operator-blocks tab. It also declares a creative-tab register for the mod's
 * namespace.
 */
package net.mcreator.createcustomstructures.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreateCustomStructuresModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "create_custom_structures");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Both checks must pass: the item goes only into OP_BLOCKS, and only when the event
		// reports that the viewer has permission, so other players never see it listed.
		if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS && tabData.hasPermissions()) {
			tabData.accept(CreateCustomStructuresModItems.CREATIVEFRAGMENT.get());
		}
	}
}
