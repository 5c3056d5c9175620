/*
 * Implements Dagger's Factory with no fields and no dependencies. Its get() never hands back an
 * instance, so nothing resolving through this factory can obtain a view model from it.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@ScopeMetadata
public final class TapToAddViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
