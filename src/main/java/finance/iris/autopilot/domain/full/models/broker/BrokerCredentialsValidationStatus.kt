/*
 * The four outcomes a broker credential validation call can report.
 */
package finance.iris.autopilot.domain.full.models.broker

enum class BrokerCredentialsValidationStatus {
    SUCCESS,
    FAILED,
    SKIPPED,
    ERROR,
}
