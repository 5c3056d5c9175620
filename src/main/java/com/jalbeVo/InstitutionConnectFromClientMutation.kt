/*
 * Packages the institutionConnectFromClient mutation for the Apollo runtime. The runtime reads its
 * id, text and name, and lets serializeVariables write the single input variable. It then parses
 * the JSON reply through adapter() into Data. rootField() gives the same selection tree in
 * structured form, for handling the reply field by field.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionConnectFromClientMutation_ResponseAdapter
import com.jalbeVo.fragment.InstitutionConnectResponse
import com.jalbeVo.selections.InstitutionConnectFromClientMutationSelections
import com.jalbeVo.type.InstitutionConnectFromClientInput
import com.jalbeVo.type.adapter.InstitutionConnectFromClientInput_InputAdapter

/**
 * GraphQL `institutionConnectFromClient` mutation; sends [input] and reads back an [InstitutionConnectResponse].
 */
data class InstitutionConnectFromClientMutation(
  val input: InstitutionConnectFromClientInput
) : Mutation<InstitutionConnectFromClientMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes name/value pairs into a variables object that the caller has already opened. input is
   * the only pair, matching the single $input declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // The input adapter writes the whole input object and passes customScalarAdapters on, so any
    // custom scalar fields inside it are encoded.
    InstitutionConnectFromClientInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value = input)
  }

  override fun adapter(): Adapter<Data> = InstitutionConnectFromClientMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.jalbeVo.type.Mutation.type.let { CompiledField.Builder("data", it).selections(InstitutionConnectFromClientMutationSelections.institutionConnectFromClientSelections).build()
    }

  data class Data(
    val institutionConnectFromClient: InstitutionConnectFromClient?
  ) : Mutation.Data

  /**
   * The fragment fields are read from the same JSON object as __typename. This is because the
   * document spreads ...InstitutionConnectResponse directly inside the field rather than nesting
   * it under a field of its own.
   */
  data class InstitutionConnectFromClient(
    val __typename: String,
    val institutionConnectResponse: InstitutionConnectResponse
  )

  companion object {
    const val OPERATION_ID: String =
        "b5620b233015f5b9a28ed6c6fc398ac5e09aabf8e6a73f7be12d6a0d16677c12"

    /**
     * The operation text comes first, followed by every fragment it reaches.
     * InstitutionConnectResponse uses institutionFragment, which uses KycCheckFragment,
     * kycFragment and lpoaStatus. Dropping any of them leaves a spread with no definition.
     */
    val OPERATION_DOCUMENT: String =
        "mutation institutionConnectFromClient(\$input: InstitutionConnectFromClientInput!) { institutionConnectFromClient(input: \$input) { __typename ...InstitutionConnectResponse } }  fragment KycCheckFragment on KycCheck { identityInfoForMismatch { birthday lastName firstName } kycState message }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment institutionFragment on Institution { institutionKey kycCheck { __typename ...KycCheckFragment } kycInfo { __typename ...kycFragment } institutionName portfolios { portfolioKey portfolioName lpoaStatus { __typename ...lpoaStatus } portfolioMetadata { portfolioPlan } } connectionStatus createdAt }  fragment InstitutionConnectResponse on InstitutionConnectResponse { institution { __typename ...institutionFragment } challengeId challengeType challengeOptions selectedChallengeValue connectStep captchaInfo }"
    const val OPERATION_NAME: String = "institutionConnectFromClient"
  }
}
