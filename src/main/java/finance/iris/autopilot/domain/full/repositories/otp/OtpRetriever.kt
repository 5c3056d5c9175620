/*
 * Contract to start and stop listening for an incoming one-time passcode.
 */
package finance.iris.autopilot.domain.full.repositories.otp

interface OtpRetriever {
    fun startOtpListener()
    fun stopOtpListener()
}
