// Stand-in for FML's SimpleNetworkWrapper: sendToAll delivers the message's bytes to the one client of this JVM, on a network thread.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class SimpleNetworkWrapper
{
	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, Class<?>[]> clientTypes = new HashMap<>();

	public SimpleNetworkWrapper(String name)
	{
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side)
	{
		this.ids.put(message, id);
		if (side == Side.CLIENT)
			this.clientTypes.put(id, new Class<?>[] { handler, message });
	}

	@SuppressWarnings("unchecked")
	public void sendToAll(IMessage message)
	{
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(this.ids.get(message.getClass()));
		message.toBytes(buf);
		Class<?>[] types = this.clientTypes.get((int) buf.readByte());
		// As in the game, the client handles the message on its network thread, not the client thread.
		FutureTask<Object> delivery = new FutureTask<>(() -> {
			IMessage received = (IMessage) types[1].newInstance();
			received.fromBytes(buf);
			return ((IMessageHandler<IMessage, ?>) types[0].newInstance()).onMessage(received, new MessageContext(Side.CLIENT));
		});
		new Thread(delivery).start();
		try
		{
			delivery.get();
		}
		catch (InterruptedException | ExecutionException e)
		{
			throw new RuntimeException(e);
		}
	}
}
