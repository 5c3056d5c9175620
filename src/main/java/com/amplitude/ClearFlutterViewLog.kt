/*
 * Log message naming the Flutter session being cleared, built only when the function is invoked.
 */
package com.amplitude

internal class ClearFlutterViewLog(private val session: FlutterSessionView) :
    () -> String by {
        "[FlutterView] Clearing FlutterViewData with iFrameNodeId: ${session.sessionId}"
    }
