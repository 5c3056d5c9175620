/*
 * Assembles a per-instance object graph for the tap-to-add view model from six caller-supplied
 * values, wiring logging, a background work context, analytics and error reporting, terminal
 * connection and card collection, screen navigation and payment confirmation. Factory.build checks
 * its inputs and hands them to TapToAddViewModelComponentImpl, whose constructor creates every
 * provider after the providers it takes as inputs. Providers wrapped in DoubleCheck (view model
 * scope, logger, work context, navigator, duration provider, confirmation handler) yield one
 * shared object per component. The view model and subcomponent factory both receive the component
 * itself, and each activity subcomponent reuses the component's confirmation handler provider to
 * build its registrar.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.InitialTapToAddScreenFactory_Factory;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator_Factory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.ApiRequest_Options_Factory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only a namespace for the nested factory and component classes; it declares no members of its
 * own.
 */
@DaggerGenerated
public final class DaggerTapToAddViewModelComponent {
    /**
     * Every build call creates fresh CoreCommonModule and CoroutineContextModule instances, so
     * each built component gets its own modules and its own cached singletons.
     */
    public static final class Factory implements TapToAddViewModelComponent.Factory {
        @Override // com.stripe.android.common.taptoadd.TapToAddViewModelComponent.Factory
        public final TapToAddViewModelComponent build(PaymentMethodMetadata paymentMethodMetadata, TapToAddMode mode, String callbackId, Set<String> productUsage, Application application, SavedStateHandle savedStateHandle) {
            // All six arguments are checked up front, so a null fails here with a
            // NullPointerException instead of surfacing later when a provider first reads it.
            Preconditions.checkNotNull(paymentMethodMetadata);
            Preconditions.checkNotNull(mode);
            Preconditions.checkNotNull(callbackId);
            Preconditions.checkNotNull(productUsage);
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(savedStateHandle);
            return new TapToAddViewModelComponentImpl(new CoreCommonModule(), new CoroutineContextModule(), paymentMethodMetadata, mode, callbackId, productUsage, application, savedStateHandle);
        }
    }

    /**
     * Holds the providers for one view model; every field is final and set once, and objects are
     * only created when a provider's get is called, not when the component is built.
     */
    public static final class TapToAddViewModelComponentImpl implements TapToAddViewModelComponent {
        /**
         * Initialized as a field, before the constructor body runs, which matters because the
         * constructor passes it to the navigator, collecting interactor and confirmation handler
         * factories; DoubleCheck makes all of them and getViewModel share one CoroutineScope.
         */
        public final Provider<CoroutineScope> viewModelScope = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory.InstanceHolder.INSTANCE);
        public final dagger.internal.Factory application;
        /**
         * Read by TapToAddSubcomponentImpl, so registrars built in any subcomponent of this
         * component get the same confirmation handler.
         */
        public final Provider<ConfirmationHandler> confirmationHandlerProvider;
        public final dagger.internal.Factory productUsageProvider;
        public final PaymentAnalyticsRequestFactory_Factory paymentAnalyticsRequestFactoryProvider;
        /**
         * Self-reference handed to the view model and subcomponent factories so they reach this
         * same graph.
         */
        public final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl = this;
        public final dagger.internal.Factory callbackIdentifierProvider;
        public final TapToAddViewModelModule_Companion_ProvidesContextFactory contextProvider;
        public final ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory confirmationRegistryProvider;
        public final TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory collectionHandlerProvider;
        public final Provider<Logger> loggerProvider;
        public final Provider<DurationProvider> durationProvider;
        public final TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory publishableKeyProvider;
        public final RealErrorReporter_Factory errorReporterProvider;
        public final PassiveChallengeConfirmationDefinition_Factory passiveChallengeConfirmationDefinitionProvider;
        public final ApplicationIdModule_ProvideApplicationIdFactory applicationIdProvider;
        public final dagger.internal.Factory savedStateHandleProvider;
        public final Provider<CoroutineContext> workContextProvider;
        public final DefaultIsEligibleForConfirmationChallenge_Factory isEligibleForConfirmationChallengeProvider;
        public final dagger.internal.Factory paymentMethodMetadataProvider;
        public final TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory paymentConfigurationProvider;
        /**
         * Breaks a dependency cycle: the navigator is built from the initial screen factory, which
         * needs the collecting interactor factory, which in turn needs the navigator directly and
         * through the card-added interactor factory.
         */
        public final DelegateFactory navigatorDelegateFactory;
        public final PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory integrityRequestManagerProvider;
        public final TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory connectionManagerProvider;
        public final AttestationConfirmationDefinition_Factory attestationConfirmationDefinitionProvider;
        public final DefaultAnalyticsRequestExecutor_Factory analyticsRequestExecutorProvider;
        public final AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory attestationAnalyticsReporterProvider;
        public final dagger.internal.Factory tapToAddModeProvider;
        public final ApiRequest_Options_Factory apiRequestOptionsProvider;

