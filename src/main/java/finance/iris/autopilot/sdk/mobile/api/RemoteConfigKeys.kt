/*
 * Declares the Remote Config keys as named properties of one singleton, each pairing a remote key
 * string with a default literal whose type (Boolean, String, Long, Int or Double) differs from key
 * to key. The section headings group the keys only loosely: string keys sit among the Boolean
 * flags, and a Boolean sits among the string configs. allKeys is initialized last and gathers a
 * subset of these properties into one list, in an order and grouping of its own. A newly declared
 * key reaches that list only if it is added there by hand.
 */
package finance.iris.autopilot.sdk.mobile.api

/**
 * All Remote Config keys and their defaults.
 *
 * [allKeys] lists the keys that are registered; some keys are declared but not listed there.
 */
object RemoteConfigKeys {

    // ── Boolean flags ────────────────────────────────────────────────────────
    val useGtmForBraze = RemoteConfigKey("use_gtm_for_braze", false)
    val intercomEnabled = RemoteConfigKey("intercom_enabled", false)
    val inAppMessageIntercomEnabled = RemoteConfigKey("in_app_message_intercom_enabled", false)
    val intercomBugReportingEnabled = RemoteConfigKey("intercom_bug_reporting_enabled", false)
    val kmpSdkEnabled = RemoteConfigKey("kmp_sdk_enabled", false)
    /**
     * One of four Boolean keys whose default is true; the others are brokerDisclosuresEnabled,
     * marketplaceV2Enabled and clientSideInstitutionConnectEnabled, and every other flag defaults
     * to false, so with no remote value this shadow mode reads on while kmpSdkEnabled reads off.
     */
    val kmpSdkShadowMode = RemoteConfigKey("kmp_sdk_shadow_mode", true)
    val recurringInvestmentsEnabled = RemoteConfigKey("recurring_investments_enabled", false)
    val rewardsFriendsEnabled = RemoteConfigKey("rewards_friends_enabled", false)
    val googlePayEnabledAndroid = RemoteConfigKey("google_pay_enabled_android", false)
    val betaBrokerPrimerEnabled = RemoteConfigKey("beta_broker_primer_enabled", false)
    val faqsEnabled = RemoteConfigKey("faqs_enabled", false)
    val customerSupportPhoneNumberEnabled = RemoteConfigKey("customer_support_phone_number_enabled", false)
    val addFundsInWholeAppEnabled = RemoteConfigKey("add_funds_in_whole_app_enabled", false)
    val autopilotMaintenanceScreenEnabled = RemoteConfigKey("autopilot_maintenance_screen_enabled", false)
    /**
     * Declared among the Boolean flags, but its default is an empty String, so this is a text key;
     * allKeys lists it next to autopilotMaintenanceScreenEnabled.
     */
    val autopilotMaintenanceMessage = RemoteConfigKey("autopilot_maintenance_message", "")
    val teamPricingInOnboardingEnabled = RemoteConfigKey("team_pricing_in_onboarding_enabled", false)
    val teamPricingPostOnboardingEnabled = RemoteConfigKey("team_pricing_post_onboarding_enabled", false)
    /**
     * A String key with an empty default despite sitting in the Boolean section; allKeys lists it
     * after portfolioTradedEnabled rather than in this position.
     */
    val paywallRefundGuaranteeCopy = RemoteConfigKey("paywall_refund_guarantee_copy", "")
    val disclaimerOnSettingsEnabled = RemoteConfigKey("disclaimer_on_settings_enabled", false)
    val disclaimerOnSelectPilotEnabled = RemoteConfigKey("disclaimer_on_select_pilot_enabled", false)
    val disclaimerOnReviewPilotEnabled = RemoteConfigKey("disclaimer_on_review_pilot_enabled", false)
    val brokeragePromotionBannerEnabled = RemoteConfigKey("brokerage_promotion_banner_enabled", false)
    val financialInfoFromClientEnabled = RemoteConfigKey("financial_info_from_client_enabled", false)
    val onboardingAccountCreationDelayed = RemoteConfigKey("onboarding_account_creation_delayed", false)
    val onboardingCreationSingleScreen = RemoteConfigKey("onboarding_creation_single_screen", false)
    val deletePilotShowMagicMoment = RemoteConfigKey("delete_pilot_show_magic_moment", false)
    val connectRobinhoodFromClient = RemoteConfigKey("connect_robinhood_from_client", false)
    val useBrowserForRobinhoodConnect = RemoteConfigKey("use_browser_for_robinhood_connect", false)
    val webullOauthEnabled = RemoteConfigKey("webull_oauth_enabled", false)
    val onlyUsBrokersEnabled = RemoteConfigKey("only_us_brokers_enabled", false)
    val roundedPricingEnabled = RemoteConfigKey("rounded_pricing_enabled", false)
    val congratsPremiumScreenEnabled = RemoteConfigKey("congrats_premium_screen_enabled", false)
    val portfolioTradedEnabled = RemoteConfigKey("portfolio_traded_enabled", false)
    val userJourneyEnabled = RemoteConfigKey("user_journey_enabled", false)
    val tradingStateEnabled = RemoteConfigKey("trading_state_enabled", false)
    val investorUpdatesEnabled = RemoteConfigKey("investor_updates_enabled", false)
    val autopilotHolidaysEnabled = RemoteConfigKey("autopilot_holidays_enabled", false)
    val creditBannerEnabled = RemoteConfigKey("credit_banner_enabled", false)
    val discoverSearchBarEnabled = RemoteConfigKey("discover_search_bar_enabled", false)
    val discoverPortfolioRiskFilterEnabled = RemoteConfigKey("discover_portfolio_risk_filter_enabled", false)
    val privatePortfolioEnabled = RemoteConfigKey("private_portfolio_enabled", false)
    val referralAttributionEnabled = RemoteConfigKey("referral_attribution_enabled", false)
    val platformSpecificAttributionEnabled = RemoteConfigKey("platform_specific_attribution_enabled", false)
    val attributionOnboardingOnly = RemoteConfigKey("attribution_onboarding_only", false)
    val operationConstellationEnabled = RemoteConfigKey("operation_constellation_enabled", false)
    val revampedDisclosuresEnabled = RemoteConfigKey("revamped_disclosures_enabled", false)
    /**
     * Defaults to true, so broker disclosures read as on whenever no remote value is present.
     */
    val brokerDisclosuresEnabled = RemoteConfigKey("broker_disclosures_enabled", true)
    val disclosuresOnTeamPageEnabled = RemoteConfigKey("disclosures_on_team_page_enabled", false)
    val actionSpecificPaywallEnabled = RemoteConfigKey("action_specific_paywall_enabled", false)
    val isPortfolioCardBackgroundSolid = RemoteConfigKey("is_portfolio_card_background_solid", false)
    val portfolioActionsHideWithdraw = RemoteConfigKey("portfolio_actions_hide_withdraw", false)
    val appTrackingTransparencyEnabled = RemoteConfigKey("app_tracking_transparency_enabled", false)
    val analyticsOnboardingParametersEnabled = RemoteConfigKey("analytics_onboarding_parameters_enabled", false)
    /**
     * This key and every key down through enableTempWebull2faFix are declared but absent from
     * allKeys, so code that works only from allKeys never sees these thirteen.
     */
    val enableBrokerageList = RemoteConfigKey("enable_brokerage_list", false)
    val authenticationUnlockEnabled = RemoteConfigKey("authentication_unlock_enabled", false)
    val deeplinkNavigationEnabled = RemoteConfigKey("deeplink_navigation_enabled", false)
    val userPerformanceEnabled = RemoteConfigKey("user_performance_enabled", false)
    val quarterlyEventEnabled = RemoteConfigKey("quarterly_event_enabled", false)
    /**
     * Defaults to true, as does clientSideInstitutionConnectEnabled below, and neither key is in
     * allKeys.
     */
    val marketplaceV2Enabled = RemoteConfigKey("marketplace_v2_enabled", true)
    val clientSideInstitutionConnectEnabled = RemoteConfigKey("client_side_institution_connect_enabled", true)
    val approvalFlowEnabledIos = RemoteConfigKey("approval_flow_enabled_ios", false)
    val welcomeScreenButtonIsHovering = RemoteConfigKey("welcome_screen_button_is_hovering", false)
    val allowOnboardingBrokerageDeletion = RemoteConfigKey("allow_onboarding_brokerage_deletion", false)
    val robinhoodSetupPromptEnabled = RemoteConfigKey("robinhood_setup_prompt_enabled", false)
    val redirectPrimerEnabled = RemoteConfigKey("redirect_primer_enabled", false)
    val enableTempWebull2faFix = RemoteConfigKey("enable_temp_webull_2fa_fix", false)
    val sunsetCancellationPageEnabled = RemoteConfigKey("sunset_cancellation_page_enabled", false)
    val sunsetDeletePortfolioModalEnabled = RemoteConfigKey("sunset_delete_portfolio_modal_enabled", false)
    val sunsetLandingBannerEnabled = RemoteConfigKey("sunset_landing_banner_enabled", false)
    val sunsetReviewPageBannerEnabled = RemoteConfigKey("sunset_review_page_banner_enabled", false)
    val restrictedPositionsEnabled = RemoteConfigKey("restricted_positions_enabled", false)
    val unsupportedBrokerCreationV2Enabled = RemoteConfigKey("unsupported_broker_creation_v2_enabled", false)
    val paymentMethodTokenInPaywallEnabled = RemoteConfigKey("payment_method_token_in_paywall_enabled", false)
    val enableCrashlyticsByEvent = RemoteConfigKey("enable_crashlytics_by_event", false)
    val geckoEnabled = RemoteConfigKey("gecko_enabled", false)
    val plaidOauthCustomTabsEnabled = RemoteConfigKey("plaid_oauth_custom_tabs_enabled", false)
    val skipSecurityInfoView = RemoteConfigKey("skip_security_info_view", false)
    /**
     * Not in allKeys, unlike reviewPromptOption and the app review prompt keys that are listed.
     */
    val reviewPromptFallbackEnabled = RemoteConfigKey("review_prompt_fallback_enabled", false)
    val masterChangelogEnabled = RemoteConfigKey("master_changelog_enabled", false)
    val isWebViewInBackgroundVisible = RemoteConfigKey("is_web_view_in_background_visible", false)
    val isEnableMarketHoursLog = RemoteConfigKey("is_enable_market_hours_log", false)
    val enabledWidgetDiscoverability = RemoteConfigKey("enabled_widget_discoverability", false)
    val pushPublicForHoodMode = RemoteConfigKey("push_public_for_hood_mode", false)
    val shouldShowPlatformPrompt = RemoteConfigKey("should_show_platform_prompt", false)
    /**
     * Not listed in allKeys, while shouldShowPlatformPrompt above is listed in the leading app
     * review group there.
     */
    val shouldShowReviewPrompt = RemoteConfigKey("should_show_review_prompt", false)

