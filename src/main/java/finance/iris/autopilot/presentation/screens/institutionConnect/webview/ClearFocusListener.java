package finance.iris.autopilot.presentation.screens.institutionConnect.webview;

import android.view.View;

/**
 * Clears the focus of the view whenever its focus changes.
 */
public final class ClearFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // This runs when focus is gained and when it is lost, so focus is dropped at once.
        view.clearFocus();
    }
}
