/*
 * Groups the pre-draw, global layout and touch listeners with a Window, so they can be kept and
 * passed around as one value.
 */
package com.amplitude

import android.view.Window
import norlavo.callbacks.GlobalLayoutListener
import norlavo.callbacks.PreDrawListener

internal class ViewListenerHolder(
    val drawListener: PreDrawListener,
    val layoutListener: GlobalLayoutListener,
    val touchListener: TouchEventRecorder,
    val window: Window
)
