/*
 * Describes a GraphQL query that fetches a single institution, selected by an
 * InstitutionsGetByKeyInput, for the Apollo Kotlin runtime. The caller builds the query with its
 * input, and serializeVariables writes that input as the JSON variables sent with the text from
 * document(). The response is parsed by the adapter from adapter() into Data, then
 * InstitutionsGetByKey, then Institution, whose fields live in InstitutionFragment. rootField()
 * gives the same selection tree, rooted at the schema's Query type.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionsGetByKeyQuery_ResponseAdapter
import com.jalbeVo.fragment.InstitutionFragment
import com.jalbeVo.selections.InstitutionsGetByKeyQuerySelections
import com.jalbeVo.type.InstitutionsGetByKeyInput
import com.jalbeVo.type.adapter.InstitutionsGetByKeyInput_InputAdapter

/**
 * As a data class, two queries with equal input are equal and hash alike.
 */
data class InstitutionsGetByKeyQuery(
  val input: InstitutionsGetByKeyInput,
) : Query<InstitutionsGetByKeyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key must be written before the value, and it must match the $input variable in
    // OPERATION_DOCUMENT, or the server will not bind it.
    writer.name("input")
    InstitutionsGetByKeyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = InstitutionsGetByKeyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
    .selections(InstitutionsGetByKeyQuerySelections.institutionsGetByKeySelections)
    .build()

  /**
   * A null institutionsGetByKey and a null institution are separate cases: the first means the
   * root field came back null, the second means it came back without an institution.
   */
  data class Data(
    val institutionsGetByKey: InstitutionsGetByKey?,
  ) : Query.Data

  data class InstitutionsGetByKey(
    val institution: Institution?,
  )

  /**
   * __typename is kept beside the fragment because the document asks for it next to
   * ...institutionFragment, and every institution field is read through institutionFragment.
   */
  data class Institution(
    val __typename: String,
    val institutionFragment: InstitutionFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c0786c8947e9cfe0610b5aa2d8114bd1b1744323a2310de86c20e5fd3fde1010"

    /**
     * The text holds the operation and four fragments; institutionFragment spreads the other
     * three, so removing any one fragment leaves a spread with no definition.
     */
    const val OPERATION_DOCUMENT: String = "query institutionsGetByKey(\$input: InstitutionsGetByKeyInput!) { institutionsGetByKey(input: \$input) { institution { __typename ...institutionFragment } } }  fragment KycCheckFragment on KycCheck { identityInfoForMismatch { birthday lastName firstName } kycState message }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment institutionFragment on Institution { institutionKey kycCheck { __typename ...KycCheckFragment } kycInfo { __typename ...kycFragment } institutionName portfolios { portfolioKey portfolioName lpoaStatus { __typename ...lpoaStatus } portfolioMetadata { portfolioPlan } } connectionStatus createdAt }"

    val OPERATION_NAME: String = "institutionsGetByKey"
  }
}
