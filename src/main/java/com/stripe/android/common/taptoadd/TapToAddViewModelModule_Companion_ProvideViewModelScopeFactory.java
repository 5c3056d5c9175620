/*
 * Supplies the coroutine scope bound under the ViewModelScope qualifier. The factory holds no
 * state, so the single instance in InstanceHolder can serve every caller.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@ScopeMetadata("javax.inject.Singleton")
public final class TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory implements Factory {
  @Override
  public final Object get() {
    // This factory caches nothing, so each get() calls provideViewModelScope again.
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideViewModelScope());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized.
     */
    public static final TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory();
  }
}
