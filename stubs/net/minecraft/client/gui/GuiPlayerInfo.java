// Stand-in for Minecraft's GuiPlayerInfo: an entry of the vanilla tab list.
package net.minecraft.client.gui;

public class GuiPlayerInfo
{
	public final String field_78831_a;
	public int field_78829_b;

	public GuiPlayerInfo(String name, int ping)
	{
		this.field_78831_a = name;
		this.field_78829_b = ping;
	}
}
