/*
 * Describes the getBasicUserInfo query for the Apollo Kotlin runtime. It holds the optional
 * useMaster variable and supplies the query text, name and id. It writes the variables as JSON and
 * returns the adapter that parses a reply into Data. Data holds a nullable whoami carrying the
 * type name, the aliased subscription flag and the UserFragment fields. Instances hold no mutable
 * state, and equality and hashing depend only on useMaster.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.GetBasicUserInfoQuery_ResponseAdapter
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.selections.GetBasicUserInfoQuerySelections

/**
 * useMaster has three states: Optional.Absent (the default) leaves the variable out of the
 * request, Optional.Present(null) sends an explicit null, and Optional.Present(true) or
 * Present(false) sends that value.
 */
class GetBasicUserInfoQuery(
  val useMaster: Optional<Boolean?> = Optional.Absent
) : Query<GetBasicUserInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Absent must produce no key at all, so useMaster = Absent leaves the variables empty, while
    // Present(null) writes "useMaster": null.
    if (useMaster is Optional.Present) {
      writer.name("useMaster")
      // present() lets the nullable Boolean adapter write the value held inside the Present
      // wrapper, so a held null goes out as a JSON null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, useMaster)
    }
  }

  /**
   * obj() makes the generated Data adapter read and write a JSON object, which is the shape of the
   * reply's "data" member.
   */
  override fun adapter(): Adapter<Data> = GetBasicUserInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply as a tree rooted at a field named "data" of the schema's Query type, with
   * its child fields taken from GetBasicUserInfoQuerySelections.root.
   */
  override fun rootField(): CompiledField {
    val type = com.jalbeVo.type.Query.type
    val builder = CompiledField.Builder("data", type)
    return builder.selections(GetBasicUserInfoQuerySelections.root ).build()
  }

  /**
   * Two queries are equal when their useMaster values are equal, so Absent and Present(null) count
   * as different queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is GetBasicUserInfoQuery) {
      return false
    }
    if (useMaster != other.useMaster) return false

    return true
  }

  override fun hashCode(): Int = useMaster.hashCode()

  override fun toString(): String = "GetBasicUserInfoQuery(useMaster=$useMaster)"

  class Data(val whoami: Whoami?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }
      if (whoami != other.whoami) return false

      return true
    }

    override fun hashCode(): Int = whoami.hashCode()
    override fun toString(): String = "Data(whoami=$whoami)"
  }

  /**
   * One user object. hasActiveSubscriptionFromMaster is the alias the query text gives to
   * hasActiveAutoPilotSubscription(input: { useMaster }), so it reflects the variable sent.
   * userFragment holds the fields of fragment userFragment, read from the same whoami object.
   */
  class Whoami(val __typename: String, val hasActiveSubscriptionFromMaster: Boolean?, val
      userFragment: UserFragment) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Whoami) {
        return false
      }
      if (__typename != other.__typename) return false
      if (hasActiveSubscriptionFromMaster != other.hasActiveSubscriptionFromMaster) return false
      if (userFragment != other.userFragment) return false

      return true
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31. A null flag hashes to 0,
     * so with no flag the result is 31 * (31 * hash(__typename) + 0) + hash(userFragment).
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + hasActiveSubscriptionFromMaster.hashCode()
      result = 31 * result + userFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Whoami(__typename=$__typename, hasActiveSubscriptionFromMaster=$hasActiveSubscriptionFromMaster, userFragment=$userFragment)"
  }

  companion object {
    /**
     * Query text sent to the server, with the fragment definitions it uses appended after the
     * operation. Each $ is escaped so Kotlin does not read $useMaster as string interpolation.
     */
    const val OPERATION_DOCUMENT: String =
        "query getBasicUserInfo(\$useMaster: Boolean) { whoami { __typename hasActiveSubscriptionFromMaster: hasActiveAutoPilotSubscription(input: { useMaster: \$useMaster } ) ...userFragment } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }"

    val OPERATION_ID: String =
        "5dbea051c28a70a9137f3a5e1ac5cec8eb48c4e93c3912c778ee515d3cbc6470"


    val OPERATION_NAME: String =
        "getBasicUserInfo"
  }
}
