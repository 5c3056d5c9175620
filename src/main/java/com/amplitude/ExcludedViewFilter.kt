/*
 * Returns true for views whose class name is not in the Flutter view class list.
 */
package com.amplitude

import android.view.View

internal object ExcludedViewFilter : (View) -> Boolean {

    override fun invoke(child: View): Boolean {
        return !FlutterViewNames.flutterViewClassNames.contains(child.javaClass.name)
    }
}
