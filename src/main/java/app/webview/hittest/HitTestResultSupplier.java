/*
 * Defers one of three reads of a held WebView.HitTestResult until invoke runs. The result goes to
 * the message web view helper c for index 0, a for index 1 and f for every other index, and
 * nothing here checks it for null.
 */
package app.webview.hittest;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class HitTestResultSupplier implements Function0 {
    public final int index;
    public final WebView.HitTestResult result;

    public HitTestResultSupplier(WebView.HitTestResult hitTestResult, int i) {
        this.index = i;
        this.result = hitTestResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$6.c(this.result);
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.a(this.result);
            default:
                return InAppMessageHtmlBaseView$messageWebView$6.f(this.result);
        }
    }
}
