/*
 * Reroutes players who leave the Nether for the Overworld. The travel event is cancelled, and the
 * player is moved to the Overworld portal block nearest the origin, or to a new portal built at 0,
 * 90, 0 when the scan finds none. The event handler runs the dimension checks, calls
 * findClosestPortal to scan the Overworld, and falls back to createPortal. The shared UUID set
 * wraps each teleportTo call so that travel events raised for that player during the call are
 * ignored. Non-player entities and other routes pass through untouched, and most steps are logged
 * to standard output.
 */
package net.mcreator.createcustomstructures.procedures;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;

@EventBusSubscriber
public class NethertooverworldProcedure {
	/**
	 * Holds player UUIDs only for the span of one teleportTo call, and is shared by every player
	 * through this static field.
	 */
	private static final Set<UUID> CUSTOM_TELEPORTING = new HashSet<>();

	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		Entity entity = event.getEntity();
		System.out.println("[CreateCustomStructures] EntityTravelToDimensionEvent FIRED");
		System.out.println("[CreateCustomStructures] Entity: " + entity.getName().getString());
		System.out.println("[CreateCustomStructures] Current dimension: " + entity.level().dimension().location());
		System.out.println("[CreateCustomStructures] Destination dimension: " + event.getDimension().location());
		if (entity instanceof ServerPlayer serverPlayer) {
			// This check runs first, so a travel event for a player who is already mid-teleport
			// returns before any other check or any cancelling.
			if (CUSTOM_TELEPORTING.contains(serverPlayer.getUUID())) {
				System.out.println("[CreateCustomStructures] Player is already being custom-teleported - ignoring recursive event.");
				return;
			}
			System.out.println("[CreateCustomStructures] Entity IS a player.");
			// Only Nether to Overworld travel is handled; any other origin or destination returns
			// early and leaves the vanilla event untouched.
			if (entity.level().dimension() != Level.NETHER) {
				System.out.println("[CreateCustomStructures] Player is NOT currently in the Nether.");
				return;
			}
			if (event.getDimension() != Level.OVERWORLD) {
				System.out.println("[CreateCustomStructures] Destination is NOT the Overworld.");
				return;
			}
			System.out.println("[CreateCustomStructures] Nether -> Overworld travel CONFIRMED.");
			// A null result returns before the event is cancelled, so vanilla travel still goes
			// ahead.
			ServerLevel overworld = serverPlayer.server.getLevel(Level.OVERWORLD);
			if (overworld == null) {
				System.out.println("[CreateCustomStructures] ERROR: Could not obtain Overworld.");
				return;
			}
			System.out.println("[CreateCustomStructures] Successfully obtained Overworld.");
			// The event is cancelled before the search so vanilla portal travel does not also move
			// the player; from this point the handler alone decides where the player ends up.
			event.setCanceled(true);
			System.out.println("[CreateCustomStructures] Vanilla dimension travel CANCELLED.");
			serverPlayer.displayClientMessage(Component.literal("Finding closest portal to 0,0..."), true);
			System.out.println("[CreateCustomStructures] Beginning portal search...");
			// The search runs synchronously inside the event, so all of its block reads finish
			// before the player is moved.
			BlockPos closestPortal = findClosestPortal(overworld);
			if (closestPortal != null) {
				System.out.println("[CreateCustomStructures] PORTAL FOUND!");
				System.out.println("[CreateCustomStructures] Portal X: " + closestPortal.getX());
				System.out.println("[CreateCustomStructures] Portal Y: " + closestPortal.getY());
				System.out.println("[CreateCustomStructures] Portal Z: " + closestPortal.getZ());
				serverPlayer
						.displayClientMessage(Component.literal("Found portal at " + closestPortal.getX() + ", " + closestPortal.getY() + ", " + closestPortal.getZ()), true);
				System.out.println("[CreateCustomStructures] Preparing custom teleport...");
				// The guard is added just before teleportTo and removed just after, so any travel
				// event raised for this player in between returns at the check above.
				CUSTOM_TELEPORTING.add(serverPlayer.getUUID());
				System.out.println("[CreateCustomStructures] Player added to teleport guard.");
				// The player is centred on the block by adding 0.5 to x and z, and placed one
				// block above the found portal block, with their current yaw and pitch kept.
				serverPlayer.teleportTo(overworld, closestPortal.getX() + 0.5, closestPortal.getY() + 1, closestPortal.getZ() + 0.5, serverPlayer.getYRot(),
						serverPlayer.getXRot());
				CUSTOM_TELEPORTING.remove(serverPlayer.getUUID());
				System.out.println("[CreateCustomStructures] Player removed from teleport guard.");
				System.out.println("[CreateCustomStructures] Player teleport COMPLETE.");
			} else {
				System.out.println("[CreateCustomStructures] NO PORTAL FOUND.");
				System.out.println("[CreateCustomStructures] Creating portal at X=0 Y=90 Z=0.");
				serverPlayer.displayClientMessage(Component.literal("No portal found - creating one at 0,90,0"), true);
				// This is the fixed fallback spot: createPortal puts the bottom obsidian row at y
				// 90 and the portal blocks at y 91 to 93 from this position.
				BlockPos newPortal = new BlockPos(0, 90, 0);
				createPortal(overworld, newPortal);
				System.out.println("[CreateCustomStructures] Portal generation COMPLETE.");
				CUSTOM_TELEPORTING.add(serverPlayer.getUUID());
				System.out.println("[CreateCustomStructures] Player added to teleport guard.");
				// The player lands at x 0.5, y 91, z 0.5, which is the lower-left portal block of
				// the new frame, one block above its obsidian base.
				serverPlayer.teleportTo(overworld, 0.5, 91, 0.5, serverPlayer.getYRot(), serverPlayer.getXRot());
				CUSTOM_TELEPORTING.remove(serverPlayer.getUUID());
				System.out.println("[CreateCustomStructures] Player removed from teleport guard.");
				System.out.println("[CreateCustomStructures] Player teleport COMPLETE.");
			}
		} else {
			System.out.println("[CreateCustomStructures] Entity is NOT a player - ignoring.");
		}
	}

	/**
	 * Returns the portal column nearest the Overworld origin, not the player, or null. It scans a
	 * disc of radius 200 over y -64 to 200: about 125,700 columns times 265 heights, near 33 million
	 * block reads.
	 */
	private static BlockPos findClosestPortal(ServerLevel world) {
		final int SEARCH_RADIUS = 200;
		final int MIN_Y = -64;
		final int MAX_Y = 200;
		System.out.println("[CreateCustomStructures] Portal search radius: " + SEARCH_RADIUS);
		System.out.println("[CreateCustomStructures] Portal search Y range: " + MIN_Y + " -> " + MAX_Y);
		BlockPos closest = null;
		// The search starts at MAX_VALUE so that the first portal found always replaces it.
		double closestDistance = Double.MAX_VALUE;
		int positionsChecked = 0;
		// The loops walk a square in x and z, which the distance check below trims to a disc.
		for (int x = -SEARCH_RADIUS; x <= SEARCH_RADIUS; x++) {
			for (int z = -SEARCH_RADIUS; z <= SEARCH_RADIUS; z++) {
				// This is the squared horizontal distance from the origin, compared without a
				// square root. For example, x 3 and z 4 give 25, well inside 200 * 200 = 40000,
				// while x 150 and z 150 give 45000, so that column is skipped.
				double distance = x * x + z * z;
				if (distance > SEARCH_RADIUS * SEARCH_RADIUS) {
					continue;
				}
				// Each column is scanned upward, and the break after a hit means only the lowest
				// portal block of the column is kept.
				for (int y = MIN_Y; y <= MAX_Y; y++) {
					positionsChecked++;
					BlockPos pos = new BlockPos(x, y, z);
					if (world.getBlockState(pos).getBlock() == Blocks.NETHER_PORTAL) {
						System.out.println("[CreateCustomStructures] Portal block found at " + x + ", " + y + ", " + z);
						// Because the comparison is strict, a tie in distance keeps the column
						// scanned first, which is the one with the smaller x and then the smaller
						// z.
						if (distance < closestDistance) {
							closestDistance = distance;
							closest = pos;
							System.out.println("[CreateCustomStructures] This is currently the CLOSEST portal.");
						}
						break;
					}
				}
			}
		}
		System.out.println("[CreateCustomStructures] Portal search finished.");
		System.out.println("[CreateCustomStructures] Block positions checked: " + positionsChecked);
		if (closest != null) {
			System.out.println("[CreateCustomStructures] Closest portal result: " + closest.getX() + ", " + closest.getY() + ", " + closest.getZ());
		} else {
			System.out.println("[CreateCustomStructures] Search returned NO portal.");
		}
		return closest;
	}

	/**
	 * Builds a portal standing in the x-y plane at a fixed z: an obsidian frame 4 blocks wide and
	 * 5 tall, from x-1 to x+2 and y to y+4, around a 2 by 3 interior of portal blocks set on the X
	 * axis.
	 */
	private static void createPortal(ServerLevel world, BlockPos center) {
		System.out.println("[CreateCustomStructures] Starting portal creation...");
		int x = center.getX();
		int y = center.getY();
		int z = center.getZ();
		System.out.println("[CreateCustomStructures] Portal centre: " + x + ", " + y + ", " + z);
		// clear area
		for (int dx = -1; dx <= 2; dx++) {
			for (int dy = 0; dy <= 4; dy++) {
				// The whole 4 by 5 area is cleared first so no old blocks stay inside the frame;
				// flag 3 updates neighbours and sends each change to clients.
				world.setBlock(new BlockPos(x + dx, y + dy, z), Blocks.AIR.defaultBlockState(), 3);
			}
		}
		// bottom
		for (int dx = -1; dx <= 2; dx++)
			world.setBlock(new BlockPos(x + dx, y, z), Blocks.OBSIDIAN.defaultBlockState(), 3);
		// top
		for (int dx = -1; dx <= 2; dx++)
			world.setBlock(new BlockPos(x + dx, y + 4, z), Blocks.OBSIDIAN.defaultBlockState(), 3);
		// left
		for (int dy = 0; dy <= 4; dy++)
			world.setBlock(new BlockPos(x - 1, y + dy, z), Blocks.OBSIDIAN.defaultBlockState(), 3);
		// right
		for (int dy = 0; dy <= 4; dy++)
			world.setBlock(new BlockPos(x + 2, y + dy, z), Blocks.OBSIDIAN.defaultBlockState(), 3);
		// portal interior
		for (int dx = 0; dx <= 1; dx++)
			for (int dy = 1; dy <= 3; dy++)
				world.setBlock(new BlockPos(x + dx, y + dy, z), Blocks.NETHER_PORTAL.defaultBlockState().setValue(NetherPortalBlock.AXIS, Direction.Axis.X), 3);
		System.out.println("[CreateCustomStructures] Portal blocks placed successfully.");
	}
}
