/*
 * Lazy log message that serializes a meta event to JSON with the recorder's Gson only when
 * invoked.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths

@Suppress("FunctionName")
class MetaEventLogMessage(
  private val norlaVo: ReplayNodeDepths,
  private val metaEvent: MetaEvent,
) : Function0<String?> {
  override fun invoke(): String? {
      return "Created meta event ${norlaVo.gson.toJson(metaEvent)}"
    }
}
