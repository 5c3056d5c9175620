/*
 * Describes the createAutopilotSettings mutation for the Apollo runtime. It carries one required
 * input and takes its id, text and name from the companion object. The runtime writes the
 * variables through serializeVariables and decodes the reply with the response adapter into Data.
 * Data nests AutoPilotSettingsCreate, then AutoPilotSettings, then the settings fragment, and both
 * wrapper levels are nullable.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.CreateAutopilotSettingsMutation_ResponseAdapter
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.selections.CreateAutopilotSettingsMutationSelections
import com.jalbeVo.type.AutoPilotSettingsCreateInput
import com.jalbeVo.type.adapter.AutoPilotSettingsCreateInput_InputAdapter

/**
 * The input is non-null and is written on every call to serializeVariables, matching the
 * AutoPilotSettingsCreateInput! declaration in OPERATION_DOCUMENT.
 */
data class CreateAutopilotSettingsMutation(
  val `input`: AutoPilotSettingsCreateInput
) : Mutation<CreateAutopilotSettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema Mutation type, and its child fields come
   * from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(CreateAutopilotSettingsMutationSelections.createAutopilotSettingsSelections).build()

  override fun adapter(): Adapter<Data> = CreateAutopilotSettingsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key is written first, and then the input adapter writes the object value, using
    // customScalarAdapters for any custom scalars inside it.
    writer.name("input")
    AutoPilotSettingsCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * __typename records the concrete GraphQL type, and the fragment field holds the settings data
   * selected by autopilotSettingsFragment.
   */
  data class AutoPilotSettings(
    val __typename: String,
    val autopilotSettingsFragment: AutopilotSettingsFragment
  ) {
    override fun toString(): String = "AutoPilotSettings(__typename=$__typename, autopilotSettingsFragment=$autopilotSettingsFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AutoPilotSettings) return false

      if (__typename != other.__typename) return false
      if (autopilotSettingsFragment != other.autopilotSettingsFragment) return false

      return true
    }

    /**
     * The two fields are combined with multiplier 31: if __typename hashed to 2 and the fragment
     * to 5, the result would be 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + autopilotSettingsFragment.hashCode()
      return result
    }
  }

  /**
   * autoPilotSettings is nullable, so a create payload with no settings object still fits this
   * type, and hashCode then returns 0.
   */
  data class AutoPilotSettingsCreate(
    val autoPilotSettings: AutoPilotSettings?
  ) {
    override fun toString(): String = "AutoPilotSettingsCreate(autoPilotSettings=$autoPilotSettings)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AutoPilotSettingsCreate) return false

      if (autoPilotSettings != other.autoPilotSettings) return false

      return true
    }

    override fun hashCode(): Int {
      return autoPilotSettings?.hashCode() ?: 0
    }
  }

  data class Data(
    val autoPilotSettingsCreate: AutoPilotSettingsCreate?
  ) : Mutation.Data {
    override fun toString(): String = "Data(autoPilotSettingsCreate=$autoPilotSettingsCreate)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (autoPilotSettingsCreate != other.autoPilotSettingsCreate) return false

      return true
    }

    override fun hashCode(): Int {
      return autoPilotSettingsCreate?.hashCode() ?: 0
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "134a662cd8b58a8683d9f63a6793c171fbc17c52a67d72fd0a786f222b18c23f"

    val OPERATION_NAME: String = "createAutopilotSettings"

    /**
     * ${'$'} produces a literal dollar sign, since a bare $input would be read by Kotlin as a
     * string template. The fragment definition follows the operation in the same string.
     */
    val OPERATION_DOCUMENT: String =
        "mutation createAutopilotSettings(${'$'}input: AutoPilotSettingsCreateInput!) { autoPilotSettingsCreate(input: ${'$'}input) { autoPilotSettings { __typename ...autopilotSettingsFragment } } }  fragment autopilotSettingsFragment on AutoPilotSettings { autoPilotSettingsKey slavePortfolioKey masterPortfolioKey setupStatus allocationAmount amountPending portfolioConfirmationRequired deletedAt initiatedAt shortCircuited }"
  }
}
