/*
 * Two allocation change directions, written by kotlinx.serialization as the lowercase strings
 * "add" and "subtract".
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UpdateAllocationDiffType {
    @SerialName("add")
    ADD,

    @SerialName("subtract")
    SUBTRACT,
}
