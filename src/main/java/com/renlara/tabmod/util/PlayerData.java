/*
 * Holds one tab-list entry (a profile, the name to show and an index) and converts it to and from
 * the NBT compound that PlayerListMessage carries. The server writes entries from live players
 * with writePlayerToNBT, and the client reads them back with readFromNBT. getSkinResource later
 * turns the stored profile into a skin texture on the client.
 */
package com.renlara.tabmod.util;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.ResourceLocation;

public final class PlayerData
{
	private static final String TAG_PROFILE = "Profile";
	private static final String TAG_TAB_NAME = "TabName";
	private static final String TAG_INDEX = "Index";

	public final GameProfile gameProfile;
	public final String tabName;
	public final int index;

	public PlayerData(GameProfile gameProfile, String tabName, int index)
	{
		// The profile is required because skin loading uses it; tabName is not checked and may be
		// null.
		this.gameProfile = Objects.requireNonNull(gameProfile, "gameProfile must not be null");
		this.tabName = tabName;
		this.index = index;
	}

	@Nullable
	public static PlayerData readFromNBT(NBTTagCompound nbt)
	{
		// All three tags must be present with types compound (10), string (8) and int (3); if any
		// is missing or mistyped, null is returned and the caller skips the entry.
		if (nbt.func_150297_b(TAG_PROFILE, 10) && nbt.func_150297_b(TAG_TAB_NAME, 8) && nbt.func_150297_b(TAG_INDEX, 3))
		{
			GameProfile gameProfile = NBTUtil.func_152459_a(nbt.func_74775_l(TAG_PROFILE));
			if (gameProfile != null)
			{
				String tabName = nbt.func_74779_i(TAG_TAB_NAME);
				int index = nbt.func_74762_e(TAG_INDEX);
				return new PlayerData(gameProfile, tabName, index);
			}
		}
		return null;
	}

	@Nullable
	public static NBTTagCompound writePlayerToNBT(NBTTagCompound nbt, EntityPlayerMP player)
	{
		NBTTagCompound tag = new NBTTagCompound();
		NBTUtil.func_152460_a(tag, player.func_146103_bH());
		nbt.func_74782_a(TAG_PROFILE, tag);
		nbt.func_74778_a(TAG_TAB_NAME, player.getDisplayName());
		// Entries built from live players always carry index -1.
		nbt.func_74768_a(TAG_INDEX, -1);
		return nbt;
	}

	@SideOnly(Side.CLIENT)
	@Nonnull
	public ResourceLocation getSkinResource()
	{
		ResourceLocation skinResource = null;

		Minecraft mc = Minecraft.func_71410_x();
		SkinManager skinManager = mc.func_152342_ad();
		Map profileTextures = skinManager.func_152788_a(this.gameProfile);

		// If no skin texture is found, or it yields no resource, the default skin is returned
		// instead, so the result is never null.
		MinecraftProfileTexture profileTexture = (MinecraftProfileTexture) profileTextures.get(MinecraftProfileTexture.Type.SKIN);
		if (profileTexture != null)
			skinResource = skinManager.func_152792_a(profileTexture, MinecraftProfileTexture.Type.SKIN);

		return skinResource != null ? skinResource : AbstractClientPlayer.field_110314_b;
	}
}
