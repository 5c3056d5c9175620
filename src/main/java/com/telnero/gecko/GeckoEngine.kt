/*
 * Wraps a GeckoView session as a BrowserEngine. The nested Builder creates the state store,
 * delegate hub, runtime bundle and messaging controller, wires them to each other, and then runs
 * its capability installers in list order against one shared scope. The finished engine keeps only
 * the capability registry and the runtime bundle. It exposes the store's state and event streams
 * and forwards URL loads, reloads and capability lookups to those two objects. Build registers the
 * session in GeckoSessionBridgeRegistry and destroy removes it, both while holding that registry's
 * lock.
 */
package com.telnero.gecko

import android.content.Context
import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import com.telnero.core.BrowserState
import com.telnero.core.CapabilityRegistry
import com.telnero.core.identityLabel
import com.telnero.core.urlLabel
import com.telnero.core.writeEngineLogDefault
import com.telnero.core.capabilities.AndroidViewCapable
import com.telnero.core.capabilities.ArchiveCapable
import com.telnero.core.capabilities.CookieCapable
import com.telnero.core.capabilities.MediaCapable
import com.telnero.core.capabilities.NavigationCapable
import com.telnero.core.capabilities.NavigationInterceptCapable
import com.telnero.core.capabilities.NetworkCapable
import com.telnero.core.capabilities.PermissionCapable
import com.telnero.core.capabilities.PopupCapable
import com.telnero.core.capabilities.PublicIpCapable
import com.telnero.core.capabilities.ScreenshotCapable
import com.telnero.core.capabilities.StorageCapable
import com.telnero.core.capabilities.TemporaryStorageCapable
import com.telnero.core.capabilities.UICapable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.mozilla.geckoview.GeckoSession
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * Builder が capability 設定を順番に解釈し、`GeckoEngine` 本体は構築済み
 * registry と runtime bundle に対する薄い委譲レイヤーとして振る舞う。
 */
