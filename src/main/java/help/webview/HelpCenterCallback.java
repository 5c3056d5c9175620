/*
 * Defers a call that takes the help center web view interface and a data map until run, so it can
 * be passed wherever a Runnable is expected. The selector picks which of two static entry points
 * receives them.
 */
package help.webview;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

public final class HelpCenterCallback implements Runnable {
    public final int type;
    public final HelpCenterWebViewInterface webViewInterface;
    public final Map data;

    public HelpCenterCallback(HelpCenterWebViewInterface webViewInterface, Map data, int type) {
        this.type = type;
        this.webViewInterface = webViewInterface;
        this.data = data;
    }

    @Override
    public final void run() {
        // 0 calls b, and every other value calls a, with the same interface and map.
        switch (type) {
            case 0:
                HelpCenterWebViewInterface.b(webViewInterface, data);
                return;
            default:
                HelpCenterWebViewInterface.a(webViewInterface, data);
                return;
        }
    }
}
