// Stand-in for Forge's NetworkEvent (not the real game): work runs at once.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /**
         * Runs work at once and ignores setPacketHandled, unlike Forge.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
