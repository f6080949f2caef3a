// Stand-in for the Minecraft client: the world, the player, the font, the textures, the skins and the client thread's tasks.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Minecraft
{
	private static final Minecraft GAME = new Minecraft();
	public WorldClient field_71441_e = new WorldClient();
	public EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	private final SkinManager skinManager = new SkinManager();
	private final Thread clientThread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

	public static Minecraft func_71410_x()
	{
		return GAME;
	}

	public TextureManager func_110434_K()
	{
		return this.field_71446_o;
	}

	public SkinManager func_152342_ad()
	{
		return this.skinManager;
	}

	/**
	 * Runs the task at once on the client thread; from another thread, at the client's next runScheduledTasks.
	 */
	public void func_152344_a(Runnable task)
	{
		if (Thread.currentThread() == this.clientThread)
			task.run();
		else
			this.scheduledTasks.add(task);
	}

	public void runScheduledTasks()
	{
		for (Runnable task; (task = this.scheduledTasks.poll()) != null;)
			task.run();
	}
}
