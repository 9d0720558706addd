/*
 * Checks the fragment's properties and id, which creative tabs list it, and where the travel
 * handler puts a Nether player entering the Overworld. The mod loads once per class, so its bus
 * and handlers are shared, while JUnit builds a fresh server and player for each test.
 */
package net.mcreator.createcustomstructures;

import static net.mcreator.createcustomstructures.init.CreateCustomStructuresModItems.CREATIVEFRAGMENT;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.createcustomstructures.init.CreateCustomStructuresModTabs;
import net.mcreator.createcustomstructures.item.CreativefragmentItem;
import net.mcreator.createcustomstructures.procedures.NethertooverworldProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreateCustomStructuresModTest {
	private static IEventBus modBus;
	private final MinecraftServer server = new MinecraftServer(Level.OVERWORLD, Level.NETHER);
	private final ServerLevel overworld = server.getLevel(Level.OVERWORLD);
	private final ServerPlayer player = new ServerPlayer(server, "Alex", server.getLevel(Level.NETHER));

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		// Until the RegisterEvent this posts, CREATIVEFRAGMENT.get() throws IllegalStateException.
		modBus = ModLoader.load(CreateCustomStructuresMod.class, CreateCustomStructuresModTabs.class, NethertooverworldProcedure.class);
	}

	@Test
	void registersTheFireResistantEpicFragment() {
		Item item = CREATIVEFRAGMENT.get();
		assertInstanceOf(CreativefragmentItem.class, item);
		assertTrue(item.isFireResistant());
		assertEquals(Rarity.EPIC, item.getRarity());
		assertEquals("create_custom_structures:creativefragment", CREATIVEFRAGMENT.getId());
	}

	@Test
	void listsTheFragmentInTheOperatorTabOnlyWithPermissions() {
		assertEquals(List.of(CREATIVEFRAGMENT.get()), tabEntries(CreativeModeTabs.OP_BLOCKS, true));
		assertEquals(List.of(), tabEntries(CreativeModeTabs.OP_BLOCKS, false));
		// This new key never equals the tab constant, since keys compare by identity.
		assertEquals(List.of(), tabEntries(new ResourceKey<>("minecraft:building_blocks"), true));
	}

	@Test
	void sendsThePlayerToTheFirstPortalColumnNearestTheOrigin() {
		portalColumn(30, 64, -40);
		portalColumn(10, 60, -20);
		portalColumn(-10, 50, 20);
		portalColumn(100, 70, 100);
		player.teleportTo(overworld, 64, 70, 64, 0, 0);
		// Expects -10,50,20 over 10,60,-20, equally far horizontally (10²+20² each), with the
		// player at its bottom block plus 0.5, 1, 0.5.
		assertPlayerAt(-9.5, 51, 20.5);
		// displayClientMessage stores the last message, which names the column's bottom block.
		assertEquals("Found portal at -10, 50, 20", player.lastMessage.getString());
	}

	@Test
	void buildsAPortalAtTheOriginWhenNoneIsInRange() {
		// Expected out of range, so a portal is built.
		portalColumn(150, 64, 150);
		player.teleportTo(overworld, 64, 70, 64, 0, 0);
		// States compare by value, so the built portal must carry exactly this axis.
		var portal = Blocks.NETHER_PORTAL.defaultBlockState().setValue(NetherPortalBlock.AXIS, Direction.Axis.X);
		// Scans x -1 to 2, y 90 to 94 at z 0: only x 0 to 1, y 91 to 93 is portal, so dx -1 or dy
		// 0 must be obsidian.
		for (int dx = -1; dx <= 2; dx++)
			for (int dy = 0; dy <= 4; dy++) {
				boolean inside = dx >= 0 && dx <= 1 && dy >= 1 && dy <= 3;
				assertEquals(inside ? portal : Blocks.OBSIDIAN.defaultBlockState(), overworld.getBlockState(new BlockPos(dx, 90 + dy, 0)));
			}
		// Lowest inner portal block 0,91,0, centred by 0.5 on x and z.
		assertPlayerAt(0.5, 91, 0.5);
	}

	@Test
	void leavesOtherTravelToTheGame() {
		ServerLevel end = new ServerLevel(new ResourceKey<>("minecraft:the_end"));
		// Only asks whether a handler cancels: an End player bound for the Overworld, a Nether
		// player bound for the End, and a non-player.
		assertFalse(travelCancelled(new ServerPlayer(server, "Sam", end), Level.OVERWORLD));
		assertFalse(travelCancelled(player, end.dimension()));
		assertFalse(travelCancelled(new Entity("Pig", player.level()), Level.OVERWORLD));
	}

	private static List<Item> tabEntries(ResourceKey<CreativeModeTab> tab, boolean hasPermissions) {
		return modBus.post(new BuildCreativeModeTabContentsEvent(tab, hasPermissions)).getEntries();
	}

	private static boolean travelCancelled(Entity entity, ResourceKey<Level> dimension) {
		// Posts straight on the game bus without moving the entity.
		return NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity, dimension)).isCanceled();
	}

	/**
	 * Three default-state portal blocks upward, so 10,60,-20 fills y 60 to 62.
	 */
	private void portalColumn(int x, int y, int z) {
		for (int dy = 0; dy < 3; dy++)
			overworld.setBlock(new BlockPos(x, y + dy, z), Blocks.NETHER_PORTAL.defaultBlockState(), 3);
	}

	private void assertPlayerAt(double x, double y, double z) {
		assertSame(overworld, player.level());
		// As one list, all three doubles must match exactly.
		assertEquals(List.of(x, y, z), List.of(player.getX(), player.getY(), player.getZ()));
	}
}
