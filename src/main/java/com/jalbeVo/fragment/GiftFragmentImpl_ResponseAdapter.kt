/*
 * Converts GiftFragment to and from the JSON field names of the response, one property per name.
 * Reading walks the object's fields with selectName against RESPONSE_NAMES and sends each index to
 * a string, int, enum or instant adapter. Writing emits the same nine names in list order. The
 * list order and the when-branch indices must stay in step, since index 3, for example, is always
 * read as amountCents.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.GIFT_STATUS
import com.jalbeVo.type.adapter.GIFT_STATUS_ResponseAdapter
import kotlin.time.Instant

object GiftFragmentImpl_ResponseAdapter {
  object GiftFragment : Adapter<com.jalbeVo.fragment.GiftFragment> {
    /**
     * A name's position in this list is the number that fromJson's when matches on. Reordering the
     * list without renumbering the branches would route values into the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "giftId",
      "giverDisplayName",
      "receiverDisplayName",
      "amountCents",
      "status",
      "claimedAt",
      "availableToClaimAt",
      "note",
      "createdAt",
    )

    /**
     * Fields may arrive in any order, and each recognised name fills its local variable. A name
     * never seen leaves that property null, so a response without note yields a gift whose note is
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.GiftFragment {
      var _giftId: String? = null
      var _giverDisplayName: String? = null
      var _receiverDisplayName: String? = null
      var _amountCents: Int? = null
      var _status: GIFT_STATUS? = null
      var _claimedAt: Instant? = null
      var _availableToClaimAt: Instant? = null
      var _note: String? = null
      var _createdAt: Instant? = null
      while(true) {
        // Any result outside 0 to 8 leaves the loop through break, which ends reading for this
        // object and builds the result from what was collected.
        when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _giftId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _giverDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _receiverDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _amountCents = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper lets a JSON null come back as null instead of reaching the enum
        // adapter. The instant fields below use the same wrapping.
        4 -> _status = GIFT_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> _claimedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> _availableToClaimAt = KotlinInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
        }
      }
      return com.jalbeVo.fragment.GiftFragment(
        giftId = _giftId,
        giverDisplayName = _giverDisplayName,
        receiverDisplayName = _receiverDisplayName,
        amountCents = _amountCents,
        status = _status,
        claimedAt = _claimedAt,
        availableToClaimAt = _availableToClaimAt,
        note = _note,
        createdAt = _createdAt
      )
    }

    /**
     * Writes every property, nulls included, so the output carries all nine names in
     * RESPONSE_NAMES order whatever values were read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.GiftFragment,
    ) {
      writer.name("giftId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.giftId)
      writer.name("giverDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.giverDisplayName)
      writer.name("receiverDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.receiverDisplayName)
      writer.name("amountCents")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.amountCents)
      writer.name("status")
      GIFT_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("claimedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.claimedAt)
      writer.name("availableToClaimAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.availableToClaimAt)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
