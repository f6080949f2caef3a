// Stand-in for authlib's MinecraftProfileTexture: a texture's URL, named by its last part.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture
{
	private final String url;

	public MinecraftProfileTexture(String url)
	{
		this.url = url;
	}

	public String getHash()
	{
		return this.url.substring(this.url.lastIndexOf('/') + 1);
	}

	public enum Type
	{
		SKIN, CAPE
	}
}
