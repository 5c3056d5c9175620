/*
 * Models a user profile whose fields are mostly nullable, plus nested serializable types for
 * agreements, documents and device metadata. The helper methods and computed properties derive
 * checks and display values from the name, email, phone, onboarding and subscription fields.
 * Nothing is mutated, so each result is recomputed on every call or access.
 */
package finance.iris.autopilot.domain.full.models.user

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.KycFields
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Only documentsConnection has a default, so every other argument must be passed, even when it is
 * null.
 */
data class User(
    val userKey: Int?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val profilePictureUrl: String?,
    val autoPilotOnboardingCompleted: Boolean?,
    val userTrackingId: String?,
    val metadata: Metadata?,
    val subscription: Subscription?,
    val kyc: InstitutionKyc?,
    val agreements: List<Agreement>,
    val documentsConnection: DocumentsConnection? = null,
    val intercomUserHash: String?,
    val deeplinkRedirectData: UserDeeplinkResponse?,
    val onboardingStatus: OnboardingStatus?,
    val lastFeedback: Feedback?,
    val kycFieldsToUpdate: List<KycFields>?,
    val giftsToClaim: List<Gift>?
) : Response {

    /**
     * All three lists are non-nullable, so an empty list stands for "none".
     */
    @Serializable
    data class DocumentsConnection(
        val signedAgreements: List<Agreement>,
        val agreementSupplements: List<SupplementAgreement>,
        val teamsWithSupplements: List<TeamWithSupplement>
    )

    /**
     * Only agreementNameType and isSigned are required; every other field may be null.
     */
    @Serializable
    data class Agreement(
        val agreementKey: Int?,
        val name: String?,
        val agreementNameType: AgreementNameType,
        val description: String?,
        val url: String?,
        val createdAt: Instant?,
        val isSigned: Boolean
    ) : Response

    @Serializable
    data class SupplementAgreement(
        val url: String?,
        val description: String?
    ) : Response

    @Serializable
    data class Metadata(
        val idfa: String?,
        val idfv: String?,
        val advertisingId: String?,
        val aie: Boolean?,
        val appsFlyerId: String?,
        val appVersionName: String?,
        val att: Int?,
        val deviceOS: DeviceOs?,
        val deviceOSVersion: String?
    )

    /**
     * True when either firstName or email is null or "". A whitespace-only value counts as present
     * here, unlike isFullNameNoValid, which trims.
     */
    fun isMissingKeyInfo(): Boolean {
        return firstName.isNullOrEmpty() || email.isNullOrEmpty()
    }

    fun isOnboardingComplete(): Boolean {
        return autoPilotOnboardingCompleted ?: false
    }

    /**
     * True only when all four fields are null or empty. Any one non-empty value, such as a phone
     * number alone, makes it false.
     */
    fun isDummyUser(): Boolean {
        return email.isNullOrEmpty() &&
                firstName.isNullOrEmpty() &&
                lastName.isNullOrEmpty() &&
                phoneNumber.isNullOrEmpty()
    }

    val subsTeamKey: List<Int>
        get() {
            // A null subscription yields an empty list rather than null.
            return (subscription?.products ?: emptyList()).map { it.teamKey }
        }

    data class Subscription(val products: List<Product>) {
        /**
         * Builds one SubscriptionDetail per product, each wrapping a single rebuilt Product, so
         * two products give two details. Overdue amount is zero, renewal text is blank and the
         * payment method is null.
         */
        fun toSubscriptionDetail() = products.map {
            SubscriptionDetail(
                overDueAmount = 0.0,
                subscriptionId = it.id.orEmpty(),
                renewalText = "",
                paymentMethod = null,
                products = listOf(
                    Product(
                        it.id.orEmpty(),
                        it.name.orEmpty(),
                        it.teamKey.orEmpty(),
                        it.billingDefault,
                        listOf(),
                        listOf()
                    )
                )
            )
        }
    }

    val displayName: String?
        get() {
            // Returns null when firstName is null or empty. A missing lastName leaves a trailing
            // space, so "Ann" gives "Ann ".
            if (firstName.isNullOrEmpty()) {
                return null
            }

            return firstName + " " + (lastName ?: "")
        }

    /**
     * True if either name is null or blank after trimming. For example, a lastName of "  " returns
     * true.
     */
    fun isFullNameNoValid() = (firstName?.trim().isNullOrEmpty() || lastName?.trim().isNullOrEmpty())
}
