/*
 * Tracks attached views and the listener holder for each. Detaching a view removes it and
 * unregisters its pre-draw, global-layout and window touch listeners.
 */
package com.amplitude

import android.graphics.Point
import android.view.View
import curtains.touchEventInterceptors

class ViewObserverRegistry {
    val attachedViews = ArrayList<View>()
    val observers = HashMap<View, ViewListenerHolder>()
    var pendingViews = ArrayList<View>()

    /**
     * Volatile, so a change to this flag is seen by other threads.
     */
    @Volatile
    var running = false

    var callback: ViewNode? = null
    var lastPoint: Point? = null
    var lastTime: Long? = null

    fun detachView(view: View) {
        attachedViews.remove(view)
        // A view with no holder is only dropped from the attached list.
        observers[view]?.let { holder ->
            view.viewTreeObserver.apply {
                removeOnPreDrawListener(holder.drawListener)
                removeOnGlobalLayoutListener(holder.layoutListener)
            }
            holder.window.touchEventInterceptors.remove(holder.touchListener)
            // The holder is removed only after its listeners have been unregistered from the tree
            // observer and the window.
            observers.remove(view)
        }
    }
}
