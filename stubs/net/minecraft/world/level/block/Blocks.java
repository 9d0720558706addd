// Stand-in for the game's blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block OBSIDIAN = new Block();
	public static final Block NETHER_PORTAL = new NetherPortalBlock();
}
