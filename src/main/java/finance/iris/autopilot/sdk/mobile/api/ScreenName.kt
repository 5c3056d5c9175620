package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable screen names; each subclass holds a display name and an analytics value.
 *
 * Screen variants, each with a display name and an analytics value.
 *
 * Sealed and serializable, so each subclass is encoded with a type discriminator naming it.
 * Because displayName and analyticsValue are constructor properties with defaults, decoded input
 * may replace them.
 *
 * Screen variants, each with default display and analytics values.
 *
 * Screens identified by a human-readable display name and an analytics value.
 *
 * Subclasses serialize polymorphically under their qualified class names, so renaming or moving
 * one breaks decoding of previously stored values.
 *
 * Encoded polymorphically; the type discriminator is each subclass's qualified name, so renaming
 * or moving one breaks stored data.
 *
 * Represents metadata associated with SDK screens.
 *
 * This sealed class defines various screens within the SDK.
 * Each screen provides a user-friendly [displayName] and a corresponding
 * [analyticsValue] for tracking purposes.
 *
 * Sealed and serializable, so kotlinx.serialization can encode each screen with its subclass
 * recorded and decode it back.
 *
 * Screens of the app, each with a display name and a value reported to analytics.
 *
 * Screen identifiers, each carrying a display name and an analytics value.
 *
 * Subclasses serialize with a type discriminator holding the class name, so renaming one changes
 * the encoded form.
 *
 * Screen-name model. Each variant carries its own serialized payload plus a [displayName] and an
 * [analyticsValue], both of which have per-variant defaults.
 *
 * Represents the names of the different screens that users may navigate through.
 *
 * Subclasses serialize polymorphically with their class name as the type discriminator, so
 * renaming one changes the encoded form.
 *
 * Subclasses serialize polymorphically by their class name, so renaming one changes the stored
 * type tag.
 *
 * Sealed class representing the screens in the SDK.
 *
 * Each screen has:
 * - [displayName]: Human-readable name for debugging and UI
 * - [analyticsValue]: Value sent for analytics
 *
 * Sealed, so kotlinx serialization tags each subclass by type and decodes only the subclasses
 * declared here.
 *
 * Screens known to the SDK. Each variant carries a display name and an
 * analytics value that default to fixed strings.
 *
 * Subclasses are serialized with their qualified class name as the type tag, so renaming or moving
 * one changes the encoded form.
 *
 * Screen variants, each with a display name and an analytics value that default to fixed strings.
 *
 * Subclasses encode with their qualified class name as the type tag, so renaming or moving one
 * breaks previously stored values.
 *
 * Screen-name variants, each a serializable data holder with a display name and an analytics value.
 *
 * Each subclass must also be marked serializable so the sealed hierarchy can encode and decode it
 * polymorphically.
 *
 * Subclasses are encoded with a type discriminator holding their qualified class name, so renaming
 * or moving one changes stored data.
 *
 * Subclasses serialize under their qualified class names, so renaming or moving one breaks stored
 * values.
 *
 * Subclasses are encoded with a type discriminator that defaults to each class's fully qualified
 * name, so renaming or moving one changes the serialized form.
 *
 * Screen names for analytics tracking, each with a display name and an analytics value.
 *
 * Subclasses serialize polymorphically; defaulted displayName and analyticsValue are omitted from
 * output unless the format encodes defaults.
 *
 * Subclasses serialize polymorphically under serial names defaulting to their fully qualified
 * class names, so renaming or moving one changes the encoded form.
 *
 * Sealed and serializable, so each subtype is written with a type discriminator; fields left at
 * their defaults are omitted by Json unless encodeDefaults is set.
 *
 * Base sealed class for all screen names in the SDK.
 *
 * - displayName: Human-readable label
 * - analyticsValue: Machine-readable value for analytics events
 *
 * Being sealed, subclasses serialize polymorphically with a type discriminator naming the class,
 * so renaming or moving one changes the encoded form.
 *
 * A screen or step within the Autopilot flow.
 *
 * @property displayName The human-readable name for the screen.
 * @property analyticsValue The identifier for the screen used in analytics.
 */
@Serializable
public sealed class ScreenName {
    // Base properties
    /**
     * Each subclass gives this a default, but callers may pass another, and data-class equality
     * then compares it, so two instances of one screen can differ.
     *
     * Subclasses default both values, so a screen can be built with no arguments, but a caller may
     * still override them.
     *
     * Subclasses default these, but the constructor lets callers override them per instance.
     *
     * Subclasses take these as defaulted constructor parameters, so callers may override them, and
     * they take part in data-class equality.
     *
     * Subclasses are data classes, so equality depends on the concrete type and these two strings.
     *
     * Human-readable screen name.
     *
     * The readable name of the screen.
     *
     * Human-readable name of the screen.
     *
     * Display name of the current screen
     *
     * Every subtype sets both values as constructor defaults, so a caller passing other text
     * changes what one instance shows and reports.
     *
     * Subclasses set both names as overridable constructor defaults, so equality compares these
     * strings as well as the type.
     *
     * Each subclass gives this a constructor default that callers may override, and data-class
     * equality compares it along with the other fields.
     *
     * Sealed and serializable: encoded values carry the subclass's qualified name, so renaming or
     * moving one changes its serialized form.
     *
     * A human-readable name of the screen.
     *
     * Human-readable name of this screen.
     *
     * A human-readable name for the screen.
     *
     * Subclasses set both values as constructor defaults, so callers may override them per
     * instance, and data-class equality then compares these strings, not just the subtype.
     *
     * A human-readable representation of the screen's name.
     *
     * Subclasses give these as constructor defaults, so Json omits them unless encodeDefaults is
     * enabled.
     */
    public abstract val displayName: String

