// Stand-in for the cutter plugin's Invoke: this build keeps server code, so the action runs.
package ru.justagod.cutter.invoke;

public final class Invoke
{
	public static void server(Runnable action)
	{
		action.run();
	}
}
