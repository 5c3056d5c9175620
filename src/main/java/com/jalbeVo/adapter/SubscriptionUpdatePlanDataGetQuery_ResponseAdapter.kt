/*
 * Converts JSON to SubscriptionUpdatePlanDataGetQuery.Data and back through three nested adapters:
 * Data, SubscriptionUpdatePlanDataGet and Price. Data hands its single nullable field to
 * SubscriptionUpdatePlanDataGet, which reads a list of prices and three required numeric fields.
 * Each list entry reaches Price as a buffered object. This lets Price read __typename, rewind, and
 * have PriceProductFragmentImpl_ResponseAdapter read the same object again for the fragment
 * fields.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SubscriptionUpdatePlanDataGetQuery
import com.jalbeVo.fragment.PriceProductFragment
import com.jalbeVo.fragment.PriceProductFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SubscriptionUpdatePlanDataGetQuery_ResponseAdapter {
  object Data : Adapter<SubscriptionUpdatePlanDataGetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptionUpdatePlanDataGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdatePlanDataGetQuery.Data {
      var _subscriptionUpdatePlanDataGet: SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscriptionUpdatePlanDataGet = SubscriptionUpdatePlanDataGet.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionUpdatePlanDataGetQuery.Data(_subscriptionUpdatePlanDataGet)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanDataGetQuery.Data,
    ) {
      writer.name("subscriptionUpdatePlanDataGet")
      SubscriptionUpdatePlanDataGet.obj().nullable().toJson(writer,
          customScalarAdapters, value.subscriptionUpdatePlanDataGet)
    }
  }

  object SubscriptionUpdatePlanDataGet : Adapter<SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet> {
    /**
     * Positions 0 to 3 here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("prices", "amountDue", "daysCredited", "amountCredited")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet {
      var _prices: List<SubscriptionUpdatePlanDataGetQuery.Price?>? = null
      var _amountDue: Double? = null
      var _daysCredited: Int? = null
      var _amountCredited: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so Price.fromJson can call rewind. Placing nullable()
          // before list() makes the entries nullable while the list itself stays required.
          0 -> _prices = Price.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          1 -> _amountDue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _daysCredited = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _amountCredited = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order, so the error names the first absent field: for {"amountDue":
      // 9.5, "daysCredited": 3}, prices is reported even though amountCredited is also absent.
      if (_prices == null) throw ComposeGraphqlHelpers.missingField(reader, "prices")
      if (_amountDue == null) throw ComposeGraphqlHelpers.missingField(reader, "amountDue")
      if (_daysCredited == null) throw ComposeGraphqlHelpers.missingField(reader, "daysCredited")
      if (_amountCredited == null) throw ComposeGraphqlHelpers.missingField(reader, "amountCredited")
      // Named arguments are used, so the constructor's parameter order need not match the JSON
      // order above.
      return SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet(amountDue = _amountDue,
          daysCredited = _daysCredited, amountCredited = _amountCredited, prices = _prices)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet,
    ) {
      writer.name("prices")
      Price.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.prices)

      writer.name("amountDue")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amountDue)

      writer.name("daysCredited")
      // writes the days value, then the "amountCredited" field name
      ComposeGraphqlHelpers.writeIntThenName(value.daysCredited, IntAdapter, writer,
          customScalarAdapters, "amountCredited")
      // Writes the value for the amountCredited name that the helper has already emitted; this
      // call must stay right after it, or the writer is left with a name that has no value.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amountCredited)
    }
  }

  object Price : Adapter<SubscriptionUpdatePlanDataGetQuery.Price> {
    /**
     * Only __typename is matched here; the fragment fields are read in a second pass after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdatePlanDataGetQuery.Price {
      var __typename: String? = null
      var priceProductFragment: PriceProductFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object, which works because the list adapter
      // buffered it with obj(true). Without this step the fragment adapter would start after the
      // fields already read.
      reader.rewind()

      // The fragment adapter is called for every entry, whatever __typename holds.
      priceProductFragment = PriceProductFragmentImpl_ResponseAdapter.PriceProductFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, but the check comes after the fragment pass, so a missing
      // __typename is reported only once that pass has finished.
      return SubscriptionUpdatePlanDataGetQuery.Price(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        priceProductFragment = priceProductFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanDataGetQuery.Price,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written first, so the fragment's fields go into the same JSON object
      // right after __typename.
      PriceProductFragmentImpl_ResponseAdapter.PriceProductFragment.toJson(writer, customScalarAdapters, value.priceProductFragment)
    }
  }
}
