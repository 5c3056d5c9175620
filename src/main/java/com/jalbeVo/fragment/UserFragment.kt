/*
 * Holds one GraphQL user fragment's response as immutable Kotlin values, marked with Apollo's
 * Fragment.Data on the top class. Nested classes mirror nested selections. Those with a __typename
 * and one fragment property wrap a reusable fragment, whose fields are read through that property.
 * Nullability follows the schema, so callers check for null at each level before going deeper.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.AUTO_PILOT_ONBOARDING_STEP
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import com.jalbeVo.type.DEVICE_OS
import com.jalbeVo.type.KYC_FIELDS
import kotlin.time.Instant

/**
 * Most properties are nullable, so a missing section such as subscription or kycInfo arrives as
 * null rather than an empty object. The agreements list may also hold null entries, while
 * kycFieldsToUpdate and giftsToClaim entries cannot be null.
 */
data class UserFragment(
  val userKey: Int?,
  val firstName: String?,
  val lastName: String?,
  val email: String?,
  val phoneNumber: String?,
  val profilePictureUrl: String?,
  val autoPilotOnboardingCompleted: Boolean?,
  val userTrackingId: String?,
  val deeplinkRedirectData: DeeplinkRedirectData?,
  val recentExternalLink: RecentExternalLink?,
  val metadata: Metadata?,
  val subscription: Subscription?,
  val agreements: List<Agreement?>?,
  val documentsConnection: DocumentsConnection?,
  val kycInfo: KycInfo?,
  val intercomUserHash: String?,
  val onboardingStatus: OnboardingStatus?,
  val lastFeedback: LastFeedback?,
  val kycFieldsToUpdate: List<KYC_FIELDS>?,
  val giftsToClaim: List<GiftsToClaim>?,
) : Fragment.Data {
  data class DeeplinkRedirectData(
    val entityType: DEEPLINK_ENTITY_TYPE?,
    val entityKey: Int?,
  )

  data class RecentExternalLink(
    val autoPilotMasterPortfolio: AutoPilotMasterPortfolio?,
    val trackingId: String?,
    val createdAt: Instant?,
    val fullName: String?,
    val email: String?,
  )

  data class AutoPilotMasterPortfolio(
    val __typename: String,
    val autopilotPortfolioFragment: AutopilotPortfolioFragment,
  )

  /**
   * Each device or tracking identifier may be null on its own, so one missing value does not drop
   * the others.
   */
  data class Metadata(
    val idfa: String?,
    val idfv: String?,
    val advertisingId: String?,
    val aie: Boolean?,
    val appsFlyerId: String?,
    val appVersionName: String?,
    val att: Int?,
    val deviceOS: DEVICE_OS?,
    val deviceOSVersion: String?,
  )

  /**
   * The products list itself cannot be null, so an existing subscription always yields a list,
   * possibly empty.
   */
  data class Subscription(
    val products: List<Product>,
  )

  data class Product(
    val __typename: String,
    val productPortfolioFragment: ProductPortfolioFragment,
  )

  data class Agreement(
    val __typename: String,
    val agreementFragment: AgreementFragment,
  )

  /**
   * Each list can be null on its own, and so can each of its entries.
   */
  data class DocumentsConnection(
    val signedAgreements: List<SignedAgreement?>?,
    val agreementSupplements: List<AgreementSupplement?>?,
    val teamsWithSupplements: List<TeamsWithSupplement?>?,
  )

  data class SignedAgreement(
    val __typename: String,
    val agreementFragment: AgreementFragment,
  )

  data class AgreementSupplement(
    val url: String?,
    val description: String?,
  )

  /**
   * teamKey, title and description are non-null for each team, while the image, the form URL and
   * the links list may be absent.
   */
  data class TeamsWithSupplement(
    val teamKey: Int,
    val title: String,
    val description: String,
    val companyImageUrl: String?,
    val formADVPart2BUrl: String?,
    val links: List<Link>?,
  )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class KycInfo(
    val __typename: String,
    val kycFragment: KycFragment,
  )

  /**
   * Both step lists are non-null whenever this object exists, whether or not completedAt is set.
   */
  data class OnboardingStatus(
    val completedAt: Instant?,
    val completedSteps: List<AUTO_PILOT_ONBOARDING_STEP>,
    val missingSteps: List<AUTO_PILOT_ONBOARDING_STEP>,
  )

  data class LastFeedback(
    val __typename: String,
    val feedbackFragment: FeedbackFragment,
  )

  data class GiftsToClaim(
    val __typename: String,
    val giftFragment: GiftFragment,
  )
}
