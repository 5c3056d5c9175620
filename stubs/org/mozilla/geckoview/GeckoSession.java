// Stand-in for GeckoView's GeckoSession, not served by any registry here: no page is fetched or
// rendered; the session records the URIs it is asked to load in its own history and tells its
// delegates about each navigation (page start, location, history flags, progress, page stop).
package org.mozilla.geckoview;

import android.os.Build;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Records each requested URI in a list with a current index. On every load, reload, back or
 * forward it calls the progress and navigation delegates synchronously, before the call returns,
 * whereas GeckoView fetches the page and reports these events later. The content, permission and
 * prompt delegates are only stored and never called, and onLoadRequest is never consulted.
 */
public class GeckoSession {
    private final GeckoSessionSettings settings;
    private GeckoRuntime runtime;
    private boolean active = true;
    private final List<String> history = new ArrayList<>();
    private int historyIndex = -1;
    private NavigationDelegate navigationDelegate;
    private ContentDelegate contentDelegate;
    private ProgressDelegate progressDelegate;
    private PermissionDelegate permissionDelegate;
    private PromptDelegate promptDelegate;

    public GeckoSession(GeckoSessionSettings settings) {
        this.settings = settings;
    }

    public static String getDefaultUserAgent() {
        // Built from the Android release alone, unlike GeckoView, whose default user agent comes
        // from its engine and names Firefox.
        return "Mozilla/5.0 (Android " + Build.VERSION.RELEASE + "; Mobile) Gecko";
    }

    public GeckoSessionSettings getSettings() {
        return settings;
    }

    public void open(GeckoRuntime runtime) {
        this.runtime = runtime;
    }


    public void close() {
        runtime = null;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void loadUri(String uri) {
        load(new Loader().uri(uri));
    }

    public void load(Loader loader) {
        if (loader.uri == null) return;
        // A new load drops the forward entries, as in any browser history.
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
        }
        history.add(loader.uri);
        historyIndex = history.size() - 1;
        navigateToCurrent();
    }

    public void reload() {
        if (historyIndex >= 0) navigateToCurrent();
    }

    public void goBack() {
        if (historyIndex > 0) {
            historyIndex--;
            navigateToCurrent();
        }
    }

    public void goForward() {
        if (historyIndex < history.size() - 1) {
            historyIndex++;
            navigateToCurrent();
        }
    }

    /** Drops every history entry except the current one. */
    public void purgeHistory() {
        if (historyIndex < 0) return;
        String current = history.get(historyIndex);
        history.clear();
        history.add(current);
        historyIndex = 0;
        if (navigationDelegate != null) {
            navigationDelegate.onCanGoBack(this, false);
            navigationDelegate.onCanGoForward(this, false);
        }
    }

    /** The stand-in renders nothing, so there is no page to print. */
    public GeckoResult<InputStream> saveAsPdf() {
        return GeckoResult.fromException(new UnsupportedOperationException("the GeckoView stand-in renders no pages"));
    }

    private void navigateToCurrent() {
        String uri = history.get(historyIndex);
        if (progressDelegate != null) progressDelegate.onPageStart(this, uri);
        if (navigationDelegate != null) {
            navigationDelegate.onLocationChange(this, uri);
            navigationDelegate.onCanGoBack(this, historyIndex > 0);
            navigationDelegate.onCanGoForward(this, historyIndex < history.size() - 1);
        }
        if (progressDelegate != null) {
            progressDelegate.onProgressChange(this, 100);
            progressDelegate.onPageStop(this, true);
        }
    }

    public void setNavigationDelegate(NavigationDelegate delegate) {
        navigationDelegate = delegate;
    }

    public void setContentDelegate(ContentDelegate delegate) {
        contentDelegate = delegate;
    }

    public void setProgressDelegate(ProgressDelegate delegate) {
        progressDelegate = delegate;
    }

    public void setPermissionDelegate(PermissionDelegate delegate) {
        permissionDelegate = delegate;
    }

    public void setPromptDelegate(PromptDelegate delegate) {
        promptDelegate = delegate;
    }

    public static class Loader {
        private String uri;
        /**
         * Stored but never read, because no request is ever made, unlike GeckoView, which sends
         * these headers with the load.
         */
        private Map<String, String> headers = Collections.emptyMap();

        public Loader uri(String uri) {
            this.uri = uri;
            return this;
        }

        public Loader additionalHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }
    }

    public interface NavigationDelegate {
        default void onLocationChange(GeckoSession session, String url) {
        }

        default void onCanGoBack(GeckoSession session, boolean canGoBack) {
        }

        default void onCanGoForward(GeckoSession session, boolean canGoForward) {
        }

        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        default GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri) {
            return null;
        }

        class LoadRequest {
            public final String uri;
            public final boolean isRedirect;
            public final boolean hasUserGesture;

            public LoadRequest(String uri, boolean isRedirect, boolean hasUserGesture) {
                this.uri = uri;
                this.isRedirect = isRedirect;
                this.hasUserGesture = hasUserGesture;
            }
        }
    }

    public interface ContentDelegate {
        default void onTitleChange(GeckoSession session, String title) {
        }

        default void onCloseRequest(GeckoSession session) {
        }
    }

    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }

        default void onProgressChange(GeckoSession session, int progress) {
        }
    }

    public interface PermissionDelegate {
        /** Camera or microphone access asked by [uri]; without a delegate answer it is rejected. */
        default void onMediaPermissionRequest(GeckoSession session, String uri, MediaSource[] video,
                                              MediaSource[] audio, MediaCallback callback) {
            callback.reject();
        }

        interface MediaCallback {
            void grant(MediaSource video, MediaSource audio);

            void reject();
        }

        class MediaSource {
            public final String id;
            public final String name;

            public MediaSource(String id, String name) {
                this.id = id;
                this.name = name;
            }
        }
    }

    public interface PromptDelegate {
    }
}
