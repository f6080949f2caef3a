// Stand-in for FML's Event.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return this.canceled;
	}

	/**
	 * Any event can be cancelled here; FML throws for an event not marked cancelable.
	 */
	public void setCanceled(boolean cancel)
	{
		this.canceled = cancel;
	}
}