    /**
     * Analytics label, kept separate from the display text so that either can change without the
     * other.
     *
     * Name of this screen as used in analytics events, for example "EnterOTPView".
     *
     * The value that identifies the screen in analytics.
     *
     * Key reported to analytics for this screen.
     *
     * The value that should appear in analytics properties
     *
     * Defaults are left out when encoding unless encodeDefaults is set.
     *
     * The string value reported to analytics for this screen.
     *
     * Screen name as reported to analytics.
     *
     * The value reported for the screen in analytics.
     *
     * Screen name used for analytics.
     *
     * Value reported to analytics for this screen.
     *
     * Defaults follow the screen name plus "View", e.g. TradingFees gives "TradingFeesView".
     *
     * Screen name formatted for analytics.
     *
     * A string representation of the screen's name
     */
    public abstract val analyticsValue: String

    /**
     * An empty companion object lets other code declare extension members on ScreenName.Companion.
     *
     * Empty companion object lets other code declare extension members callable as
     * ScreenName.something.
     */
    public companion object

    /**
     * Both fields have defaults, so it can be built with no arguments, and decoding fills absent
     * fields.
     */
    @Serializable
    public data class AccountInformationList(
        override val displayName: String = "Account Information List",
        override val analyticsValue: String = "AccountInformationListView",
    ) : ScreenName()

    // ---------------------------------------------------------------------
    // Add Funds screens
    // ---------------------------------------------------------------------

    @Serializable
    data class AddFundsChooseBank(
        override val displayName: String = "Add Funds Choose Bank",
        override val analyticsValue: String = "AddFundsChooseBankView",
    ) : ScreenName()

    /**
     * Renaming this class changes its serialized type name; fields left at their defaults are
     * omitted when encoding unless encodeDefaults is enabled.
     */
    @Serializable
    data class AddFundsDetail(
        override val displayName: String = "Add Funds Detail",
        override val analyticsValue: String = "AddFundsDetailView",
    ) : ScreenName()

    /**
     * Agreement screen.
     *
     * @property agreementKey Optional agreement identifier
     * @property agreementNameType Optional name/type display value
     */
    @Serializable
    public data class Agreement(
        val agreementKey: String? = null,
        val agreementNameType: String? = null,
        override val displayName: String = "Agreement",
        override val analyticsValue: String = "AgreementView"
    ) : ScreenName()

    /**
     * Add Money Swipe Up screen.
     *
     * @property masterPortfolioKey Optional portfolio identifier
     * @property brokerName Broker name
     * @property pendingAmount Nullable pending amount display value
     */
    @Serializable
    public data class AddMoneySwipeUp(
        val masterPortfolioKey: Int? = null,
        val brokerName: String,
        val pendingAmount: String?,
        override val displayName: String = "Add Money Swipe Up",
        override val analyticsValue: String = "AddMoneySwipeUpView"
    ) : ScreenName()

    /**
     * Allocation Limit screen.
     */
    @Serializable
    public data class AllocationLimit(
        override val displayName: String = "Allocation Limit",
        override val analyticsValue: String = "AllocationLimitView"
    ) : ScreenName()

    /**
     * Approval Explainer screen.
     */
    @Serializable
    public data class ApprovalExplainer(
        override val displayName: String = "Approval Explainer",
        override val analyticsValue: String = "ApprovalExplainerView"
    ) : ScreenName()

    /**
     * Approval Settings screen.
     */
    @Serializable
    public data class ApprovalSettings(
        override val displayName: String = "Approval Settings",
        override val analyticsValue: String = "ApprovalSettingsView"
    ) : ScreenName()

    @Serializable
    data class ApproveNewPositions(
        override val displayName: String = "Approve New Positions",
        override val analyticsValue: String = "ApproveNewPositionsView",
    ) : ScreenName()

    @Serializable
    data class AutopilotHolidays(
        override val displayName: String = "Autopilot Holidays",
        override val analyticsValue: String = "AutopilotHolidaysView",
    ) : ScreenName()

    @Serializable
    data class AutopilotHolidaysPrompt(
        override val displayName: String = "Autopilot Holidays Prompt",
        override val analyticsValue: String = "AutopilotHolidaysPromptView",
    ) : ScreenName()

    @Serializable
    public data class BetaBrokerPrimer(
        val brokerName: String,
        override val displayName: String = "Beta Broker Primer",
        override val analyticsValue: String = "BetaBrokerPrimerView",
    ) : ScreenName()

    @Serializable
    public data class Blacklist(
        override val displayName: String = "Blacklist",
        override val analyticsValue: String = "BlacklistView",
    ) : ScreenName()

    @Serializable
    public data class Blocker(
        val reason: String? = null,
        override val displayName: String = "Blocker",
        override val analyticsValue: String = "BlockerView",
    ) : ScreenName()

    /**
     * Defaults are skipped when encoding unless encodeDefaults is set.
     */
    @Serializable
    data class BoughtStockSurvey(
        override val displayName: String = "Bought Stock Survey",
        override val analyticsValue: String = "BoughtStockSurveyView",
    ) : ScreenName()

    @Serializable
    data class BrokerageConnectionIntro(
        override val displayName: String = "Brokerage Connection Intro",
        override val analyticsValue: String = "BrokerageConnectionIntroView",
    ) : ScreenName()

    @Serializable
    data class BrokerageConnectionQuestion(
        override val displayName: String = "Brokerage Connection Question",
        override val analyticsValue: String = "BrokerageConnectionQuestionView",
    ) : ScreenName()

    // Cancellation screen types nested in ScreenName. Each one holds a display name and an
    // analytics value, with defaults for both.
    @Serializable
    data class CancellationCreditOffer(
        override val displayName: String = "Cancellation Credit Offer",
        override val analyticsValue: String = "CancellationCreditOfferView",
    ) : ScreenName()

