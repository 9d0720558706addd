// Stand-in for the game's block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	/**
	 * Holds no properties, unlike the game's.
	 */
	private final BlockState defaultState = new BlockState(this, Map.of());

	public BlockState defaultBlockState() {
		return defaultState;
	}
}
