/*
 * Implements Dagger's Factory contract for AssetDetailViewModel, so get is the single call point
 * through which an instance is requested.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetDetailViewModel_Factory implements Factory<AssetDetailViewModel> {
  @Override
  public final AssetDetailViewModel get() {
    throw null;
  }
}