        /**
         * Order matters: each field is passed into later factories, so every provider is created
         * after the ones it takes as inputs; the navigator is the only input used before it is
         * set, which is why it goes through a DelegateFactory.
         */
        public TapToAddViewModelComponentImpl(CoreCommonModule coreCommonModule, CoroutineContextModule coroutineContextModule, PaymentMethodMetadata paymentMethodMetadata, TapToAddMode tapToAddMode, String callbackIdentifier, Set<String> productUsage, Application application, SavedStateHandle savedStateHandle) {
            // The caller's values are wrapped in InstanceFactory, whose get always returns that
            // same object for the component's lifetime.
            this.paymentMethodMetadataProvider = InstanceFactory.create(paymentMethodMetadata);
            // One Logger per component, its logging flag supplied by the shared
            // TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory instance.
            this.loggerProvider = DoubleCheck.provider(new CoreCommonModule_ProvideLoggerFactory(coreCommonModule, TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.InstanceHolder.INSTANCE));
            // This single work context is shared by the analytics executor, terminal connection
            // manager, attestation definition, confirmation handler and prefs repository below.
            Provider<CoroutineContext> provider = DoubleCheck.provider(new CoroutineContextModule_ProvideWorkContextFactory(coroutineContextModule));
            this.workContextProvider = provider;
            this.analyticsRequestExecutorProvider = new DefaultAnalyticsRequestExecutor_Factory(this.loggerProvider, provider);
            this.application = InstanceFactory.create(application);
            // Configuration chain: context from the application, payment configuration from the
            // context, then the publishable key and the Stripe account id from that configuration.
            TapToAddViewModelModule_Companion_ProvidesContextFactory contextFactory = new TapToAddViewModelModule_Companion_ProvidesContextFactory(this.application);
            this.contextProvider = contextFactory;
            this.paymentConfigurationProvider = new TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory(contextFactory);
            this.publishableKeyProvider = new TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory(this.paymentConfigurationProvider);
            this.productUsageProvider = InstanceFactory.create(productUsage);
            // Analytics requests combine the context, publishable key and product usage set; with
            // the executor they feed both the error reporter and the attestation analytics
            // reporter.
            this.paymentAnalyticsRequestFactoryProvider = new PaymentAnalyticsRequestFactory_Factory(this.contextProvider, this.publishableKeyProvider, this.productUsageProvider);
            this.errorReporterProvider = new RealErrorReporter_Factory((Provider) this.analyticsRequestExecutorProvider, (Provider) this.paymentAnalyticsRequestFactoryProvider);
            // The terminal connection manager draws on the SDK-availability check, terminal
            // wrapper, error reporter, context and work context; the collection handler below
            // reuses this same manager factory.
            this.connectionManagerProvider = new TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(DefaultIsStripeTerminalSdkAvailable_Factory.InstanceHolder.INSTANCE, DefaultTerminalWrapper_Factory.InstanceHolder.INSTANCE, this.errorReporterProvider, this.contextProvider, this.workContextProvider);
            this.apiRequestOptionsProvider = new ApiRequest_Options_Factory(new TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory(this.paymentConfigurationProvider), this.publishableKeyProvider);
            this.callbackIdentifierProvider = InstanceFactory.create(callbackIdentifier);
            // The collection handler also needs a setup-intent callback retriever, built from the
            // error reporter, the request options and a callback factory fed by the caller's
            // callback identifier.
            this.collectionHandlerProvider = new TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(DefaultIsStripeTerminalSdkAvailable_Factory.InstanceHolder.INSTANCE, this.connectionManagerProvider, DefaultTerminalWrapper_Factory.InstanceHolder.INSTANCE, this.errorReporterProvider, new DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory(this.errorReporterProvider, this.apiRequestOptionsProvider, new TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(this.callbackIdentifierProvider)));
            // Created empty and passed to two factories before it has a delegate; it must not be
            // resolved until setDelegate runs below, or its get fails.
            this.navigatorDelegateFactory = new DelegateFactory<>();
            this.tapToAddModeProvider = InstanceFactory.create(tapToAddMode);
            // Confirmation interactor factory from the mode and metadata; it is used only inside
            // the card-added interactor factory on the next line.
            DefaultTapToAddConfirmationInteractor_Factory_Factory factoryProvider = new DefaultTapToAddConfirmationInteractor_Factory_Factory(this.tapToAddModeProvider, this.paymentMethodMetadataProvider);
            DefaultTapToAddCollectingInteractor_Factory_Factory collectingInteractorFactoryProvider = new DefaultTapToAddCollectingInteractor_Factory_Factory(this.paymentMethodMetadataProvider, this.viewModelScope, this.collectionHandlerProvider, new DefaultTapToAddCardAddedInteractor_Factory_Factory(this.navigatorDelegateFactory, factoryProvider), this.navigatorDelegateFactory);
            // Closes the cycle: the navigator is cached per component with DoubleCheck, so the
            // navigator the interactors later fetch is the same one built from the initial screen
            // factory.
            DelegateFactory.setDelegate(this.navigatorDelegateFactory, DoubleCheck.provider(new TapToAddNavigator_Factory(this.viewModelScope, new InitialTapToAddScreenFactory_Factory(collectingInteractorFactoryProvider))));
            this.integrityRequestManagerProvider = new PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory(this.application);
            // Duration provider cached per component; the singleton scope recorded on its factory
            // takes effect here through DoubleCheck.
            this.durationProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideDurationProviderFactory.InstanceHolder.INSTANCE);
            this.attestationAnalyticsReporterProvider = new AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory((Provider) this.analyticsRequestExecutorProvider, (Provider) this.paymentAnalyticsRequestFactoryProvider, this.durationProvider);
            this.applicationIdProvider = new ApplicationIdModule_ProvideApplicationIdFactory(this.application);
            // Eligibility check for confirmation challenges, shared by the attestation and passive
            // challenge definitions.
            this.isEligibleForConfirmationChallengeProvider = new DefaultIsEligibleForConfirmationChallenge_Factory(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
            this.attestationConfirmationDefinitionProvider = new AttestationConfirmationDefinition_Factory(this.errorReporterProvider, this.integrityRequestManagerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), this.workContextProvider, this.attestationAnalyticsReporterProvider, this.publishableKeyProvider, this.productUsageProvider, this.applicationIdProvider, this.isEligibleForConfirmationChallengeProvider);
            this.passiveChallengeConfirmationDefinitionProvider = new PassiveChallengeConfirmationDefinition_Factory(this.errorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), this.publishableKeyProvider, this.productUsageProvider, this.isEligibleForConfirmationChallengeProvider);
            // SetFactory.builder(2, 0) reserves two single-element providers and no collection
            // providers, so the registry receives a set holding the attestation and passive
            // challenge definitions.
            this.confirmationRegistryProvider = new ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory(SetFactory.builder(2, 0).addProvider(this.attestationConfirmationDefinitionProvider).addProvider(this.passiveChallengeConfirmationDefinitionProvider).build());
            this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
            // One confirmation handler per component, produced from a DefaultConfirmationHandler
            // factory and the shared view model scope; its saver uses a prefs repository factory
            // on the same context and work context.
            this.confirmationHandlerProvider = DoubleCheck.provider(new TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory(new DefaultConfirmationHandler_Factory_Factory(this.confirmationRegistryProvider, this.savedStateHandleProvider, this.errorReporterProvider, this.workContextProvider, this.loggerProvider, new ConfirmationSaver_Factory(new DefaultPrefsRepository_Factory_Factory(this.contextProvider, this.workContextProvider))), this.viewModelScope));
        }

        /**
         * Returns a new factory on each call, but each one is bound to this component, so every
         * subcomponent shares its providers.
         */
        @Override // com.stripe.android.common.taptoadd.TapToAddViewModelComponent
        public final TapToAddSubcomponent.Factory getSubcomponentFactory() {
            return new TapToAddSubcomponentFactory(this.tapToAddViewModelComponentImpl);
        }

        /**
         * Builds a new view model on every call; only the scope, fetched through DoubleCheck, is
         * shared between them.
         */
        @Override // com.stripe.android.common.taptoadd.TapToAddViewModelComponent
        public final TapToAddViewModel getViewModel() {
            return new TapToAddViewModel(this.tapToAddViewModelComponentImpl, this.viewModelScope.get());
        }
    }

    /**
     * Binds every subcomponent it creates to one parent component.
     */
    public static final class TapToAddSubcomponentFactory implements TapToAddSubcomponent.Factory {
        public final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

        public TapToAddSubcomponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
        }

        /**
         * Both parameters have the TapToAddActivity type; the activity serves as the registrar's
         * result caller and lifecycleOwner as its lifecycle owner.
         */
        @Override // com.stripe.android.common.taptoadd.TapToAddSubcomponent.Factory
        public final TapToAddSubcomponent createSubcomponent(TapToAddActivity activity, TapToAddActivity lifecycleOwner) {
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(lifecycleOwner);
            return new TapToAddSubcomponentImpl(this.tapToAddViewModelComponentImpl, activity, lifecycleOwner);
        }
    }

    /**
     * Per-activity graph whose one registrar is cached with DoubleCheck and takes the confirmation
     * handler from the parent, so all subcomponents of one component share that handler.
     */
    public static final class TapToAddSubcomponentImpl implements TapToAddSubcomponent {
        public final dagger.internal.Factory activityProvider;
        public final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;
        public final dagger.internal.Factory lifecycleOwnerProvider;
        public final Provider<TapToAddRegistrar> registrarProvider;

        public TapToAddSubcomponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl, TapToAddActivity activity, TapToAddActivity lifecycleOwner) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
            this.activityProvider = InstanceFactory.create(activity);
            this.lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
            this.registrarProvider = DoubleCheck.provider(new TapToAddRegistrar_Factory(this.activityProvider, this.lifecycleOwnerProvider, this.tapToAddViewModelComponentImpl.confirmationHandlerProvider));
        }
    }
}
