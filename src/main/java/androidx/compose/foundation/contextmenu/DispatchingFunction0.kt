/*
 * Bundles a captured value and a Boolean with a case number, so one no-argument lambda class can
 * stand in for many small call sites. Each invoke casts target to the type its case expects. Cases
 * 0 to 2 run an action only when flag is true and return Unit. The other cases return the result
 * of a call built from target and flag.
 */
package androidx.compose.foundation.contextmenu

import android.view.View
import android.view.Window
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.PopupProperties
import app.datastore.b_2
import app.datastore.o6
import finance.iris.autopilot.presentation.common.AnimationState
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState
import finance.iris.autopilot.presentation.theme.ThemeKt
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt

/** No-argument lambda that dispatches on [id] to one of several bodies, using [target] and [flag] as captured values. */
class DispatchingFunction0 : Function0<Any?> {
    @JvmField val id: Int
    @JvmField val target: Any?
    @JvmField val flag: Boolean

    constructor(target: Any?, flag: Boolean, id: Int) {
        this.id = id
        this.target = target
        this.flag = flag
    }

    /**
     * Sets the same three fields as the first constructor and differs only in parameter order, so
     * either argument order builds the same kind of instance.
     */
    constructor(flag: Boolean, target: Any?, id: Int) {
        this.id = id
        this.flag = flag
        this.target = target
    }

    override fun invoke(): Any? {
        // When flag is false, cases 0 to 2 do nothing and fall through to return Unit.
        when (id) {
            0 -> {
                val function0 = target as Function0<*>
                val popupProperties: PopupProperties = ContextMenuUiKt.a
                if (flag) {
                    function0.invoke()
                }
            }
            1 -> {
                val legacyPlatformTextInputServiceAdapter = target as LegacyPlatformTextInputServiceAdapter
                if (flag) {
                    legacyPlatformTextInputServiceAdapter.i()
                }
            }
            2 -> {
                val focusRequester = target as FocusRequester
                val dropdownValue: Float = ExposedDropdownMenuKt.a
                if (flag) {
                    FocusRequester.b(focusRequester)
                }
            }
            3 -> {
                val storyState = target as StoryState
                // The result is Completed only when flag is true and storyState is STORY_VIEWED.
                // For example, flag false with STORY_VIEWED gives Idle, and NO_EXIST gives Idle
                // whatever the flag.
                return SnapshotStateKt.g(if (storyState == StoryState.NO_EXIST || !flag) AnimationState.Idle else if (storyState == StoryState.STORY_VIEWED) AnimationState.Completed else AnimationState.Idle)
            }
            4 -> return ThemeKt.a(target as View, flag)
            5 -> return HelpCenterSearchTopBarKt.a(target as Window, flag)
            // Any id outside 0 to 6, including a negative one, reaches the final branch, where
            // target must be an o6 for the cast to succeed.
            6 -> return b_2.b(target, flag)
            else -> return o6.a(flag, target as o6)
        }
        return Unit
    }
}
