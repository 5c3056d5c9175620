/*
 * Records touches for replay while the recorder allows it: moves are buffered in the shared replay
 * state, and each down, up or cancel hands that buffer and the touched point to a background
 * TouchEventTask. Every event still goes on to dispatch.
 */
package com.amplitude

import android.os.SystemClock
import android.view.MotionEvent
import app.norlavo.TouchEventTask
import com.amplitude.android.sessionreplay.ReplayNodeDepths
import curtains.DispatchState
import curtains.OnTouchEventListener

internal class TouchEventRecorder(
  private val recorder: ReplayNodeDepths,
): OnTouchEventListener {
  override fun a(
    motionEvent: MotionEvent,
    dispatch: (MotionEvent) -> DispatchState
  ): DispatchState {
    if (recorder.shouldRecord()) {
      when (motionEvent.actionMasked) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

          // Converts uptime to wall-clock time: at wall time 1,000,000 ms and uptime 50,000 ms, an
          // eventTime of 49,800 becomes 999,800.
          val now = System.currentTimeMillis() - SystemClock.uptimeMillis()
          val touchTime = now + motionEvent.eventTime
          val touchMoves = recorder.replayState.pendingViews
          val touchMoveSnapshotTime = recorder.replayState.lastTime
          // A new list replaces the buffer rather than clearing it, since the task keeps the old
          // one.
          recorder.replayState.pendingViews = arrayListOf()
          recorder.replayState.lastTime = null

          var motionEventSnapshot: MotionEventSnapshot? = null

          if (motionEvent.pointerCount >= 1) {
            motionEventSnapshot = MotionEventSnapshot(
              action = motionEvent.actionMasked,
              x = motionEvent.getRawX(0),
              y = motionEvent.getRawY(0),
            )
          }

          recorder.backgroundProcessor.submit(
            TouchEventTask(
              touchMoves = touchMoves,
              touchMoveSnapshotTime = touchMoveSnapshotTime,
              recorder,
              motionEventSnapshot,
              touchTime = touchTime
            )
          )
        }
        MotionEvent.ACTION_MOVE -> {



          // Only the first move after a flush sets lastTime, to the down time in wall-clock terms.
          if (recorder.replayState.lastTime == null) {
            val now = System.currentTimeMillis() - SystemClock.uptimeMillis()
            recorder.replayState.lastTime = motionEvent.downTime + now
          }

          if (motionEvent.pointerCount >= 1) {
            // Stores pointer 0's raw coordinates as integers and the milliseconds since the down
            // event.
            val point = TouchMove(
              motionEvent.getRawX(0).toInt(),
              motionEvent.getRawY(0).toInt(),
              motionEvent.eventTime - motionEvent.downTime,
            )

            recorder.replayState.pendingViews.add(point)
          }
        }
      }
    }

    return dispatch(motionEvent)
  }
}
