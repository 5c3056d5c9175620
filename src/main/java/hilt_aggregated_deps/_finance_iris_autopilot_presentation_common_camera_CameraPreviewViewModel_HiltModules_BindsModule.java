/*
 * Installs CameraPreviewViewModel_HiltModules.BindsModule into ViewModelComponent, while the
 * paired KeyModule marker puts the other half into ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel_HiltModules.BindsModule"
)
public class _finance_iris_autopilot_presentation_common_camera_CameraPreviewViewModel_HiltModules_BindsModule {
}
