/*
 * Lets providers report which capability classes an engine supports, for the factory builder to
 * merge.
 */
package com.telnero.factory

import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import kotlin.reflect.KClass

interface BrowserEngineCapability {

    /**
     * 根据底层浏览器实例，返回它真实支持的能力集合。
     */
    fun supportedCapabilities(
        engine: BrowserEngine
    ): Set<KClass<out BrowserCapability>>
}