class GeckoEngine internal constructor(
    private val capabilities: CapabilityRegistry,
    store: GeckoStateStore,
    private val runtimeBundle: GeckoRuntimeBundle,
) : BrowserEngine {

    companion object {
        private const val TAG = "GECKO"
    }

    /**
     * The store constructor parameter is not kept as a field; only its state and event streams
     * remain in the engine.
     */
    override val state: StateFlow<BrowserState> = store.state

    override val events: Flow<BrowserEvent> = store.events

    /**
     * Teardown runs in a fixed order. It first drops the session's bridge entry, so the registry
     * no longer maps the session to its messaging controller or view. It then detaches the session
     * from the view, and only after that closes the session.
     */
    override fun destroy() {
        writeEngineLogDefault(TAG, "destroy", "session=${runtimeBundle.session.identityLabel()}", target = this)
        val session = runtimeBundle.session
        writeEngineLogDefault(
            TAG,
            "RuntimeBundle.destroy",
            "view=${runtimeBundle.view.identityLabel()} runtime=${runtimeBundle.runtime.identityLabel()}",
            target = session,
        )
        // session に紐づく messaging / view の登録を外す。
        synchronized(GeckoSessionBridgeRegistry.lock) {
            // The entry is removed using the same session object that build used as the key.
            GeckoSessionBridgeRegistry.sessionEntries.remove(runtimeBundle.session)
        }
        runtimeBundle.view.releaseSession()
        runtimeBundle.session.close()
    }

    /**
     * Looks the capability up by its exact KClass key in the registry's map. Callers get whatever
     * the installer stored under that key, or null when nothing was installed for it.
     */
    override fun <T : BrowserCapability> getCapability(type: KClass<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return capabilities.capabilities[type] as? T
    }

    /** URL を読み込む。custom header が必要な場合だけ `Loader` API を使う。 */
    override fun loadUrl(url: String, headers: Map<String, String>) {
        // Default headers come only from a NetworkCapable that is a GeckoNetworkCapability. Any
        // other implementation, no capability at all, or null headers each give an empty base map.
        val baseHeaders = when (val capability = getCapability(NetworkCapable::class)) {
            is GeckoNetworkCapability -> capability.headers
            else -> null
        } ?: emptyMap()
        // Map plus lets the caller's headers win on a shared key: base {A=1} with call {A=2, B=3}
        // gives {A=2, B=3}.
        val effectiveHeaders = baseHeaders + headers
        val session = runtimeBundle.session
        // Only the caller's header names are logged, not the ones merged in from the network
        // capability.
        writeEngineLogDefault(
            TAG,
            "loadUrl",
            "${url.urlLabel()} headers=${headers.keys.joinToString()} session=${session.identityLabel()}",
        )
        // With no headers from either source, the plain loadUri path is used. A single header from
        // either source switches the call to a Loader request.
        if (effectiveHeaders.isEmpty()) {
            session.loadUri(url)
        } else {
            session.load(GeckoSession.Loader().uri(url).additionalHeaders(effectiveHeaders))
        }
    }

    override fun reload() {
        writeEngineLogDefault(TAG, "reload", target = this)
        runtimeBundle.session.reload()
    }

    /**
     * GeckoEngine の組み立て責務をまとめた builder。
     */
    class Builder internal constructor(val context: Context) {
        /**
         * Passed to GeckoRuntimeBundle as its existingSession and left null by default.
         */
        var existingSession: GeckoSession? = null
        /**
         * Forwarded to GeckoDelegateHub and otherwise used only in the build logs.
         */
        var popupEngine: Boolean = false
        var config: BrowserConfig = BrowserConfig()
        /**
         * During build these run one by one in insertion order. installCapabilities appends to
         * this list, so calling it twice queues each installer twice.
         */
        internal val installers = ArrayList<GeckoCapabilityInstaller>()
        /**
         * When false, build returns an engine whose session has not been opened against the
         * runtime.
         */
        var openSessionOnBuild: Boolean = true

        /**
         * Appends after any installers already in the list: the UI and view installers first, then
         * indexed slot 0, then the main capability factories, then slots 1 and 2.
         */
        internal fun installCapabilities() = apply {
            installers.addAll(
                listOf(
                    FactoryGeckoCapabilityInstaller(UICapable::class) { GeckoUiCapability(it.components.view) },
                    FactoryGeckoCapabilityInstaller(AndroidViewCapable::class) { GeckoAndroidViewCapability(it.components.view) },
                    IndexedGeckoCapabilityInstaller(0),

                    // 主要 capability 群。
                    FactoryGeckoCapabilityInstaller(PermissionCapable::class) { GeckoPermissionCapability(it.delegates) },
                    FactoryGeckoCapabilityInstaller(CookieCapable::class) { GeckoCookieCapability(it.components.runtime, it.messaging) },
                    FactoryGeckoCapabilityInstaller(PublicIpCapable::class) { GeckoPublicIpCapability(it.messaging) },
                    FactoryGeckoCapabilityInstaller(StorageCapable::class) { GeckoStorageCapability(it.components.session, it.components.runtime) },
                    FactoryGeckoCapabilityInstaller(TemporaryStorageCapable::class) { GeckoTemporaryStorageCapability(it.components.filesDir) },
                    FactoryGeckoCapabilityInstaller(ScreenshotCapable::class) { GeckoScreenshotCapability(it.components.view) },
                    FactoryGeckoCapabilityInstaller(ArchiveCapable::class) { GeckoArchiveCapability(it.components.session) },
                    FactoryGeckoCapabilityInstaller(NavigationCapable::class) { GeckoNavigationCapability(it.components.session, it.delegates) },
                    FactoryGeckoCapabilityInstaller(NetworkCapable::class) { GeckoNetworkCapability(it.components.runtime, it.config) },
                    FactoryGeckoCapabilityInstaller(MediaCapable::class) { GeckoMediaCapability() },
                    FactoryGeckoCapabilityInstaller(PopupCapable::class) { GeckoPopupCapability(it.delegates) },
                    FactoryGeckoCapabilityInstaller(NavigationInterceptCapable::class) { GeckoNavigationInterceptCapability(it.delegates) },

                    IndexedGeckoCapabilityInstaller(1),
                    IndexedGeckoCapabilityInstaller(2),
                )
            )
        }

        /** 登録済み installer を適用して GeckoEngine を組み立てる。 */
        fun build(): GeckoEngine {
            val engine: GeckoEngine
            writeEngineLogDefault(TAG, "Builder.build(start)", "popupEngine=$popupEngine existingSession=${existingSession.identityLabel()} openSessionOnBuild=$openSessionOnBuild", target = this)
            val store = GeckoStateStore()
            // The hub must exist before the runtime bundle, because the bundle is constructed with
            // it as its delegates.
            val delegateHub = GeckoDelegateHub(stateStore = store, popupEngine = popupEngine)
            val runtimeBundle = GeckoRuntimeBundle(
                context = context,
                config = config,
                delegates = delegateHub,
                existingSession = existingSession,
            )
            val capabilities = CapabilityRegistry()
            // The controller is bound to the bundle's session and runtime, so it can only be
            // created after the bundle.
            val messagingController = GeckoMessagingController(
                session = runtimeBundle.session,
                runtime = runtimeBundle.runtime,
            )
            engine = GeckoEngine(
                capabilities = capabilities,
                store = store,
                runtimeBundle = runtimeBundle,
            )
            // session と messaging / view の対応を弱参照で登録する。
            synchronized(GeckoSessionBridgeRegistry.lock) {
                // Weak references let the entry point at the controller and the view without
                // keeping either of them reachable on their own.
                GeckoSessionBridgeRegistry.sessionEntries[runtimeBundle.session] = GeckoSessionBridgeRegistry.Entry(
                    WeakReference(messagingController),
                    WeakReference(runtimeBundle.view),
                )
            }
            // A null logManager leaves the controller's requestLogManager as it was.
            runtimeBundle.logManager?.let { messagingController.requestLogManager = it }
            // The hub gets its engine before any installer runs or the session opens, so delegate
            // callbacks from then on can reach it.
            delegateHub.engine = engine
            writeEngineLogDefault(TAG, "delegate.attach", "popupEngine=$popupEngine", target = engine)
            val scope = GeckoCapabilityScope(
                engine = engine,
                config = config,
                registry = capabilities,
                components = runtimeBundle,
                delegates = delegateHub,
                messaging = messagingController,
            )
            // Every installer receives the same scope, including the registry it fills. Later
            // installers therefore run after earlier ones have added their capabilities.
            installers.forEach { installer -> installer.install(scope) }
            if (openSessionOnBuild) {
                engine.run {
                    writeEngineLogDefault(
                        TAG,
                        "open",
                        "session=${runtimeBundle.session.identityLabel()}",
                    )
                    writeEngineLogDefault(
                        TAG,
                        "RuntimeBundle.open",
                        "runtime=${runtimeBundle.runtime.identityLabel()}",
                        target = runtimeBundle.session,
                    )
                    // Opening happens only after all installers have run, so every capability is
                    // already in the registry when the session opens.
                    runtimeBundle.session.open(runtimeBundle.runtime)
                }
            }
            writeEngineLogDefault(
                TAG,
                "Builder.build(finished)",
                "session=${engine.runtimeBundle.session.identityLabel()} popupEngine=$popupEngine openSessionOnBuild=$openSessionOnBuild",
                target = engine,
            )

            return engine
        }

    }
}
