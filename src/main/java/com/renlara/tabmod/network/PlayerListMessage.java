/*
 * Sends the server's online player list to clients as one NBT compound that holds a list of
 * per-player tags. toBytes builds that list from the server's current players, not from the
 * message's own map. fromBytes rebuilds the map keyed by tab name, and Handler copies it into
 * TabMod's shared map on the client thread and then loads each skin.
 */
package com.renlara.tabmod.network;

import com.renlara.tabmod.TabMod;
import com.renlara.tabmod.util.PlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;

public class PlayerListMessage implements IMessage
{
	private static final String TAG_PLAYER_LIST = "PlayerList";

	private final Map playerDataMap = new HashMap();

	public PlayerListMessage()
	{
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound nbt = ByteBufUtils.readTag(buf);
		// Type 10 selects compound entries, so the loop only visits tags of that type.
		NBTTagList playerList = nbt.func_150295_c(TAG_PLAYER_LIST, 10);
		for (int i = 0; i < playerList.func_74745_c(); ++i)
		{
			PlayerData playerData = PlayerData.readFromNBT(playerList.func_150305_b(i));
			// Entries that fail to parse are dropped, and entries with the same tab name overwrite
			// each other, keeping the later one.
			if (playerData != null) this.playerDataMap.put(playerData.tabName, playerData);
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();

		NBTTagList playerList = new NBTTagList();
		// Reads the running server's live player list, so calling this where no server exists
		// fails.
		for (Object object : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
		{
			EntityPlayerMP player = (EntityPlayerMP) object;
			playerList.func_74742_a(PlayerData.writePlayerToNBT(new NBTTagCompound(), player));
		}
		tag.func_74782_a(TAG_PLAYER_LIST, playerList);

		ByteBufUtils.writeTag(buf, tag);
	}

	public static class Handler implements IMessageHandler<PlayerListMessage, IMessage>
	{
		@Override
		public IMessage onMessage(PlayerListMessage message, MessageContext ctx)
		{
			// Handled on the client thread, which draws the tab list from the same maps.
			Minecraft.func_71410_x().func_152344_a(() -> {
				Map<String, PlayerData> playerDataMap = TabMod.instance.playerDataMap;
				// Clearing first removes players who are absent from this update.
				playerDataMap.clear();
				playerDataMap.putAll(message.playerDataMap);
				for (PlayerData data : playerDataMap.values())
					TabMod.skinHolder.loadSkin(data.gameProfile);
			});
			return null;
		}
	}
}
