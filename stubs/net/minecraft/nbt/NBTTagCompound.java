// Stand-in for Minecraft's NBTTagCompound: named tags, each with its type id (3 int, 8 string, 9 list, 10 compound).
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound implements Serializable
{
	private final Map<String, Object> tags = new HashMap<>();

	private static int typeOf(Object tag)
	{
		return tag instanceof Integer ? 3 : tag instanceof String ? 8 : tag instanceof NBTTagList ? 9 : tag instanceof NBTTagCompound ? 10 : 0;
	}

	/**
	 * Type 99 matches no tag here; in the game it matches any numeric type.
	 */
	public boolean func_150297_b(String key, int type)
	{
		return typeOf(this.tags.get(key)) == type;
	}

	public void func_74782_a(String key, Serializable tag)
	{
		this.tags.put(key, tag);
	}

	public void func_74778_a(String key, String value)
	{
		this.tags.put(key, value);
	}

	public void func_74768_a(String key, int value)
	{
		this.tags.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return this.func_150297_b(key, 10) ? (NBTTagCompound) this.tags.get(key) : new NBTTagCompound();
	}

	public String func_74779_i(String key)
	{
		return this.func_150297_b(key, 8) ? (String) this.tags.get(key) : "";
	}

	public int func_74762_e(String key)
	{
		return this.func_150297_b(key, 3) ? (Integer) this.tags.get(key) : 0;
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		return this.func_150297_b(key, 9) && type == 10 ? (NBTTagList) this.tags.get(key) : new NBTTagList();
	}
}
