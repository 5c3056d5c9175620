/*
 * Dagger factory type for AddFundsChooseBankViewModel with empty scope and qualifier metadata;
 * initializing its nested InstanceHolder runs a static block that constructs one instance.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFundsChooseBankViewModel_Factory {
  public static final class InstanceHolder {
    static {
      new AddFundsChooseBankViewModel_Factory();
    }
  }
}
