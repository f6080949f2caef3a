/*
 * Replaces the normal tab list on the client. init registers one new instance on the Forge bus. At
 * highest priority, each PLAYER_LIST Pre event is canceled, the custom overlay draws at the scaled
 * width, and a matching Post event is posted by hand.
 */
package com.renlara.tabmod.client;

import com.renlara.tabmod.client.gui.GuiPlayerTabOverlay;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

@SideOnly(Side.CLIENT)
public final class ClientEventHandler
{
	private final GuiPlayerTabOverlay tabOverlay = new GuiPlayerTabOverlay();

	public static void init()
	{
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onRenderTabList(RenderGameOverlayEvent.Pre event)
	{
		if (event.type == RenderGameOverlayEvent.ElementType.PLAYER_LIST)
		{
			event.setCanceled(true);
			this.tabOverlay.renderPlayerlist(event.resolution.func_78326_a());
			// Canceling the Pre event stops the normal element draw, so the Post event is posted
			// here to let Post-phase listeners still run.
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(event, RenderGameOverlayEvent.ElementType.PLAYER_LIST));
		}
	}
}
