/*
 * Marker interface for VIP OTP steps that adds nothing to OtpBaseStep.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp

interface VipOtpBaseStep : OtpBaseStep {

}
