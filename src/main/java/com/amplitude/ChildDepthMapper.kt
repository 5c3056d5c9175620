/*
 * Maps a child ViewNode with mapViewNode at its parent's depth plus one.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.mapViewNode

internal class ChildDepthMapper(private val depth: Int) : (ViewNode) -> Any? {
    override fun invoke(child: ViewNode): Any? {
        return mapViewNode(child, depth + 1)
    }
}
