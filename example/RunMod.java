// Plays the game's part: loads the mod, fills the operator blocks tab, stands a portal column in the
// Overworld at each x,y,z argument and sends a player there from the Nether.
import net.mcreator.createcustomstructures.CreateCustomStructuresMod;
import net.mcreator.createcustomstructures.init.CreateCustomStructuresModTabs;
import net.mcreator.createcustomstructures.procedures.NethertooverworldProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class RunMod {
	public static void main(String[] args) throws ReflectiveOperationException {
		// Builds the mod on a new mod bus, registers the annotated subscriber classes among those
		// given, then posts RegisterEvent so the deferred items hold values before the tab event
		// reads them.
		var modBus = ModLoader.load(CreateCustomStructuresMod.class, CreateCustomStructuresModTabs.class, NethertooverworldProcedure.class);
		// True grants operator permissions; the tests expect the fragment here only then.
		BuildCreativeModeTabContentsEvent tab = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, true));
		System.out.println("Operator blocks tab got: " + tab.getEntries().stream().map(item -> item.getClass().getSimpleName()).toList());
		MinecraftServer server = new MinecraftServer(Level.OVERWORLD, Level.NETHER);
		var overworld = server.getLevel(Level.OVERWORLD);
		for (String arg : args) {
			// Each argument must be three comma-separated integers; 5,60,7 stacks portal blocks at
			// y 60 to 62, and a short or non-numeric argument throws.
			String[] xyz = arg.split(",");
			for (int dy = 0; dy < 3; dy++)
				overworld.setBlock(new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]) + dy, Integer.parseInt(xyz[2])), Blocks.NETHER_PORTAL.defaultBlockState(), 3);
		}
		ServerPlayer player = new ServerPlayer(server, "Steve", server.getLevel(Level.NETHER));
		// Starting in the Nether makes this a dimension change that posts the travel event; the
		// tests expect the mod to land the player at a portal rather than at 64,70,64.
		player.teleportTo(overworld, 64, 70, 64, 0, 0);
		System.out.println("Player ends in " + player.level().dimension().location() + " at " + player.getX() + ", " + player.getY() + ", " + player.getZ());
	}
}
