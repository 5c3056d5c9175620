/*
 * A Runnable that delivers one RolloutsState to one subscriber when run, so a caller can hand the
 * delivery to an executor.
 */
package app.remoteconfig.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final int index;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int index) {
        this.index = index;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the index has no effect: 1 and any other value act
        // like 0.
        switch (index) {
            case 0:
                subscriber.onRolloutsStateChanged(state);
                return;
            default:
                subscriber.onRolloutsStateChanged(state);
                return;
        }
    }
}
