// Stand-in for FML's Mod annotation; the example plays the loader that reads it.
package cpw.mods.fml.common;

public @interface Mod
{
	String modid();

	String name();

	String version();

	@interface Instance
	{
	}

	@interface EventHandler
	{
	}
}
