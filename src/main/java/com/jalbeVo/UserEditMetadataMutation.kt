/*
 * Describes the userEditMetadata mutation, which sends an optional UserEditMetadataInput and reads
 * back the full user through the shared userFragment. The input is wrapped in Optional so that
 * callers can leave the variable out entirely, send null, or send a value, and serializeVariables
 * keeps those three cases apart. The response adapter, the compiled selections from rootField()
 * and the document text each describe the same shape separately, so a change to the selected
 * fields has to be made in all of them.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.UserEditMetadataMutation_ResponseAdapter
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.type.UserEditMetadataInput
import com.jalbeVo.type.adapter.UserEditMetadataInput_InputAdapter

/**
 * The default of Optional.Absent means that UserEditMetadataMutation() with no arguments is valid
 * and sends no input variable at all.
 */
data class UserEditMetadataMutation(
  val input: Optional<UserEditMetadataInput?> = Optional.Absent
) : Mutation<UserEditMetadataMutation.Data> {
  override fun adapter(): Adapter<Data> = UserEditMetadataMutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
      .selections(com.jalbeVo.selections.UserEditMetadataMutationSelections.userEditMetadataSelections)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The optional input is only written when it is present
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Present holder, and nullable() lets the inner value be null. For
      // example, Optional.Present(null) writes "input": null, while Optional.Present(x) writes x
      // through the input adapter. The document declares $input without !, so both forms are
      // accepted, as is leaving it out.
      UserEditMetadataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  companion object {
    val OPERATION_ID: String =
        "1b73f9f95e9182daa0bf2cd5467bdf6a20e9d5e3543afe91db9a9ea0f1c51d68"

    /**
     * The operation is followed by every fragment it reaches: userFragment uses the autopilot,
     * link, product, agreement, kyc, feedback and gift fragments, autopilotPortfolioFragment uses
     * disclaimerFragment and linkFragment, and productPortfolioFragment uses priceProductFragment
     * and perk. GraphQL rejects a document with an undefined or unused fragment, so adding or
     * removing a spread here means adding or removing its definition as well. The pieces are
     * joined with spaces by plain concatenation.
     */
    val OPERATION_DOCUMENT: String =
        "mutation userEditMetadata(\$input: UserEditMetadataInput) { userEditMetadata(input: \$input) { user { __typename ...userFragment } } }  " +
        "fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  " +
        "fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  " +
        "fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  " +
        "fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  " +
        "fragment perk on ProductPerk { teamKey description isIncluded }  " +
        "fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  " +
        "fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  " +
        "fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  " +
        "fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  " +
        "fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  " +
        "fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }"

    val OPERATION_NAME: String = "userEditMetadata"
  }

  override fun toString(): String = "UserEditMetadataMutation(input=$input)"

  data class Data(
    val userEditMetadata: UserEditMetadata?
  ) : Mutation.Data

  /**
   * __typename is selected next to ...userFragment, and the fragment's fields are read into a
   * single UserFragment object rather than copied onto User.
   */
  data class User(
    val __typename: String,
    val userFragment: UserFragment
  )

  /**
   * A null user means the server returned no user object for this edit, even though the mutation
   * field itself was present.
   */
  data class UserEditMetadata(
    val user: User?
  )
}
