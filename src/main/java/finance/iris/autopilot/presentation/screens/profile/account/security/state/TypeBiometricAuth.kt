package finance.iris.autopilot.presentation.screens.profile.account.security.state

/**
 * Authentication method recommended to the user for securing the app; authType is the method's
 * name as shown in the enrollment prompt.
 */
enum class TypeBiometricAuth(val authType: String) {
    FaceId("Face ID"),
    Fingerprint("Fingerprint"),
    Biometric("Biometrics"),
    PinOrPassword("PIN or password"),
}
