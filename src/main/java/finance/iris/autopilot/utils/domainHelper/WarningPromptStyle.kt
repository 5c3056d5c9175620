/*
 * Maps each warning banner variant to its look and to its localized title and description text.
 * The bannerConfig property picks a BannerConfig for each variant, sometimes branching again on
 * nested status or options. The short extension properties above it each read one field from that
 * config, so every read rebuilds the whole config. getBannerTitle and getBannerDescription switch
 * on the UserBanner's typeBanner and resolve string resources, which ties them to a Compose
 * composition; the styling properties have no such requirement. Variants without a branch get
 * defaults: an all-default BannerConfig for styling and null for text.
 */
package finance.iris.autopilot.utils.domainHelper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptBannerColor
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.theme.APColor

/**
 * The fields cross over here: contentColor comes from the config's backgroundColor, while
 * backgroundColor below comes from primaryColor. So a branch's backgroundColor argument, such as
 * APColor.bannerText in CustomWarning, ends up as this contentColor.
 */
val WarningPromptStyle.contentColor: Color
    get() = bannerConfig.backgroundColor

/**
 * Carries the branch's primaryColor, for example APColor.dangerBanner for PortfolioDisconnected or
 * the parsed custom color for CustomWarning.
 */
val WarningPromptStyle.backgroundColor: Color
    get() = bannerConfig.primaryColor

/**
 * Only AppUpdateAvailable and NotificationPermission turn the stroke off explicitly; every other
 * branch keeps the BannerConfig default.
 */
val WarningPromptStyle.useStroke: Boolean
    get() = bannerConfig.enableStroke

/**
 * Nullable vector drawn at the trailing edge; CustomWarning picks Close when the prompt is
 * dismissible and ChevronRight otherwise.
 */
val WarningPromptStyle.icon: ImageVector?
    get() = bannerConfig.trailingIcon

/**
 * A drawable resource id rather than a vector. AccountTierNotSupported and the rejected or revoked
 * LPOA branch derive it from the broker's institution logo, with a bundled drawable as fallback.
 */
val WarningPromptStyle.iconRes: Int?
    get() = bannerConfig.mainIcon

// Falls back to the banner's primary color when no explicit tint is set
val WarningPromptStyle.iconTint: Color
    get() = bannerConfig.trailingIconColor ?: bannerConfig.primaryColor

/**
 * Nullable; the PortfolioSunsetBanner branch passes null explicitly, and the other branches take
 * the BannerConfig default.
 */
val WarningPromptStyle.shape: RoundedCornerShape?
    get() = bannerConfig.shape


/**
 * Only AvailableCredits (24.dp) and PortfolioSunsetBanner (32.dp) override the size; every other
 * branch keeps the BannerConfig default.
 */
val WarningPromptStyle.iconSize: Dp
    get() = bannerConfig.iconSize


/**
 * Six branches turn this off explicitly: AppUpdateAvailable, BrokerageRequiresAdditionalInfo,
 * CustomWarning, NotificationPermission, PendingTransferAmount and PortfolioSunsetBanner.
 */
val WarningPromptStyle.showLineDesign: Boolean
    get() = bannerConfig.showLineDesign

/**
 * Exposes the config's isIcon flag under this name. CustomWarning sets it true, while several
 * broker and promo branches, such as AccountTierNotSupported, GiftPrompt and SchwabIsNowAvailable,
 * set it false.
 */
val WarningPromptStyle.isFull: Boolean
    get() = bannerConfig.isIcon

/**
 * Builds a fresh BannerConfig on every read by matching the concrete prompt subtype. Subtypes that
 * share one look are grouped into a single branch, and CustomWarning, LPOAAutomaticTrading and
 * PositionsReview branch again on the prompt's own fields. Arguments a branch omits take
 * BannerConfig's defaults, and unlisted subtypes reach the final else with an all-default config.
 * Broker-aware branches fall back to an APColor or a bundled drawable when getInstitutionDisplay
 * yields null.
 */