    // ── Experiments ──────────────────────────────────────────────────────────
    val aumPricingPageOption = RemoteConfigKey("aum_pricing_page_option", "baseline")
    /**
     * Experiment keys hold String values; most default to "baseline", five default to an empty
     * string, and deletePilotSuggestionScreenOption, investmentSuitabilityMismatchMode,
     * paywallCheckoutOption and tieredPricingTestGroup default to other values.
     */
    val discoverPageOption = RemoteConfigKey("discover_page_option", "baseline")
    val shareOption = RemoteConfigKey("share_option", "baseline")
    val allocationOption = RemoteConfigKey("allocation_option", "baseline")
    val postOnboardingAllocationOption = RemoteConfigKey("post_onboarding_allocation_option", "baseline")
    val reviewPromptOption = RemoteConfigKey("review_prompt_option", "baseline")
    val reviewPilotViewOption = RemoteConfigKey("review_pilot_view_option", "baseline")
    /**
     * This key and cancellationFlowOption below have different key strings and are separate keys;
     * only this one is in allKeys.
     */
    val cancellationFlow = RemoteConfigKey("cancellation_flow", "baseline")
    val onboardingBrokerageConnectionOption = RemoteConfigKey("onboarding_brokerage_connection_option", "baseline")
    val onboardingSurveyOption = RemoteConfigKey("onboarding_survey_option", "baseline")
    val onboardingQuestionScreenOption = RemoteConfigKey("onboarding_question_screen_option", "baseline")
    /**
     * Defaults to "mystery" rather than "baseline", so with no remote value this key reads
     * "mystery".
     */
    val deletePilotSuggestionScreenOption = RemoteConfigKey("delete_pilot_suggestion_screen_option", "mystery")
    val welcomeScreenReimaginedOption = RemoteConfigKey("welcome_screen_reimagined_option", "baseline")
    val portfolioDetailActionsStyle = RemoteConfigKey("portfolio_detail_actions_style", "baseline")
    val portfolioBannerCopy = RemoteConfigKey("portfolio_banner_copy", "baseline")
    val addFundsInOnboardingOption = RemoteConfigKey("add_funds_in_onboarding_option", "")
    /**
     * The default "noCutoff" is camelCase, unlike the lowercase defaults around it.
     */
    val investmentSuitabilityMismatchMode = RemoteConfigKey("investment_suitability_mismatch_mode", "noCutoff")
    val lpoaAgreementOption = RemoteConfigKey("lpoa_agreement_option", "baseline")
    /**
     * This key and the next four, through cancellationFlowOption, are not in allKeys, and neither
     * are paywallCheckoutOption and appClipVariant.
     */
    val onboardingPaymentOptionV2 = RemoteConfigKey("onboarding_payment_option_v2", "")
    val allowNotificationPromptOption = RemoteConfigKey("allow_notification_prompt_option", "")
    val portfolioCardAvatarSize = RemoteConfigKey("portfolio_card_avatar_size", "")
    val upgradeToYearlyPromptOption = RemoteConfigKey("upgrade_to_yearly_prompt_option", "baseline")
    val cancellationFlowOption = RemoteConfigKey("cancellation_flow_option", "baseline")
    /**
     * The default is uppercase "BASELINE"; Kotlin string equality is case-sensitive, so a plain ==
     * against "baseline" does not match it.
     */
    val paywallCheckoutOption = RemoteConfigKey("paywall_checkout_option", "BASELINE")
    val tieredPricingOption = RemoteConfigKey("tiered_pricing_option", "baseline")
    /**
     * Defaults to "group_a"; allKeys lists it right after tieredPricingOption.
     */
    val tieredPricingTestGroup = RemoteConfigKey("tiered_pricing_test_group", "group_a")
    val appClipVariant = RemoteConfigKey("app_clip_variant", "")
    val appReviewPromptOption = RemoteConfigKey("app_review_prompt_option", "baseline")
    /**
     * allKeys lists this key first, together with appReviewPromptOption, shouldShowPlatformPrompt
     * and minimumRatingForPlatformReview.
     */
    val appReviewPromptEnabledLocations = RemoteConfigKey("app_review_prompt_enabled_locations", "baseline")

