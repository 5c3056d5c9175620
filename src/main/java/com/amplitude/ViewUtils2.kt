/*
 * View checks. A view counts as visible only when it is attached, VISIBLE, has a nonzero size, has
 * alpha of at least 0.001 and is not a ViewStub. Tag matching ignores case and treats non-string
 * tags as no match.
 */
package com.amplitude

import android.view.View
import android.view.ViewStub

internal object ViewUtils2 {
    @JvmStatic
    fun isViewVisible(view: View): Boolean = view.isAttachedToWindow &&
        view.visibility == View.VISIBLE &&
        view.width > 0 &&
        view.height > 0 &&
        view.alpha >= 0.001f &&
        view !is ViewStub

    @JvmStatic
    fun hasTag(view: View, tag: String): Boolean = (view.tag as? String)?.equals(tag, ignoreCase = true) == true
}
