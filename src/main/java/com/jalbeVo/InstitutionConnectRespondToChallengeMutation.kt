/*
 * Describes one GraphQL mutation that answers an institution-connect challenge, in the form an
 * Apollo client executes. The client sends the document text or the operation id, writes the
 * single input variable through serializeVariables, and parses the reply with the adapter from
 * adapter() into Data. Data's nested object carries the InstitutionConnectResponse fragment.
 * rootField describes the same selections as a field tree rooted at the schema's Mutation type.
 * The document text, the selections, the adapter and the operation id describe one operation and
 * must change together.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionConnectRespondToChallengeMutation_ResponseAdapter
import com.jalbeVo.fragment.InstitutionConnectResponse
import com.jalbeVo.selections.InstitutionConnectRespondToChallengeMutationSelections
import com.jalbeVo.type.adapter.InstitutionConnectRespondToChallenge_InputAdapter

data class InstitutionConnectRespondToChallengeMutation(
  val input: com.jalbeVo.type.InstitutionConnectRespondToChallenge
) : Mutation<InstitutionConnectRespondToChallengeMutation.Data> {
  override fun adapter(): Adapter<Data> =
      InstitutionConnectRespondToChallengeMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type; its selections come from
   * the selections object and must list the same fields as DOCUMENT_DEFINITION.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(InstitutionConnectRespondToChallengeMutationSelections.mutationSelections).build()

  override fun document(): String = DOCUMENT_DEFINITION

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key goes out before the value. It must match the $input variable, which the document
    // declares as non-null, so renaming only one side leaves the server without its required
    // argument.
    writer.name("input")
    InstitutionConnectRespondToChallenge_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  /**
   * The field is nullable, so a reply whose mutation field is null still parses; callers check it
   * before reading the result.
   */
  data class Data(
    val institutionConnectRespondToChallenge: InstitutionConnectRespondToChallenge?
  ) : Mutation.Data

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are grouped into
   * institutionConnectResponse rather than copied onto this class.
   */
  data class InstitutionConnectRespondToChallenge(
    val __typename: String,
    val institutionConnectResponse: InstitutionConnectResponse
  )

  companion object {
    /**
     * Returned by id(). The client can send it in place of the document when persisted queries are
     * in use, so it must be replaced whenever DOCUMENT_DEFINITION changes.
     */
    const val OPERATION_ID: String =
        "bfad1f013533d096921acf556df1d664210072c53ab5c9fba31ee9e2d14e5495"

    const val OPERATION_NAME: String = "institutionConnectRespondToChallenge"

    /**
     * Holds the operation followed by every fragment it reaches. InstitutionConnectResponse pulls
     * in institutionFragment, which pulls in KycCheckFragment, kycFragment and lpoaStatus. A
     * spread without a matching definition here makes the document invalid.
     */
    val DOCUMENT_DEFINITION: String =
        "mutation institutionConnectRespondToChallenge(${'$'}input: InstitutionConnectRespondToChallenge!) { institutionConnectRespondToChallenge(input: ${'$'}input) { __typename ...InstitutionConnectResponse } }  fragment KycCheckFragment on KycCheck { identityInfoForMismatch { birthday lastName firstName } kycState message }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment institutionFragment on Institution { institutionKey kycCheck { __typename ...KycCheckFragment } kycInfo { __typename ...kycFragment } institutionName portfolios { portfolioKey portfolioName lpoaStatus { __typename ...lpoaStatus } portfolioMetadata { portfolioPlan } } connectionStatus createdAt }  fragment InstitutionConnectResponse on InstitutionConnectResponse { institution { __typename ...institutionFragment } challengeId challengeType challengeOptions selectedChallengeValue connectStep captchaInfo }"
  }
}
