// Stand-in for Minecraft's NBTTagList, holding compounds.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList implements Serializable
{
	private final List<NBTTagCompound> tags = new ArrayList<>();

	public void func_74742_a(NBTTagCompound tag)
	{
		this.tags.add(tag);
	}

	public int func_74745_c()
	{
		return this.tags.size();
	}

	/**
	 * An index out of range throws here; the game gives an empty compound.
	 */
	public NBTTagCompound func_150305_b(int index)
	{
		return this.tags.get(index);
	}
}
