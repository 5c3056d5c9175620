// Stand-in for com.google.android.gms:play-services-tagmanager (Google Tag Manager; not served by any registry here):
// a plain stand-in for the tag engine. initialize() records the application context and the container files the app
// ships (assets/containers/*.json); fireTag() runs a custom tag by the class name a container gives it, creating the
// CustomTagProvider by reflection. It evaluates no triggers and sends nothing.
package com.google.android.gms.tagmanager

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class TagManagerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val CONTAINERS_DIR = "containers"

        @Volatile
        private var context: Context? = null

        @Volatile
        var containers: List<String> = emptyList()
            private set

        private val providers = HashMap<String, CustomTagProvider>()

        val isInitialized: Boolean
            get() = context != null

        @JvmStatic
        fun initialize(context: Context) {
            val application = context.applicationContext ?: context
            containers = runCatching { application.assets.list(CONTAINERS_DIR)?.filter { it.endsWith(".json") } }
                .getOrNull().orEmpty()
            this.context = application
        }

        /** Runs the custom tag implemented by [className] with [parameters]. */
        @JvmStatic
        fun fireTag(className: String, parameters: Map<String, Any>) {
            check(isInitialized) { "TagManagerService.initialize() was not called" }
            val provider = synchronized(providers) {
                providers.getOrPut(className) {
                    Class.forName(className).getDeclaredConstructor().newInstance() as CustomTagProvider
                }
            }
            provider.execute(parameters)
        }
    }
}
