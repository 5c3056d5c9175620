/*
 * Models a locally stored user record made of profile fields and nested product, agreement,
 * onboarding, KYC, feedback and gift data, plus a last-update timestamp. Callers either pass every
 * value to the primary constructor or use the secondary one, which leaves kycCompleted null and
 * stamps updatedAt with the current time.
 */
package finance.iris.autopilot.data.local.entities.user

import androidx.room.Embedded
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import kotlin.time.Clock
import kotlinx.serialization.Serializable

@TypeConverters
class RoomUserEntity(
    val userId: Int?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val country: String?,
    val emailVerified: Boolean?,
    val birthDate: String?,
    val intercomUserHash: String?,
    val kycCompleted: Boolean?,
    val productEntities: List<ProductEntity>,
    val agreementEntities: List<AgreementEntity>,
    val onboardingStatus: OnboardingStatusEntity?,
    @Embedded val documentsConnection: DocumentsConnectionEntity?,
    val institutionKyc: InstitutionKycEntity?,
    @Embedded val metadata: MetadataEntity?,
    val feedback: FeedbackEntity?,
    val kycFieldsToUpdate: List<String>?,
    var updatedAt: Long,
    val gifts: List<GiftEntity>?

) {
    /**
     * Has 18 parameters against the primary's 20, so the two overloads never clash. It forwards
     * the rest by name, sets kycCompleted to null and takes updatedAt from the current epoch
     * milliseconds; 1700000000 seconds after the epoch gives 1700000000000.
     */
    constructor(
        userId: Int?,
        firstName: String?,
        lastName: String?,
        email: String?,
        phoneNumber: String?,
        country: String?,
        emailVerified: Boolean?,
        birthDate: String?,
        intercomUserHash: String?,
        productEntities: List<ProductEntity>,
        agreementEntities: List<AgreementEntity>,
        onboardingStatus: OnboardingStatusEntity?,
        documentsConnection: DocumentsConnectionEntity?,
        institutionKyc: InstitutionKycEntity?,
        metadata: MetadataEntity?,
        feedback: FeedbackEntity?,
        kycFieldsToUpdate: List<String>?,
        gifts: List<GiftEntity>?
    ) : this(
        userId = userId,
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        country = country,
        emailVerified = emailVerified,
        birthDate = birthDate,
        intercomUserHash = intercomUserHash,
        kycCompleted = null,
        productEntities = productEntities,
        agreementEntities = agreementEntities,
        onboardingStatus = onboardingStatus,
        documentsConnection = documentsConnection,
        institutionKyc = institutionKyc,
        metadata = metadata,
        feedback = feedback,
        kycFieldsToUpdate = kycFieldsToUpdate,
        updatedAt = Clock.System.now().toEpochMilliseconds(),
        gifts = gifts

    )

    @Serializable
    data class FeedbackEntity(
        val feedbackRating: Int,
        val createdAt: Long,
    )

    /**
     * Every property defaults to null, so MetadataEntity() has no values and callers set only the
     * fields they have.
     */
    data class MetadataEntity(
        val userId: Int? = null,

        val idfa: String? = null,
        val idfv: String? = null,
        val advertisingId: String? = null,
        val aie: Boolean? = null,
        val appsFlyerId: String? = null,
        val appVersionName: String? = null,
        val att: Int? = null,
        val deviceOS: String? = null,
        val deviceOSVersion: String? = null,
    )
}
