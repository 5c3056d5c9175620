/*
 * Wires the Firebase cloud database, storage and function services, a support repository and the
 * place lookup chain into the Hilt singleton graph, so each is created once per application. The
 * place chain runs from the PlacesClient through the network service and the mapper into the place
 * repository. The client is built on the application context only after the Places SDK has been
 * initialised. The support repository and the place repository both receive the
 * RemoteConfigService that the graph supplies elsewhere.
 */
package finance.iris.autopilot.infrastructure.otherServices.di

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.Firebase
import com.google.firebase.database.database
import com.google.firebase.functions.FirebaseFunctions

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import finance.iris.autopilot.domain.base.annotations.IntercomFramework
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.repositories.place.PlaceRepository
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository
import finance.iris.autopilot.domain.full.services.CloudFunctionService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.services.RemoteStorageService
import finance.iris.autopilot.infrastructure.otherServices.database.CloudDatabaseRepositoryImpl
import finance.iris.autopilot.infrastructure.otherServices.function.CloudFunctionServiceImpl
import finance.iris.autopilot.infrastructure.otherServices.place.PlaceRepositoryImpl
import finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapper
import finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapperImpl
import finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkService
import finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkServiceImpl
import finance.iris.autopilot.infrastructure.otherServices.remoteStorage.FirebaseRemoteStorageService
import finance.iris.autopilot.infrastructure.otherServices.support.IntercomRepositoryImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OtherServicesModule {
    @Provides
    @Singleton
    fun provideCloudDatabaseRepository(): CloudDatabaseRepository {
        // Backs the repository with the default Firebase Realtime Database instance, shared by
        // every injection site through the singleton scope.
        return CloudDatabaseRepositoryImpl(Firebase.database)
    }
    @Provides
    @Singleton
    fun provideRemoteStorageService(): RemoteStorageService = FirebaseRemoteStorageService()

    @Provides
    @Singleton
    fun provideCloudFunctionService(): CloudFunctionService {
        return CloudFunctionServiceImpl(FirebaseFunctions.getInstance())
    }

    /**
     * The IntercomFramework qualifier means an injection site must carry the same annotation to
     * receive this AutomateSupportRepository; an unqualified request for that type does not match
     * this method.
     */
    @Provides
    @Singleton
    @IntercomFramework
    fun bindIntercomRepository(homeRepository: HomeRepository, remoteConfigService: RemoteConfigService): AutomateSupportRepository {
        return IntercomRepositoryImpl(homeRepository, remoteConfigService)
    }
    //region Place
    @Provides
    @Singleton
    fun providePlaceNetworkService(places: PlacesClient): PlaceNetworkService {
        return PlaceNetworkServiceImpl(places)
    }
    @Provides
    @Singleton
    fun providePlaceDataMapper(): PlaceDataMapper {
        return PlaceDataMapperImpl()
    }
    /**
     * Builds the repository from the network service and mapper provided above plus the shared
     * remote config, passed by name so that reordering the constructor parameters cannot swap
     * them.
     */
    @Provides
    @Singleton
    fun providePlaceRepository(
        service: PlaceNetworkService,
        remoteConfigService: RemoteConfigService,
        mapper: PlaceDataMapper
    ): PlaceRepository {
        return PlaceRepositoryImpl(
            service = service,
            mapper = mapper,
            remoteConfigService = remoteConfigService
        )
    }
    /**
     * Supplies the client that Dagger injects into providePlaceNetworkService.
     */
    @Provides
    @Singleton
    fun providePlaceSDK(@ApplicationContext context: Context): PlacesClient {
        // The SDK keeps process-wide state, so initialisation runs only when no earlier call has
        // already set it up.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
        }
        // createClient requires an initialised SDK, which is why it follows the check above.
        return Places.createClient(context)
    }
    //endregion
}
