// Stand-in for the game's block state: a block and its property values, equal by value.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, Map<String, Object> values) {
	public Block getBlock() {
		return block;
	}

	public BlockState setValue(String property, Object value) {
		Map<String, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
