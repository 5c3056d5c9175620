/*
 * Runs one of several Firebase background jobs chosen by kind, with target and argument cast to
 * the types that kind expects, so a mismatched pair fails with ClassCastException when call runs.
 * Kind 0 exchanges an App Check debug token over the network. Kind 2 saves remote config fetch
 * settings to shared preferences, and the default branch writes a config container to its storage
 * file.
 */
package firebase.tasks;

import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.debug.internal.ExchangeDebugTokenRequest;
import com.google.firebase.appcheck.internal.NetworkClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class FirebaseConfigTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public FirebaseConfigTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                DebugAppCheckProvider debugAppCheckProvider = (DebugAppCheckProvider) this.target;
                ExchangeDebugTokenRequest exchangeDebugTokenRequest = (ExchangeDebugTokenRequest) this.argument;
                NetworkClient networkClient = debugAppCheckProvider.a;
                // getClass serves as a null check, so a null request throws before any JSON is
                // built or sent.
                exchangeDebugTokenRequest.getClass();
                JSONObject jSONObject2 = new JSONObject();
                // The body is a one-field JSON object, sent as UTF-8 bytes together with 2 and the
                // provider's d value.
                jSONObject2.put("debugToken", exchangeDebugTokenRequest.a);
                return networkClient.a(jSONObject2.toString().getBytes("UTF-8"), 2, debugAppCheckProvider.d);
            case 1:
                throw null;
            case 2:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings) this.argument;
                ConfigSharedPrefsClient configSharedPrefsClient = firebaseRemoteConfig.h;
                // Holding the client's lock b keeps the two values from interleaving with other
                // writers using that lock. commit writes synchronously, and its result is ignored.
                synchronized (configSharedPrefsClient.b) {
                    configSharedPrefsClient.a.edit().putLong("fetch_timeout_in_seconds", firebaseRemoteConfigSettings.a).putLong("minimum_fetch_interval_in_seconds", firebaseRemoteConfigSettings.b).commit();
                }
                return null;
            default:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.target;
                ConfigContainer configContainer = (ConfigContainer) this.argument;
                ConfigStorageClient configStorageClient = configCacheClient.b;
                synchronized (configStorageClient) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file content.
                    FileOutputStream openFileOutput = configStorageClient.a.openFileOutput(configStorageClient.b, 0);
                    try {
                        openFileOutput.write(configContainer.a.toString().getBytes("UTF-8"));
                        openFileOutput.close();
                    } catch (Throwable th) {
                        openFileOutput.close();
                        throw th;
                    }
                }
                return null;
        }
    }
}
