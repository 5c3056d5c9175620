/*
 * Receives submitted HTML from the challenge web view client, stores it on the web view, then
 * calls the view's click listener, if one is set, with the web view as the clicked view.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;

import java.util.regex.Pattern;

public final class g implements ThreeDS2WebViewClient.OnHtmlSubmitListener {
    public final ChallengeZoneWebView a;

    public g(ChallengeZoneWebView webView) {
        this.a = webView;
    }

    @Override
    public final void a(String html) {
        ChallengeZoneWebView webView = this.a;
        Pattern pattern = ChallengeZoneWebView.d;
        // Null HTML is stored as an empty string, so a later read of b after this call sees a
        // string.
        if (html == null) {
            html = "";
        }
        // The HTML is stored before the listener runs so that the listener can read the new value.
        webView.b = html;
        View.OnClickListener onClickListener = webView.c;
        if (onClickListener != null) {
            onClickListener.onClick(webView);
        }
    }
}
