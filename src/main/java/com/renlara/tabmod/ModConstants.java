/*
 * Shared string constants for the mod id, name, version and channel.
 */
package com.renlara.tabmod;

public final class ModConstants
{
	public static final String MODID = "tabmod";
	public static final String NAME = "TabMod";
	public static final String VERSION = "1.0";
	public static final String CHANNEL = "tabmod";
}