val WarningPromptStyle.bannerConfig
    get() = when (this) {
        is WarningPromptStyle.AccountTierNotSupported -> BannerConfig(
            primaryColor = this.brokerName.getInstitutionDisplay()?.palette?.secondaryColor ?: APColor.infoBanner,
            backgroundColor = APColor.onColoredBanner,
            trailingIcon = Icons.Default.ChevronRight,
            trailingIconColor = APColor.bannerIconTint,
            mainIcon = this.brokerName.getInstitutionDisplay()?.logo ?: R.drawable.ic_bank,
            isIcon = false
        )

        is WarningPromptStyle.AddFunds -> BannerConfig(
            primaryColor = APColor.successBanner,
            backgroundColor = APColor.onSuccessBanner,
            mainIcon = R.drawable.info_blue,
        )

        is WarningPromptStyle.AppUpdateAvailable -> BannerConfig(
            primaryColor = APColor.dangerBanner,
            mainIcon = R.drawable.red_exclamation_triangle,
            enableStroke = false,
            showLineDesign = false,
        )

        is WarningPromptStyle.AvailableCredits -> BannerConfig(
            primaryColor = APColor.promoBanner,
            backgroundColor = APColor.bannerText,
            trailingIcon = Icons.Default.Close,
            mainIcon = R.drawable.ic_coin,
            iconSize = 24.dp,
            isIcon = false
        )

        is WarningPromptStyle.BalancesAdjusted -> BannerConfig(
            primaryColor = APColor.warningBanner,
            backgroundColor = APColor.onWarningBanner,
            mainIcon = R.drawable.red_exclamation_triangle,
            trailingIcon = Icons.Default.ChevronRight
        )

        is WarningPromptStyle.BrokerageAccountIssue, is WarningPromptStyle.SomethingWentWrong, is WarningPromptStyle.PaymentFailed -> BannerConfig(
            primaryColor = APColor.dangerBanner,
            backgroundColor = APColor.onDangerBanner,
            mainIcon = R.drawable.info_blue,
            trailingIcon = Icons.Default.ChevronRight
        )

        is WarningPromptStyle.BrokerageRequiresAdditionalInfo -> BannerConfig(
            primaryColor = APColor.dangerBanner,
            backgroundColor = APColor.onDangerBanner,
            mainIcon = R.drawable.info_blue,
            trailingIcon = Icons.Default.ChevronRight,
            showLineDesign = false
        )

        is WarningPromptStyle.CustomWarning -> {

            // A usable custom color takes precedence over the enum color. Any string that fails
            // the shape checks or the hex parse yields null here and falls through to the
            // bannerColor mapping below.
            val primaryColor = this.options.customBannerColor?.let {
                // Accepts "hex"- or "#"-prefixed or bare six-digit RGB; alpha is forced opaque
                val hex = it.trim().lowercase()
                (if (hex.startsWith("hex") && hex.length == 9) {
                    // The length of 9 means exactly six characters remain once the three-letter
                    // prefix is removed.
                    hex.removePrefix("hex")
                } else if (hex.startsWith("#") && hex.length == 7) {
                    // Example: "#1A2B3C" is trimmed and lowercased to "#1a2b3c" (length 7) and
                    // stripped to "1a2b3c". It parses to 0x1A2B3C, and the OR with 0xFF000000
                    // makes it 0xFF1A2B3C.
                    hex.removePrefix("#")
                } else if (hex.length == 6) {
                    // Any six-character string passes through unchanged, so "#12345" also lands
                    // here. It then fails toLongOrNull and falls back to the enum color.
                    hex
                } else {
                    null
                })?.toLongOrNull(16)?.let { argb ->
                    Color(argb.toInt() or 0xFF000000.toInt())
                }
            } ?: when (this.options.bannerColor) {
                // Reached only when customBannerColor is null or unparseable; PRIMARY and
                // UNKNOWN__ share the primary banner color.
                WarningPromptBannerColor.SUCCESS -> APColor.successBanner
                WarningPromptBannerColor.DANGER -> APColor.dangerBanner
                WarningPromptBannerColor.WARNING -> APColor.warningBanner
                WarningPromptBannerColor.PRIMARY,
                WarningPromptBannerColor.UNKNOWN__ -> APColor.primaryBanner
            }

            // No main icon is set, yet isIcon is true. The trailing tint is fixed to
            // bannerIconTint whatever color was chosen above.
            BannerConfig(
                primaryColor = primaryColor,
                backgroundColor = APColor.bannerText,
                showLineDesign = false,
                mainIcon = null,
                trailingIcon = if (this.dismissible) Icons.Default.Close else Icons.Default.ChevronRight,
                trailingIconColor = APColor.bannerIconTint,
                isIcon = true
            )
        }

        is WarningPromptStyle.GiftPrompt -> BannerConfig(
            primaryColor = APColor.promoBanner,
            backgroundColor = APColor.onPromoBanner,
            isIcon = false,
            mainIcon = R.drawable.img_present,
            trailingIcon = Icons.Default.ChevronRight
        )

        is WarningPromptStyle.InactivePilot -> BannerConfig(
            primaryColor = APColor.dangerBanner
        )

        is WarningPromptStyle.InternetConnectionLow -> BannerConfig(
            primaryColor = APColor.connectionBanner,
            backgroundColor = APColor.bannerText,
            mainIcon = R.drawable.red_exclamation_triangle,
        )

        is WarningPromptStyle.LPOAAutomaticTrading -> when (this.lpoaStatus) {
            // A rejected or revoked authorization shows the danger color with the broker's logo,
            // or the generic broker-house drawable when the lookup gives nothing.
            LPOAStatus.REJECTED,
            LPOAStatus.REVOKED -> BannerConfig(
                primaryColor = APColor.dangerBanner,
                backgroundColor = APColor.onDangerBanner,
                isIcon = false,
                mainIcon = this.brokerName?.getInstitutionDisplay()?.logo
                    ?: R.drawable.ic_broker_house,
                trailingIcon = Icons.Default.ChevronRight
            )

            // Once activated, the banner takes the broker palette's buttonColor, or accentBanner,
            // and a Close icon instead of a chevron. The logo here is a fixed drawable rather than
            // one derived from the broker.
            LPOAStatus.ACTIVATED -> BannerConfig(
                primaryColor = this.brokerName?.getInstitutionDisplay()?.palette?.buttonColor
                    ?: APColor.accentBanner,
                backgroundColor = APColor.bannerText,
                isIcon = false,
                mainIcon = R.drawable.charlesschwab_logo,
                trailingIcon = Icons.Default.Close
            )

            else -> BannerConfig(
                primaryColor = APColor.brokerBanner,
                backgroundColor = APColor.bannerText,
                isIcon = false,
                mainIcon = R.drawable.charlesschwab_logo,
                trailingIcon = Icons.Default.ChevronRight
            )
        }

        is WarningPromptStyle.NeedsToFillRia -> BannerConfig(
            primaryColor = APColor.infoBanner,
            backgroundColor = APColor.onDangerBanner,
            mainIcon = R.drawable.info_blue,
            trailingIcon = Icons.Default.ChevronRight
        )

        is WarningPromptStyle.NoPilots -> BannerConfig(
            backgroundColor = APColor.subtleBannerText,
            mainIcon = R.drawable.magnifying_glass,
            trailingIcon = Icons.Default.ChevronRight
        )

        is WarningPromptStyle.NotificationPermission -> BannerConfig(
            primaryColor = APColor.dangerBanner,
            enableStroke = false,
            showLineDesign = false,
        )

        is WarningPromptStyle.Other -> BannerConfig(
            backgroundColor = APColor.subtleBannerText,
            mainIcon = R.drawable.info_blue,
        )

        is WarningPromptStyle.PdtInfo -> BannerConfig(
            primaryColor = APColor.noticeBanner,
            backgroundColor = APColor.bannerText,
            mainIcon = R.drawable.alert_info_circle,
            trailingIcon = Icons.Default.Close
        )

        is WarningPromptStyle.PendingTrades -> BannerConfig(
            backgroundColor = APColor.subtleBannerText,
            mainIcon = R.drawable.alert_recurring,
        )

        is WarningPromptStyle.PendingTransferAmount -> BannerConfig(
            backgroundColor = APColor.bannerText,
            showLineDesign = false
        )

        is WarningPromptStyle.PortfolioDisconnected -> BannerConfig(
            primaryColor = APColor.dangerBanner,
            backgroundColor = APColor.onDangerBanner,
            mainIcon = R.drawable.ic_lost_connection,
            trailingIcon = Icons.Default.ChevronRight
        )

        is WarningPromptStyle.PortfolioSunsetBanner -> {
            // Sets no primaryColor or mainIcon, so both come from the BannerConfig defaults. The
            // shape is forced to null and the close icon is drawn in the muted tint.
            BannerConfig(
                backgroundColor = APColor.bannerText,
                iconSize = 32.dp,
                shape = null,
                isIcon = false,
                showLineDesign = false,
                trailingIcon = Icons.Default.Close,
                trailingIconColor = APColor.mutedIcon
            )
        }

        is WarningPromptStyle.PositionsReview -> when {

            // Checked first: a pending LPOA takes this broker-branded style whatever the
            // approvalType. For example, a PENDING prompt with POSITIONS_TO_REVIEW never reaches
            // the next branch.
            this.lpoaStatus == LPOAStatus.PENDING -> BannerConfig(
                primaryColor = this.brokerName?.getInstitutionDisplay()?.palette?.buttonColor
                    ?: APColor.successBanner,
                backgroundColor = APColor.onColoredBanner,
                isIcon = false,
                mainIcon = this.brokerName?.getInstitutionDisplay()?.logo
                    ?: R.drawable.ic_broker_house,
                trailingIcon = Icons.Default.ChevronRight,

            )

            // POSITIONS_TO_REVIEW and TRADES_QUEUED_WHILE_CLOSED share the success color; any
            // other type, such as POSITIONS_TO_REAPPROVE, falls to the accent style below.
            this.approvalType == PendingPositionType.POSITIONS_TO_REVIEW || this.approvalType == PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> BannerConfig(
                primaryColor = APColor.successBanner,
                backgroundColor = APColor.onColoredBanner,
                mainIcon = R.drawable.ic_network,
                trailingIcon = Icons.Default.ChevronRight
            )

            else -> BannerConfig(
                primaryColor = APColor.accentBanner,
                backgroundColor = APColor.onAccentBanner,
                mainIcon = R.drawable.ic_network,
                trailingIcon = Icons.Default.ChevronRight
            )
        }

        is WarningPromptStyle.SchwabIsNowAvailable -> BannerConfig(
            primaryColor = APColor.brokerBanner,
            backgroundColor = APColor.onPromoBanner,
            isIcon = false,
            mainIcon = R.drawable.charlesschwab_logo,
            trailingIcon = Icons.Default.ChevronRight
        )

        is WarningPromptStyle.SubscriptionPilot -> BannerConfig(
            primaryColor = APColor.promoBanner,
            backgroundColor = APColor.onColoredBanner,
            trailingIcon = Icons.Default.Close,
            trailingIconColor = APColor.bannerIconTint
        )

        is WarningPromptStyle.VPNDetected -> BannerConfig(
            mainIcon = R.drawable.red_exclamation_triangle,
        )

        is WarningPromptStyle.WaitingOnDeposits -> BannerConfig(
            backgroundColor = APColor.subtleBannerText,
            mainIcon = R.drawable.alert_info_circle,
        )

        else -> BannerConfig()

    }

