/*
 * Captures one string and a selector, and on invoke hands the string to one of thirty static or
 * companion calls chosen by the selector, returning that call's result unchanged. Cases 0 through
 * 28 are explicit; 29 and any other value, negative ones included, go to the default. The string
 * is passed exactly as stored, with no null or empty check here, so handling of such input is left
 * to the method called.
 */
package app.deferred;

import app.datastore.a0_2;
import app.datastore.b9;
import app.datastore.ba;
import app.datastore.c3;
import app.datastore.c4_2;
import app.datastore.c5;
import app.datastore.d0_2;
import app.datastore.e2;
import app.datastore.fb;
import app.datastore.g6;
import app.datastore.g7;
import app.datastore.hc;

import com.braze.support.c_2;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class StringTask implements Function0 {
    public final int kind;
    public final String text;

    /**
     * Arguments come text first and selector second, the reverse of the field declaration order.
     */
    public StringTask(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.text;
        // Both fields are final and read once into locals, so every invoke of one instance makes
        // the same call with the same string.
        switch (i) {
            case 0:
                return c_2.a(str);
            case 1:
                return com.braze.support.d.a(str);
            case 2:
                return com.braze.support.h.b(str);
            case 3:
                return com.braze.support.i_2.a(str);
            case 4:
                return UriAction.a(str);
            case 5:
                return UriAction.h(str);
            case 6:
                return UriAction.m(str);
            case 7:
                return BrazeActionParser.a(str);
            case 8:
                return BrazeActionParser.d(str);
            case 9:
                return DefaultBannerWebViewClientListener.c(str);
            case 10:
                return ((InAppMessageBaseView.Companion) null).a(str);
            case 11:
                return UriUtils.a(str);
            case 12:
                return a0_2.a(str);
            case 13:
                return b9.b(str);
            case 14:
                return ba.a(str);
            case 15:
                return c3.a(str);
            case 16:
                return c4_2.b(str);
            case 17:
                return c5.a(str);
            case 18:
                return d0_2.g(str);
            case 19:
                return d0_2.e(str);
            case 20:
                return d0_2.d(str);
            case 21:
                return d0_2.h(str);
            case 22:
                return d0_2.b(str);
            case 23:
                return d0_2.c(str);
            case 24:
                return e2.b(str);
            case 25:
                return fb.c(str);
            case 26:
                return fb.a(str);
            case 27:
                return g6.a(str);
            case 28:
                return g7.a(str);
            // Catches kind 29 and every unlisted value, so an out-of-range selector runs this call
            // rather than throwing.
            default:
                return hc.b(str);
        }
    }
}
