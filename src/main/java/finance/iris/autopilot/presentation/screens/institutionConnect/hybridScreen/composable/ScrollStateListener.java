/*
 * Scroll listener that writes true into a shared Compose state only when the view has a vertical
 * scroll bar enabled and the latest scroll moved up; for example, oldScrollY 200 with scrollY 150
 * gives true, 150 to 200 gives false, and a purely horizontal scroll with unchanged Y gives false.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import android.view.View;

import androidx.compose.runtime.MutableState;

public final class ScrollStateListener implements View.OnScrollChangeListener {
    public final MutableState<Boolean> state;

    public ScrollStateListener(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.state.setValue(view.isVerticalScrollBarEnabled() && oldScrollY > scrollY);
    }
}
