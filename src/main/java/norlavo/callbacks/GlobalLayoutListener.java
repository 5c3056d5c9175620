/*
 * Forwards each global layout notification from a view tree to a_2.b, passing the session instance
 * stored at construction.
 */
package norlavo.callbacks;

import android.view.ViewTreeObserver;

import com.amplitude.android.sessionreplay.a_2;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public GlobalLayoutListener(a_2 instance) {
        session = instance;
	}
    
	@Override
	public final void onGlobalLayout() {
        a_2.b(this.session);
	}
    
    public final a_2 session;
    
}
