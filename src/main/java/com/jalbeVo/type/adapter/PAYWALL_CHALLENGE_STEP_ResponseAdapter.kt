/*
 * Converts PAYWALL_CHALLENGE_STEP to and from a JSON string. The incoming text is matched against
 * each entry's rawValue with UNKNOWN__ as the fallback, and outgoing values are written as
 * rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PAYWALL_CHALLENGE_STEP

public object PAYWALL_CHALLENGE_STEP_ResponseAdapter : Adapter<PAYWALL_CHALLENGE_STEP> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      PAYWALL_CHALLENGE_STEP {
    val rawValue = reader.nextString()!!
    // If no entry's rawValue equals the string, the step is reported as UNKNOWN__. Parsing
    // therefore tolerates values it does not list.
    return PAYWALL_CHALLENGE_STEP.entries.find { it.rawValue == rawValue } ?:
        PAYWALL_CHALLENGE_STEP.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: PAYWALL_CHALLENGE_STEP,
  ) {
    writer.value(value.rawValue)
  }
}
