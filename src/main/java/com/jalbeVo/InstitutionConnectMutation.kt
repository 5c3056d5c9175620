/*
 * Wraps the institutionConnect mutation. The input is written as the $input variable, and the
 * query text is sent together with the fragments it needs. The reply is parsed into Data, whose
 * nullable institutionConnect holds the typename and the InstitutionConnectResponse fragment data.
 * It asks for the same reply fields as InstitutionConnectFromClientMutation, but takes an
 * InstitutionConnectInput and calls a different root field.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionConnectMutation_ResponseAdapter
import com.jalbeVo.fragment.InstitutionConnectResponse
import com.jalbeVo.selections.InstitutionConnectMutationSelections
import com.jalbeVo.type.InstitutionConnectInput
import com.jalbeVo.type.adapter.InstitutionConnectInput_InputAdapter

/**
 * GraphQL `institutionConnect` mutation; sends [input] and reads back an [InstitutionConnectResponse].
 */
data class InstitutionConnectMutation(
  val input: InstitutionConnectInput
) : Mutation<InstitutionConnectMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key must match the $input variable declared in OPERATION_DOCUMENT. Because that variable
    // is declared non-null with !, leaving it out is an error under GraphQL rules.
    writer.name("input")
    InstitutionConnectInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value = input)
  }

  override fun adapter(): Adapter<Data> = InstitutionConnectMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data on the Mutation type. Its children are taken from
   * mutationSelections rather than built here.
   */
  override fun rootField(): CompiledField = com.jalbeVo.type.Mutation.type.let { CompiledField.Builder("data", it).selections(InstitutionConnectMutationSelections.mutationSelections).build()
    }

  /**
   * institutionConnect is null when the reply carries null for that field, so callers must check
   * it before reading the response fragment.
   */
  data class Data(
    val institutionConnect: InstitutionConnect?
  ) : Mutation.Data

  data class InstitutionConnect(
    val __typename: String,
    val institutionConnectResponse: InstitutionConnectResponse
  )

  companion object {
    /**
     * Returned by id(). Every instance reports this same value, whatever its input.
     */
    const val OPERATION_ID: String =
        "467184a89b1ff4d3e11bc551d5494afc047a1fba1a6495ac1866c4de745f1878"

    val OPERATION_DOCUMENT: String =
        "mutation institutionConnect(\$input: InstitutionConnectInput!) { institutionConnect(input: \$input) { __typename ...InstitutionConnectResponse } }  fragment KycCheckFragment on KycCheck { identityInfoForMismatch { birthday lastName firstName } kycState message }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment institutionFragment on Institution { institutionKey kycCheck { __typename ...KycCheckFragment } kycInfo { __typename ...kycFragment } institutionName portfolios { portfolioKey portfolioName lpoaStatus { __typename ...lpoaStatus } portfolioMetadata { portfolioPlan } } connectionStatus createdAt }  fragment InstitutionConnectResponse on InstitutionConnectResponse { institution { __typename ...institutionFragment } challengeId challengeType challengeOptions selectedChallengeValue connectStep captchaInfo }"
    const val OPERATION_NAME: String = "institutionConnect"
  }
}
