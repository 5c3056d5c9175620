/*
 * Sends a kycUpsert mutation with a required input and reads back a success flag plus, when
 * present, the stored record read through kycFragment. The client takes the request text, name and
 * id from the companion constants and gets the variables from serializeVariables. It parses the
 * response into Data with the adapter from adapter() and the selections from rootField().
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.KycUpsertMutation_ResponseAdapter
import com.jalbeVo.fragment.KycFragment
import com.jalbeVo.selections.KycUpsertMutationSelections
import com.jalbeVo.type.KycUpsertInput
import com.jalbeVo.type.adapter.KycUpsertInput_InputAdapter

data class KycUpsertMutation(
  val input: KycUpsertInput
) : Mutation<KycUpsertMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = KycUpsertMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Mutation.type)
    .selections(KycUpsertMutationSelections.__kycUpsert)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The input is neither nullable nor Optional, so the input key is written on every call, with
    // no absent or null case as in the two identity check mutations.
    writer.name("input")
    KycUpsertInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  data class Data(
    val kycUpsert: KycUpsert?
  ) : Mutation.Data

  data class KycUpsert(
    val success: Boolean,
    val kyc: Kyc?
  )

  /**
   * __typename is selected next to ...kycFragment in the document. The fragment's fields are read
   * into kycFragment rather than placed directly on Kyc.
   */
  data class Kyc(
    val __typename: String,
    val kycFragment: KycFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "561d5792ccbabbe2a9ce9ef7ffb6db0f681a6825c5ed900bbe8497c55291998e"

    /**
     * The fragment definition follows the operation in this text. A change to the Kyc fields has
     * to be made here, in KycFragment and in the selections used by rootField().
     */
    val OPERATION_DOCUMENT: String =
        "mutation kycUpsert(\$input: KycUpsertInput!) { kycUpsert(input: \$input) { success kyc { __typename ...kycFragment } } }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }"

    val OPERATION_NAME: String = "kycUpsert"
  }
}