    /**
     * Values equal to these defaults are left out when encoding unless encodeDefaults is set;
     * decoding fills them back in from the defaults.
     */
    @Serializable
    data class CancellationCreditAccepted(
        override val displayName: String = "Cancellation Credit Accepted",
        override val analyticsValue: String = "CancellationCreditAcceptedView",
    ) : ScreenName()

    @Serializable
    data class CancellationExplorePortfolios(
        override val displayName: String = "Cancellation Explore Portfolios",
        override val analyticsValue: String = "CancellationExplorePortfoliosView",
    ) : ScreenName()

    /**
     * Cancellation support screen.
     */
    @Serializable
    public data class CancellationSupport(
        override val displayName: String = "Cancellation Support",
        override val analyticsValue: String = "CancellationSupportView"
    ) : ScreenName()

    /**
     * Congrats screen.
     */
    @Serializable
    public data class Congrats(
        override val displayName: String = "Congrats",
        override val analyticsValue: String = "CongratsView"
    ) : ScreenName()

    /**
     * Defaulted names are left out of encoded output unless encodeDefaults is on, and decoding
     * fills them back in.
     */
    @Serializable
    data class CongratsPremium(
        val teamKey: Int,
        val source: String?,
        val isAnnual: Boolean,
        override val displayName: String = "Congrats Premium",
        override val analyticsValue: String = "CongratsPremiumView"
    ) : ScreenName()

    @Serializable
    data class ConnectionSecurityInfo(
        val brokerName: String,
        override val displayName: String = "Connection Security Info",
        override val analyticsValue: String = "ConnectionSecurityInfoView"
    ) : ScreenName()

    /**
     * brokerName may be null here; both labels have defaults but can be overridden, and any
     * override takes part in data-class equality.
     */
    @Serializable
    public data class CreateBrokerageAccount(
        val brokerName: String?,
        override val displayName: String = "Create Brokerage Account",
        override val analyticsValue: String = "CreateBrokerageAccountView",
    ) : ScreenName()

    /**
     * Holds no screen-specific data, so two default instances compare equal.
     */
    @Serializable
    public data class DeleteAccount(
        override val displayName: String = "Delete Account",
        override val analyticsValue: String = "DeleteAccountView",
    ) : ScreenName()

    /**
     * Unlike CreateBrokerageAccount, brokerName is required, so this screen cannot be built
     * without a broker.
     */
    @Serializable
    public data class CreateAccountInApp(
        val brokerName: String,
        override val displayName: String = "Create Account In App",
        override val analyticsValue: String = "CreateAccountInAppScreenView",
    ) : ScreenName()

    @Serializable
    data class DeletePilotInfo(
        override val displayName: String = "Delete Pilot Info",
        override val analyticsValue: String = "DeletePilotInfoView",
    ) : ScreenName()

    /**
     * Both performance values are kept as strings, so they are shown as given; only the trade
     * count is numeric.
     */
    @Serializable
    data class DeletePilotRecap(
        val numberOfTrades: Int,
        val performancePercentage: String,
        val performanceAmount: String,
        override val displayName: String = "Delete Pilot Recap",
        override val analyticsValue: String = "DeletePilotRecapView",
    ) : ScreenName()

    /**
     * buyingPower has no default and must always be supplied.
     */
    @Serializable
    data class DeletePilotSuggestion(
        val buyingPower: String,
        override val displayName: String = "Delete Pilot Suggestion",
        override val analyticsValue: String = "DeletePilotSuggestionView",
    ) : ScreenName()

    @Serializable
    data class DeletePilotSurvey(
        override val displayName: String = "Delete Pilot Survey",
        override val analyticsValue: String = "DeletePilotSurveyView",
    ) : ScreenName()

    @Serializable
    data class DocumentAndPolicies(
        override val displayName: String = "Documents & Policies",
        override val analyticsValue: String = "DocumentAndPoliciesView",
    ) : ScreenName()

  /**
   * Default values are left out of encoded output unless encodeDefaults is set, and decoding fills
   * them back in.
   */
  @Serializable
  public data class EdcSignatureAgreement(
      override val displayName: String = "EDC Signature Agreement",
      override val analyticsValue: String = "EdcSignatureAgreement"
  ) : ScreenName()

  @Serializable
  public data class EditBrokerageAccounts(
      override val displayName: String = "Edit Brokerage Accounts",
      override val analyticsValue: String = "EditBrokerageAccountsView"
  ) : ScreenName()

  @Serializable
  public data class EditProfile(
      override val displayName: String = "Edit Profile",
      override val analyticsValue: String = "EditProfileView"
  ) : ScreenName()

    /**
     * Both names are overridable defaults; by default kotlinx.serialization omits values equal to
     * them.
     */
    @Serializable
    data class EnterOtp(
        override val displayName: String ="Enter OTP",
        override val analyticsValue: String = "EnterOTPView"
    ) : ScreenName()

    @Serializable
    data class FaqCustomerSupport(
        override val displayName: String = "FAQ Customer Support",
        override val analyticsValue: String = "FaqCustomerSupportView"
    ) : ScreenName()

    @Serializable
    data class FindYourBroker(
        override val displayName: String = "Find Your Broker",
        override val analyticsValue: String = "FindYourBrokerView"
    ) : ScreenName()

    /**
     * Defaults allow no-argument construction; data-class equality compares both strings.
     */
    @Serializable
    public data class FriendDetail(
        override val displayName: String = "Friend Detail",
        override val analyticsValue: String = "FriendDetailView",
    ) : ScreenName()

    @Serializable
    public data class Friends(
        override val displayName: String = "Friends List",
        override val analyticsValue: String = "FriendsView",
    ) : ScreenName()

