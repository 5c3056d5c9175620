/*
 * Converts the coupon availability query's JSON response to and from Kotlin objects. Data reads
 * couponAvailabilityGet through CouponAvailabilityGet, which reads status and coupon. Coupon reads
 * __typename and then reads the same object again for the shared coupon fragment. Each fromJson
 * loop matches keys by their position in its RESPONSE_NAMES list and leaves fields it never
 * matches null. Only Coupon is wrapped with obj(true), because its fromJson rewinds the reader to
 * read one object twice.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CouponAvailabilityGetQuery
import com.jalbeVo.fragment.CouponFragmentImpl_ResponseAdapter
import com.jalbeVo.type.COUPON_AVAILABILITY_STATUS
import com.jalbeVo.type.adapter.COUPON_AVAILABILITY_STATUS_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object CouponAvailabilityGetQuery_ResponseAdapter {

  object CouponAvailabilityGet : Adapter<CouponAvailabilityGetQuery.CouponAvailabilityGet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponAvailabilityGetQuery.CouponAvailabilityGet {
      var _status: COUPON_AVAILABILITY_STATUS? = null
      var _coupon: CouponAvailabilityGetQuery.Coupon? = null
      while (true) {
        // selectName gives the key's index in RESPONSE_NAMES, so a "coupon" key yields 1 and goes
        // to the coupon branch; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = COUPON_AVAILABILITY_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the coupon object so that Coupon.fromJson can rewind it, and
          // nullable lets a JSON null leave _coupon null.
          1 -> _coupon = Coupon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CouponAvailabilityGetQuery.CouponAvailabilityGet(
        status = _status,
        coupon = _coupon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponAvailabilityGetQuery.CouponAvailabilityGet) {
      // Both keys are always written; null values go through the nullable adapters instead of
      // being left out.
      writer.name("status")
      COUPON_AVAILABILITY_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("coupon")
      Coupon.obj(true).nullable().toJson(writer, customScalarAdapters, value.coupon)
    }

    val RESPONSE_NAMES = listOf("status", "coupon")
  }

  object Coupon : Adapter<CouponAvailabilityGetQuery.Coupon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponAvailabilityGetQuery.Coupon {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter reads the whole object again from its start and picks out its own
      // fields; __typename is checked only after this second pass.
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so if the key is missing, fromJson throws the exception built by
      // ComposeGraphqlHelpers.missingField.
      if (_typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return CouponAvailabilityGetQuery.Coupon(
        couponFragment = couponFragment,
        __typename = _typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponAvailabilityGetQuery.Coupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call: the fragment adds its fields to the same JSON object
      // that already holds __typename.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object Data : Adapter<CouponAvailabilityGetQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponAvailabilityGetQuery.Data {
      var _couponAvailabilityGet: CouponAvailabilityGetQuery.CouponAvailabilityGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _couponAvailabilityGet = CouponAvailabilityGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CouponAvailabilityGetQuery.Data(
        couponAvailabilityGet = _couponAvailabilityGet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponAvailabilityGetQuery.Data) {
      writer.name("couponAvailabilityGet")
      CouponAvailabilityGet.obj().nullable().toJson(writer, customScalarAdapters, value.couponAvailabilityGet)
    }

    val RESPONSE_NAMES = listOf("couponAvailabilityGet")
  }
}
