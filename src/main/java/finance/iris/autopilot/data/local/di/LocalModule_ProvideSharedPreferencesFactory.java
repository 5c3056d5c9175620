/*
 * Dagger factory for SharedPreferences under the NormalSharedPreferences qualifier, built from the
 * application Context. get always throws, so the static method is the only way to get the value.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({
    "finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideSharedPreferencesFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  // A null returned by the module is rejected by Dagger's provides check.
  public static android.content.SharedPreferences provideSharedPreferences(finance.iris.autopilot.data.local.di.LocalModule instance, android.content.Context arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(arg0));
  }
}
