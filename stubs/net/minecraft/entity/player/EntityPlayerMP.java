// Stand-in for Minecraft's EntityPlayerMP: a player on the server.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

public class EntityPlayerMP
{
	private final GameProfile profile;

	public EntityPlayerMP(GameProfile profile)
	{
		this.profile = profile;
	}

	public GameProfile func_146103_bH()
	{
		return this.profile;
	}

	public String getDisplayName()
	{
		return this.profile.getName();
	}
}
