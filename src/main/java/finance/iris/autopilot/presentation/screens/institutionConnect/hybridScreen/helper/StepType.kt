package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper

/**
 * Step names the broker page scripts report in their state JSON ("type"). General* names are
 * shared by every broker (see mapBaseStep); the others are read by one broker's mapping only.
 */
enum class StepType {
    GeneralUserName,
    GeneralUserNameError,
    GeneralOtp,
    GeneralOtpError,
    GeneralResetPassword,
    GeneralSuccess,
    GeneralCompleting,
    GeneralMFA,
    GeneralPrompt,
    GeneralIncompleteSetup,
    GeneralManagedAccount,
    FidelityAppAuthNew,
    FidelityAppAuthLoading,
    FidelityVerify,
    RobinhoodSetup,
    RobinhoodTakePhoto,
    RobinhoodIdentity,
    RobinhoodPhoneNumber,
    RobinhoodUnableToVerifyIdentity,
    VanguardAccountRequireSetup,
    VanguardSecurityQuestion,
    VanguardSecurityQuestion2,
    VanguardPhysicalKey,
    IBKeyRequestToken,
    IRKAccountSelection,
    IRKMangedLinking,
    IRKAccountLinking,
    IRKSignatureInput,
    IRKAgreementSuccess;

    companion object {
        /** The step whose name matches exactly; null for a missing or unknown name. */
        fun fromString(name: String?): StepType? = entries.firstOrNull { it.name == name }
    }
}
