/*
 * Lists the states of the identity-mismatch screen as a sealed hierarchy, so a when over them can
 * be exhaustive.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity

sealed class MismatchState {

    data object Initial : MismatchState()

    data object IdentityNoVerified : MismatchState()

    data object MiddleNameState: MismatchState()

    data object UploadingImage: MismatchState()

    data object Success: MismatchState()

    data object VerifyIdentity: MismatchState()

    /**
     * The only state with data; its message may be null.
     */
    data class Error(val message: String?) : MismatchState()
}
