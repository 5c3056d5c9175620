/*
 * Holds optional text and image ColorInt values, both null by default; being a data class gives
 * equality and copy.
 */
package zendesk.ui.android.conversation.aidisclaimer

import androidx.annotation.ColorInt

public data class AiDisclaimerState(
    @get:ColorInt public val textColor: Int? = null,
    @get:ColorInt public val imageColor: Int? = null
) {
    public class Builder
}
