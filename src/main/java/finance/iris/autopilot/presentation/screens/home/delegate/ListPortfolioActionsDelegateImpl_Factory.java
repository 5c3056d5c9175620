/*
 * Supplies ListPortfolioActionsDelegateImpl to Dagger through its no-argument constructor. Each
 * get() call returns a fresh instance, since nothing is cached, and the metadata lists no
 * qualifier or scope.
 */
package finance.iris.autopilot.presentation.screens.home.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ListPortfolioActionsDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new ListPortfolioActionsDelegateImpl();
  }

  public static final class InstanceHolder {
    static {
      new ListPortfolioActionsDelegateImpl_Factory();
    }
  }
}
