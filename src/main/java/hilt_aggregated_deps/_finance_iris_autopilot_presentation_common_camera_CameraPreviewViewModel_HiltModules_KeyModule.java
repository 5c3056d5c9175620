/*
 * Installs CameraPreviewViewModel_HiltModules.KeyModule into ActivityRetainedComponent,
 * complementing the BindsModule marker that targets ViewModelComponent for the same view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel_HiltModules.KeyModule"
)
public class _finance_iris_autopilot_presentation_common_camera_CameraPreviewViewModel_HiltModules_KeyModule {
}
