/*
 * Keeps the a_2 session replay instance passed to its constructor.
 */
package com.amplitude;

public final class M2 {

    public final com.amplitude.android.sessionreplay.a_2 a;

    public M2(com.amplitude.android.sessionreplay.a_2 replay) {
        this.a = replay;
    }
}