    @Serializable
    public data class Holdings(
        override val displayName: String = "Holdings",
        override val analyticsValue: String = "HoldingsView",
    ) : ScreenName()

  /**
   * The additional info screen of hood mode.
   */
  @Serializable
  data class HoodModeAdditionalInfo(
    override val displayName: String = "Hood Mode Additional Info",
    override val analyticsValue: String = "HoodModeAdditionalInfoView",
  ) : ScreenName()

  /**
   * The primary info screen of hood mode.
   */
  @Serializable
  data class HoodModePrimaryInfo(
    override val displayName: String = "Hood Mode Primary Info",
    override val analyticsValue: String = "HoodModePrimaryInfoView",
  ) : ScreenName()

  /**
   * The identity mismatch screen.
   */
  @Serializable
  data class IdentityMismatch(
    override val displayName: String = "Identity Mismatch",
    override val analyticsValue: String = "IdentityMismatchView",
  ) : ScreenName()

  /** Screen where the initial allocation amount is entered. */
  @Serializable
  data class InitialAllocationAmount(
    val minimumAmount: String,
    val enteredAmount: String,
    val buyingPower: String,
    override val displayName: String = "Initial Allocation Amount",
    override val analyticsValue: String = "InitialAllocationAmountView",
  ) : ScreenName()

  /** Initial swipe-up screen for a broker, with an optional portfolio key and pending amount. */
  @Serializable
  data class InitialSwipeUp(
    val masterPortfolioKey: Int? = null,
    val brokerName: String,
    val pendingAmount: String?,
    override val displayName: String = "Initial Swipe Up",
    override val analyticsValue: String = "InitialSwipeUpView",
  ) : ScreenName()

    /**
     * Both names are constructor properties with defaults, so a plain InstructionalRestriction()
     * gets the standard strings, and a caller can override them; overridden values then also count
     * in equals and hashCode.
     */
    @Serializable
    data class InstructionalRestriction(
        override val displayName: String = "Instructional Restriction",
        override val analyticsValue: String = "InstructionalRestrictionView"
    ) : ScreenName()

    //institution connect
    @Serializable
    data class InstitutionConnect(
        val brokerName: String,
        override val displayName: String = "Institution Connect",
        override val analyticsValue: String = "InstitutionConnectView"
    ) : ScreenName()

    //sign in helper
    @Serializable
    data class InstitutionSignInHelper(
        override val displayName: String = "Sign In Helper",
        override val analyticsValue: String = "SignInHelperScreen"
    ) : ScreenName()

    /**
     * brokerName is required, while buyingPower may be null.
     */
    @Serializable
    data class InsufficientBuyingPower(
        val brokerName: String,
        val buyingPower: String?,
        override val displayName: String = "Insufficient Buying Power",
        override val analyticsValue: String = "InsufficientBuyingPowerView"
    ) : ScreenName()

    @Serializable
    data class InternationalWaitlist(
        override val displayName: String = "International Waitlist",
        override val analyticsValue: String = "InternationalWaitlistView"
    ) : ScreenName()

    @Serializable
    data class IntroPortfolioQuestion(
        override val displayName: String = "Intro Portfolio Question",
        override val analyticsValue: String = "IntroPortfolioQuestionView"
    ) : ScreenName()

    /**
     * contentKey may be omitted; both names have per-screen defaults that callers can override.
     */
    @Serializable
    data class InvestorUpdateDetail(
        val contentKey: String? = null,
        val teamKey: Int,
        val portfolioKey: Int,
        override val displayName: String = "Investor Update Detail",
        override val analyticsValue: String = "InvestorUpdateDetailView"
    ) : ScreenName()

    @Serializable
    data class InvestorUpdateList(
        val portfolioKey: Int,
        val teamKey: Int,
        override val displayName: String = "Investor Update List",
        override val analyticsValue: String = "InvestorUpdateListView"
    ) : ScreenName()

    /**
     * With default Json settings, default values are omitted on encode and restored on decode.
     */
    @Serializable
    data class Invite(
        override val displayName: String = "Invite List",
        override val analyticsValue: String = "InviteView"
    ) : ScreenName()

    @Serializable
    data class IraContributions(
        override val displayName: String = "IRA Contributions",
        override val analyticsValue: String = "IRAContributionsView"
    ) : ScreenName()

    @Serializable
    data class KycBrokerageEmployedBy(
        override val displayName: String = "KYC Brokerage Employed By",
        override val analyticsValue: String = "KYCBrokerageEmployedByView"
    ) : ScreenName()

    /**
     * Strings are constructor defaults, so an instance given other values is not equal to the
     * default one.
     */
    @Serializable
    data class KycCancelledWelcome(
        override val displayName: String = "KYC Cancelled Welcome",
        override val analyticsValue: String = "KYCCancelledWelcomeView"
    ) : ScreenName()

    @Serializable
    data class KycEditInvestmentDetails(
        override val displayName: String = "KYC Edit Investment Details",
        override val analyticsValue: String = "KYCEditInvestmentDetailsView"
    ) : ScreenName()

    @Serializable
    data class KycEditPersonalDetails(
        override val displayName: String = "KYC Edit Personal Details",
        override val analyticsValue: String = "KYCEditPersonalDetailsView"
    ) : ScreenName()

    // Screen types for the KYC email, OTP entry and address form steps. Each carries a
    // display name and an analytics value, with defaults for both.
    @Serializable
    data class KycEmail(
        override val displayName: String = "KYC Email",
        override val analyticsValue: String = "KYCEmailView"
    ) : ScreenName()

    @Serializable
    data class KycEnterOtp(
        override val displayName: String = "KYC Enter OTP",
        override val analyticsValue: String = "KYCEnterOTPView"
    ) : ScreenName()

