/*
 * Turns raw touches into click signals. A down arms the listener, and an up that follows with no
 * other action in between sends ONCLICK with the up's x coordinate into stateChannel, which starts
 * as WAIT. For example, down then up gives one click, while down, move, up gives none.
 */
package finance.iris.autopilot.presentation.modifiers

import android.view.MotionEvent
import android.view.View

import androidx.compose.runtime.Stable

import finance.iris.autopilot.utils.CustomChannel

@Stable
class TouchListenerWebView : View.OnTouchListener {

    // Set on ACTION_DOWN; a following ACTION_UP while set emits a click.
    private var clickArmed = false

    sealed class State {
        object WAIT : State()

        data class ONCLICK(val x: Float) : State()
    }

    val stateChannel = CustomChannel<State>(State.WAIT)

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> if (!clickArmed) {
                clickArmed = true
            }

            MotionEvent.ACTION_UP -> {
                if (clickArmed) {
                    // trySend never suspends, so a click the channel cannot accept is lost.
                    stateChannel.channel.trySend(State.ONCLICK(event.x))
                }
                clickArmed = false
            }

            else -> clickArmed = false
        }
        // Returning false leaves every event to the view's own touch handling.
        return false
    }
}
