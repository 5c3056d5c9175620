/*
 * Turns one untyped argument into a result chosen by an integer fixed at construction, so a single
 * function type can stand in for many different lambdas. Each branch casts the argument to the
 * type it expects. It then either builds an object from that argument's fields, or performs a side
 * effect and returns Unit. Branches 0 to 7 read a GeckoCapabilityScope and 9 to 22 a
 * WebViewCapabilityScope; the rest handle views, a DataStore corruption, ViewModel creation and an
 * animated content transition. The caller must pair each index with its argument type, because a
 * mismatch throws ClassCastException from the cast.
 */
package com.telnero.gecko

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.telnero.webview.WebViewAndroidViewCapability
import com.telnero.webview.WebViewArchiveCapability
import com.telnero.webview.WebViewCapabilityScope
import com.telnero.webview.WebViewCookieCapability
import com.telnero.webview.WebViewHttpAuthCapability
import com.telnero.webview.WebViewMediaCapability
import com.telnero.webview.WebViewNavigationCapability
import com.telnero.webview.WebViewNavigationInterceptCapability
import com.telnero.webview.WebViewNetworkCapability
import com.telnero.webview.WebViewPermissionCapability
import com.telnero.webview.WebViewPopupCapability
import com.telnero.webview.WebViewScreenshotCapability
import com.telnero.webview.WebViewStorageCapability
import com.telnero.webview.WebViewTemporaryStorageCapability
import com.telnero.webview.WebViewUiCapability
import com.telnero.webview.configureView
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeWebView
import com.stripe.android.challenge.confirmation.di.DaggerIntentConfirmationChallengeComponent
import org.mozilla.geckoview.GeckoView

/**
 * Single-argument function whose behaviour is selected by [caseIndex]: capability factories for
 * the Gecko and WebView engines plus a few unrelated callbacks.
 */
class ScopeActionDispatcher(
    val caseIndex: Int,
) : (Any) -> Any {
    /**
     * The when is used as an expression, so every branch must yield a value, which is why the
     * side-effect branches end in Unit. Any index outside 0 to 28, including negatives, reaches
     * the else branch.
     */
    override fun invoke(receiver: Any): Any = when (caseIndex) {
        0 -> {
            // Gecko capabilities are built only from the scope's components, messaging, delegates
            // or config; no state is kept between calls.
            val scope = receiver as GeckoCapabilityScope
            GeckoTemporaryStorageCapability(scope.components.filesDir)
        }

        1 -> {
            val scope = receiver as GeckoCapabilityScope
            GeckoPublicIpCapability(scope.messaging)
        }

        2 -> {
            val scope = receiver as GeckoCapabilityScope
            GeckoPopupCapability(scope.delegates)
        }

        3 -> {
            val scope = receiver as GeckoCapabilityScope
            GeckoNetworkCapability(scope.components.runtime, scope.config)
        }

        4 -> {
            val scope = receiver as GeckoCapabilityScope
            GeckoNavigationInterceptCapability(scope.delegates)
        }

        5 -> {
            val scope = receiver as GeckoCapabilityScope
            GeckoPermissionCapability(scope.delegates)
        }

        6 -> {
            // The cast is kept although the scope goes unused, so a wrong argument type still
            // fails here instead of passing unnoticed; the same holds for branches 15 and 19.
            receiver as GeckoCapabilityScope
            GeckoMediaCapability()
        }

        7 -> {
            val scope = receiver as GeckoCapabilityScope
            GeckoCookieCapability(scope.components.runtime, scope.messaging)
        }

        8 -> {
            val geckoView = receiver as GeckoView
            prepareView(geckoView)
            // prepareView's own result is dropped and Unit is returned, since invoke must return
            // Any.
            Unit
        }

        9 -> {
            // WebView capabilities mostly take the underlying WebView from the scope's components,
            // the scope's delegates, or both.
            val scope = receiver as WebViewCapabilityScope
            WebViewScreenshotCapability(scope.components.webView)
        }

        10 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewNetworkCapability(scope.components.webView, scope.delegates)
        }

        11 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewNavigationCapability(scope.components.webView, scope.delegates)
        }

        12 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewStorageCapability(scope.components.webView)
        }

        13 -> {
            val scope = receiver as WebViewCapabilityScope
            // Temporary storage is rooted in the components' files directory, not in the WebView.
            WebViewTemporaryStorageCapability(scope.components.filesDir)
        }

        14 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewNavigationInterceptCapability(scope.delegates)
        }

        15 -> {
            receiver as WebViewCapabilityScope
            WebViewCookieCapability()
        }

        16 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewHttpAuthCapability(scope.delegates)
        }

        17 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewUiCapability(scope.components.webView)
        }

        18 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewArchiveCapability(scope.components.webView)
        }

        19 -> {
            receiver as WebViewCapabilityScope
            WebViewMediaCapability()
        }

        20 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewAndroidViewCapability(scope.components.webView)
        }

        21 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewPopupCapability(scope.delegates)
        }

        22 -> {
            val scope = receiver as WebViewCapabilityScope
            WebViewPermissionCapability(scope.delegates)
        }

        23 -> {
            val webView = receiver as WebView
            configureView(webView)
            Unit
        }

        24 -> {
            val corruptionException = receiver as CorruptionException
            // The exception is passed to Log.w so its stack trace is logged under the
            // FirebaseSessions tag.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException)

            // The serializer's default value is returned in place of the unreadable data.
            SessionConfigsSerializer.defaultValue
        }

        25 -> {
            val context = receiver as Context
            IntentConfirmationChallengeWebView(context)
        }

        26 -> {
            val webView = receiver as IntentConfirmationChallengeWebView
            // MATCH_PARENT in both dimensions makes the challenge view fill its parent.
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            Unit
        }

        27 -> {
            val creationExtras = receiver as CreationExtras
            // The saved-state handle is built from the extras, so the arguments come from whatever
            // the extras supply for this ViewModel.
            val savedStateHandle = creationExtras.createSavedStateHandle()
            // The cast is to a non-null Application, so extras without APPLICATION_KEY throw here.
            val application =
                creationExtras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application

            // Arguments are read under the fixed key; if none are stored, creation fails with
            // IllegalArgumentException rather than building a component without them.
            val args =
                savedStateHandle.get<IntentConfirmationChallengeArgs>("intent_confirmation_challenge_args")
                    ?: throw IllegalArgumentException("No IntentConfirmationChallengeArgs found")

            // The Dagger factory receives both the application and the arguments, and the returned
            // value is the component's viewModel.
            DaggerIntentConfirmationChallengeComponent
                .factory()
                .create(application, args)
                .viewModel
        }

        28 -> {
            // Index 28 makes no cast and ignores its argument, so it returns false for any input.
            false
        }

        else -> {
            // Reached for 29 and every other unlisted index, so only an
            // AnimatedContentTransitionScope is valid here.
            val transitionScope = receiver as AnimatedContentTransitionScope<*>
            with(transitionScope) {
                // Both fades last 300 ms and togetherWith runs them at the same time, giving a
                // crossfade in which the new content fades in while the old fades out.
                fadeIn(tween(durationMillis = 300)) togetherWith
                        fadeOut(tween(durationMillis = 300))
            }
        }
    }
}