    @Serializable
    data class KycFormAddress(
        override val displayName: String = "KYC Form Address",
        override val analyticsValue: String = "KYCFormAddressView"
    ) : ScreenName()

    @Serializable
    data class KycFormAnnualIncome(
        override val displayName: String = "KYC Form Annual Income",
        override val analyticsValue: String = "KYCFormAnnualIncomeView",
    ) : ScreenName()

    @Serializable
    data class KycFormBirthday(
        override val displayName: String = "KYC Form Birthday",
        override val analyticsValue: String = "KYCFormBirthdayView",
    ) : ScreenName()

    @Serializable
    data class KycFormConfirmAddress(
        override val displayName: String = "KYC Form Confirm Address",
        override val analyticsValue: String = "KYCFormConfirmAddressView",
    ) : ScreenName()

    @Serializable
    data class KycFormInvestmentObjective(
        override val displayName: String = "KYC Form Investment Objective",
        override val analyticsValue: String = "KYCFormInvestmentObjectiveView",
    ) : ScreenName()

    @Serializable
    data class KycFormLiquidNetWorth(
        override val displayName: String = "KYC Form Liquid Net Worth",
        override val analyticsValue: String = "KYCFormLiquidNetWorthView",
    ) : ScreenName()

    @Serializable
    data class KycFormManualAddress(
        override val displayName: String = "KYC Form Manual Address",
        override val analyticsValue: String = "KYCFormManualAddressView",
    ) : ScreenName()

    @Serializable
    public data class KycFullName(
public override val displayName: String = "KYC Full Name",
public override val analyticsValue: String = "KYCFullNameView") : ScreenName() {
      public companion object
    }

    @Serializable
    public data class KycHasChangedIncome(
public override val displayName: String = "KYC Has Changed Income",
public override val analyticsValue: String = "KYCHasChangedIncomeView") : ScreenName() {
      public companion object
    }

    @Serializable
    public data class KycFormRiskTolerance(
public override val displayName: String = "KYC Form Risk Tolerance",
public override val analyticsValue: String = "KYCFormRiskToleranceView") : ScreenName() {
      public companion object
    }

  /**
   * Values equal to these defaults are left out when encoding unless the format enables
   * encodeDefaults, so decoding falls back to the same strings.
   */
  @Serializable
  public data class KycHasChangedInvestmentObjective(
      override val displayName: String = "KYC Has Changed Investment Obj",
      override val analyticsValue: String = "KYCHasChangedInvestmentObjectiveView",
  ) : ScreenName()

  @Serializable
  public data class KycHasChangedLiquidNetWorth(
      override val displayName: String = "KYC Has Changed Liquid Net Worth",
      override val analyticsValue: String = "KYCHasChangedLiquidNetWorthView",
  ) : ScreenName()

  @Serializable
  public data class KycHasChangedRiskTolerance(
      override val displayName: String = "KYC Has Changed Risk Tolerance",
      override val analyticsValue: String = "KYCHasChangedRiskToleranceView",
  ) : ScreenName()

    // Welcome and data screen names, each with a display name and an analytics value.
    /**
     * KYC In Progress Welcome
     */
    @Serializable
    data class KycInProgressWelcome(
        override val displayName: String = "KYC In Progress Welcome",
        override val analyticsValue: String = "KYCInProgressWelcomeView"
    ) : ScreenName()

    /**
     * KYC Initial Welcome
     */
    @Serializable
    data class KycInitialWelcome(
        override val displayName: String = "KYC Initial Welcome",
        override val analyticsValue: String = "KYCInitialWelcomeView"
    ) : ScreenName()

    /**
     * KYC Missing Broker Data
     */
    @Serializable
    data class KycMissingBrokerData(
        override val displayName: String = "KYC Missing Broker Data",
        override val analyticsValue: String = "KYCMissingBrokerDataView"
    ) : ScreenName()

    /**
     * Properties left at their defaults are not encoded unless the format sets encodeDefaults.
     */
    @Serializable
    data class KycOwnsFivePercentCompany(
        override val displayName: String = "KYC Owns 5% Company",
        override val analyticsValue: String = "KYCOwnsFivePercentCompanyView",
    ) : ScreenName()

    @Serializable
    data class KycPhoneNumber(
        override val displayName: String = "KYC Phone Number",
        override val analyticsValue: String = "KYCPhoneNumberView",
    ) : ScreenName()

    @Serializable
    data class KycReconnectBroker(
        override val displayName: String = "KYC Reconnect Broker",
        override val analyticsValue: String = "KYCReconnectBrokerView",
    ) : ScreenName()

    /**
     * Default Json settings leave these unchanged defaults out when encoding and restore them when
     * decoding, so the subclass type field alone identifies the screen.
     */
    @Serializable
    data class KycReviewInformation(
        override val displayName: String = "KYC Review Information",
        override val analyticsValue: String = "KYCReviewInformationView"
    ) : ScreenName()

    @Serializable
    data class KycUpdate(
        override val displayName: String = "KYC Update",
        override val analyticsValue: String = "KYCUpdateView"
    ) : ScreenName()

    @Serializable
    data class KycUpdateWelcome(
        override val displayName: String = "KYC Update Welcome",
        override val analyticsValue: String = "KYCUpdateWelcomeView"
    ) : ScreenName()

    @Serializable
    public data class Landing(
        val totalValue: String? = null,
        val totalReturn: String? = null,
        val percentReturn: String? = null,
        val interval: String? = null,
        override val displayName: String = "Landing",
        override val analyticsValue: String = "LandingView",
    ) : ScreenName()

    @Serializable
    public data class KycYouAreAllSet(
        override val displayName: String = "KYC You Are All Set",
        override val analyticsValue: String = "KycYouAreAllSetView",
    ) : ScreenName()

