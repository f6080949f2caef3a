/*
 * Drives TabMod through Host and judges it by what it leaves behind: the keys and PlayerData of
 * TabMod.instance.playerDataMap, what skinHolder binds, and the lines the render calls add to
 * GL11.drawn. setUp runs Host.reset before each test, so each test starts with an empty server, a
 * new world and a new client connection, while the one TabMod instance carries over. drawn and
 * texts filter and parse the recorded lines, and grid turns the cell backgrounds into a
 * column-by-row count.
 */
package com.renlara.tabmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.renlara.tabmod.network.PlayerListMessage;
import com.renlara.tabmod.util.PlayerData;
import com.renlara.tabmod.util.ReflectionUtils;

import cpw.mods.fml.common.network.ByteBufUtils;

import example.Host;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.NetworkManager;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class TabModTest
{
	@Before
	public void setUp()
	{
		Host.reset();
	}

	private static List<String> drawn(String start)
	{
		List<String> lines = new ArrayList<>();
		for (String line : GL11.drawn)
			if (line.startsWith(start))
				lines.add(line);
		return lines;
	}

	/**
	 * Takes the text between the first pair of quotes: text "Ann" at 10,5 color ffffff gives Ann.
	 */
	private static List<String> texts()
	{
		List<String> texts = new ArrayList<>();
		for (String line : drawn("text \""))
			texts.add(line.split("\"")[1]);
		return texts;
	}

	private static PlayerData data(String tabName)
	{
		return (PlayerData) TabMod.instance.playerDataMap.get(tabName);
	}

	@Test
	public void startCancelsTheVanillaListDrawsItsOwnAndFiresPost()
	{
		Host.PostListener listener = new Host.PostListener();
		MinecraftForge.EVENT_BUS.register(listener);
		Host.login("Ann", 10);
		assertFalse(Host.frame(320, ElementType.CHAT));
		// Other elements pass through: nothing is drawn and no Post for PLAYER_LIST reaches the
		// listener.
		assertTrue(GL11.drawn.isEmpty() && !listener.reached);
		assertTrue(Host.frame(320, ElementType.PLAYER_LIST));
		assertEquals(Collections.singletonList("Ann"), texts());
		assertTrue(listener.reached);
	}

	@Test
	public void loginSendsEveryOnlinePlayerToTheClient()
	{
		Host.knownSkin("Lia", "textures/lia");
		Host.knownSkin("Max", "textures/max");
		EntityPlayerMP lia = Host.login("Lia", 10);
		Host.login("Max", 10);
		assertEquals(new HashSet<>(Arrays.asList("Lia", "Max")), TabMod.instance.playerDataMap.keySet());
		assertEquals(lia.func_146103_bH().getId(), data("Lia").gameProfile.getId());
		assertEquals(-1, data("Max").index);
		// bindSkin is true here because both names have a known skin;
		// skinsAnswerTheKnownSkinOrTheDefault shows it is false without one.
		assertTrue(TabMod.skinHolder.bindSkin("Lia") && TabMod.skinHolder.bindSkin("Max"));
	}

	@Test
	public void logoutDropsThePlayerFromTheClient()
	{
		EntityPlayerMP ned = Host.login("Ned", 10);
		Host.login("Oli", 10);
		Host.logout(ned);
		assertEquals(Collections.singleton("Oli"), TabMod.instance.playerDataMap.keySet());
		// Handled on the network thread, the list reaches the map only when the client thread runs its tasks.
		MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.clear();
		com.renlara.tabmod.network.NetworkManager.channel.sendToAll(new PlayerListMessage());
		assertEquals(Collections.singleton("Oli"), TabMod.instance.playerDataMap.keySet());
		Minecraft.func_71410_x().runScheduledTasks();
		// Oli is gone though no logout was posted, so names missing from a message are dropped.
		assertTrue(TabMod.instance.playerDataMap.isEmpty());
	}

	private static NBTTagCompound entry(GameProfile profile)
	{
		return PlayerData.writePlayerToNBT(new NBTTagCompound(), new EntityPlayerMP(profile));
	}

	@Test
	public void wireFormatDropsRejectedEntriesAndKeepsTheLastOfATabName()
	{
		// Only Profile and Index are set, none of the other tags entry() writes.
		NBTTagCompound noTabName = new NBTTagCompound();
		noTabName.func_74782_a("Profile", NBTUtil.func_152460_a(new NBTTagCompound(), new GameProfile(UUID.randomUUID(), "NoTab")));
		noTabName.func_74768_a("Index", -1);
		NBTTagCompound textIndex = entry(new GameProfile(UUID.randomUUID(), "TextIndex"));
		// Overwrites the int Index with a string, so Index no longer has int type 3.
		textIndex.func_74778_a("Index", "-1");
		NBTTagCompound noProfile = entry(new GameProfile(UUID.randomUUID(), "NoProfile"));
		// An empty Profile has neither Name nor Id, which NBTUtil reads back as a null profile.
		noProfile.func_74782_a("Profile", new NBTTagCompound());
		GameProfile last = new GameProfile(UUID.randomUUID(), "Twin");
		NBTTagList playerList = new NBTTagList();
		for (NBTTagCompound entry : Arrays.asList(entry(new GameProfile(UUID.randomUUID(), "Good")), noTabName, textIndex, noProfile, entry(new GameProfile(UUID.randomUUID(), "Twin")), entry(last)))
			playerList.func_74742_a(entry);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("PlayerList", playerList);
		ByteBuf buf = Unpooled.buffer();
		ByteBufUtils.writeTag(buf, tag);

		PlayerListMessage message = new PlayerListMessage();
		message.fromBytes(buf);
		// Called directly on this thread with no context, skipping the channel and its network
		// thread.
		new PlayerListMessage.Handler().onMessage(message, null);
		// Of six entries, the three rejected ones leave no key, and the two Twins leave one, the
		// later of them.
		assertEquals(new HashSet<>(Arrays.asList("Good", "Twin")), TabMod.instance.playerDataMap.keySet());
		assertEquals(last.getId(), data("Twin").gameProfile.getId());
	}

	@Test
	public void tabListSortsFormatsAndScoresAndKeepsCellsWithoutData()
	{
		Scoreboard scoreboard = Minecraft.func_71410_x().field_71441_e.func_96441_U();
		ScoreObjective objective = new ScoreObjective(scoreboard);
		scoreboard.displaySlots.put(0, objective);
		scoreboard.teams.put("Amy", new ScorePlayerTeam("[A] ", ""));
		Host.login("Cid", 10);
		Host.login("Amy", 10);
		// Logged in as Cid, Amy, Bea, yet drawn as Amy, Bea, Cid.
		Host.login("Bea", 10);
		scoreboard.func_96529_a("Bea", objective).points = 4;
		Host.tabList().add(new GuiPlayerInfo("Nobody", 10));
		Host.frame(320, ElementType.PLAYER_LIST);
		// Each name is followed by its score text; Amy and Cid, with no score set, show 0, and
		// Nobody, without PlayerData, draws no text.
		assertEquals(Arrays.asList("[A] Amy", "\u00a7e0", "Bea", "\u00a7e4", "Cid", "\u00a7e0"), texts());
		// One rect per cell, Nobody's included, plus one more.
		assertEquals(1 + 4, drawn("rect").size());
		assertEquals(3, drawn("bind textures/gui/icons.png").size());
		scoreboard.displaySlots.clear();
		Host.frame(320, ElementType.PLAYER_LIST);
		// Without an objective in display slot 0, no score text is drawn.
		assertEquals(Arrays.asList("[A] Amy", "Bea", "Cid"), texts());
	}

	@Test
	public void skinsAnswerTheKnownSkinOrTheDefault()
	{
		Host.knownSkin("Kim", "textures/kim");
		Host.login("Kim", 10);
		Host.login("Lou", 10);
		assertEquals("skins/kim", data("Kim").getSkinResource().toString());
		assertSame(AbstractClientPlayer.field_110314_b, data("Lou").getSkinResource());
		assertFalse(TabMod.skinHolder.bindSkin("Lou"));
	}

	@Test
	public void isEncryptedFollowsTheConnection()
	{
		NetworkManager connection = new NetworkManager();
		assertFalse(ReflectionUtils.isEncrypted(connection));
		connection.func_150727_a(new SecretKeySpec(new byte[16], "AES"));
		assertTrue(ReflectionUtils.isEncrypted(connection));
	}

	@Test
	public void pingPicksTheIconRowOfItsBucket()
	{
		// Logins P0 to P5 are drawn in that order, so the icon rows read back line up with these
		// pings.
		int[] pings = { -1, 149, 150, 300, 600, 1000 };
		for (int i = 0; i < pings.length; i++)
			Host.login("P" + i, pings[i]);
		Host.frame(320, ElementType.PLAYER_LIST);
		List<String> rows = new ArrayList<>();
		// Lines starting texture 0, are taken as ping icons; splitting a line such as texture
		// 0,176 ... on commas and spaces puts v at index 2.
		for (String line : drawn("texture 0,"))
			rows.add(line.split("[, ]")[2]);
		// A negative ping takes row 216; otherwise the row grows by 8 per bucket: under 150 is
		// 176, under 300 is 184, under 600 is 192, under 1000 is 200, and 1000 or more is 208.
		assertEquals(Arrays.asList("216", "176", "184", "192", "200", "208"), rows);
	}

	private static String grid(int entries, int maxPlayers)
	{
		// Sets the server's max players and refills the vanilla list directly, so no cell has
		// PlayerData.
		Minecraft.func_71410_x().field_71439_g.field_71174_a.field_147304_c = maxPlayers;
		Host.tabList().clear();
		for (int i = 0; i < entries; i++)
			Host.tabList().add(new GuiPlayerInfo("Cell" + i, 0));
		Host.frame(320, ElementType.PLAYER_LIST);
		Set<String> columns = new HashSet<>();
		Set<String> rows = new HashSet<>();
		// Rects of colour 0x20FFFFFF are taken as cell backgrounds; distinct left edges count the
		// columns and distinct top edges count the rows.
		for (String line : drawn("rect"))
			if (line.endsWith("20ffffff"))
			{
				String[] parts = line.split("[, ]");
				columns.add(parts[1]);
				rows.add(parts[2]);
			}
		return columns.size() + "x" + rows.size();
	}

	@Test
	public void columnsHoldAtMostTwentyRowsOfAtMostEightyAndMaxPlayers()
	{
		// All four cases fit cells = min(entries, max players, 80), columns = cells / 20 rounded
		// up, and rows = cells / columns rounded up: 21 cells give 2 columns of 11, and 100
		// entries with 200 max give 80 cells in 4 columns of 20.
		assertEquals("3x15", grid(45, 80));
		assertEquals("2x11", grid(21, 80));
		assertEquals("1x5", grid(8, 5));
		assertEquals("4x20", grid(100, 200));
	}
}
