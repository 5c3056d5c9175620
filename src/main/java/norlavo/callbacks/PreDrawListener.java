/*
 * Forwards each pre-draw callback to a_2.a with the stored session and returns its result, which
 * decides whether the pending draw goes ahead.
 */
package norlavo.callbacks;

import android.view.ViewTreeObserver;

import com.amplitude.android.sessionreplay.a_2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	public PreDrawListener(a_2 instance) {
        session = instance;
	}
    
	@Override
	public final boolean onPreDraw() {
        return a_2.a(this.session);
	}
    
    public final a_2 session;
    
}
