/*
 * As a Runnable, builds up to two events, one from the touch moves and one from the optional
 * snapshot, and hands them to recorder.a as a single list.
 */
package app.norlavo

import com.amplitude.android.sessionreplay.a_2
import com.amplitude.g1_2
import com.amplitude.j2
import com.amplitude.k2
import com.amplitude.u2_2
import com.amplitude.v2

class TouchEventTask(
    @JvmField val touchMoves: ArrayList<*>,
    @JvmField val sessionId: Long?,
    @JvmField val recorder: a_2,
    @JvmField val eventSnapshot: g1_2?,
    @JvmField val timestamp: Long,
) : Runnable {
    override fun run() {
        val events = ArrayList<Any>()

        // The touch-move event needs both a non-empty list and a non-null session id; otherwise it
        // is skipped.
        if (touchMoves.isNotEmpty()) {
            val sessionId = sessionId
            if (sessionId != null) {
                events.add(
                    v2(
                        3,
                        sessionId,
                        u2_2(touchMoves),
                        recorder.snapshotSequence.incrementAndGet(),
                    ),
                )
            }
        }

        // Each added event draws the next number from the shared snapshotSequence. With the
        // counter at 5, the touch event gets 6 and the snapshot event gets 7. snapshot.a maps 0 to
        // 7, 1 to 9 and anything else to 10, while b and c are converted with toInt.
        eventSnapshot?.let { snapshot ->
            events.add(
                k2(
                    3,
                    timestamp,
                    j2(
                        when (snapshot.a) {
                            0 -> 7
                            1 -> 9
                            else -> 10
                        },
                        snapshot.b.toInt(),
                        snapshot.c.toInt(),
                    ),
                    recorder.snapshotSequence.incrementAndGet(),
                ),
            )
        }

        // When neither event was built, recorder.a is not called at all.
        if (events.isNotEmpty()) {
            recorder.a(events)
        }
    }
}