/**
 * Returns the secondary line for the banner, or null for subtypes without a branch. AddFunds,
 * InternetConnectionLow, WaitingOnDeposits and CustomWarning get null here even though the first
 * three have a title. Because it calls stringResource, it can only run inside a composition.
 */
@Composable
fun UserBanner.getBannerDescription(): String? {

    // Binding typeBanner to banner lets the branches read subtype fields such as lpoaStatus,
    // brokerName and approvalType through smart casts.
    return when (val banner = this.typeBanner) {

        is WarningPromptStyle.AccountTierNotSupported -> stringResource(R.string.desc_tap_to_view_more)

        is WarningPromptStyle.BrokerageAccountIssue -> stringResource(R.string.desc_brokerage_account_issue)

        is WarningPromptStyle.SomethingWentWrong -> stringResource(R.string.desc_something_went_wrong)

        is WarningPromptStyle.PortfolioDisconnected -> stringResource(R.string.portfolio_disconnected_subtitle)

        is WarningPromptStyle.InactivePilot -> stringResource(R.string.inactive_pilot_subtitle)

        is WarningPromptStyle.NoPilots -> stringResource(R.string.no_pilots_subtitle)

        is WarningPromptStyle.AppUpdateAvailable -> stringResource(R.string.app_update_available_subtitle)

        is WarningPromptStyle.NotificationPermission -> stringResource(R.string.notification_permission_subtitle)

        is WarningPromptStyle.PaymentFailed -> stringResource(R.string.lbl_tap_to_details)

        is WarningPromptStyle.VPNDetected -> stringResource(R.string.desc_vpn_detected)

        is WarningPromptStyle.SchwabIsNowAvailable -> stringResource(R.string.schwab_is_now_available_subtitle)

        is WarningPromptStyle.PendingTrades -> stringResource(R.string.pending_trades_subtitle)

        is WarningPromptStyle.NeedsToFillRia -> stringResource(R.string.desc_required_sign_ria_agreement)

        is WarningPromptStyle.BrokerageRequiresAdditionalInfo -> stringResource(R.string.desc_brokerage_requires_additional_info)

        is WarningPromptStyle.LPOAAutomaticTrading -> {
            // The institution title is used only by the final else branch; the literal "Your
            // Brokerage" is used when the broker name or its display lookup is null.
            val brokerName = banner.brokerName?.getInstitutionDisplay()?.title ?: "Your Brokerage"
            // Revoked and rejected share one message and activated gets a tap-for-details line;
            // every other status gets the sentence that formats in the broker name.
            when (banner.lpoaStatus) {
                LPOAStatus.REVOKED, LPOAStatus.REJECTED -> stringResource(R.string.lbl_unable_to_trade)
                LPOAStatus.ACTIVATED -> stringResource(R.string.lbl_tap_for_more_details)
                else -> stringResource(
                    R.string.desc_automatic_trading_on_schwab, brokerName
                )
            }
        }

        is WarningPromptStyle.PdtInfo -> stringResource(R.string.desc_waiting_to_trade_pdt_restriction)

        is WarningPromptStyle.PositionsReview -> {
            val brokerName = banner.brokerName?.getInstitutionDisplay()?.title ?: "Your Brokerage"
            // A pending LPOA overrides the approval type here, as it does in bannerConfig.
            // getBannerTitle ignores lpoaStatus, however, and picks the title by approvalType
            // alone.
            if (banner.lpoaStatus == LPOAStatus.PENDING) {
                stringResource(R.string.desc_new_trades_lpoa_agreement, brokerName)
            } else {
                // No else is needed because the three branches cover every PendingPositionType;
                // adding a value to that type makes this when fail to compile until it is handled.
                when (banner.approvalType) {
                    PendingPositionType.POSITIONS_TO_REVIEW -> stringResource(R.string.desc_new_trades_available)
                    PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> stringResource(R.string.desc_approve_initial_trades)
                    PendingPositionType.POSITIONS_TO_REAPPROVE -> stringResource(R.string.desc_approve_remaining_trades)
                }
            }

        }

        is WarningPromptStyle.GiftPrompt -> stringResource(R.string.desc_gift_prompt)

        is WarningPromptStyle.AvailableCredits -> stringResource(R.string.desc_warning_credit)

        else -> null
    }
}

