// Stand-in for the game's directions; only the axes are called.
package net.minecraft.core;

public enum Direction {
	;

	public enum Axis {
		X, Y, Z
	}
}
