/*
 * Central constants shared across the code: tag strings and Long timing values. Most tags are
 * identifiers written in mixed styles (upper snake case, camel case, lowercase with underscores).
 * Others are visible label text such as "Yes", "No", "1 Day" and "ACCOUNT". Anything that looks up
 * an element by one of these strings must match its exact value, including case and spaces. The
 * last five entries are Long numbers named as timeouts and a delay, ordered from 30_000 down to
 * 500.
 */
package finance.iris.autopilot.common

object TestTag {

    const val SKIP_NOW_BUTTON = "skipNowButtonScreen"
    const val FINISH_BUTTON = "FINISH_BUTTON"
    const val SKIP_BUTTON = "SKIP_BUTTON"
    const val CONTINUE_BUTTON = "CONTINUE_BUTTON"
    const val SCROLLABLE_LIST = "SCROLLABLE_LIST"
    const val PROFILE_ITEM_VIEW = "PROFILE_ITEM_VIEW"

    /**
     * The value contains a space and the words "Delete Portfolio", which differ from the
     * constant's name, so lookups must use the value exactly.
     */
    const val DELETE_PILOT_ACTION = "ActionSheetAction_Delete Portfolio"
    const val REVIEW_PROMPT_OUTSIDE = "REVIEW_PROMPT_OUTSIDE"
    const val REVIEW_PROMPT_SHAPE = "REVIEW_PROMPT_SHAPE"
    const val PORTFOLIOS_HEADER = "portfoliosHeader"
    
    const val ONE_DAY_TEXT = "1 Day"
    const val DELETING_PORTFOLIO_TAG = "DELETING_PORTFOLIO_TAG"
    const val TRY_AGAIN_BUTTON = "tryAgainButton"
    const val DELETE_PORTFOLIO_CONFIRM_BUTTON = "deletePortfolioConfirmButton"
    const val DELETE_PORTFOLIO_CONFIRMATION_SHEET = "DeletePortfolioConfirmationSheet"
    const val CONFIRM_DELETE_ACCOUNT_BUTTON = "confirmDeleteAccountButton"
    const val MORE_OPTIONS_ICON = "more_options_icon"
    const val DELETE_ACCOUNT_CONFIRM_BUTTON = "deleteAccountConfirmButton"
    const val ACCOUNT_TEXT = "ACCOUNT"
    const val PORTFOLIO_ACTIONS = "PORTFOLIO_ACTIONS"
    const val PORTFOLIO_ITEM = "PORTFOLIO_ITEM"
    const val PORTFOLIO_ITEM_NAME = "PORTFOLIO_ITEM_NAME"
    const val PORTFOLIO_ITEM_PILOT_NAME = "PORTFOLIO_ITEM_PILOT_NAME"
    const val PORTFOLIO_ITEM_SUBTITLE = "PORTFOLIO_ITEM_SUBTITLE"
    const val EXPANDABLE_PORTFOLIO_SHEET_TITLE = "EXPANDABLE_PORTFOLIO_SHEET_TITLE"
    const val BUTTON_YES = "Yes"
    const val BUTTON_NO = "No"
    const val NAVIGATION_BAR_CONTENT = "navigationBarContent"
    const val BUTTON_GOT_IT = "gotItButton"
    const val NAVIGATION_BAR_LANDING = "navigationBarItemLANDING"
    const val NAVIGATION_BAR_PROFILE = "navigationBarItemPROFILE"
    const val NAVIGATION_BAR_SEARCH = "navigationBarItemSEARCH"
    const val CUSTOM_DIALOG = "CUSTOM_DIALOG"
    const val CLOSE_BUTTON = "CLOSE_BUTTON"
    const val BOX_ITEM_CLICKABLE = "BOX_ITEM_CLICKABLE"
    const val SUGGESTIONS_ROW = "SuggestionsRow"
    /**
     * The timeouts rise from QUICK_TIMEOUT (2_000) through DEFAULT_TIMEOUT (5_000) and
     * EXTENDED_TIMEOUT (20_000) to ACCOUNT_DELETION_TIMEOUT (30_000).
     */
    const val ACCOUNT_DELETION_TIMEOUT = 30_000L
    const val DEFAULT_TIMEOUT = 5_000L
    const val EXTENDED_TIMEOUT = 20_000L
    const val QUICK_TIMEOUT = 2_000L
    const val NOTIFICATION_DELAY = 500L
}
