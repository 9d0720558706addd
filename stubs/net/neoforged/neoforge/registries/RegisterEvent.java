// Stand-in for the mod loader's registry event, posted on the mod bus.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
