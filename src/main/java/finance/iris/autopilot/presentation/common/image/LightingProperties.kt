/*
 * Bundles two rotation values with a light's position, radius and computed intensity as one
 * immutable value.
 */
package finance.iris.autopilot.presentation.common.image

internal data class LightingProperties(
  val rotationX: Float,
  val rotationY: Float,
  val lightX: Float,
  val lightY: Float,
  val lightRadius: Float,
  val calculatedLightIntensity: Float,
)
