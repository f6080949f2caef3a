// Stand-in for FML's ByteBufUtils: a tag travels as its length and its Java-serialised bytes.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	/**
	 * Uses Java serialisation behind an int length; FML writes compressed NBT behind a short
	 * length.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			out.writeObject(tag);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		to.writeInt(bytes.size());
		to.writeBytes(bytes.toByteArray());
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		byte[] bytes = new byte[from.readInt()];
		from.readBytes(bytes);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)))
		{
			return (NBTTagCompound) in.readObject();
		}
		catch (IOException | ClassNotFoundException e)
		{
			throw new RuntimeException(e);
		}
	}
}
