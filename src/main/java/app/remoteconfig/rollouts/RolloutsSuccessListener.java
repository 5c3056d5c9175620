/*
 * A success callback that reads the completed task's ConfigContainer, turns it into a
 * RolloutsState through handler.b.a, and queues delivery to one subscriber by passing a
 * RolloutsStateNotifier to handler.c's execute method. It keeps no state beyond the three fields
 * set in the constructor.
 */
package app.remoteconfig.rollouts;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final RolloutsStateSubscriptionsHandler handler;
    public final Task task;
    public final RolloutsStateSubscriber subscriber;

    public RolloutsSuccessListener(RolloutsStateSubscriptionsHandler handler, Task task, RolloutsStateSubscriber subscriber) {
        this.handler = handler;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object p) {
        RolloutsStateSubscriptionsHandler handler = this.handler;
        Task task = this.task;
        RolloutsStateSubscriber subscriber = this.subscriber;
        try {
            // The result is read from the stored task, not from the p argument, which goes unused.
            ConfigContainer rolloutsState = (ConfigContainer) task.getResult();
            // A null result ends the callback with nothing sent to the subscriber.
            if (rolloutsState == null) return;
            var state = handler.b.a(rolloutsState);
            // Index 1 is passed, which RolloutsStateNotifier treats the same as 0.
            handler.c.execute(new RolloutsStateNotifier(subscriber, state, 1));
        } catch (FirebaseRemoteConfigException e) {
            Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
