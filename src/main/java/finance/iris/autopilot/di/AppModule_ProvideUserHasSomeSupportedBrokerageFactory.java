/*
 * Dagger factory type for the binding qualified with UserHasSomeSupportedBrokerage. It is
 * singleton-scoped, and the second qualifier recorded shows that it reads the Hilt application
 * context.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"finance.iris.autopilot.domain.full.annotations.UserHasSomeSupportedBrokerage",
    "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideUserHasSomeSupportedBrokerageFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
