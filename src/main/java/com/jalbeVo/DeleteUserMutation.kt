/*
 * Builds the deleteUser GraphQL mutation for the Apollo client. The caller supplies a
 * UserDeleteInput. serializeVariables sends it as the single required variable, and the operation
 * id, document text and name come from the companion constants. The response adapter maps the
 * reply into Data, then UserDelete, then User, and each of those levels may be absent except User
 * itself. User carries the full userFragment selection. rootField gives the same tree in compiled
 * form, starting at the Mutation type. The document also has to define every fragment that
 * userFragment reaches through nested spreads.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DeleteUserMutation_ResponseAdapter
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.selections.DeleteUserMutationSelections
import com.jalbeVo.type.UserDeleteInput
import com.jalbeVo.type.adapter.UserDeleteInput_InputAdapter

data class DeleteUserMutation(
  val input: UserDeleteInput
) : Mutation<DeleteUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = Companion.rootField

  override fun adapter(): Adapter<Data> = DeleteUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key is written first and the input adapter then fills in its value; the
    // customScalarAdapters are passed down so that any custom scalar fields in the input are
    // encoded. withDefaultValues plays no part here.
    writer.name("input")
    UserDeleteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * userDelete is null whenever the server returns no object for that field, so a successful call
   * can still yield no user data.
   */
  data class Data(
    val userDelete: UserDelete?
  ) : Mutation.Data

  /**
   * user is nullable as well, so a caller reading deleted user details has to check two levels for
   * null.
   */
  data class UserDelete(
    val user: User?
  )

  /**
   * __typename sits beside the fragment data because the selection asks for it explicitly, next to
   * the ...userFragment spread on the same object.
   */
  data class User(
    val __typename: String,
    val userFragment: UserFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e5ef673ce71d626f5dd37e9962b6c9ee94f343ad68a6cb6312566807f92cb076"

    /**
     * This string has to include each fragment used directly or through nesting. userFragment
     * spreads autopilotPortfolioFragment, productPortfolioFragment, agreementFragment,
     * kycFragment, linkFragment, feedbackFragment and giftFragment. Those fragments in turn spread
     * disclaimerFragment, priceProductFragment and perk. If userFragment gains a new spread, its
     * definition must be appended here too. The fixed arguments, such as the performance spans and
     * agreements type ALL, are sent as written and cannot be changed through the input.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation deleteUser(\$input: UserDeleteInput!) { userDelete(input: \$input) { user { __typename ...userFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }"

    const val OPERATION_NAME: String = "deleteUser"

    /**
     * A fresh CompiledField is built on every read, rooted at the Mutation type and holding the
     * deleteUser selections that mirror the document above.
     */
    internal val rootField: CompiledField
      get() {
        val __obj = CompiledField.Builder(
          name = "data",
          type = com.jalbeVo.type.Mutation.type
        ).selections(DeleteUserMutationSelections.deleteUserSelections).build()
        return __obj
      }
  }
}
