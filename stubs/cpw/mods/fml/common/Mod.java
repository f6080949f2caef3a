// Stand-in for FML's Mod annotation and its Instance and EventHandler marks.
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
