package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Sealed, so kotlinx serialization tags each subclass by type and decodes only the subclasses
 * declared here.
 */
@Serializable
public sealed class ScreenName {
  public abstract val displayName: String

  public abstract val analyticsValue: String

  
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

}
