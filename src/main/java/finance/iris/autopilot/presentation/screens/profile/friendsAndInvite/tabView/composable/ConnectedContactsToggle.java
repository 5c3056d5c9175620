/*
 * Forwards a connected-contacts toggle value to a wrapped callback, and first records an analytics
 * event when the value is true; a false value reaches the callback with no tracking.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable;

import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient;
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl;
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator;
import finance.iris.autopilot.sdk.mobile.schema.ConnectedContactsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectedContactsToggle implements Function1 {
    public ConnectedContactsToggle(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, because a null fails on unboxing before
        // anything is tracked or forwarded.
        final boolean connected = (Boolean) obj;
        if (connected) {
            AnalyticsClient client = MobileSdkServiceLocator.getAnalyticsClient();
            ConnectedContactsEvent event = new ConnectedContactsEvent(0, null, 3, null);
            ((AnalyticsClientImpl) client).track(event);
        }
        callback.invoke(connected);
        return Unit.INSTANCE;
    }

    public final Function1 callback;
}
