/*
 * Enumerates three tiered pricing options for kotlinx serialization.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TieredPricingOption {
    /**
     * Each constant is encoded by its SerialName string, so renaming a constant leaves its
     * serialized value unchanged.
     */
    @SerialName("baseline")
    BASELINE,

    @SerialName("allOptions")
    ALL_OPTIONS,

    @SerialName("preselectedOption")
    PRESELECTED_OPTION,
}
