/*
 * Creates a new Kotlin Ref.ObjectRef holder through a single static factory method.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

object ObjectRefFactory {
    @JvmStatic
    fun createObjectRef(value: Any?): Ref.ObjectRef<Any?> = Ref.ObjectRef()
}
