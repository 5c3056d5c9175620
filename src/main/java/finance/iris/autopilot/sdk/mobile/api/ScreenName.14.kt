package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screen identifiers, each carrying a display name and an analytics value.
@Serializable
sealed class ScreenName {
  /**
   * Subclasses are data classes, so equality depends on the concrete type and these two strings.
   */
  abstract val displayName: String
  abstract val analyticsValue: String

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
}
