// Stand-in for the game's portal block and its axis property.
package net.minecraft.world.level.block;

public class NetherPortalBlock extends Block {
	public static final String AXIS = "axis";
}
