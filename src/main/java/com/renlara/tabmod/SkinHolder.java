/*
 * Caches one skin texture location per player name. loadSkin passes the profile and a callback to
 * func_152790_a, and the callback stores the location only for SKIN textures, so other texture
 * types leave the map unchanged. bindSkin binds a stored location and returns false while none has
 * been recorded, so callers need a fallback until the callback has run.
 */
package com.renlara.tabmod;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class SkinHolder
{
	private Map<String, ResourceLocation> nameToSkinMap = new HashMap<>();
	private Set<String> alreadyLoading = new HashSet<>();

	public void loadSkin(GameProfile profile)
	{
		// A name that already has a stored location is not requested again.
		if (this.nameToSkinMap.containsKey(profile.getName()))
			return;
		this.alreadyLoading.add(profile.getName());
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_152342_ad().func_152790_a(profile, (type, resourceLocation) -> {
			if (type == MinecraftProfileTexture.Type.SKIN)
				this.nameToSkinMap.put(profile.getName(), resourceLocation);
			this.alreadyLoading.remove(profile.getName());
		}, true);
	}

	public boolean bindSkin(String name)
	{
		if (this.nameToSkinMap.containsKey(name))
		{
			ResourceLocation resourceLocation = this.nameToSkinMap.get(name);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(resourceLocation);
			return true;
		}
		return false;
	}
}
