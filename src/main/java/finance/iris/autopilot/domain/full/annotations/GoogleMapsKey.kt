/*
 * A qualifier that marks one binding among several of the same type, with binary retention.
 */
package finance.iris.autopilot.domain.full.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GoogleMapsKey
