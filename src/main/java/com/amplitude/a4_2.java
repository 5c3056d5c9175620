/*
 * A BroadcastReceiver subclass whose only member is its onReceive override.
 */
package com.amplitude;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class a4_2 extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        throw null;
    }
}
