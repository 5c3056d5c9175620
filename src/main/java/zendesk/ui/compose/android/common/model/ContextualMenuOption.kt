/*
 * Data holder pairing an integer option id with its title text.
 */
package zendesk.ui.compose.android.common.model

public data class ContextualMenuOption(
    public val optionId: Int,
    public val optionTitle: String
)
