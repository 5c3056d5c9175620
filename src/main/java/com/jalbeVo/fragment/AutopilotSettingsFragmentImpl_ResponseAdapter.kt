/*
 * Converts the JSON object for autopilot settings to and from the AutopilotSettingsFragment data
 * class. fromJson walks the object's fields in any order, using a fixed name list to choose which
 * nullable adapter reads each value. It then builds the fragment with no required-field checks, so
 * a response with none of these names still yields an instance with every field null. toJson
 * writes all ten fields back in list order.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.SETUP_STATUS
import com.jalbeVo.type.adapter.SETUP_STATUS_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AutopilotSettingsFragmentImpl_ResponseAdapter {
  /**
   * Stateless singleton holding only the immutable name list, so one instance serves all calls.
   */
  object AutopilotSettingsFragment : Adapter<com.jalbeVo.fragment.AutopilotSettingsFragment> {
    /**
     * Each name's index is the matching branch number in fromJson; keep the two in step when
     * editing.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotSettingsKey",
      "slavePortfolioKey",
      "masterPortfolioKey",
      "setupStatus",
      "allocationAmount",
      "amountPending",
      "portfolioConfirmationRequired",
      "deletedAt",
      "initiatedAt",
      "shortCircuited"
    )

    /**
     * Reads from inside an already-opened object and stops when selectName no longer matches one
     * of the listed names; it does not end the object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.AutopilotSettingsFragment {
      var autoPilotSettingsKey: Int? = null
      var slavePortfolioKey: Int? = null
      var masterPortfolioKey: Int? = null
      var setupStatus: SETUP_STATUS? = null
      var allocationAmount: Double? = null
      var amountPending: Double? = null
      var portfolioConfirmationRequired: Boolean? = null
      var deletedAt: kotlin.time.Instant? = null
      var initiatedAt: kotlin.time.Instant? = null
      var shortCircuited: Boolean? = null

      // Any result outside 0..9 breaks the loop; a repeated name overwrites the value read
      // earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> autoPilotSettingsKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> slavePortfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> masterPortfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps an explicit JSON null to null; without it a null status would go to
          // the enum adapter itself.
          3 -> setupStatus = SETUP_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Amounts are read as Double, e.g. 150 or 150.0 both become 150.0.
          4 -> allocationAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> amountPending = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> portfolioConfirmationRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Timestamps use the Kotlin Instant custom scalar adapter wrapped to accept null.
          7 -> deletedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> initiatedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> shortCircuited = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required here, so a key that is missing and one sent as null both end up as
      // null and cannot be told apart.
      return com.jalbeVo.fragment.AutopilotSettingsFragment(
          autoPilotSettingsKey = autoPilotSettingsKey,
          slavePortfolioKey = slavePortfolioKey,
          masterPortfolioKey = masterPortfolioKey,
          setupStatus = setupStatus,
          allocationAmount = allocationAmount,
          amountPending = amountPending,
          portfolioConfirmationRequired = portfolioConfirmationRequired,
          deletedAt = deletedAt,
          initiatedAt = initiatedAt,
          shortCircuited = shortCircuited
      )
    }

    /**
     * Emits only name/value pairs into an object the caller has opened and must close; null fields
     * are written as explicit JSON nulls, never skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.jalbeVo.fragment.AutopilotSettingsFragment) {
      writer.name("autoPilotSettingsKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
      writer.name("slavePortfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.slavePortfolioKey)
      writer.name("masterPortfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.masterPortfolioKey)
      writer.name("setupStatus")
      SETUP_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.setupStatus)
      writer.name("allocationAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.allocationAmount)
      writer.name("amountPending")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountPending)
      writer.name("portfolioConfirmationRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.portfolioConfirmationRequired)
      writer.name("deletedAt")
      // Uses the same nullable wrappers as fromJson, so a value read and then written keeps its
      // form.
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("initiatedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.initiatedAt)
      writer.name("shortCircuited")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shortCircuited)
    }
  }
}
