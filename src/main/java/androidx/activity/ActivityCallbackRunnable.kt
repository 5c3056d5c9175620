/*
 * Runs one deferred callback picked by an integer kind, so one Runnable class serves several
 * unrelated call sites. Each branch casts target and argument to the types it expects and calls
 * them with value. A kind paired with the wrong objects fails with ClassCastException only when
 * run, not when built. All four fields are set once at construction.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import android.view.View

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.profileinstaller.DeviceProfileWriter
import androidx.recyclerview.widget.LinearLayoutManager

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/** Runs one of several deferred callbacks, selected by [kind], on [target] with [value] and [argument]. */
class ActivityCallbackRunnable : Runnable {
    /**
     * run switches on kind, and target and argument are cast only inside the chosen branch, so
     * both are declared as Any?.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val value: Int
    @JvmField val argument: Any?

    constructor(target: Any?, value: Int, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.argument = argument
    }

    /**
     * Sets the same fields as the first constructor; only the order of argument and value in the
     * parameter list differs.
     */
    constructor(target: Any?, argument: Any?, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.value = value
    }

    override fun run() {
        // Kinds 0 through 4 have their own branches; any other kind, including a negative one,
        // takes the layout-manager branch.
        when (kind) {
            0 -> {
                val registry = target as ActivityResultRegistry
                val synchronousResult = argument as ActivityResultContract.SynchronousResult<*>
                registry.a(value, synchronousResult.a)
            }
            1 -> {
                val registry = target as ActivityResultRegistry
                val sendIntentException = argument as IntentSender.SendIntentException
                // The SendIntentException is carried inside an Intent under the
                // INTENT_SENDER_REQUEST action, and that intent is passed with value and 0 to b.
                val action = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException)
                registry.b(value, 0, action)
            }
            2 -> {
                val eventDispatcher = target as DrmSessionEventListener.EventDispatcher
                val drmSessionEventListener = argument as DrmSessionEventListener
                drmSessionEventListener.M(eventDispatcher.a, eventDispatcher.b, value)
            }
            3 -> (target as DeviceProfileWriter).b.b(value, argument)
            4 -> GeckoRuntime.a(target as GeckoRuntime, argument as GeckoResult<*>, value)
            else -> {
                val linearLayoutManager = target as LinearLayoutManager
                val messageLogView: View = argument as MessageLogView
                // Ensures the class is initialized
                MessageLogView.A
                val itemView = linearLayoutManager.s(value)
                // Nothing happens when s returns null for value. Otherwise the offset passed to m1
                // is the log view's measured height minus the item's, e.g. 1200 − 300 = 900.
                if (itemView != null) {
                    linearLayoutManager.m1(value, messageLogView.measuredHeight - itemView.measuredHeight)
                }
            }
        }
    }
}