    // Nested screen variants for portfolio detail, landing welcome and losing perks, with their
    // default values.
    // --- Landing Screens ---

    /** Landing portfolio detail screen. */
    @Serializable
    public data class LandingPortfolioDetail(
        val masterPortfolioKey: Int? = null,
        override val displayName: String = "Portfolio Detail",
        override val analyticsValue: String = "LandingPortfolioDetailView",
    ) : ScreenName()

    /** Landing welcome screen. */
    @Serializable
    public data class LandingWelcome(
        override val displayName: String = "Landing Welcome",
        override val analyticsValue: String = "LandingWelcomeView",
    ) : ScreenName()

    /** Losing perks screen. */
    @Serializable
    public data class LosingPerks(
        override val displayName: String = "Losing Perks",
        override val analyticsValue: String = "LosingPerksView",
    ) : ScreenName()

    // LPOA Flow Screens

    @Serializable
    data class LpoaInformation(
        val brokerName: String,
        override val displayName: String = "LPOA Information",
        override val analyticsValue: String = "LPOAInformationView"
    ) : ScreenName()

    @Serializable
    data class LpoaAgreement(
        val brokerName: String,
        override val displayName: String = "LPOA Agreement",
        override val analyticsValue: String = "LPOAAgreementView"
    ) : ScreenName()

    /**
     * LPOA result screen.
     *
     * @property brokerName Name of the broker the LPOA is for.
     * @property isSigned Whether the LPOA has been signed.
     * @property displayName Screen-view name.
     * @property analyticsValue Screen name reported to analytics.
     */
    @Serializable
    public data class LpoaResult(
        val brokerName: String,
        val isSigned: Boolean,
        override val displayName: String = "LPOA Result",
        override val analyticsValue: String = "LPOAResultView",
    ) : ScreenName()

    /**
     * LPOA loading sequence screen.
     *
     * @property brokerName Name of the broker the LPOA is for.
     * @property displayName Screen-view name.
     * @property analyticsValue Screen name reported to analytics.
     */
    @Serializable
    public data class LpoaLoadingSequence(
        val brokerName: String,
        override val displayName: String = "LPOA Loading Sequence",
        override val analyticsValue: String = "LPOALoadingSequenceView",
    ) : ScreenName()

    /**
     * Default field values are left out of encoded output unless encodeDefaults is enabled.
     */
    @Serializable
    data class MagicMoment(
        val source: String? = null,
        override val displayName: String = "Magic Moment",
        override val analyticsValue: String = "MagicMomentView"
    ) : ScreenName()

    @Serializable
    data class Maintenance(
        override val displayName: String = "Maintenance",
        override val analyticsValue: String = "MaintenanceView"
    ) : ScreenName()

    @Serializable
    data class MarketplaceSearch(
        override val displayName: String = "Search Pilots",
        override val analyticsValue: String = "SearchPilotsView"
    ) : ScreenName()

    /**
     * Defaults are fallbacks; callers or decoded data may supply other strings, and equality
     * compares both.
     */
    @Serializable
    public data class MismatchRiskTolerance(
        override val displayName: String = "Mismatch Risk Tolerance",
        override val analyticsValue: String = "MismatchRiskToleranceView",
    ) : ScreenName()

    @Serializable
    public data class NewRecurringInvestment(
        override val displayName: String = "New Recurring Investment",
        override val analyticsValue: String = "NewRecurringInvestmentView",
    ) : ScreenName()

    @Serializable
    public data class NotificationPermission(
        override val displayName: String = "Notification Permission",
        override val analyticsValue: String = "NotificationPermissionView",
    ) : ScreenName()

    @Serializable
    public data class NotificationsAndPrompt(
        override val displayName: String = "Notifications & Prompt",
        override val analyticsValue: String = "NotificationsAndPromptView",
    ) : ScreenName()

    /**
     * brokerName has no default, so it must be supplied when building or decoding this screen.
     */
    @Serializable
    public data class OAuthInstitutionConnect(
        val brokerName: String,
        override val displayName: String = "OAuth Institution Connect",
        override val analyticsValue: String = "OAuthInstitutionConnectView",
    ) : ScreenName()

    @Serializable
    public data class OffboardingStats(
        override val displayName: String = "Offboarding Stats",
        override val analyticsValue: String = "OffboardingStatsView",
    ) : ScreenName()

    // Onboarding screen variants (email, name and survey), each with a display name and an analytics value.
    @Serializable
    data class OnboardingEmail(
        override val displayName: String = "Onboarding Email",
        override val analyticsValue: String = "OnboardingEmailView",
    ) : ScreenName()

    @Serializable
    data class OnboardingName(
        override val displayName: String = "Onboarding Name",
        override val analyticsValue: String = "OnboardingNameView",
    ) : ScreenName()

    @Serializable
    data class OnboardingSurvey(
        override val displayName: String = "Onboarding Survey",
        override val analyticsValue: String = "OnboardingSurveyView",
    ) : ScreenName()

    @Serializable
    data class PaymentDetail(
        override val displayName: String = "Payment Detail",
        override val analyticsValue: String = "PaymentDetailView",
    ) : ScreenName() {
        companion object
    }

    @Serializable
    data class PaymentMethodList(
        override val displayName: String = "Payment Method List",
        override val analyticsValue: String = "PaymentMethodListView",
    ) : ScreenName() {
        companion object
    }

    /**
     * teamKey has no default, so callers and decoded input must always supply it.
     */
    @Serializable
    data class Paywall(
        val pricingFlowSource: String? = null,
        val teamKey: Int,
        override val displayName: String = "Paywall",
        override val analyticsValue: String = "PaywallView",
    ) : ScreenName() {
        companion object
    }

