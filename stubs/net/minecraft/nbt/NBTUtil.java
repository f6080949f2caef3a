// Stand-in for Minecraft's NBTUtil: a GameProfile's name and id in a compound.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class NBTUtil
{
	public static GameProfile func_152459_a(NBTTagCompound nbt)
	{
		String name = nbt.func_74779_i("Name");
		String id = nbt.func_74779_i("Id");
		if (name.isEmpty() && id.isEmpty())
			return null;
		try
		{
			return new GameProfile(id.isEmpty() ? null : UUID.fromString(id), name.isEmpty() ? null : name);
		}
		catch (IllegalArgumentException e)
		{
			// A malformed Id gives null here; the game keeps the profile with a null id.
			return null;
		}
	}

	public static NBTTagCompound func_152460_a(NBTTagCompound nbt, GameProfile profile)
	{
		if (profile.getName() != null)
			nbt.func_74778_a("Name", profile.getName());
		if (profile.getId() != null)
			nbt.func_74778_a("Id", profile.getId().toString());
		return nbt;
	}
}
