/*
 * Wraps the institutionConnectOauth mutation, whose reply carries only an institution rather than
 * the full connect response of the other two mutations. serializeVariables writes the input as the
 * $input variable, and adapter() parses the reply into Data. The institution data sits two
 * nullable levels down: Data.institutionConnectOauth, then its institution, then
 * institutionFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionConnectOauthMutation_ResponseAdapter
import com.jalbeVo.fragment.InstitutionFragment
import com.jalbeVo.selections.InstitutionConnectOauthMutationSelections
import com.jalbeVo.type.InstitutionConnectOauthInput
import com.jalbeVo.type.adapter.InstitutionConnectOauthInput_InputAdapter

/**
 * GraphQL `institutionConnectOauth` mutation; sends [input] and reads back the connected institution.
 */
data class InstitutionConnectOauthMutation(
  val input: InstitutionConnectOauthInput
) : Mutation<InstitutionConnectOauthMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Because the class is a data class, two mutations with equal input are equal and write the
    // same variables here.
    writer.name("input")
    InstitutionConnectOauthInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value = input)
  }

  override fun adapter(): Adapter<Data> = InstitutionConnectOauthMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.jalbeVo.type.Mutation.type.let { CompiledField.Builder("data", it).selections(InstitutionConnectOauthMutationSelections.mutationSelections).build()
    }

  data class Data(
    val institutionConnectOauth: InstitutionConnectOauth?
  ) : Mutation.Data

  /**
   * There is no __typename at this level, because the document selects only institution under
   * institutionConnectOauth.
   */
  data class InstitutionConnectOauth(
    val institution: Institution?
  )

  /**
   * institutionFragment is filled from the same JSON object as __typename, since the document
   * spreads ...institutionFragment directly inside institution.
   */
  data class Institution(
    val __typename: String,
    val institutionFragment: InstitutionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "bcd85c9b14d032a9e1cf5d51530c47281131ea23efef8d9242df3c57e60114f4"

    /**
     * Lists institutionFragment plus the three fragments it spreads: KycCheckFragment, kycFragment
     * and lpoaStatus. InstitutionConnectResponse is absent because this operation never spreads
     * it.
     */
    val OPERATION_DOCUMENT: String =
        "mutation institutionConnectOauth(\$input: InstitutionConnectOauthInput!) { institutionConnectOauth(input: \$input) { institution { __typename ...institutionFragment } } }  fragment KycCheckFragment on KycCheck { identityInfoForMismatch { birthday lastName firstName } kycState message }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment institutionFragment on Institution { institutionKey kycCheck { __typename ...KycCheckFragment } kycInfo { __typename ...kycFragment } institutionName portfolios { portfolioKey portfolioName lpoaStatus { __typename ...lpoaStatus } portfolioMetadata { portfolioPlan } } connectionStatus createdAt }"
    const val OPERATION_NAME: String = "institutionConnectOauth"
  }
}
