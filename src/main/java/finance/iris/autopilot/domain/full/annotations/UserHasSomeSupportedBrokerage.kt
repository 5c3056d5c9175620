/*
 * A dependency-injection qualifier that distinguishes bindings of one type, with binary retention.
 */
package finance.iris.autopilot.domain.full.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UserHasSomeSupportedBrokerage()
