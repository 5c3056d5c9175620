/*
 * Sealed FAQ screen intents: two internal no-argument objects, plus UpdateSearch, which carries a
 * search string.
 */
package finance.iris.autopilot.presentation.screens.faq.intent

sealed class FaqUiIntent {
    internal data object LoadingFaqList : FaqUiIntent()
    internal data object DismissError : FaqUiIntent()
    data class UpdateSearch(val value: String) : FaqUiIntent()
}
