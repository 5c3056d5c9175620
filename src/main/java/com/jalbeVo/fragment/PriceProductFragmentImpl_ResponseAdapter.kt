/*
 * Converts PriceProductFragment to and from the JSON of a GraphQL response through Apollo's
 * Adapter interface. fromJson reads whatever properties the reader yields, in any order, into
 * local variables, then builds the object, failing only when displayInterval or id never arrived.
 * toJson writes all nine properties by name, nulls included. The enum-typed properties go through
 * their own response adapters wrapped with nullable(), and the scalars go through Apollo's
 * built-in adapters. Neither method opens or closes a JSON object, so the caller must already have
 * the reader or writer positioned inside one.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.BILLING_SCHEME
import com.jalbeVo.type.RECURRING_INTERVAL
import com.jalbeVo.type.RECURRING_USAGE_TYPE
import com.jalbeVo.type.adapter.BILLING_SCHEME_ResponseAdapter
import com.jalbeVo.type.adapter.RECURRING_INTERVAL_ResponseAdapter
import com.jalbeVo.type.adapter.RECURRING_USAGE_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "unused", "FunctionName", "INACCESSIBLE_TYPE")
object PriceProductFragmentImpl_ResponseAdapter {
  object PriceProductFragment : Adapter<com.jalbeVo.fragment.PriceProductFragment> {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches in fromJson are keyed to those indexes. Reordering or inserting a name here needs
     * the same change to the branch numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "unitAmount",
        "unitAmountDecimal",
        "interval",
        "intervalCount",
        "displayInterval",
        "id",
        "billingScheme",
        "annualAUMFeePercent",
        "usageType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.PriceProductFragment {
      // Every property starts as null, so a name absent from the input leaves it null. For the two
      // non-null properties, null after the loop therefore means the field was missing.
      var unitAmount: Double? = null
      var unitAmountDecimal: String? = null
      var interval: RECURRING_INTERVAL? = null
      var intervalCount: Int? = null
      var displayInterval: String? = null
      var id: String? = null
      var billingScheme: BILLING_SCHEME? = null
      var annualAUMFeePercent: Double? = null
      var usageType: RECURRING_USAGE_TYPE? = null

      // Reads one name per pass, so the JSON field order does not matter, and a name seen twice
      // keeps its last value. Any index outside 0 to 8 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unitAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> unitAmountDecimal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> interval = RECURRING_INTERVAL_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> intervalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayInterval = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> billingScheme = BILLING_SCHEME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> annualAUMFeePercent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> usageType = RECURRING_USAGE_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two non-null properties are checked only here, after the loop. A missing
      // displayInterval or id is reported through ComposeGraphqlHelpers.throwMissingField with
      // that field's name, instead of returning a partial object.
      return com.jalbeVo.fragment.PriceProductFragment(
        unitAmount = unitAmount,
        unitAmountDecimal = unitAmountDecimal,
        interval = interval,
        intervalCount = intervalCount,
        displayInterval = displayInterval ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "displayInterval"),
        id = id ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "id"),
        billingScheme = billingScheme,
        annualAUMFeePercent = annualAUMFeePercent,
        usageType = usageType
      )
    }

    /**
     * Writes each property as a name followed by its value, in RESPONSE_NAMES order. Null values
     * go through the nullable adapters rather than being skipped, so the output carries all nine
     * names every time.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PriceProductFragment,
    ) {
      writer.name("unitAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.unitAmount)
      writer.name("unitAmountDecimal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitAmountDecimal)
      writer.name("interval")
      RECURRING_INTERVAL_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.interval)
      writer.name("intervalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
      writer.name("displayInterval")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayInterval)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("billingScheme")
      BILLING_SCHEME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.billingScheme)
      writer.name("annualAUMFeePercent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.annualAUMFeePercent)
      writer.name("usageType")
      RECURRING_USAGE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.usageType)
    }
  }
}