    // ── String and numeric configs ───────────────────────────────────────────
    val minimumVersionAndroid = RemoteConfigKey("minimum_version_android", 0L)
    /**
     * The numeric defaults here are Long literals (L suffix), except
     * minimumInitialAllocationAmount (Double) and minimumRatingForPlatformReview (Int); further
     * down, minimumSdkAndroid and publicBrokerAccountCreationDelaySeconds are also Int.
     */
    val totalAumThreshold = RemoteConfigKey("total_aum_threshold", 100_000L)
    val numberAutopilotingThreshold = RemoteConfigKey("number_autopiloting_threshold", 500L)
    val creditBannerMinAmount = RemoteConfigKey("credit_banner_min_amount", 5L)
    /**
     * A default of 336 hours is 14 days (336 / 24 = 14).
     */
    val tradeUpdateDurationInHours = RemoteConfigKey("trade_update_duration_in_hours", 336L)
    /**
     * The soft and hard cutoffs share the same default, 1_000_000_000, so until either is set
     * remotely the two thresholds are equal.
     */
    val opConstellationSoftCutoff = RemoteConfigKey("op_constellation_soft_cutoff", 1_000_000_000L)
    val opConstellationHardCutoff = RemoteConfigKey("op_constellation_hard_cutoff", 1_000_000_000L)
    val ibkrMinAllocation = RemoteConfigKey("ibkr_min_allocation", 10_000L)
    /**
     * The only Double default in the object (500.0); this key, teamkeyForAnnouncement and
     * hoursDelayBeforeReviewPrompt are not in allKeys.
     */
    val minimumInitialAllocationAmount = RemoteConfigKey("minimum_initial_allocation_amount", 500.0)
    val teamkeyForAnnouncement = RemoteConfigKey("teamkey_for_announcement", 0L)
    val hoursDelayBeforeReviewPrompt = RemoteConfigKey("hours_delay_before_review_prompt", 0L)
    /**
     * An Int literal 4 rather than a Long, so its default type differs from the numeric keys above
     * it.
     */
    val minimumRatingForPlatformReview = RemoteConfigKey("minimum_rating_for_platform_review", 4)

