// Stand-in for Forge's NetworkEvent: the context a message handler gets.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
	public static class Context {
		/** Runs the work on the receiving side's main thread, which in the stand-in is this one. */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		/** Every message reaches its handler in the stand-in, so nothing waits on this. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
