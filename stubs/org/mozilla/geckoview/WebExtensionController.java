// Stand-in for GeckoView's WebExtensionController, not served by any registry here: keeps the
// built-in extensions installed on a runtime, by id.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebExtensionController {
    private final Map<String, WebExtension> installed = new LinkedHashMap<>();

    /** Installs the extension at [uri] under [id] unless one with that id is already installed. */
    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        synchronized (installed) {
            WebExtension extension = installed.get(id);
            if (extension == null) {
                extension = new WebExtension(uri, id);
                installed.put(id, extension);
            }
            return GeckoResult.fromValue(extension);
        }
    }

    public void setMessageDelegate(WebExtension extension, WebExtension.MessageDelegate delegate, String nativeApp) {
        extension.setMessageDelegate(delegate, nativeApp);
    }

    public GeckoResult<List<WebExtension>> list() {
        synchronized (installed) {
            return GeckoResult.fromValue(new ArrayList<>(installed.values()));
        }
    }

    public GeckoResult<Void> uninstall(WebExtension extension) {
        synchronized (installed) {
            if (installed.get(extension.id) != extension) {
                return GeckoResult.fromException(new IllegalStateException("extension " + extension.id + " is not installed"));
            }
            installed.remove(extension.id);
        }
        return GeckoResult.fromValue(null);
    }
}
