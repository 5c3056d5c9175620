/*
 * Describes a GraphQL query that fetches recurring investment entries, optionally narrowed by an
 * input object, for the Apollo Kotlin runtime. The caller sets input when building the query, and
 * serializeVariables writes it only when it is present. adapter() then decodes the response into
 * Data, whose nested list items each carry a __typename and the fields of the recurringInvestment
 * fragment. Being a data class, two instances are equal exactly when their inputs are equal.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.GetRecurringInvestmentsQuery_ResponseAdapter
import com.jalbeVo.fragment.RecurringInvestment
import com.jalbeVo.selections.GetRecurringInvestmentsQuerySelections
import com.jalbeVo.type.AutoPilotRecurringInvestmentDataGetInput
import com.jalbeVo.type.adapter.AutoPilotRecurringInvestmentDataGetInput_InputAdapter

/**
 * input has three states: Absent (the default, left out of the variables), Present(null), sent as
 * an explicit null, and Present with a value, sent as an object.
 */
data class GetRecurringInvestmentsQuery(
  val input: Optional<AutoPilotRecurringInvestmentDataGetInput?> = Optional.Absent
) : Query<GetRecurringInvestmentsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only a present input is written; an absent one is omitted.
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional before the object adapter sees it, and nullable() lets a
      // Present(null) be written as a JSON null.
      AutoPilotRecurringInvestmentDataGetInput_InputAdapter.obj()
        .nullable()
        .present()
        .toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = GetRecurringInvestmentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type: ObjectType = com.jalbeVo.type.Query.type
    val builder = 
        CompiledField.Builder(
          name = "data",
          type = type
        )
        .selections(GetRecurringInvestmentsQuerySelections.autoPilotRecurringInvestmentDataGetSelections)
      return builder.build()
  }

  data class Data(
    val autoPilotRecurringInvestmentDataGet: AutoPilotRecurringInvestmentDataGet?
  ) : Query.Data

  /**
   * Both the list and its entries are nullable, so a caller must tell a null list apart from an
   * empty one and skip null items.
   */
  data class AutoPilotRecurringInvestmentDataGet(
    val autoPilotRecurringInvestmentData: List<AutoPilotRecurringInvestmentDatum?>?
  )

  data class AutoPilotRecurringInvestmentDatum(
    val __typename: String,
    val recurringInvestment: RecurringInvestment
  )

  companion object {
    val OPERATION_ID: String = "913e019f6a7ed7cb5d6ede866779345bd9b771062d912d938fdceb1bbde52c15"

    val OPERATION_DOCUMENT: String = "query getRecurringInvestments(\$input: AutoPilotRecurringInvestmentDataGetInput) { autoPilotRecurringInvestmentDataGet(input: \$input) { autoPilotRecurringInvestmentData { __typename ...recurringInvestment } } }  fragment recurringInvestment on AutoPilotRecurringInvestmentData { autoPilotSettingsKey portfolioName brokerName amount interval intervalCount status lastDepositAt nextDepositAt createdAt startAt }"

    val OPERATION_NAME: String = "getRecurringInvestments"
  }
}