    val customerSupportPhoneNumberFallback = RemoteConfigKey("customer_support_phone_number_fallback", "+15555550123")
    val rewardsInviteTextMessage = RemoteConfigKey(
        "rewards_invite_text_message",
        "Sign up for Stratus and we'll both receive a reward.",
    )
    /**
     * In this Kotlin literal, a $ followed by a digit is not a string template, so "$20" is kept
     * as written.
     */
    val rewardsTitle = RemoteConfigKey("rewards_title", "Give $20, get $20")
    /**
     * The default is JSON text with title and subtitle fields; the title holds the literal token
     * %teamName%, which nothing in this object replaces.
     */
    val subscribeBannerCopy = RemoteConfigKey(
        "subscribe_banner_copy",
        "{\"title\":\"Subscribe to %teamName%\",\"subtitle\":\"Never miss a trade\"}",
    )
    val riaLandingWelcomeTitle = RemoteConfigKey("ria_landing_welcome_title", "A few details are needed")
    val riaLandingWelcomeSubtitle = RemoteConfigKey(
        "ria_landing_welcome_subtitle",
        "Stratus is now a Registered Investment Advisor. Confirm some personal details and how you invest.",
    )
    /**
     * Listed in allKeys, while the related welcomeScreenButtonIsHovering flag is not.
     */
    val welcomeScreenButtonTitle = RemoteConfigKey("welcome_screen_button_title", "Continue")
    /**
     * Holds the literal token %portfolioName%; no substitution happens in this object.
     */
    val selectPortfolioButtonTitle = RemoteConfigKey("select_portfolio_button_title", "Select %portfolioName%")
    val lpoaAgreementCopy = RemoteConfigKey("lpoa_agreement_copy", "")
    val cancellationCreditOffer = RemoteConfigKey("cancellation_credit_offer", "")
    val shortCircuitModalCopy = RemoteConfigKey("short_circuit_modal_copy", "")
    val currentPromotedBroker = RemoteConfigKey("current_promoted_broker", "")
    val currentlyPrioritizedBrokerage = RemoteConfigKey("currently_prioritized_brokerage", "")
    /**
     * Broker list keys such as this one, lpoaBrokers and shortCircuitExemptBrokers default to an
     * empty string, whereas proxyBrokersEnabled defaults to the JSON empty array "[]".
     */
    val brokeragesInBeta = RemoteConfigKey("brokerages_in_beta", "")
    val lpoaBrokers = RemoteConfigKey("lpoa_brokers", "")
    val shortCircuitExemptBrokers = RemoteConfigKey("short_circuit_exempt_brokers", "")
    /**
     * The name ends in Enabled, but the default is a String holding a JSON array, not a Boolean.
     */
    val proxyBrokersEnabled = RemoteConfigKey("proxy_brokers_enabled", "[]")
    /**
     * The property name and the remote key string differ: the remote key is
     * session_replay_included_brokers, so searching the code by one name does not find the other.
     */
    val norlaVoIncludedBrokers = RemoteConfigKey("session_replay_included_brokers", "")
    val institutionsNeedingFrontendRefresh = RemoteConfigKey("institutions_needing_frontend_refresh", "")
    /**
     * The key string is "RegionsEnabled" in PascalCase, unlike the snake_case keys around it; its
     * default is a JSON array with the single entry "US".
     */
    val regionsEnabled = RemoteConfigKey("RegionsEnabled", "[\"US\"]")
    /**
     * The default is a JSON array with the single entry "pro".
     */
    val lpoaAccountTiersEnabled = RemoteConfigKey("lpoa_account_tiers_enabled", "[\"pro\"]")
    /**
     * Defaults to the JSON empty array "[]" and is not listed in allKeys.
     */
    val brokerageDevtoolsUsers = RemoteConfigKey("brokerage_devtools_users", "[]")
    val publicReferralLink = RemoteConfigKey("public_referral_link", "https://public.com/stratus")
    val robinhoodReferralLink = RemoteConfigKey("robinhood_referral_link", "https://join.robinhood.com/member0001")
    val webullReferralLink = RemoteConfigKey("webull_referral_link", "https://a.webull.com/REFERRAL_CODE")
    val portfoliosSunsetTestGroup = RemoteConfigKey("portfolios_sunset_test_group", "")
    /**
     * The default is the text "false", a String, so this key yields a string rather than a
     * Boolean.
     */
    val webullPushErrorMessage = RemoteConfigKey("webull_push_error_message", "false")
    val portfolioRankingCopy = RemoteConfigKey("portfolio_ranking_copy", "")
    /**
     * A Boolean key placed among the string configs; allKeys lists it with the remaining keys.
     */
    val pilotShareCardIncludesText = RemoteConfigKey("pilot_share_card_includes_text", false)
    /**
     * Its Int default of 0 differs in type from minimumVersionAndroid, whose 0 is a Long.
     */
    val minimumSdkAndroid = RemoteConfigKey("minimum_sdk_android", 0)
    val webviewMinVersionCode = RemoteConfigKey("webview_min_version_code", 600_000_000L)
    val hostAutopilotPublic = RemoteConfigKey("host_autopilot_public", "app.public.com")
    /**
     * An interval in minutes; the default of 3 equals 180 seconds.
     */
    val ibkrWebViewKeepAliveIntervalMinutes = RemoteConfigKey("ibkr_web_view_keep_alive_interval_minutes", 3L)
    /**
     * An Int default, unlike the Long used by ibkrWebViewKeepAliveIntervalMinutes and the other
     * duration keys.
     */
    val publicBrokerAccountCreationDelaySeconds = RemoteConfigKey("public_broker_account_creation_delay_seconds", 0)
    /**
     * Empty default string; this is the last entry in allKeys.
     */
    val webullOauthCountries = RemoteConfigKey("webull_oauth_countries", "")