/**
 * Returns the banner headline, or null for subtypes without a branch such as CustomWarning. Most
 * branches are plain resources; a few format in the UserBanner's own title, with "" when it is
 * null, or a broker display name. Like getBannerDescription, it uses stringResource and so needs a
 * composition.
 */
@Composable
fun UserBanner.getBannerTitle(): String? {

    return when (val banner = this.typeBanner) {

        is WarningPromptStyle.AccountTierNotSupported -> {
            // The label from tierLabelComposable is joined to a hard-coded English suffix rather
            // than built from a string resource.
            banner.accountTier.tierLabelComposable(
                brokerName = banner.brokerName
            ) + " Accounts Not Supported"
        }

        is WarningPromptStyle.BrokerageAccountIssue -> stringResource(R.string.lbl_brokerage_account_issue)

        is WarningPromptStyle.SomethingWentWrong -> stringResource(R.string.lbl_something_went_wrong)

        is WarningPromptStyle.InactivePilot -> stringResource(R.string.inactive_pilot)

        is WarningPromptStyle.NoPilots -> stringResource(R.string.no_pilots)

        is WarningPromptStyle.NeedsToFillRia -> stringResource(R.string.til_required_sign_ria_agreement)

        is WarningPromptStyle.GiftPrompt -> {
            stringResource(R.string.til_gift_prompt)
        }

        is WarningPromptStyle.SchwabIsNowAvailable -> stringResource(R.string.schwab_is_now_available)

        is WarningPromptStyle.AppUpdateAvailable -> stringResource(R.string.app_update_available)

        is WarningPromptStyle.NotificationPermission -> stringResource(R.string.notification_permission)

        is WarningPromptStyle.WaitingOnDeposits -> stringResource(R.string.waiting_on_deposits)

        is WarningPromptStyle.PaymentFailed -> stringResource(R.string.payment_failed)

        is WarningPromptStyle.PendingTrades -> stringResource(R.string.pending_trades)

        is WarningPromptStyle.AddFunds -> stringResource(R.string.lbl_increase_buying_power_later)

        is WarningPromptStyle.InternetConnectionLow -> stringResource(R.string.lbl_internet_connection_low)

        is WarningPromptStyle.VPNDetected -> stringResource(R.string.til_vpn_detected)

        is WarningPromptStyle.PdtInfo -> stringResource(R.string.til_waiting_to_trade_pdt_restriction)

        is WarningPromptStyle.PortfolioDisconnected -> stringResource(
            R.string.portfolio_disconnected, this.title ?: ""
        )

        is WarningPromptStyle.BrokerageRequiresAdditionalInfo -> stringResource(
            R.string.lbl_brokerage_requires_additional_info,
            banner.broker.getInstitutionDisplay()?.title ?: "Your Brokerage"
        )

        is WarningPromptStyle.AvailableCredits -> stringResource(
            R.string.til_warning_credit_x, this.title ?: ""
        )

        is WarningPromptStyle.LPOAAutomaticTrading -> {
            // Here the broker name feeds the revoked/rejected and activated titles, while any
            // other status uses a fixed title without it. This is the reverse of the description's
            // use of the name.
            val brokerName = banner.brokerName?.getInstitutionDisplay()?.title ?: "Your Brokerage"

            // Statuses are grouped the same way as in getBannerDescription: revoked and rejected
            // together, activated alone, and everything else in the else branch.
            when (banner.lpoaStatus) {
                LPOAStatus.REVOKED, LPOAStatus.REJECTED -> stringResource(
                    R.string.til_sheet_lpoa_denied_lowercase, brokerName
                )
                LPOAStatus.ACTIVATED -> stringResource(
                    R.string.til_sheet_lpoa_approved, brokerName
                )
                else -> stringResource(R.string.til_automatic_trading_on_schwab)
            }
        }

        is WarningPromptStyle.PositionsReview -> {
            // Depends only on approvalType. A PENDING LPOA prompt therefore takes its title from
            // here, while its description and style follow the LPOA-pending path.
            when (banner.approvalType) {
                PendingPositionType.POSITIONS_TO_REVIEW -> stringResource(R.string.til_new_trades_available)
                PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> stringResource(R.string.til_approve_initial_trades)
                PendingPositionType.POSITIONS_TO_REAPPROVE -> stringResource(R.string.til_approve_remaining_trades)
            }
        }

        else -> null

    }
}
