/*
 * Defines a GraphQL mutation that submits an MFAContactVerifyInput and maps the reply onto Kotlin
 * data classes. The Apollo client sends the text from document() with the variables written by
 * serializeVariables, then parses the JSON reply with the adapter from adapter() into Data. Data
 * holds an optional MFAContactVerify, which holds an optional Auth (type and token) and an
 * optional User. rootField() describes the selected field tree for normalized cache reads and
 * writes. The user's fields are not declared here; they sit inside the UserFragment that the
 * response adapter builds.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.MFAContactVerifyMutation_ResponseAdapter
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.selections.MFAContactVerifyMutationSelections
import com.jalbeVo.type.MFAContactVerifyInput
import com.jalbeVo.type.adapter.MFAContactVerifyInput_InputAdapter

public data class MFAContactVerifyMutation(
  public val input: MFAContactVerifyInput,
) : Mutation<MFAContactVerifyMutation.Data> {
  /**
   * The text defines every fragment reached from userFragment, directly or through other fragments
   * (autopilotPortfolioFragment spreads disclaimerFragment and linkFragment), because a GraphQL
   * document must define each fragment it spreads. The response adapter and selections are
   * separate classes, so a change here has to be matched in them.
   */
  public override fun document(): String =
      "mutation MFAContactVerify(\$input: MFAContactVerifyInput!) { MFAContactVerify(input: \$input) { auth { type token } user { __typename ...userFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }"

  public override fun name(): String = "MFAContactVerify"

  /**
   * Fixed identifier for the operation, independent of the variables; the client can send it in
   * place of the document text.
   */
  public override fun id(): String = "eb50b3cbfa8096d767f4808ec1813c3f0321c7a985b18f6b4fcf9bcf7316f288"

  public override fun adapter(): Adapter<Data> =
      MFAContactVerifyMutation_ResponseAdapter.Data.obj()

  /**
   * withDefaultValues is not read: input is non-null and always written, so the variables object
   * is always {"input": {...}} with the fields laid out by MFAContactVerifyInput_InputAdapter.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name has to come before the value, because JsonWriter pairs each value in an object with
    // the name written just before it.
    writer.name("input")
    MFAContactVerifyInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value = input)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(
    com.jalbeVo.selections.MFAContactVerifyMutationSelections.__contactVerify
  ).build()

  /**
   * MFAContactVerify is nullable, so a reply with null for that field parses to Data(null) instead
   * of failing.
   */
  public data class Data(
    public val MFAContactVerify: MFAContactVerify?,
  ) : Mutation.Data

  public data class MFAContactVerify(
    public val auth: Auth?,
    public val user: User?,
  )

  /**
   * The whole Auth may be null, but when it is present both type and token are non-null strings
   * here.
   */
  public data class Auth(
    public val type: String,
    public val token: String,
  )

  /**
   * __typename is kept next to the fragment because the selection spreads ...userFragment
   * alongside __typename; every user field is read through userFragment.
   */
  public data class User(
    public val __typename: String,
    public val userFragment: UserFragment,
  )

  public companion object
}