	// source and originSource have no defaults, so callers must pass them, even as null.
	@Serializable
	data class PortfolioDetail(
		val portfolioKey: Int? = null,
		val source: String?,
		val originSource: String?,
		override val displayName: String = "Portfolio Detail",
		override val analyticsValue: String = "ReviewPilotView",
	) : ScreenName()

    /**
     * Both names are constructor defaults, so decoded input can override them.
     */
    @Serializable
    data class PortfolioDiscovery(
        val discoverPageVariant: String? = null,
        val displayingTwoOrFewerPortfolios: String? = null,
        val deepLinkTeamKey: Int? = null,
        override val displayName: String = "Portfolio Discovery",
        override val analyticsValue: String = "PortfolioDiscoveryView"
    ) : ScreenName()

    @Serializable
    data class PortfolioSunsetCancellation(
        val portfolioKey: String? = null,
        override val displayName: String = "Portfolio Sunset Cancellation",
        override val analyticsValue: String = "PortfolioSunsetCancellationView"
    ) : ScreenName()

    @Serializable
    data class PortfolioTradeOverview(
        override val displayName: String = "Portfolio Trade Overview",
        override val analyticsValue: String = "PortfolioTradeOverviewView",
    ) : ScreenName()

    // A screen for a portfolio, optionally identified by its numeric [portfolioKey].
    @Serializable
    data class PortfolioTraded(
        val portfolioKey: Int? = null,
        override val displayName: String = "Portfolio Traded",
        override val analyticsValue: String = "PortfolioTradedView",
    ) : ScreenName()

    @Serializable
    data class PositionsOverview(
        override val displayName: String = "Positions Overview",
        override val analyticsValue: String = "PositionsOverviewView",
    ) : ScreenName()

    @Serializable
    data class Profile(
        override val displayName: String = "Profile",
        override val analyticsValue: String = "ProfileView",
    ) : ScreenName() {
        companion object
    }

    @Serializable
    data class ReApproveTrades(
        val triggerKeys: List<Int>? = null,
        override val displayName: String = "Re-Approve Trades",
        override val analyticsValue: String = "ReApproveTradesView",
    ) : ScreenName() {
        companion object
    }

    @Serializable
    data class RecurringInvestmentAmount(
        override val displayName: String = "Recurring Investment Amount",
        override val analyticsValue: String = "RecurringInvestmentAmountView",
    ) : ScreenName() {
        companion object
    }

    // Screen subclasses for recurring investments (confirmation, detail and frequency).
    // Each one carries a display name and an analytics value, both with defaults.
    @Serializable
    data class RecurringInvestmentFrequency(
        override val displayName: String = "Recurring Investment Frequency",
        override val analyticsValue: String = "RecurringInvestmentFrequencyView",
    ) : ScreenName()

    @Serializable
    data class RecurringInvestmentDetail(
        override val displayName: String = "Recurring Investment Detail",
        override val analyticsValue: String = "RecurringInvestmentDetailView",
    ) : ScreenName()

    @Serializable
    data class RecurringInvestmentConfirmation(
        override val displayName: String = "Recurring Investment Confirmation",
        override val analyticsValue: String = "RecurringInvestmentConfirmationView",
    ) : ScreenName()

  /**
   * Fields equal to their defaults are omitted when encoding unless encodeDefaults is set, and
   * restored on decode.
   */
  @Serializable
  data class RecurringInvestmentList(
    override val displayName: String = "Recurring Investment List",
    override val analyticsValue: String = "RecurringInvestmentListView",
  ) : ScreenName()

  @Serializable
  data class RecurringInvestmentReview(
    override val displayName: String = "Recurring Investment Review",
    override val analyticsValue: String = "RecurringInvestmentReviewView",
  ) : ScreenName()

  @Serializable
  data class ReferralAttribution(
    override val displayName: String = "Referral Attribution",
    override val analyticsValue: String = "ReferralAttributionView",
  ) : ScreenName()

    @Serializable
    data class RewardsHistory(
        override val displayName: String = "Rewards History",
        override val analyticsValue: String = "RewardsHistoryView"
    ) : ScreenName()

    @Serializable
    data class SecuritySetting(
        override val displayName: String = "Security Setting",
        override val analyticsValue: String = "SecuritySettingView"
    ) : ScreenName()

    @Serializable
    data class SelectBrokerage(
        override val displayName: String = "Select Brokerage",
        override val analyticsValue: String = "SelectBrokerageView"
    ) : ScreenName()

    /**
     * Select brokerage account screen.
     */
    @Serializable
    data class SelectBrokerageAccount(
        override val displayName: String = "Select Portfolio",
        override val analyticsValue: String = "SelectPortfolioView"
    ) : ScreenName()

    /**
     * Select pilot screen.
     */
    @Serializable
    data class SelectPilot(
        override val displayName: String = "Select Pilot",
        override val analyticsValue: String = "SelectPilotView"
    ) : ScreenName()

    /**
     * Sell confirmation screen.
     */
    @Serializable
    data class SellConfirmation(
        override val displayName: String = "Sell Confirmation",
        override val analyticsValue: String = "SellConfirmationView"
    ) : ScreenName()

    // Subscription-related variants of the ScreenName hierarchy.
    // Each variant carries a display name and an analytics value, with defaults for both.
    @Serializable
    public data class SubscriptionList(
        override val displayName: String = "Subscription List",
        override val analyticsValue: String = "SubscriptionListView",
    ) : ScreenName()

    /**
     * teamKey defaults to null, so SubscriptionDetail can be built or decoded without one.
     */
    @Serializable
    public data class SubscriptionDetail(
        val teamKey: Int? = null,
        override val displayName: String = "Subscription Detail",
        override val analyticsValue: String = "SubscriptionDetailView",
    ) : ScreenName()

