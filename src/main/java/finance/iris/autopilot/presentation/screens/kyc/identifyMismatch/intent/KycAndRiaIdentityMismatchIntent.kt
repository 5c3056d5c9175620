/*
 * Describes the actions that drive the identity-mismatch screen as one sealed hierarchy, so a
 * handler can match every case exhaustively; all but the last two are payload-free singleton
 * objects.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent

import finance.iris.autopilot.domain.full.models.kyc.DocumentType
import java.io.File

sealed class KycAndRiaIdentityMismatchIntent {
    data object LoadInitialData : KycAndRiaIdentityMismatchIntent()

    data object VerifyIdentity : KycAndRiaIdentityMismatchIntent()

    data object ConfirmUpdateInformation : KycAndRiaIdentityMismatchIntent()

    data object LoadingAnimationFinished : KycAndRiaIdentityMismatchIntent()

    data object PressedSuccessButton: KycAndRiaIdentityMismatchIntent()

    data object ConnectAnotherBroker: KycAndRiaIdentityMismatchIntent()

    data object PressedThisIsMyMaidenName: KycAndRiaIdentityMismatchIntent()

    data object ContactUs: KycAndRiaIdentityMismatchIntent()

    data object PressedIdentityNoVerify: KycAndRiaIdentityMismatchIntent()

    data object OnBackPressed: KycAndRiaIdentityMismatchIntent()

    /**
     * Carries the selected document type as a domain DocumentType value.
     */
    data class SelectDocumentType(val type: DocumentType) : KycAndRiaIdentityMismatchIntent()

    /**
     * Refers to the captured image as a File, not as in-memory bytes.
     */
    data class ImageCaptured(val image: File) : KycAndRiaIdentityMismatchIntent()
}
