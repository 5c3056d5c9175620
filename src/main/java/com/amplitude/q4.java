/*
 * Bridges a WebView value callback to a suspended coroutine. The received value is cast to String
 * and used to resume the stored continuation. A non-String value throws ClassCastException before
 * the resume happens.
 */
package com.amplitude;

import android.webkit.ValueCallback;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class q4 implements ValueCallback {

    public final CancellableContinuationImpl a;

    public q4(CancellableContinuationImpl continuation) {
        this.a = continuation;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
        Result.Companion companion = Result.Companion;
        this.a.resumeWith(value);
    }
}
