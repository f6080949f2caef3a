// The example: plays the host's part in one JVM on the stand-ins of stubs/: Forge's loader, a server and a client.
package example;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.renlara.tabmod.TabMod;
import com.renlara.tabmod.util.ReflectionUtils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/**
 * Static helpers that play the game around TabMod: reset comes first, login and logout change the
 * server list and the vanilla tab list before posting the FML event, and frame posts one overlay
 * render into GL11.drawn.
 */
public final class Host
{
	/**
	 * Loads the mod once, as Forge does, and starts a new world and client player with an empty server.
	 */
	public static void reset()
	{
		// Only the first call creates and initialises the mod; later resets keep that instance and
		// rebuild just the game state below.
		if (TabMod.instance == null)
		{
			TabMod.instance = new TabMod();
			TabMod.instance.init(new FMLInitializationEvent());
			TabMod.instance.postInit(new FMLPostInitializationEvent());
		}
		// Empties the server's player list, which each PlayerListMessage is filled from, so no
		// player of an earlier run is sent.
		MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.clear();
		Minecraft.func_71410_x().field_71441_e = new WorldClient();
		// A new world brings an empty scoreboard, and a new client player brings a new connection,
		// with an empty vanilla list and max players back at 20.
		Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP();
	}

	public static List tabList()
	{
		return Minecraft.func_71410_x().field_71439_g.field_71174_a.field_147303_b;
	}

	public static void knownSkin(String name, String texture)
	{
		// The skin resource becomes skins/ plus the text after the last slash, so textures/alice
		// gives skins/alice; names without an entry get the default skin.
		Minecraft.func_71410_x().func_152342_ad().known.put(name, Collections.singletonMap(MinecraftProfileTexture.Type.SKIN, new MinecraftProfileTexture(texture)));
	}

	public static EntityPlayerMP login(String name, int ping)
	{
		// nameUUIDFromBytes is name-based, so a name gets the same id on every login.
		EntityPlayerMP player = new EntityPlayerMP(new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		// The player joins both lists before the event is posted, so the players sent to the
		// client include them.
		MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.add(player);
		tabList().add(new GuiPlayerInfo(name, ping));
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		// The message is handled on a network thread that queues its work for the client thread;
		// running the queue here brings the client up to date before login returns.
		Minecraft.func_71410_x().runScheduledTasks();
		return player;
	}

	public static void logout(EntityPlayerMP player)
	{
		MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.remove(player);
		// Matched by name, as GuiPlayerInfo holds only a name and a ping.
		tabList().removeIf(info -> ((GuiPlayerInfo) info).field_78831_a.equals(player.getDisplayName()));
		// Removal comes first, so the players sent after this event leave this one out.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
		Minecraft.func_71410_x().runScheduledTasks();
	}

	/**
	 * Draws a frame as the game does while the tab key is held; answers whether the vanilla list was cancelled.
	 */
	public static boolean frame(int width, ElementType type)
	{
		GL11.drawn.clear();
		return MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new RenderGameOverlayEvent(new ScaledResolution(width)), type));
	}

	public static final class PostListener
	{
		public boolean reached;

		@SubscribeEvent
		public void onPost(RenderGameOverlayEvent.Post event)
		{
			// OR-assigned, so a later Post for another element can't clear it; printFrame resets
			// it before each frame.
			this.reached |= event.type == ElementType.PLAYER_LIST;
		}
	}

	private static void printFrame(String title, PostListener listener)
	{
		listener.reached = false;
		System.out.println("== " + title);
		if (!frame(320, ElementType.PLAYER_LIST))
			System.out.println("not cancelled: the vanilla tab list would be drawn");
		for (String line : GL11.drawn)
			System.out.println(line);
		System.out.println("Post for PLAYER_LIST reached a listener: " + listener.reached);
	}

	public static void main(String[] args)
	{
		reset();
		Scoreboard scoreboard = Minecraft.func_71410_x().field_71441_e.func_96441_U();
		scoreboard.displaySlots.put(0, new ScoreObjective(scoreboard));
		scoreboard.teams.put("Carol", new ScorePlayerTeam("\u00a7c[Admin] ", "\u00a7r"));
		Minecraft.func_71410_x().field_71439_g.field_71174_a.field_147304_c = 10;
		knownSkin("Alice", "textures/alice");
		knownSkin("Carol", "textures/carol");
		// The pings land in three icon buckets: 40 is under 150, 250 is under 300, and 1200 is at
		// or above 1000.
		EntityPlayerMP alice = login("Alice", 40);
		EntityPlayerMP bob = login("Bob", 250);
		EntityPlayerMP carol = login("Carol", 1200);
		scoreboard.func_96529_a("Alice", scoreboard.func_96539_a(0)).points = 12;
		scoreboard.func_96529_a("Bob", scoreboard.func_96539_a(0)).points = 7;
		scoreboard.func_96529_a("Carol", scoreboard.func_96539_a(0)).points = 30;
		// Added without a login, so no event fires and the mod gets no data for this name.
		tabList().add(new GuiPlayerInfo("Villager", 0));
		PostListener listener = new PostListener();
		MinecraftForge.EVENT_BUS.register(listener);
		printFrame("Alice, Bob and Carol online (Villager has no PlayerData)", listener);
		logout(bob);
		printFrame("after Bob logged out", listener);
		NetworkManager connection = new NetworkManager();
		System.out.println("encrypted: " + ReflectionUtils.isEncrypted(connection));
		connection.func_150727_a(new SecretKeySpec(new byte[16], "AES"));
		System.out.println("encrypted after enabling encryption: " + ReflectionUtils.isEncrypted(connection));
	}
}
