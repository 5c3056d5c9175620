/*
 * A closed set of four annotation kinds, each wrapping one string; None carries plain text rather
 * than a link.
 */
package zendesk.ui.compose.android.common.model

public sealed class LinkAnnotation {
    public data class Email(val emailAddress: String) : LinkAnnotation()
    public data class Phone(val phoneNumber: String) : LinkAnnotation()
    public data class Url(val url: String) : LinkAnnotation()
    public data class None(val normalText: String) : LinkAnnotation()
}
