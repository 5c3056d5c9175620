/*
 * Converts between JSON and FinancialInfoFragment, with one adapter object per nested type and a
 * top-level adapter that delegates to them. Each fromJson walks the current object's keys with
 * selectName against its FIELD_NAMES and keeps the value read for each matched key. It builds the
 * data class once the loop ends, and absent optional keys stay null. Each toJson writes name/value
 * pairs only, relying on obj() or its caller to open and close the enclosing JSON object. The
 * LpoaStatus adapter reads its object twice: once for __typename, and again after a rewind for the
 * fields of com.jalbeVo.fragment.LpoaStatus.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.ACCOUNT_RESTRICTION_TYPE
import com.jalbeVo.type.ACCOUNT_TYPE
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.adapter.ACCOUNT_RESTRICTION_TYPE_ResponseAdapter
import com.jalbeVo.type.adapter.ACCOUNT_TYPE_ResponseAdapter
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION", "DEPRECATION")
object FinancialInfoFragmentImpl_ResponseAdapter {
  object PortfolioMetadata : Adapter<com.jalbeVo.fragment.FinancialInfoFragment.PortfolioMetadata> {
    /**
     * selectName returns a position in this list, so the list order must match the when branches
     * in fromJson. Reordering or inserting names means renumbering those branches.
     */
    val FIELD_NAMES: List<String> = listOf("portfolioPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.FinancialInfoFragment.PortfolioMetadata {
      var portfolioPlan: String? = null

      // The loop continues while selectName returns an index of FIELD_NAMES, and any other result
      // ends it.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> portfolioPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.jalbeVo.fragment.FinancialInfoFragment.PortfolioMetadata(
        portfolioPlan = portfolioPlan
      )
    }

    /**
     * Writes the key even when portfolioPlan is null, so the output carries an explicit null
     * rather than omitting the field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.FinancialInfoFragment.PortfolioMetadata,
    ) {
      writer.name("portfolioPlan")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioPlan)
    }
  }

  object AccountRestriction : Adapter<com.jalbeVo.fragment.FinancialInfoFragment.AccountRestriction> {
    val FIELD_NAMES: List<String> = listOf("type", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.FinancialInfoFragment.AccountRestriction {
      // Nullable only while reading; it must be set by the end of the loop because the data class
      // field is non-null.
      var type: ACCOUNT_RESTRICTION_TYPE? = null
      var reason: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> type = ACCOUNT_RESTRICTION_TYPE_ResponseAdapter.decode(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no type key was read, type is still null here, and construction ends through
      // ComposeGraphqlHelpers.throwMissingField with the reader and the key name instead of
      // returning an object.
      return com.jalbeVo.fragment.FinancialInfoFragment.AccountRestriction(
        type = type ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "type"),
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.FinancialInfoFragment.AccountRestriction,
    ) {
      writer.name("type")
      // Writes the enum's rawValue string directly; type is non-null, so no null case arises.
      writer.value(value.type.rawValue)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object LpoaStatus : Adapter<com.jalbeVo.fragment.FinancialInfoFragment.LpoaStatus> {
    /**
     * Only __typename is matched in the first pass. The remaining keys are read in the second pass
     * after the rewind.
     */
    val FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.FinancialInfoFragment.LpoaStatus {
      var typename__: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename__ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind needs the reader to hold this object in a buffer, which is why the top-level
      // adapter reads this field through obj(true). This second pass fills
      // com.jalbeVo.fragment.LpoaStatus from the same object.
      val lpoaStatus = LpoaStatusImpl_ResponseAdapter.LpoaStatus.fromJson(reader, customScalarAdapters)
      // __typename is checked only after both passes, so a missing __typename fails after the
      // nested fields have been parsed.
      return com.jalbeVo.fragment.FinancialInfoFragment.LpoaStatus(
        __typename = typename__ ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        lpoaStatus = lpoaStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.FinancialInfoFragment.LpoaStatus,
    ) {
      // Writes __typename and then lets LpoaStatusImpl_ResponseAdapter add its keys into the same
      // open object. The output is one flat object, the shape fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LpoaStatusImpl_ResponseAdapter.LpoaStatus.toJson(writer, customScalarAdapters, value.lpoaStatus)
    }
  }

  object FinancialInfoFragment : Adapter<com.jalbeVo.fragment.FinancialInfoFragment> {
    /**
     * Twelve names for the when branches 0 to 11. For input {"portfolioKey":7,"buyingPower":1.5},
     * the loop takes branch 3, then branch 0, then ends, leaving the other ten fields null.
     */
    val FIELD_NAMES: List<String> = listOf("buyingPower", "portfolioName", "lastHardCheckAt", "portfolioKey", "brokerName", "autoPilotBuyingPower", "amountPending", "institutionKey", "lpoaStatus", "accountType", "accountRestriction", "portfolioMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.FinancialInfoFragment {
      // Every local starts null, so a key missing from the response leaves its field null; none of
      // these twelve fields is required.
      var buyingPower: Double? = null
      var portfolioName: String? = null
      var lastHardCheckAt: Instant? = null
      var portfolioKey: Int? = null
      var brokerName: BROKER_NAME? = null
      var autoPilotBuyingPower: Double? = null
      var amountPending: Double? = null
      var institutionKey: Int? = null
      var lpoaStatus: com.jalbeVo.fragment.FinancialInfoFragment.LpoaStatus? = null
      var accountType: ACCOUNT_TYPE? = null
      var accountRestriction: com.jalbeVo.fragment.FinancialInfoFragment.AccountRestriction? = null
      var portfolioMetadata: com.jalbeVo.fragment.FinancialInfoFragment.PortfolioMetadata? = null

      // If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> buyingPower = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastHardCheckAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> brokerName = BROKER_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> autoPilotBuyingPower = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> amountPending = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> institutionKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the rewind inside LpoaStatus.fromJson can
          // read it again. The other nested objects use plain obj() because their adapters read in
          // one pass.
          8 -> lpoaStatus = LpoaStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> accountType = ACCOUNT_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> accountRestriction = AccountRestriction.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> portfolioMetadata = PortfolioMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.jalbeVo.fragment.FinancialInfoFragment(
        buyingPower = buyingPower,
        portfolioName = portfolioName,
        lastHardCheckAt = lastHardCheckAt,
        portfolioKey = portfolioKey,
        brokerName = brokerName,
        autoPilotBuyingPower = autoPilotBuyingPower,
        amountPending = amountPending,
        institutionKey = institutionKey,
        lpoaStatus = lpoaStatus,
        accountType = accountType,
        accountRestriction = accountRestriction,
        portfolioMetadata = portfolioMetadata
      )
    }

    /**
     * Writes all twelve keys in FIELD_NAMES order, including explicit nulls. It never begins or
     * ends an object itself, so the caller must open the enclosing object first.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.FinancialInfoFragment,
    ) {
      writer.name("buyingPower")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyingPower)
      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
      writer.name("lastHardCheckAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.lastHardCheckAt)
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.brokerName)
      writer.name("autoPilotBuyingPower")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.autoPilotBuyingPower)
      writer.name("amountPending")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountPending)
      writer.name("institutionKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
      writer.name("lpoaStatus")
      LpoaStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.lpoaStatus)
      writer.name("accountType")
      ACCOUNT_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.accountType)
      writer.name("accountRestriction")
      AccountRestriction.obj().nullable().toJson(writer, customScalarAdapters, value.accountRestriction)
      writer.name("portfolioMetadata")
      PortfolioMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.portfolioMetadata)
    }
  }
}
