// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event
{
	public final ElementType type;
	public final ScaledResolution resolution;

	public RenderGameOverlayEvent(ScaledResolution resolution)
	{
		this(resolution, ElementType.ALL);
	}

	private RenderGameOverlayEvent(ScaledResolution resolution, ElementType type)
	{
		this.resolution = resolution;
		this.type = type;
	}

	public enum ElementType
	{
		/**
		 * Forge lists many more element types.
		 */
		ALL, CHAT, PLAYER_LIST
	}

	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(RenderGameOverlayEvent parent, ElementType type)
		{
			super(parent.resolution, type);
		}
	}

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(RenderGameOverlayEvent parent, ElementType type)
		{
			super(parent.resolution, type);
		}
	}
}
