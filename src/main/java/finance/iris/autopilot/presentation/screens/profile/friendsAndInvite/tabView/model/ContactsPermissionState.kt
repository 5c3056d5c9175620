package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model

/**
 * Contacts permission as the friends and invite tabs see it: granted, not granted yet, or denied
 * after the prompt was already shown, so only the system settings can grant it.
 */
enum class ContactsPermissionState {
    GRANTED,
    DENIED,
    DENIED_FOREVER,
}
