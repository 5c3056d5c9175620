package finance.iris.autopilot.domain.full.repositories.otp

/**
 * Callback for delivering the result of OTP retrieval.
 */
interface OtpListener {
    /**
     * Both methods take a String: the OTP text on success, an error message on failure.
     */
    fun onOtpReceived(otp: String)
    fun onOtpFailure(error: String)
}
