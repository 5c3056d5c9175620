/*
 * Describes a GraphQL query that returns a list of institutions with their full details through
 * InstitutionFragment. It sends the same InstitutionsGetInput as the status query, but each entry
 * carries KYC check, KYC info and portfolio data. serializeVariables writes the input, and the
 * adapter from adapter() parses the reply into Data, then InstitutionsGet, then a nullable list of
 * Institution.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionsGetWithKycQuery_ResponseAdapter
import com.jalbeVo.fragment.InstitutionFragment
import com.jalbeVo.selections.InstitutionsGetWithKycQuerySelections
import com.jalbeVo.type.InstitutionsGetInput
import com.jalbeVo.type.adapter.InstitutionsGetInput_InputAdapter

data class InstitutionsGetWithKycQuery(
  val input: InstitutionsGetInput,
) : Query<InstitutionsGetWithKycQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key "input" must match the $input variable declared in OPERATION_DOCUMENT.
    writer.name("input")
    InstitutionsGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = InstitutionsGetWithKycQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
    .selections(InstitutionsGetWithKycQuerySelections.institutionsGetWithKycSelections)
    .build()

  data class Data(
    val institutionsGet: InstitutionsGet?,
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so a caller has to handle a missing list apart from
   * missing single entries.
   */
  data class InstitutionsGet(
    val institutions: List<Institution?>?,
  )

  /**
   * Each entry keeps __typename next to the fragment, just as the document selects it beside
   * ...institutionFragment.
   */
  data class Institution(
    val __typename: String,
    val institutionFragment: InstitutionFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e041c529904e1e4a99ba63d07fd9139f17385679291a33ef104ac3d064269a8b"

    /**
     * The fragment definitions here are the same text as in InstitutionsGetByKeyQuery; only the
     * root field, its input type and the operation name differ.
     */
    const val OPERATION_DOCUMENT: String = "query institutionsGetWithKyc(\$input: InstitutionsGetInput!) { institutionsGet(input: \$input) { institutions { __typename ...institutionFragment } } }  fragment KycCheckFragment on KycCheck { identityInfoForMismatch { birthday lastName firstName } kycState message }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment institutionFragment on Institution { institutionKey kycCheck { __typename ...KycCheckFragment } kycInfo { __typename ...kycFragment } institutionName portfolios { portfolioKey portfolioName lpoaStatus { __typename ...lpoaStatus } portfolioMetadata { portfolioPlan } } connectionStatus createdAt }"

    val OPERATION_NAME: String = "institutionsGetWithKyc"
  }
}
