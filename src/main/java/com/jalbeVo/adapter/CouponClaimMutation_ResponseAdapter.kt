/*
 * Converts the coupon claim mutation's JSON response to and from Kotlin objects in three nested
 * layers: Data holds couponClaim, CouponClaim holds coupon, and Coupon holds __typename plus the
 * coupon fragment. Each fromJson walks keys by their index in RESPONSE_NAMES and leaves absent or
 * null fields null. The exception is __typename, which Coupon requires. Coupon parses its object
 * twice through a rewind, so whichever adapter calls it must wrap it with obj(true).
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CouponClaimMutation
import com.jalbeVo.fragment.CouponFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object CouponClaimMutation_ResponseAdapter {

  object CouponClaim : Adapter<CouponClaimMutation.CouponClaim> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponClaimMutation.CouponClaim {
      var _coupon: CouponClaimMutation.Coupon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the plain obj() used in Data, this buffered wrapper is required because
          // Coupon.fromJson calls reader.rewind().
          0 -> _coupon = Coupon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CouponClaimMutation.CouponClaim(
        coupon = _coupon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponClaimMutation.CouponClaim) {
      writer.name("coupon")
      Coupon.obj(true).nullable().toJson(writer, customScalarAdapters, value.coupon)
    }

    val RESPONSE_NAMES = listOf("coupon")
  }

  object Coupon : Adapter<CouponClaimMutation.Coupon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponClaimMutation.Coupon {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // After the rewind the reader is back at the object's first key, so the fragment adapter
      // sees __typename and the other fields again.
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment is parsed, so a missing __typename is reported only
      // once the fragment pass has finished.
      if (_typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return CouponClaimMutation.Coupon(
        couponFragment = couponFragment,
        __typename = _typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponClaimMutation.Coupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the current object after __typename rather than
      // nested under a key of their own.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object Data : Adapter<CouponClaimMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponClaimMutation.Data {
      var _couponClaim: CouponClaimMutation.CouponClaim? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent couponClaim gives a Data whose couponClaim is null rather than an
          // error.
          0 -> _couponClaim = CouponClaim.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CouponClaimMutation.Data(
        couponClaim = _couponClaim
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponClaimMutation.Data) {
      writer.name("couponClaim")
      CouponClaim.obj().nullable().toJson(writer, customScalarAdapters, value.couponClaim)
    }

    val RESPONSE_NAMES = listOf("couponClaim")
  }
}
