/*
 * Dagger factory entry for AccountInfoViewModel with empty scope and qualifier metadata; its get()
 * returns nothing and throws a NullPointerException on every call.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
