// Stand-in for Forge's Event (not the real game): cancellation.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event cancels here; Forge throws unless it is cancelable.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
