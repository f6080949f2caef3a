// Stand-in for Minecraft's NetworkManager: a connection and whether it is encrypted.
package net.minecraft.network;

import javax.crypto.SecretKey;

public class NetworkManager
{
	private boolean field_152463_r;

	public void func_150727_a(SecretKey key)
	{
		this.field_152463_r = true;
	}
}
