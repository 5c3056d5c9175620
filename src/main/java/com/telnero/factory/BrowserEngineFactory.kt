/*
 * Builds a BrowserEngine by picking a creator and creating the raw engine from the config. It then
 * optionally wraps the engine in a logging decorator, and then in ConfiguredBrowserEngine together
 * with the merged capability set. Callers set config, creator, decorator options and capability
 * providers on the Builder before calling build. Each build call creates a new engine from the
 * current settings.
 */
package com.telnero.factory

import android.content.Context
import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.NavigationCapable
import com.telnero.core.capabilities.UICapable
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault
import com.telnero.decorators.LoggingBrowserDecorator
import kotlin.reflect.KClass

object BrowserEngineFactory {

    class Builder(
        private val context: Context,
        private val type: EngineType
    ) {

        var config: BrowserConfig = BrowserConfig()

        var engineCreator: EngineCreator? = null

        var decoratorOptions: DecoratorOptions = DecoratorOptions()

        private val capabilities = mutableListOf<BrowserEngineCapability>()

        /**
         * Can only be set inside the module; when true, build skips the ConfiguredBrowserEngine
         * wrapper.
         */
        internal var returnRawEngine: Boolean = false

        fun engineCreator(creator: EngineCreator): Builder = apply {
            this.engineCreator = creator
        }

        fun decoratorOptions(options: DecoratorOptions): Builder = apply {
            this.decoratorOptions = options
        }

        fun addCapability(capability: BrowserEngineCapability): Builder = apply {
            capabilities.add(capability)
        }

        internal fun returnRawEngine(value: Boolean = true): Builder = apply {
            this.returnRawEngine = value
        }

        /**
         * The config is the default BrowserConfig unless the caller sets [config].
         */
        fun build(): BrowserEngine {
            writeEngineLogDefault(type.name, "Builder.build(start)",
                "popupCreator=${engineCreator != null} supportMultipleWindows=${config.supportMultipleWindows} userAgent=${config.userAgent != null}", target = this)
            // Creators are looked up in order: the one set on the builder, then
            // EngineCreatorRegistry, then the top-level engineCreators map. If all three miss,
            // build throws IllegalStateException.
            val creator = engineCreator
                ?: EngineCreatorRegistry.engineCreators[type]
                ?: engineCreators[type]
                ?: throw IllegalStateException("No engine creator registered for $type")

            var engine = creator.create(context, config)

            writeEngineLogDefault(type.name, "Builder.build(rawEngineCreated)",
                "raw=${engine.identityLabel()}", target = engine)

            // UICapable and NavigationCapable are always enabled. Providers are queried against
            // the raw engine before decoration. The linked set keeps insertion order and drops
            // duplicates, so a provider that returns UICapable adds nothing.
            val enabledCapabilities = linkedSetOf<KClass<out BrowserCapability>>(
                UICapable::class,
                NavigationCapable::class
            ).apply {
                capabilities.forEach { provider ->
                    addAll(provider.supportedCapabilities(engine))
                }
            }

            // Logging wraps the engine before ConfiguredBrowserEngine, so the configured wrapper
            // holds the decorated engine.
            if (decoratorOptions.logging) {
                engine = LoggingBrowserDecorator(engine, decoratorOptions.loggingTag)
            }

            writeEngineLogDefault(type.name, "Builder.build(finished)",
                "decorated=${engine.identityLabel()} enabledCapabilities=${enabledCapabilities.joinToString { it.simpleName ?: it.toString() }}", target = engine)

            // With returnRawEngine set, the caller gets the engine without the capability wrapper,
            // though it may still be the logging decorator.
            return if (returnRawEngine) engine else ConfiguredBrowserEngine(engine, enabledCapabilities)
        }
    }

}
