// Stand-in for the game's entity: a name, a level, a position and a facing; it starts at 0,0,0.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
	private final String name;
	private final UUID uuid = UUID.randomUUID();
	protected Level level;
	protected double x, y, z;
	protected float yRot, xRot;

	public Entity(String name, Level level) {
		this.name = name;
		this.level = level;
	}

	public Component getName() {
		return Component.literal(name);
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
