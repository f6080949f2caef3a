// Stand-in for FML's PlayerEvent with its login and logout events.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerEvent extends Event
{
	/**
	 * The field is an EntityPlayerMP here; FML's field is an EntityPlayer.
	 */
	public final EntityPlayerMP player;

	public PlayerEvent(EntityPlayerMP player)
	{
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(EntityPlayerMP player)
		{
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent
	{
		public PlayerLoggedOutEvent(EntityPlayerMP player)
		{
			super(player);
		}
	}
}
