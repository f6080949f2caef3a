// Stand-in for FML's EventBus: calls the @SubscribeEvent methods that take an event, highest priority first.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				this.listeners.add(new Object[] { target, method });
		this.listeners.sort(Comparator.comparing(l -> ((Method) l[1]).getAnnotation(SubscribeEvent.class).priority()));
	}

	public boolean post(Event event)
	{
		for (Object[] listener : new ArrayList<>(this.listeners))
		{
			Method method = (Method) listener[1];
			// A cancelled event skips every later listener here; FML still calls those marked
			// receiveCanceled.
			if (event.isCanceled() || !method.getParameterTypes()[0].isInstance(event))
				continue;
			try
			{
				method.invoke(listener[0], event);
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
