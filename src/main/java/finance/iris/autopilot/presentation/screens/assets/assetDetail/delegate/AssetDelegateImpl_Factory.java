/*
 * Implements Dagger's untyped Factory contract for the asset delegate. Because get returns Object,
 * callers must cast the result.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AssetDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
