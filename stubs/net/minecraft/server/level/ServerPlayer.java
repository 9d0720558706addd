// Stand-in for the game's player on the server.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;

public class ServerPlayer extends Entity {
	public final MinecraftServer server;
	public Component lastMessage;

	public ServerPlayer(MinecraftServer server, String name, ServerLevel level) {
		super(name, level);
		this.server = server;
	}

	/**
	 * Prints and stores the message rather than sending it to the client.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		System.out.println("[to " + getName().getString() + "] " + message.getString());
		lastMessage = message;
	}

	public void teleportTo(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
		if (target.dimension() != level.dimension() && NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, target.dimension())).isCanceled())
			return;
		level = target;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}
}
