// Stand-in for the Minecraft client: the world, the player, the font, the textures and the skins.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;

public class Minecraft
{
	private static final Minecraft GAME = new Minecraft();
	public WorldClient field_71441_e = new WorldClient();
	public EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	private final SkinManager skinManager = new SkinManager();

	public static Minecraft func_71410_x()
	{
		return GAME;
	}

	public TextureManager func_110434_K()
	{
		return this.field_71446_o;
	}

	public SkinManager func_152342_ad()
	{
		return this.skinManager;
	}
}
