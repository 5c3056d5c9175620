/*
 * Converts the JSON response of CouponApplyMutation into its Kotlin data classes and back. Data
 * reads the optional couponApply object, CouponApply reads its optional coupon, and Coupon reads
 * __typename before handing the same JSON object again to
 * CouponFragmentImpl_ResponseAdapter.CouponFragment for the fragment's fields. Because Coupon
 * rewinds the reader, its callers wrap it with obj(true) so that the object can be read twice.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CouponApplyMutation
import com.jalbeVo.fragment.CouponFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object CouponApplyMutation_ResponseAdapter {

  object CouponApply : com.apollographql.apollo.api.Adapter<CouponApplyMutation.CouponApply> {
    val RESPONSE_NAMES: List<String> = listOf("coupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CouponApplyMutation.CouponApply {
      var _coupon: CouponApplyMutation.Coupon? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the coupon object so the rewind in Coupon.fromJson can replay it; a
          // JSON null or a missing key leaves coupon null.
          0 -> _coupon = Coupon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CouponApplyMutation.CouponApply(
        coupon = _coupon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CouponApplyMutation.CouponApply
    ) {
      writer.name("coupon")
      Coupon.obj(true).nullable().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  object Coupon : com.apollographql.apollo.api.Adapter<CouponApplyMutation.Coupon> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CouponApplyMutation.Coupon {
      var __typename: String? = null
      while(true) {
        // Only __typename is matched in this first pass; any other result from selectName ends it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every field, including those this loop passed over.
      reader.rewind()
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required; if it was absent, the value from throwMissingField is thrown,
      // after the fragment has already been read.
      return CouponApplyMutation.Coupon(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        couponFragment = couponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CouponApplyMutation.Coupon
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // The fragment's fields go into the same object right after __typename, not under a separate
      // name, matching how fromJson read both from one object.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }

  object Data : com.apollographql.apollo.api.Adapter<CouponApplyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("couponApply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CouponApplyMutation.Data {
      var _couponApply: CouponApplyMutation.CouponApply? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // couponApply is optional; a null or an absent key yields Data with couponApply null.
          0 -> _couponApply = CouponApply.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CouponApplyMutation.Data(
        couponApply = _couponApply
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CouponApplyMutation.Data
    ) {
      writer.name("couponApply")
      CouponApply.obj().nullable().toJson(writer, customScalarAdapters, value.couponApply)
    }
  }
}
