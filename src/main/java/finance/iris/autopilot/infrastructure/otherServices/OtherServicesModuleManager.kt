package finance.iris.autopilot.infrastructure.otherServices

import android.app.Application
import com.google.android.libraries.places.api.Places
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import finance.iris.autopilot.domain.base.annotations.IntercomFramework
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository
import javax.inject.Inject

class OtherServicesModuleManager @Inject constructor(
    @IntercomFramework private val intercom: AutomateSupportRepository
) {
    suspend fun initializeSdk(application: Application) {

        // Both initialisation and App Check setup run only when FirebaseApp.getApps() is empty.
        // Otherwise both are skipped and the existing setup is kept.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application)

            // This follows initializeApp because Firebase.appCheck needs the default app to exist.
            Firebase.appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        }

        /** initialize support SDK */
        intercom.initializeSdk(application)

        /** initialize Google Places SDK */
        Places.initializeWithNewPlacesApiEnabled(application, "YOUR_PLACES_API_KEY")
    }
}
