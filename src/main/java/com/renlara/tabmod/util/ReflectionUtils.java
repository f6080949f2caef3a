/*
 * Reads a private boolean field of Minecraft's network manager through a getter handle that is
 * built once, when the class loads.
 */
package com.renlara.tabmod.util;

import com.google.common.base.Preconditions;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;

import net.minecraft.network.NetworkManager;

public final class ReflectionUtils
{
	private static final MethodHandle IS_ENCRYPTED_HANDLE;

	static
	{
		try
		{
			Field encryptedField = NetworkManager.class.getDeclaredField("field_152463_r");
			encryptedField.setAccessible(true);
			// Class loading fails if the field is not a boolean, because invokeExact below needs
			// that exact return type.
			Preconditions.checkArgument(encryptedField.getType() == boolean.class);
			IS_ENCRYPTED_HANDLE = MethodHandles.lookup().unreflectGetter(encryptedField);
		}
		catch (NoSuchFieldException | IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets whether the {@link NetworkManager} is encrypted, as stored in the {@code field_152463_r} field.
	 */
	public static boolean isEncrypted(NetworkManager networkManager)
	{
		try
		{
			return (boolean) IS_ENCRYPTED_HANDLE.invokeExact(networkManager);
		}
		catch (Throwable e)
		{
			// invokeExact declares Throwable, so any failure is rethrown as an unchecked
			// exception.
			throw new RuntimeException(e);
		}
	}
}
