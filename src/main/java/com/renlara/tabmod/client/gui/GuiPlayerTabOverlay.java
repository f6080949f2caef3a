/*
 * Draws the player list as a grid of at most 20 rows per column. renderPlayerlist wraps each
 * GuiPlayerInfo in an ExtendedPlayerInfo, which joins it with the mod's PlayerData, and sorts by
 * PlayerData index, tab name and field_78831_a. It then measures name and score widths, lays out
 * the columns, and draws each entry's background, head, name, slot-0 score and ping icon. New
 * wrappers are built on every call, so their cached display name and score last for one render.
 */
package com.renlara.tabmod.client.gui;

import com.renlara.tabmod.TabMod;
import com.renlara.tabmod.util.PlayerData;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class GuiPlayerTabOverlay extends Gui
{
	private final Minecraft mc = Minecraft.func_71410_x();

	private static final boolean FORCE_DRAW_HEADS = true;

	public void renderPlayerlist(int width)
	{
		// Получение установленных объектов Tablist
		ScoreObjective scoreObjective = this.mc.field_71441_e.func_96441_U().func_96539_a(0);
		NetHandlerPlayClient handler = this.mc.field_71439_g.field_71174_a;
		// Lists.transform gives a lazy view; sortedCopy copies it into a new list, so each wrapper
		// is built once here and reused below.
		List list = ENTRY_ORDERING.sortedCopy(Lists.transform(handler.field_147303_b, new Function()
		{
			public Object apply(Object input)
			{
				return new ExtendedPlayerInfo((GuiPlayerInfo) input);
			}
		}));

		// Caps entries at 80, the list size and field_147304_c; e.g. 95 entries with
		// field_147304_c at 100 gives 80, and the last 15 after sorting are dropped.
		int maxPlayers = Math.min(80, Math.min(list.size(), handler.field_147304_c));
		if (list.size() > maxPlayers)
			list = list.subList(0, maxPlayers);

		int maxNameWidth = 0;
		int maxScoreWidth = 0;

		for (Iterator iterator = list.iterator(); iterator.hasNext(); )
		{
			ExtendedPlayerInfo playerInfo = (ExtendedPlayerInfo) iterator.next();
			// Получение длинны строки
			int nameWidth = this.mc.field_71466_p.func_78256_a(playerInfo.getDisplayName());
			System.out.println("[Display]" + playerInfo.tabName);
			System.out.println("[Name]" + playerInfo.displayName);

			maxNameWidth = Math.max(maxNameWidth, nameWidth);

			if (scoreObjective != null)
			{
				// Score width includes a leading space and is measured only when slot 0 holds an
				// objective.
				int scoreWidth = this.mc.field_71466_p.func_78256_a(" " + playerInfo.getScore(scoreObjective).func_96652_c());
				maxScoreWidth = Math.max(maxScoreWidth, scoreWidth);
			}
		}

		int rows = maxPlayers;
		int columns = 1;

		// Adds columns until each holds at most 20 rows, using ceiling division; e.g. 45 players:
		// 2 columns give 23 rows, 3 give 15, so the loop stops at 3 columns of 15.
		while (rows > 20)
		{
			++columns;
			rows = (maxPlayers + columns - 1) / columns;
		}

		boolean drawHeads = FORCE_DRAW_HEADS;

		// Widest name plus widest score, plus 9 for a head and 13 more; e.g. names of 60 and
		// scores of 20 give 102.
		int entryWidth = (drawHeads ? 9 : 0) + maxNameWidth + maxScoreWidth + 13;
		// Total width is clamped to the screen width minus 50 before being split evenly; e.g.
		// width 320 with 3 columns of 102 wants 306, the limit is 270, so each column gets 90.
		int columnWidth = Math.min(columns * entryWidth, width - 50) / columns;
		// Centres the grid including 5-pixel gaps between columns; with 3 columns of 90 the total
		// is 280, so left = 160 - 140 = 20.
		int left = width / 2 - (columnWidth * columns + (columns - 1) * 5) / 2;
		int border = 10;
		int totalWidth = columnWidth * columns + (columns - 1) * 5;

		// Backdrop covers the whole grid plus one pixel on each side, from just above the first
		// row to the bottom of the last.
		func_73734_a(width / 2 - totalWidth / 2 - 1, border - 1, width / 2 + totalWidth / 2 + 1, border + rows * 9, Integer.MIN_VALUE);

		for (int playerIndex = 0; playerIndex < maxPlayers; ++playerIndex)
		{
			// Entries fill each column top to bottom.
			int column = playerIndex / rows;
			int row = playerIndex % rows;
			// Adds one 5-pixel gap per preceding column, matching totalWidth.
			int x = left + column * columnWidth + column * 5;
			int y = border + row * 9;
			// Each cell background is 8 pixels tall inside a 9-pixel row, leaving a one-pixel gap
			// between rows.
			func_73734_a(x, y, x + columnWidth, y + 8, 553648127);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
			ExtendedPlayerInfo playerInfo = (ExtendedPlayerInfo) list.get(playerIndex);

			// Entries without PlayerData keep only the background cell: no head, name, score or
			// ping.
			if (playerInfo != null && playerInfo.playerData != null)
			{

				if (drawHeads)
				{
					ResourceLocation locationSkin = this.getLocationSkin(playerInfo);

					// A null skin skips the head and leaves x unshifted, so the name starts at the
					// cell edge.
					if (locationSkin != null)
					{
						this.mc.func_110434_K().func_110577_a(locationSkin);
						func_152125_a(x, y, 8.0F, 8.0F, 8, 8, 8, 8, 64.0F, 32.0F);
						x += 9;
					}
				}

				// Отрисовка никнейма
				String displayName = playerInfo.getDisplayName();
				this.mc.field_71466_p.func_78261_a(displayName, x, y, -1);

				if (scoreObjective != null)
				{
					// Scores start one pixel past the widest name so they line up across rows, and
					// drawScoreboardValues right-aligns each value against end.
					int off = x + maxNameWidth + 1;
					int end = off + maxScoreWidth;

					// Nothing is drawn when the measured score width is 5 pixels or less.
					if (end - off > 5)
						this.drawScoreboardValues(scoreObjective, y, displayName, off, end, playerInfo);
				}

				// Subtracts the head offset so drawPing places the icon from the cell's left edge,
				// 11 pixels in from its right edge.
				drawPing(columnWidth, x - (drawHeads ? 9 : 0), y, playerInfo);
			}
		}
	}

	private void drawPing(int columnWidth, int x, int y, ExtendedPlayerInfo playerInfo)
	{

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.mc.func_110434_K().func_110577_a(Gui.field_110324_m);

		int responseTime = playerInfo.playerInfo.field_78829_b;
		byte index;
		// Maps response time to an icon row: negative gives 5, under 150 gives 0, under 300 gives
		// 1, under 600 gives 2, under 1000 gives 3, else 4; e.g. 420 gives 2, so the source v is
		// 176 + 16 = 192.
		if (responseTime < 0)
			index = 5;
		else if (responseTime < 150)
			index = 0;
		else if (responseTime < 300)
			index = 1;
		else if (responseTime < 600)
			index = 2;
		else if (responseTime < 1000)
			index = 3;
		else
			index = 4;

		// field_73735_i is raised by 100 only around this icon draw and restored afterwards, so
		// later draws use the old value.
		super.field_73735_i += 100.0F;
		this.func_73729_b(x + columnWidth - 11, y, 0, 176 + index * 8, 10, 8);
		super.field_73735_i -= 100.0F;
	}

	private void drawScoreboardValues(ScoreObjective scoreObjective, int y, String name, int startX, int endX, ExtendedPlayerInfo info)
	{
		int points = info.getScore(scoreObjective).func_96652_c();
		// The yellow prefix is counted in the measured width, and subtracting it from endX
		// right-aligns the text.
		String s = EnumChatFormatting.YELLOW.toString() + points;
		this.mc.field_71466_p.func_78261_a(s, endX - this.mc.field_71466_p.func_78256_a(s), y, 16777215);
	}

	private ResourceLocation getLocationSkin(ExtendedPlayerInfo playerInfo)
	{
		if (playerInfo == null) return AbstractClientPlayer.field_110314_b;
		String tabName = playerInfo.playerData.tabName;
		// An empty tab name gives AbstractClientPlayer.field_110314_b; otherwise PlayerData
		// supplies the texture, which may be null.
		if (tabName.isEmpty()) return AbstractClientPlayer.field_110314_b;
		return playerInfo.playerData.getSkinResource();
	}

	@SideOnly(Side.CLIENT)
	private static final class PlayerComparator implements Comparator<ExtendedPlayerInfo>
	{
		@Override
		public int compare(ExtendedPlayerInfo a, ExtendedPlayerInfo b)
		{
			// Orders by PlayerData index first, with -1 for players without data placing them
			// ahead of any index of 0 or more, then tab name, then field_78831_a to break ties.
			return ComparisonChain.start().compare(a.index, b.index).compare(a.tabName, b.tabName).compare(a.playerInfo.field_78831_a, b.playerInfo.field_78831_a).result();
		}
	}

	private static final Ordering ENTRY_ORDERING = Ordering.from(new PlayerComparator());

	@SideOnly(Side.CLIENT)
	private final class ExtendedPlayerInfo
	{
		public final GuiPlayerInfo playerInfo;
		public final PlayerData playerData;
		public final String tabName;
		private final int index;
		private String displayName;
		private Score score;

		public ExtendedPlayerInfo(GuiPlayerInfo playerInfo)
		{
			this.playerInfo = playerInfo;
			// A missing map entry leaves playerData null, tabName empty and index -1.
			this.playerData = (PlayerData) TabMod.instance.playerDataMap.get(playerInfo.field_78831_a);
			this.tabName = this.playerData == null ? "" : Strings.nullToEmpty(this.playerData.tabName);
			this.index = this.playerData == null ? -1 : this.playerData.index;
		}

		public String getDisplayName()
		{
			// Resolved once per wrapper from the scoreboard team of field_78831_a, which
			// ScorePlayerTeam.func_96667_a combines with the name.
			if (this.displayName != null) return this.displayName;
			ScorePlayerTeam team = GuiPlayerTabOverlay.this.mc.field_71441_e.func_96441_U().func_96509_i(this.playerInfo.field_78831_a);
			return this.displayName = ScorePlayerTeam.func_96667_a(team, this.playerInfo.field_78831_a);
		}

		public Score getScore(ScoreObjective scoreObjective)
		{
			// Caches the first Score fetched; within one render call the objective is always the
			// same slot-0 one.
			if (this.score != null) return this.score;
			this.score = scoreObjective.func_96682_a().func_96529_a(this.playerInfo.field_78831_a, scoreObjective);
			return this.score;
		}
	}
}
