/*
 * Closing reads the Session that handle.a returns for the key "STRIPE_ANALYTICS_LOCAL_SESSION" and
 * acts by its subtype; only an owner session changes shared static state.
 */
package app.analytics.session;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.analytics.Session;
import com.stripe.android.analytics.SessionSavedStateHandler;

import kotlin.NoWhenBranchMatchedException;

public final class SessionStateCloser implements AutoCloseable {
    public final SavedStateHandle handle;

    public SessionStateCloser(SavedStateHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void close() {
        // A stored value that is not a Session makes this cast throw ClassCastException.
        Session session = (Session) handle.a("STRIPE_ANALYTICS_LOCAL_SESSION");
        if (session != null) {
            if (session instanceof Session.Owner) {
                // The owning session gives up its ownership flag
                SessionSavedStateHandler.b = false;
                return;
            }
            // Null and Observer sessions end with no effect; any other Session subtype throws
            // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
            if (!(session instanceof Session.Observer)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