    /**
     * Kotlin initializes object properties in declaration order, so this list is built after every
     * property above it; if it were moved above them, it would capture null references. The
     * grouping comments inside are loose: the app review prompt keys come first, and the final
     * group mixes Booleans, strings and numbers. listOf keeps both order and duplicates, so a key
     * added twice appears twice. The star projection lets keys with different value types share
     * one list.
     */
    val allKeys: List<RemoteConfigKey<*>> = listOf(
        // App review prompt
        appReviewPromptOption, appReviewPromptEnabledLocations, shouldShowPlatformPrompt, minimumRatingForPlatformReview,
        // Bool flags
        useGtmForBraze, intercomEnabled, inAppMessageIntercomEnabled, intercomBugReportingEnabled, kmpSdkEnabled, kmpSdkShadowMode, recurringInvestmentsEnabled,
        rewardsFriendsEnabled, googlePayEnabledAndroid, betaBrokerPrimerEnabled, faqsEnabled, customerSupportPhoneNumberEnabled,
        addFundsInWholeAppEnabled, autopilotMaintenanceScreenEnabled, autopilotMaintenanceMessage, teamPricingInOnboardingEnabled,
        teamPricingPostOnboardingEnabled, disclaimerOnSettingsEnabled, disclaimerOnSelectPilotEnabled,
        disclaimerOnReviewPilotEnabled, brokeragePromotionBannerEnabled, financialInfoFromClientEnabled,
        onboardingAccountCreationDelayed, onboardingCreationSingleScreen, deletePilotShowMagicMoment,
        connectRobinhoodFromClient, useBrowserForRobinhoodConnect, webullOauthEnabled, onlyUsBrokersEnabled, roundedPricingEnabled,
        congratsPremiumScreenEnabled, portfolioTradedEnabled, paywallRefundGuaranteeCopy, userJourneyEnabled,
        tradingStateEnabled, investorUpdatesEnabled, autopilotHolidaysEnabled, creditBannerEnabled, discoverSearchBarEnabled,
        discoverPortfolioRiskFilterEnabled, privatePortfolioEnabled, referralAttributionEnabled,
        platformSpecificAttributionEnabled, attributionOnboardingOnly, operationConstellationEnabled,
        revampedDisclosuresEnabled, brokerDisclosuresEnabled, disclosuresOnTeamPageEnabled,
        actionSpecificPaywallEnabled, isPortfolioCardBackgroundSolid, portfolioActionsHideWithdraw,
        appTrackingTransparencyEnabled, analyticsOnboardingParametersEnabled,
        sunsetCancellationPageEnabled, sunsetDeletePortfolioModalEnabled, sunsetLandingBannerEnabled,
        sunsetReviewPageBannerEnabled,
        // String experiments
        aumPricingPageOption, discoverPageOption, shareOption, allocationOption,
        postOnboardingAllocationOption, reviewPromptOption, reviewPilotViewOption, cancellationFlow,
        tieredPricingOption, tieredPricingTestGroup,
        onboardingBrokerageConnectionOption, onboardingSurveyOption, onboardingQuestionScreenOption,
        deletePilotSuggestionScreenOption, welcomeScreenReimaginedOption, portfolioDetailActionsStyle,
        portfolioBannerCopy, addFundsInOnboardingOption, investmentSuitabilityMismatchMode, lpoaAgreementOption,
        // Numeric thresholds
        minimumVersionAndroid, totalAumThreshold, numberAutopilotingThreshold, creditBannerMinAmount,
        tradeUpdateDurationInHours, opConstellationSoftCutoff, opConstellationHardCutoff, ibkrMinAllocation,
        // Strings, lists and remaining keys
        customerSupportPhoneNumberFallback, rewardsInviteTextMessage, rewardsTitle,
        subscribeBannerCopy, riaLandingWelcomeTitle, riaLandingWelcomeSubtitle,
        welcomeScreenButtonTitle, selectPortfolioButtonTitle, lpoaAgreementCopy, cancellationCreditOffer,
        shortCircuitModalCopy, currentPromotedBroker, currentlyPrioritizedBrokerage, brokeragesInBeta,
        lpoaBrokers, shortCircuitExemptBrokers, proxyBrokersEnabled, norlaVoIncludedBrokers,
        institutionsNeedingFrontendRefresh, regionsEnabled, lpoaAccountTiersEnabled,
        publicReferralLink, robinhoodReferralLink, webullReferralLink,
        portfoliosSunsetTestGroup, webullPushErrorMessage, restrictedPositionsEnabled,
        portfolioRankingCopy, pilotShareCardIncludesText, unsupportedBrokerCreationV2Enabled, paymentMethodTokenInPaywallEnabled,
        minimumSdkAndroid, enableCrashlyticsByEvent,
        geckoEnabled, plaidOauthCustomTabsEnabled, webviewMinVersionCode, skipSecurityInfoView,
        masterChangelogEnabled, isWebViewInBackgroundVisible, isEnableMarketHoursLog, enabledWidgetDiscoverability,
        pushPublicForHoodMode, hostAutopilotPublic, ibkrWebViewKeepAliveIntervalMinutes,
        publicBrokerAccountCreationDelaySeconds, webullOauthCountries,
    )
}
