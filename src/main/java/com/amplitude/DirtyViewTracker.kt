/*
 * Before each draw, records the hash codes of all dirty views in the tree, walking recursively
 * down from a weakly held root.
 */
package com.amplitude

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import java.lang.ref.WeakReference

internal class DirtyViewTracker(rootView: View) : ViewTreeObserver.OnPreDrawListener {

    val rootRef = WeakReference(rootView)

    /**
     * Stores hash codes rather than views, in visit order, and equal codes collapse into one
     * entry.
     */
    val dirtyViews = LinkedHashSet<Int>()

    fun collectDirtyViews(view: View) {
        if (view.isDirty) {
            val id = view.hashCode()
            dirtyViews += id
        }
        if (view is ViewGroup) {
            view.children.forEach { child ->
                collectDirtyViews(child)
            }
        }
    }

    override fun onPreDraw(): Boolean {
        // Cleared first so that the set reflects only the current frame.
        dirtyViews.clear()

        // If the root has been collected, the set stays empty.
        rootRef.get()?.let { root ->
            collectDirtyViews(root)
        }
        // Returning true lets the draw proceed.
        return true
    }
}
