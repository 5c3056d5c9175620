/*
 * A dependency-injection qualifier that picks one binding from others of its type; it is stored in
 * class files.
 */
package finance.iris.autopilot.domain.full.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NormalSharedPreferences