    @Serializable
    public data class SubscriptionCancelReason(
        override val displayName: String = "Subscription Cancel Reason",
        override val analyticsValue: String = "SubscriptionCancelReasonView",
    ) : ScreenName()

    /**
     * brokerName and pendingAmount have no defaults, so input lacking them fails to decode.
     */
    @Serializable
    data class SubtractMoneySwipeUp(
        val masterPortfolioKey: Int? = null,
        val brokerName: String,
        val pendingAmount: String?,
        override val displayName: String = "Subtract Money Swipe Up",
        override val analyticsValue: String = "SubtractMoneySwipeUpView",
    ) : ScreenName()

    @Serializable
    data class TdAmeritradeMigration(
        override val displayName: String = "TD Ameritrade Migration",
        override val analyticsValue: String = "TdAmeritradeMigrationView",
    ) : ScreenName()

    @Serializable
    public data class TeamDetail(val teamKey: Int, override val displayName: String = "Team Detail", override val analyticsValue: String = "TeamDetailView") : ScreenName()

    /**
     * SerialName fixes the wire keys, so renaming these properties keeps the serialized form
     * unchanged.
     */
    @Serializable
    public data class TieredPricingPaywall(
        @SerialName("tiered_pricing_option") val tieredPricingOption: String,
        @SerialName("tier_name") val tierName: String,
        override val displayName: String = "Tiered Pricing Paywall",
        override val analyticsValue: String = "TieredPricingPaywallView",
    ) : ScreenName()

    @Serializable
    public data class TopPerforming(
        override val displayName: String = "Top Performing",
        override val analyticsValue: String = "TopPerformingView",
    ) : ScreenName()

    /**
     * source has no default, so callers must pass it explicitly, even as null.
     */
    @Serializable
    public data class TradeHistory(
        val source: String?,
        override val displayName: String = "Trade History",
        override val analyticsValue: String = "TradeHistoryView",
    ) : ScreenName()

    @Serializable
    public data class TradeHistoryDetail(
        val source: String?,
        override val displayName: String = "Trade History Detail",
        override val analyticsValue: String = "TradeHistoryDetailView",
    ) : ScreenName()

    /** Trade updates screen */
    @Serializable
    data class TradeUpdates(
        override val displayName: String = "Trade Updates",
        override val analyticsValue: String = "TradeUpdatesView"
    ) : ScreenName()

    /** Trade update detail screen */
    @Serializable
    data class TradeUpdateDetail(
        override val displayName: String = "Trade Update Detail",
        override val analyticsValue: String = "TradeUpdateDetailView"
    ) : ScreenName()

    /** Trades on hold screen */
    @Serializable
    data class TradesOnHold(
        override val displayName: String = "Trades On Hold",
        override val analyticsValue: String = "TradesOnHoldView"
    ) : ScreenName()

    /**
     * Unified Signup screen
     */
    @Serializable
    data class UnifiedSignUp(
        override val displayName: String = "Unified Sign Up",
        override val analyticsValue: String = "UnifiedSignUpView"
    ) : ScreenName()

    /**
     * Trading Fees screen
     */
    @Serializable
    data class TradingFees(
        override val displayName: String = "Trading Fees",
        override val analyticsValue: String = "TradingFeesView"
    ) : ScreenName()

    /**
     * Trades Pending Agreement screen
     */
    @Serializable
    data class TradesPendingAgreement(
        override val displayName: String = "Trades Pending Agreement",
        override val analyticsValue: String = "TradesPendingAgreementView"
    ) : ScreenName()

    @Serializable
    public data class UnlockPortfolio(
        val portfolioKey: Int? = null,
        override val displayName: String = "Unlock Portfolio",
        override val analyticsValue: String = "UnlockPortfolioView"
    ) : ScreenName()

    /**
     * Unlike UnlockPortfolio, this screen needs brokerName; it has no default.
     */
    @Serializable
    public data class UpdateAccountTierLpoa(
        val brokerName: String,
        override val displayName: String = "Update Account Tier LPOA",
        override val analyticsValue: String = "UpdateAccountTierLPOAView"
    ) : ScreenName()

    /**
     * Default-valued names are skipped when encoding unless defaults are encoded, and refilled on
     * decode.
     */
    @Serializable
    data class UpdateAllocationAmountAdd(
        val minimumAmount: String,
        val enteredAmount: String,
        val buyingPower: String,
        override val displayName: String = "Add Allocation Amount",
        override val analyticsValue: String = "UpdateAllocationView(Add)",
    ) : ScreenName()

    @Serializable
    data class UpdateAllocationAmountSubtract(
        val minimumAmount: String,
        val enteredAmount: String,
        val buyingPower: String,
        override val displayName: String = "Subtracting Allocation Amount",
        override val analyticsValue: String = "UpdateAllocationView(Subtract)",
    ) : ScreenName()

    /**
     * Display and analytics names are constructor defaults, so callers can override them and they
     * count in equals.
     */
    @Serializable
    public data class UpgradeToYearly(
        public val teamKey: Int,
        public val amountDue: String? = null,
        public val amountCredited: String? = null,
        public val source: String? = null,
        public val price: String? = null,
        public val daysCredited: String? = null,
        override val displayName: String = "Upgrade To Yearly",
        override val analyticsValue: String = "UpgradeToYearlyView",
    ) : ScreenName()

    @Serializable
    public data class Verification(
        override val displayName: String = "Verification",
        override val analyticsValue: String = "VerificationView",
    ) : ScreenName()

    /**
     * Web-backed institution connect screen.
     *
     * @property brokerName The brokerage to connect.
     */
    @Serializable
    data class WebBackedInstitutionConnect(
        val brokerName: String,
        override val displayName: String = "Web Backed Institution Connect",
        override val analyticsValue: String = "WebBackedInstitutionConnectView"
    ) : ScreenName()
}
