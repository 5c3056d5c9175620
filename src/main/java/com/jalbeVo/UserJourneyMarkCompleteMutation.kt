package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserJourneyMarkCompleteMutation_ResponseAdapter
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.selections.UserJourneyMarkCompleteMutationSelections

/**
 * Mark the user's journey as complete
 */
class UserJourneyMarkCompleteMutation : Mutation<UserJourneyMarkCompleteMutation.Data> {
  /**
   * With no variables there is no state to compare, so every instance of this class equals every
   * other instance.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  /**
   * The hash is taken from the class alone to stay consistent with equals, so equal instances
   * always share a hash.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written to the writer and withDefaultValues
   * has no effect.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * The adapter reads fields by the names selected in OPERATION_DOCUMENT. If a non-null field is
   * dropped from the document but still expected here, parsing fails, so the two must change
   * together.
   */
  override fun adapter(): Adapter<Data> = UserJourneyMarkCompleteMutation_ResponseAdapter.Data.obj()

  /**
   * The selections describe the same shape as the document. Apollo walks the response with them,
   * for example when writing it to its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(UserJourneyMarkCompleteMutationSelections.__root).build()

  /**
   * This is null when the server returns no result for the mutation field.
   */
  data class Data(
    val userJourneyMarkComplete: UserJourneyMarkComplete?,
  ) : Mutation.Data

  /**
   * Here success is nullable, unlike in the feedback mutation. user can also be null independently
   * of success, so neither implies the other.
   */
  data class UserJourneyMarkComplete(
    val user: User?,
    val success: Boolean?,
  )

  /**
   * __typename sits beside the fragment spread, and every user field is reached through
   * userFragment.
   */
  data class User(
    val __typename: String,
    val userFragment: UserFragment,
  )

