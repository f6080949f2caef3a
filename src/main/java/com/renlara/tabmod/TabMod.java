/*
 * Mod entry point that holds the per-player data map read by the tab overlay and rebroadcasts the
 * player list. init sets up NetworkManager, then registers this object on the Forge and FML buses
 * inside an Invoke.server block, which is where the login and logout handlers get attached.
 * postInit, client only, installs the tab-list renderer. Each login or logout sends a fresh
 * PlayerListMessage to all players.
 */
package com.renlara.tabmod;

import com.renlara.tabmod.client.ClientEventHandler;
import com.renlara.tabmod.network.NetworkManager;
import com.renlara.tabmod.network.PlayerListMessage;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;

import ru.justagod.cutter.invoke.Invoke;

@Mod(modid = "tabmod", name = "TabMod", version = "1.0")
public final class TabMod
{
	@Mod.Instance
	public static TabMod instance;

	/**
	 * Raw-typed map; the overlay looks entries up by GuiPlayerInfo.field_78831_a and casts the
	 * values to PlayerData, drawing only a blank cell when no entry exists.
	 */
	public final Map playerDataMap = new HashMap();

	public static final SkinHolder skinHolder = new SkinHolder();

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkManager.init();
		Invoke.server(() -> {
			MinecraftForge.EVENT_BUS.register(this);
			FMLCommonHandler.instance().bus().register(this);
		});
	}

	@SideOnly(Side.CLIENT)
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		ClientEventHandler.init();
	}

	@SubscribeEvent
	public void connect(PlayerEvent.PlayerLoggedInEvent e)
	{
		NetworkManager.channel.sendToAll(new PlayerListMessage());
	}

	@SubscribeEvent
	public void leave(PlayerEvent.PlayerLoggedOutEvent e)
	{
		NetworkManager.channel.sendToAll(new PlayerListMessage());
	}
}
