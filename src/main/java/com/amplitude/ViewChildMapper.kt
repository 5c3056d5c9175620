/*
 * Turns a child index of a ViewGroup into a node built one depth level below the parent.
 */
package com.amplitude

import android.view.View
import android.view.ViewGroup
import com.amplitude.android.sessionreplay.ReplayNodeDepths

/**
 * Maps child index to processed nodes.
 */
class ViewChildMapper(
    private val depth: Int,
    private val view: View
) : (Any?) -> Any? {
    /**
     * Throws ClassCastException unless the index is a Number and view is a ViewGroup.
     */
    override fun invoke(childIndex: Any?): Any? {
        val index = (childIndex as Number).toInt()
        val child = (view as ViewGroup).getChildAt(index)
        return ReplayNodeDepths.buildNode(child, depth + 1)
    }
}
