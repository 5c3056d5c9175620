/*
 * Status values for broker account creation, serialized as lowercase strings.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BrokerCreationAccountStatus {
    @SerialName("initiated")
    INITIATED,

    /**
     * Serialized as "cancel", which differs from the constant name CANCELLED.
     */
    @SerialName("cancel")
    CANCELLED,

    @SerialName("completed")
    COMPLETED
}
