/*
 * An injection qualifier that separates bindings of one type and is kept in class files.
 */
package finance.iris.autopilot.domain.full.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GoogleClient