  /**
   * The document carries every fragment that userFragment depends on, directly or through nested
   * spreads. These include autopilotPortfolioFragment, linkFragment, disclaimerFragment,
   * productPortfolioFragment, agreementFragment, kycFragment, feedbackFragment and giftFragment.
   * GraphQL ignores the order of fragment definitions, but removing one that is still spread makes
   * the whole document invalid. Arguments inside the fragments are fixed in the text and cannot
   * vary per call without editing the document. These are the performance spans with
   * includeIntraday true, the empty aggregateRisk input and the agreements type ALL.
   */
  companion object {
    /**
     * Apollo identifies the operation by this value when it sends the operation by id instead of
     * by document text.
     */
    const val OPERATION_ID: String =
        "02c0e7914330f220544d7b276a06da579dfb6b9fdc997d2e24ddc321aa56d617"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation userJourneyMarkComplete {
     *   userJourneyMarkComplete {
     *     user {
     *       __typename
     *       ...userFragment
     *     }
     *     success
     *   }
     * }
     *
     * fragment disclaimerFragment on Disclaimer {
     *   disclaimerLink
     *   title
     *   shortVersion
     *   longVersion
     * }
     *
     * fragment linkFragment on Link {
     *   linkKey
     *   source
     *   linkSource
     *   url
     *   teamKey
     *   description
     *   displayName
     * }
     *
     * fragment autopilotPortfolioFragment on AutoPilotPortfolio {
     *   portfolioKey
     *   userKey
     *   teamKey
     *   portfolioName
     *   userFullName
     *   userProfileImage
     *   portfolioCardImageUrl
     *   portfolioCategories
     *   pilotSourceDescription
     *   tradeDelayTime
     *   profileImageLargeUrl
     *   assetsUnderManagement
     *   description
     *   deeplinkUrl
     *   pilotSourceDescription
     *   pilotStats {
     *     totalPilotingCount
     *     paidPilotingCount
     *   }
     *   isDefault
     *   userSubtitle
     *   holdingsConnection {
     *     currentHoldings {
     *       symbol
     *       name
     *       assetDescription
     *       pictureUrl
     *       percentOfPortfolio
     *       assetKey
     *     }
     *   }
     *   stats {
     *     portfolioKey
     *     aggregateRisk(input: {  } ) {
     *       riskAssessment
     *       score
     *     }
     *     performanceMetaData {
     *       performanceKind
     *       disclaimer {
     *         __typename
     *         ...disclaimerFragment
     *       }
     *     }
     *     performance(
     *       input: {
     *         includeIntraday: true
     *         spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK]
     *       }
     *      ) {
     *       spanPerformance
     *       span
     *     }
     *   }
     *   links {
     *     __typename
     *     ...linkFragment
     *   }
     *   createdAt
     *   priority
     * }
     *
     * fragment priceProductFragment on Price {
     *   unitAmount
     *   unitAmountDecimal
     *   interval
     *   intervalCount
     *   unitAmount
     *   displayInterval
     *   id
     *   billingScheme
     *   annualAUMFeePercent
     *   usageType
     * }
     *
     * fragment perk on ProductPerk {
     *   teamKey
     *   description
     *   isIncluded
     * }
     *
     * fragment productPortfolioFragment on Product {
     *   id
     *   name
     *   teamKey
     *   prices {
     *     __typename
     *     ...priceProductFragment
     *   }
     *   freePerks {
     *     __typename
     *     ...perk
     *   }
     *   paidPerks {
     *     __typename
     *     ...perk
     *   }
     *   billingDefault
     * }
     *
     * fragment agreementFragment on Agreement {
     *   agreementKey
     *   name
     *   agreementNameType
     *   description
     *   url
     *   createdAt
     *   isSigned
     * }
     *
     * fragment kycFragment on Kyc {
     *   email
     *   firstName
     *   phoneNumber
     *   lastName
     *   birthday
     *   address1
     *   address2
     *   city
     *   state
     *   zipCode
     *   liquidNetWorth
     *   annualIncome
     *   riskLevel
     *   generalInvestmentObjective
     *   own5PercentOfPubliclyTradedCompany
     *   brokerageEmployedBy
     *   updatedAt
     * }
     *
     * fragment feedbackFragment on UserFeedback {
     *   feedbackRating
     *   createdAt
     * }
     *
     * fragment giftFragment on Gift {
     *   giftId
     *   giverDisplayName
     *   receiverDisplayName
     *   amountCents
     *   status
     *   claimedAt
     *   availableToClaimAt
     *   note
     *   createdAt
     * }
     *
     * fragment userFragment on User {
     *   userKey
     *   firstName
     *   lastName
     *   email
     *   phoneNumber
     *   profilePictureUrl
     *   autoPilotOnboardingCompleted
     *   userTrackingId
     *   deeplinkRedirectData {
     *     entityType
     *     entityKey
     *   }
     *   recentExternalLink {
     *     autoPilotMasterPortfolio {
     *       __typename
     *       ...autopilotPortfolioFragment
     *     }
     *     trackingId
     *     createdAt
     *     fullName
     *     email
     *   }
     *   metadata {
     *     idfa
     *     idfv
     *     advertisingId
     *     aie
     *     appsFlyerId
     *     appVersionName
     *     att
     *     deviceOS
     *     deviceOSVersion
     *   }
     *   subscription {
     *     products {
     *       __typename
     *       ...productPortfolioFragment
     *     }
     *   }
     *   agreements(input: {type: ALL} ) {
     *     __typename
     *     ...agreementFragment
     *   }
     *   documentsConnection {
     *     signedAgreements {
     *       __typename
     *       ...agreementFragment
     *     }
     *     agreementSupplements {
     *       url
     *       description
     *     }
     *     teamsWithSupplements {
     *       teamKey
     *       title
     *       description
     *       companyImageUrl
     *       formADVPart2BUrl
     *       links {
     *         __typename
     *         ...linkFragment
     *       }
     *     }
     *   }
     *   kycInfo {
     *     __typename
     *     ...kycFragment
     *   }
     *   intercomUserHash
     *   onboardingStatus {
     *     completedAt
     *     completedSteps
     *     missingSteps
     *   }
     *   lastFeedback {
     *     __typename
     *     ...feedbackFragment
     *   }
     *   kycFieldsToUpdate
     *   giftsToClaim {
     *     __typename
     *     ...giftFragment
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation userJourneyMarkComplete { userJourneyMarkComplete { user { __typename ...userFragment } success } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }"

    /**
     * This must equal the name that follows "mutation" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "userJourneyMarkComplete"
  }
}
