/*
 * Converts CouponFragment to and from JSON one field at a time with Apollo adapters. fromJson
 * reads names from inside an object the caller has already opened, keeps each value in a local
 * variable, and builds the fragment once the loop ends. toJson writes the same nine names back out
 * in the same order, using the same adapter for each field. Neither method opens or closes the
 * surrounding JSON object, so the caller must do both.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.COUPON_TYPE
import com.jalbeVo.type.adapter.COUPON_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object CouponFragmentImpl_ResponseAdapter {
  object CouponFragment : Adapter<com.jalbeVo.fragment.CouponFragment> {
    /**
     * selectName returns a position in this list and the when branches in fromJson map each
     * position to a field, so reordering or inserting a name here must be mirrored in those
     * branches.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
          "id",
          "valid",
          "amountOff",
          "createdAt",
          "currency",
          "duration",
          "percentOff",
          "name",
          "type",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.CouponFragment {
      var _id: String? = null
      var _valid: Boolean? = null
      var _amountOff: Int? = null
      var _createdAt: Instant? = null
      var _currency: String? = null
      var _duration: String? = null
      var _percentOff: Double? = null
      var _name: String? = null
      var _type: COUPON_TYPE? = null
      // The loop runs until selectName yields an index outside 0..8. Fields can arrive in any
      // order, absent ones stay null, and a name seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _valid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amountOff = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // createdAt goes through the Instant adapter wrapped by nullable(), so a JSON null
          // becomes a Kotlin null rather than reaching the Instant parser.
          3 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _type = COUPON_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only field whose absence aborts parsing: a response without it throws the
      // exception built by ComposeGraphqlHelpers.missingField.
      return com.jalbeVo.fragment.CouponFragment(
        id = _id ?: throw ComposeGraphqlHelpers.missingField(reader, "id"),
        valid = _valid,
        amountOff = _amountOff,
        createdAt = _createdAt,
        currency = _currency,
        duration = _duration,
        percentOff = _percentOff,
        name = _name,
        type = _type,
      )
    }

    /**
     * Every field is written, nulls included, which the nullable adapters emit as JSON null, so
     * the output always carries all nine keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.CouponFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("valid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
      writer.name("amountOff")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.amountOff)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("percentOff")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      COUPON_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
