package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model

/**
 * Pricing model a paywall product is presented with (see ProductBillingDefault): Flat and Hybrid
 * are laid out by their own cards, every other billing is NoSupported.
 */
enum class BillingDefaultUI {
    Flat,
    Hybrid,
    NoSupported,
}
