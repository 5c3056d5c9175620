/*
 * Dagger Factory that builds CameraPreviewViewModel through its no-argument constructor, so each
 * get call returns a new instance.
 */
package finance.iris.autopilot.presentation.common.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraPreviewViewModel_Factory implements Factory<CameraPreviewViewModel> {
  @Override
  public CameraPreviewViewModel get() {
    return new CameraPreviewViewModel();
  }

  public static final class InstanceHolder {
    static {
      new CameraPreviewViewModel_Factory();
    }
  }
}
