package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/*
 * Screens known to the SDK. Each variant carries a display name and an
 * analytics value that default to fixed strings.
 */
@Serializable
public sealed class ScreenName {
  public abstract val displayName: String
  public abstract val analyticsValue: String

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

}
