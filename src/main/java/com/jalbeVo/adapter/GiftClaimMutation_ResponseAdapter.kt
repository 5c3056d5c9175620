/*
 * Converts the gift-claim mutation's JSON response to and from GiftClaimMutation models, nesting
 * Data, GiftClaim and Gift. The gift object is read twice: once for its __typename and, after a
 * rewind, again by the gift fragment adapter. That is why Gift is wrapped with obj(true), which
 * buffers the object, while the outer levels use obj(false).
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.GiftClaimMutation
import com.jalbeVo.fragment.GiftFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GiftClaimMutation_ResponseAdapter {

  object Data : Adapter<GiftClaimMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("giftClaim")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftClaimMutation.Data {
      var giftClaim: GiftClaimMutation.GiftClaim? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null giftClaim gives Data with a null field.
          0 -> giftClaim =
              GiftClaim.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GiftClaimMutation.Data(
        giftClaim = giftClaim
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiftClaimMutation.Data,
    ) {
      writer.name("giftClaim")
      GiftClaim.obj(false).nullable().toJson(writer, customScalarAdapters, value.giftClaim)
    }
  }

  object GiftClaim : Adapter<GiftClaimMutation.GiftClaim> {
    val RESPONSE_NAMES: List<String> = listOf("gift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftClaimMutation.GiftClaim {
      var gift: GiftClaimMutation.Gift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the gift object in memory, which the rewind inside Gift.fromJson
          // needs; a streaming obj(false) reader could not go back over the object.
          0 -> gift =
              Gift.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GiftClaimMutation.GiftClaim(
        gift = gift
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiftClaimMutation.GiftClaim,
    ) {
      writer.name("gift")
      Gift.obj(true).nullable().toJson(writer, customScalarAdapters, value.gift)
    }
  }

  object Gift : Adapter<GiftClaimMutation.Gift> {
    /**
     * Only __typename is picked out here; the gift's other fields are read by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftClaimMutation.Gift {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered gift object, so the fragment adapter sees
      // every key, including those the loop above did not match.
      reader.rewind()
      val giftFragment = GiftFragmentImpl_ResponseAdapter.GiftFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required, and if it was absent construction aborts via
      // ComposeGraphqlHelpers.throwMissingField, after the fragment has already been parsed.
      return GiftClaimMutation.Gift(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        giftFragment = giftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiftClaimMutation.Gift,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called directly rather than through obj(), so no extra object
      // wrapper is added around its output here.
      GiftFragmentImpl_ResponseAdapter.GiftFragment.toJson(writer, customScalarAdapters,
          value.giftFragment)
    }
  }
}
