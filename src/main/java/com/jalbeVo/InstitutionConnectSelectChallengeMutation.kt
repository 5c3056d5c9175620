/*
 * Describes the GraphQL mutation that selects a challenge while connecting an institution, as an
 * Apollo client runs it. serializeVariables writes the one input variable. The adapter from
 * adapter() turns the reply into Data, whose nested object holds the shared
 * InstitutionConnectResponse fragment. rootField mirrors the document's selections as a field tree
 * under the Mutation type. The document, the selections, the adapter and OPERATION_ID must be kept
 * in step.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionConnectSelectChallengeMutation_ResponseAdapter
import com.jalbeVo.fragment.InstitutionConnectResponse
import com.jalbeVo.selections.InstitutionConnectSelectChallengeMutationSelections
import com.jalbeVo.type.adapter.InstitutionConnectSelectChallenge_InputAdapter

data class InstitutionConnectSelectChallengeMutation(
  val input: com.jalbeVo.type.InstitutionConnectSelectChallenge
) : Mutation<InstitutionConnectSelectChallengeMutation.Data> {
  override fun adapter(): Adapter<Data> =
      InstitutionConnectSelectChallengeMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under a root field called data of the Mutation type. Its selections
   * must stay identical to the fields requested in DOCUMENT_DEFINITION.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(InstitutionConnectSelectChallengeMutationSelections.mutationSelections).build()

  override fun document(): String = DOCUMENT_DEFINITION

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the key before the adapter writes the object. The key must equal the $input name the
    // document declares as non-null.
    writer.name("input")
    InstitutionConnectSelectChallenge_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  /**
   * Nullable, so a null mutation field in the reply parses to null here instead of failing.
   */
  data class Data(
    val institutionConnectSelectChallenge: InstitutionConnectSelectChallenge?
  ) : Mutation.Data

  /**
   * Pairs the __typename selected beside the fragment spread with the parsed fragment, which is
   * held as a whole in institutionConnectResponse.
   */
  data class InstitutionConnectSelectChallenge(
    val __typename: String,
    val institutionConnectResponse: InstitutionConnectResponse
  )

  companion object {
    /**
     * id() returns this value, which may be sent instead of the document text, so it has to be
     * replaced together with DOCUMENT_DEFINITION.
     */
    const val OPERATION_ID: String =
        "b440b2829de9c6a9b7e79ac3d60f63b48a12990f49970bf2a1b1371171b1b9ee"

    /**
     * Matches the operation name written after the mutation keyword in DOCUMENT_DEFINITION,
     * including its capital first letter.
     */
    const val OPERATION_NAME: String = "InstitutionConnectSelectChallenge"

    /**
     * The mutation text is followed by each fragment it uses, directly or through
     * institutionFragment; leaving one out makes the server reject the document.
     */
    val DOCUMENT_DEFINITION: String =
        "mutation InstitutionConnectSelectChallenge(${'$'}input: InstitutionConnectSelectChallenge!) { institutionConnectSelectChallenge(input: ${'$'}input) { __typename ...InstitutionConnectResponse } }  fragment KycCheckFragment on KycCheck { identityInfoForMismatch { birthday lastName firstName } kycState message }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment institutionFragment on Institution { institutionKey kycCheck { __typename ...KycCheckFragment } kycInfo { __typename ...kycFragment } institutionName portfolios { portfolioKey portfolioName lpoaStatus { __typename ...lpoaStatus } portfolioMetadata { portfolioPlan } } connectionStatus createdAt }  fragment InstitutionConnectResponse on InstitutionConnectResponse { institution { __typename ...institutionFragment } challengeId challengeType challengeOptions selectedChallengeValue connectStep captchaInfo }"
  }
}
