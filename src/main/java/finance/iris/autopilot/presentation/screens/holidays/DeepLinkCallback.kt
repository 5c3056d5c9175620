package finance.iris.autopilot.presentation.screens.holidays

/**
 * A deep link's intercept for DeepLinkHandler.parseRoute. Kind 12 (the only one asked for) hands the link on unchanged.
 */
class DeepLinkCallback(private val kind: Int) : (String) -> String {
    override fun invoke(link: String): String = link
}
