/*
 * Runs the optional UI change callback if it is set, then notifies ReplayNodeDepths of the UI
 * change in every case.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths

internal class UiChangeNotifier(private val norlaVo: ReplayNodeDepths) : () -> Unit by {
    norlaVo.uiChangeCallback?.invoke()
    norlaVo.notifyUiChange()
}
