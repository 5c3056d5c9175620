/*
 * Converts the subscription overview JSON object to SubscriptionOverviewFragment and back, with
 * one nullable scalar adapter per field. fromJson matches keys against RESPONSE_NAMES by index,
 * and toJson writes the same three keys in the same order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SubscriptionOverviewFragmentImpl_ResponseAdapter {
  /**
   * @return [com.jalbeVo.fragment.SubscriptionOverviewFragment]
   */
  public object SubscriptionOverviewFragment : Adapter<com.jalbeVo.fragment.SubscriptionOverviewFragment> {
    /**
     * fromJson reads index 0 as a Double and indices 1 and 2 as Ints, so this order must match the
     * when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "totalAUM",
        "totalPiloting",
        "totalSubscribers"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SubscriptionOverviewFragment {
      // Each total starts as null, so a missing key gives a null field instead of an error. None
      // of the three is required.
      var _totalAUM: Double? = null
      var _totalPiloting: Int? = null
      var _totalSubscribers: Int? = null

      // The loop ends at the first selectName result outside 0 to 2. A repeated key keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalAUM =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPiloting =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalSubscribers =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.jalbeVo.fragment.SubscriptionOverviewFragment(
        totalAUM = _totalAUM,
        totalPiloting = _totalPiloting,
        totalSubscribers = _totalSubscribers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.SubscriptionOverviewFragment,
    ) {
      // All three keys are written every time, with a JSON null for any total that is null.
      writer.name("totalAUM")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAUM)

      writer.name("totalPiloting")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPiloting)

      writer.name("totalSubscribers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalSubscribers)
    }
  }
}
