// Stand-in for Minecraft's SkinManager, the session service and the skin download: the textures known for each player name.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class SkinManager
{
	public final Map<String, Map<MinecraftProfileTexture.Type, MinecraftProfileTexture>> known = new HashMap<>();

	public Map func_152788_a(GameProfile profile)
	{
		return this.known.getOrDefault(profile.getName(), new HashMap<>());
	}

	/**
	 * Calls back at once on this thread and ignores requireSecure; the game's SkinManager loads
	 * textures in the background and calls back later.
	 */
	public void func_152790_a(GameProfile profile, SkinAvailableCallback callback, boolean requireSecure)
	{
		Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures = this.func_152788_a(profile);
		textures.forEach((type, texture) -> callback.func_152121_a(type, this.func_152792_a(texture, type)));
	}

	public ResourceLocation func_152792_a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type)
	{
		return new ResourceLocation(type.name().toLowerCase() + "s/" + texture.getHash());
	}

	public interface SkinAvailableCallback
	{
		void func_152121_a(MinecraftProfileTexture.Type type, ResourceLocation location);
	}
}
