/*
 * Serves as the base Application that creates the app-wide Dagger component on first use and
 * injects the application object into it. The component manager holds a supplier that, when first
 * asked, fills a builder with the application context module and default instances of the other
 * modules, then builds the singleton component from them. onCreate triggers injection before the
 * framework's own onCreate runs, and the injected flag limits injection to one pass per instance.
 */
package finance.iris.autopilot.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

import finance.iris.autopilot.data.local.di.LocalModule;
import finance.iris.autopilot.data.network.di.NetworkModule;
import finance.iris.autopilot.di.AppModule;
import finance.iris.autopilot.infrastructure.crashlytics.di.CrashlyticsModule;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule;
import finance.iris.autopilot.infrastructure.performance.di.PerformanceModule;

public abstract class Hilt_AutopilotApplication extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            DaggerAutopilotApplication_HiltComponents_SingletonC.Builder builder = new DaggerAutopilotApplication_HiltComponents_SingletonC.Builder();
            // The context module wraps this application, and it is the source of the context that
            // view-model factories later obtain through provideContext.
            builder.applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_AutopilotApplication.this));
            // Each null check here and below creates a default module only when the builder has
            // none, so a module already set on the builder is kept.
            if (builder.appModule == null) {
                builder.appModule = new AppModule();
            }
            // checkBuilderRequirement fails if the context module is missing, which cannot happen
            // here because it was assigned just above.
            Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
            if (builder.crashlyticsModule == null) {
                builder.crashlyticsModule = new CrashlyticsModule();
            }
            if (builder.localModule == null) {
                builder.localModule = new LocalModule();
            }
            if (builder.networkModule == null) {
                builder.networkModule = new NetworkModule();
            }
            if (builder.otherServicesModule == null) {
                builder.otherServicesModule = new OtherServicesModule();
            }
            if (builder.performanceModule == null) {
                builder.performanceModule = new PerformanceModule();
            }
            // The seven modules are passed positionally, so their order must match the
            // SingletonCImpl constructor's parameters.
            return new DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl(builder.appModule, builder.applicationContextModule,
                    builder.crashlyticsModule, builder.localModule, builder.networkModule, builder.otherServicesModule, builder.performanceModule);
        }
    });
    /**
     * Guards hiltInternalInject so that repeated calls inject only once per application instance.
     */
    private boolean injected = false;

    protected Hilt_AutopilotApplication() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Delegates to the manager, which builds the component through the supplier above on first
        // use and returns that component on later calls.
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    public void hiltInternalInject() {
        // The flag is set before injecting, so a re-entrant call during injection returns without
        // injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((AutopilotApplication_GeneratedInjector) generatedComponent()).injectAutopilotApplication((AutopilotApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // android.app.Application
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are set before the superclass
        // call and before any code an overriding onCreate runs after calling super; @CallSuper
        // requires overrides to call this method.
        hiltInternalInject();
        super.onCreate();
    }
}
