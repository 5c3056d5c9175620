/*
 * An internal singleton object that declares no members.
 */
package zendesk.ui.compose.android.composer

internal object Constants
