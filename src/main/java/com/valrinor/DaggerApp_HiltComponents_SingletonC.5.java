package com.valrinor;
import com.valrinor.api.GsonModule;
import com.valrinor.api.usecases.SignOutBackendUseCase;
import com.valrinor.api.usecases.layers.FetchLayersBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.PrepareMapBackendUseCase;
import com.valrinor.api.usecases.sync.FetchFeaturesByIdsBackendUseCase;
import com.valrinor.api.usecases.sync.FetchFeaturesByTimestampBackendUseCase;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel;
import com.valrinor.ui.login.sections.signin.SignInViewModel;
import com.valrinor.ui.login.sections.signup.SignUpViewModel;
import com.valrinor.ui.login.usecases.GetFirebaseTokenUseCase;
import com.valrinor.ui.main.home.AddWayPointViewModel;
import com.valrinor.ui.main.home.PhotoWaypointViewModel;
import com.valrinor.ui.main.home.ReconciliationViewModel;
import com.valrinor.ui.main.home.RemoveFeatureViewModel;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.home.usecases.StartDownloadUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchDownloadedOfflineMapsLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchCollectionByIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionWithFeaturesCountUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase;
import com.valrinor.ui.main.panel.content.sections.content.usecases.ChangeVisibilityUseCase;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel;
import com.valrinor.ui.main.panel.layers.offline.OfflineLayersDirectoryProvider;
import com.valrinor.ui.main.panel.layers.offline.PrepareOfflineVectorLayerUseCase;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.FetchOfflineMapsWithLayersByMapIdUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OpenOfflineMapUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.PrepareOfflineMapUseCase;
import com.valrinor.ui.main.panel.profile.ProfileViewModel;
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase;
import com.valrinor.ui.main.panel.search.SearchViewModel;
import com.valrinor.ui.main.panel.search.usecases.FetchRecentSearchResultUseCase;
import com.valrinor.ui.main.sync.usecases.SyncCollectionsUseCase;
import com.valrinor.ui.main.sync.usecases.SyncOfflineMapsUseCase;
import com.valrinor.ui.main.sync.usecases.SyncPhotosUseCase;
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesByTypeUseCase;
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesUseCase;
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase;
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToCollectionsUseCase;
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToPhotosUseCase;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel;
import com.valrinor.ui.setup.splash.SplashViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Each volatile Object field holds a MemoizedSentinel until its instance is made. The sentinel is
 * a distinct marker object, so "not yet created" can be told apart from any real value, including
 * null. The fields are typed Object because they must hold either the marker or the instance.
 * Volatile lets an instance stored by one thread be seen by others without taking a lock to read
 * it.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Singleton instances, created lazily on first access.
  public volatile Object appDatabase = new MemoizedSentinel();

  public volatile Object authApi = new MemoizedSentinel();

  public volatile Object collectionsBackendRepository = new MemoizedSentinel();

  public volatile Object collectionsEventManager = new MemoizedSentinel();

  public volatile Object collectionsRepository = new MemoizedSentinel();

  public volatile Object featuresApi = new MemoizedSentinel();

  public volatile Object featuresRepository = new MemoizedSentinel();

  public volatile Object featuresSyncRepository = new MemoizedSentinel();

  public volatile Object layersApi = new MemoizedSentinel();

  public volatile Object layersBackendDependency = new MemoizedSentinel();

  public volatile Object layersRepository = new MemoizedSentinel();

  public volatile Object linksRepository = new MemoizedSentinel();

  public volatile Object offlineLayersRepository = new MemoizedSentinel();

  public volatile Object offlineMapsRepository = new MemoizedSentinel();

  public volatile Object okHttpClient = new MemoizedSentinel();

  public volatile Object photosBackendRepository = new MemoizedSentinel();

  public volatile Object photosRepository = new MemoizedSentinel();

  public volatile Object preferencesManager = new MemoizedSentinel();

  public volatile Object profileRepository = new MemoizedSentinel();

  public volatile Object reconcileRepository = new MemoizedSentinel();

  public volatile Object remoteConfig = new MemoizedSentinel();

  public volatile Object searchRepository = new MemoizedSentinel();

  public volatile Object usersRepository = new MemoizedSentinel();

  public volatile Object waypointEventManager = new MemoizedSentinel();

  /**
   * The module instances are final and fixed for the life of the component.
   * applicationContextModule is the source of every Context argument passed below.
   */
  public final RemoteConfigModule remoteConfigModule;

  public final ApplicationContextModule applicationContextModule;

  public final GsonModule gsonModule;

  public final SecurityModule securityModule;

  /**
   * This is an inner class of the singleton component, so it reads the outer fields directly.
   * activityRetainedLifecycle uses the same sentinel scheme as the singleton fields above.
   */
  public final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public volatile Object activityRetainedLifecycle = new MemoizedSentinel();

    /**
     * This is a non-static inner class, so every method here reaches the singleton component
     * through DaggerApp_HiltComponents_SingletonC.this. Methods returning a concrete type call new
     * on every call, so two callers never share what they return. Only what comes from the outer
     * component's accessors can be shared.
     */
    public final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      /**
       * These provider fields start out null and are filled only by their getters. Volatile makes
       * a provider stored by one thread visible to the others.
       */
      public volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

      public volatile Provider<PhotoWaypointViewModel> photoWaypointViewModelProvider;

      public volatile Provider<ProfileViewModel> profileViewModelProvider;

      public volatile Provider<ReconciliationViewModel> reconciliationViewModelProvider;

      public volatile Provider<RemoveFeatureViewModel> removeFeatureViewModelProvider;

      public volatile Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

      public volatile Provider<SearchViewModel> searchViewModelProvider;

      public volatile Provider<SignInViewModel> signInViewModelProvider;

      public volatile Provider<SignUpViewModel> signUpViewModelProvider;

      public volatile Provider<SplashViewModel> splashViewModelProvider;

      public volatile Provider<AcceptSharedViewModel> acceptSharedViewModelProvider;

      public volatile Provider<AddFeatureToCollectionViewModel> addFeatureToCollectionViewModelProvider;

      public volatile Provider<AddWayPointViewModel> addWayPointViewModelProvider;

      public volatile Provider<CollectionDetailsViewModel> collectionDetailsViewModelProvider;

      public volatile Provider<FeatureEditViewModel> featureEditViewModelProvider;

      public volatile Provider<NewOfflineMapViewModel> newOfflineMapViewModelProvider;

      public volatile Provider<OfflineMapDetailsViewModel> offlineMapDetailsViewModelProvider;

      public volatile Provider<OfflineMapsViewModel> offlineMapsViewModelProvider;

      /**
       * This takes the same two outer accessors as fetchAllOfflineMapsUseCase and
       * fetchAllOfflineMapsWithLayersUseCase; the three methods differ only in the class they
       * build.
       */
      public final FetchAllOfflineMapsLiveDataUseCase fetchAllOfflineMapsLiveDataUseCase() {
        return new FetchAllOfflineMapsLiveDataUseCase(DaggerApp_HiltComponents_SingletonC.offlineMapsRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final OfflineLayersDirectoryProvider offlineLayersDirectoryProvider() {
        // The Context comes from ApplicationContextModule, so holding this provider does not tie
        // it to any activity's lifetime.
        return new OfflineLayersDirectoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
      }

      public final SignOutBackendUseCase signOutBackendUseCase() {
        return new SignOutBackendUseCase(DaggerApp_HiltComponents_SingletonC.authApi(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchAllOfflineMapsUseCase fetchAllOfflineMapsUseCase() {
        return new FetchAllOfflineMapsUseCase(DaggerApp_HiltComponents_SingletonC.offlineMapsRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * All five use cases are built fresh by this call, so a second OfflineMapDetailsViewModel
       * gets its own set.
       */
      public final OfflineMapDetailsViewModel offlineMapDetailsViewModel() {
        return new OfflineMapDetailsViewModel(fetchOfflineMapsWithLayersByMapIdUseCase(), observeOfflineMapUseCase(),
            observeLayerUpdatesUseCase(), updateOfflineMapUseCase(), updateOfflineMapBackendUseCase());
      }

      public final SignUpViewModel signUpViewModel() {
        return new SignUpViewModel(signInBackendUseCase());
      }

      public final FetchAllOfflineMapsWithLayersUseCase fetchAllOfflineMapsWithLayersUseCase() {
        return new FetchAllOfflineMapsWithLayersUseCase(DaggerApp_HiltComponents_SingletonC.offlineMapsRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      // Provider getters create their provider on first use and cache it.
      public final Provider<OfflineMapDetailsViewModel> getOfflineMapDetailsViewModelProvider() {
        // Reading the volatile field once into a local means the null check and the return work on
        // the same value, even if another thread writes the field in between.
        Provider provider = this.offlineMapDetailsViewModelProvider;
        // The field stays null until the first call. After that, every call returns the same
        // provider object, so callers may hold on to it.
        if (provider == null) {
          // The number passed to SwitchingProvider is the key it switches on to pick which view
          // model to build. Each getter in this class uses its own key (1, 2, 3, 24, 25, 26, 27,
          // 36 and 37 appear here), so a new getter needs a key that no other one uses.
          provider = new SwitchingProvider<>(24);
          this.offlineMapDetailsViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<SignUpViewModel> getSignUpViewModelProvider() {
        Provider provider = signUpViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          signUpViewModelProvider = provider;
        }
        return provider;
      }

      public final FetchAllReconcileEntitiesUseCase fetchAllReconcileEntitiesUseCase() {
        return new FetchAllReconcileEntitiesUseCase(DaggerApp_HiltComponents_SingletonC.reconcileRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final OfflineMapDirectoryProvider offlineMapDirectoryProvider() {
        return new OfflineMapDirectoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
      }

      public final SplashViewModel splashViewModel() {
        // GetFirebaseTokenUseCase is built with new and no arguments, so it takes nothing from
        // this graph.
        return new SplashViewModel(new GetFirebaseTokenUseCase(), splashStartupUseCase(), cleanSharedPreferencesUseCase(),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this), usersRepository());
      }

      public final FetchCollectionByIdUseCase fetchCollectionByIdUseCase() {
        return new FetchCollectionByIdUseCase(DaggerApp_HiltComponents_SingletonC.collectionsRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * The list, live-data and lookup use cases are each new here. The offlineMapsRepository and
       * preferencesManager behind them come from the outer accessors.
       */
      public final OfflineMapsViewModel offlineMapsViewModel() {
        return new OfflineMapsViewModel(fetchAllOfflineMapsWithLayersUseCase(), fetchAllOfflineMapsLiveDataUseCase(),
            removeOfflineMapUseCase(), fetchOfflineMapByIdUseCase(), removeOfflineMapBackendUseCase());
      }

      public final Provider<SplashViewModel> getSplashViewModelProvider() {
        Provider provider = splashViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(37);
          splashViewModelProvider = provider;
        }
        return provider;
      }

      public final FetchDownloadedOfflineMapsLiveDataUseCase fetchDownloadedOfflineMapsLiveDataUseCase() {
        return new FetchDownloadedOfflineMapsLiveDataUseCase(DaggerApp_HiltComponents_SingletonC.offlineMapsRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<OfflineMapsViewModel> getOfflineMapsViewModelProvider() {
        Provider provider = this.offlineMapsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(25);
          this.offlineMapsViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Each StartDownloadUseCase gets its own new FetchOfflineMapByIdUseCase. Only the
       * offlineMapsRepository behind that lookup is taken from the outer component.
       */
      public final StartDownloadUseCase startDownloadUseCase() {
        return new StartDownloadUseCase(fetchOfflineMapByIdUseCase(),
            ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
      }

      public final FetchFeatureByIdUseCase fetchFeatureByIdUseCase() {
        return new FetchFeatureByIdUseCase(DaggerApp_HiltComponents_SingletonC.featuresRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final OnboardingViewModel onboardingViewModel() {
        return new OnboardingViewModel(DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final SyncCollectionsUseCase syncCollectionsUseCase() {
        return new SyncCollectionsUseCase(fetchAllCollectionsBackendUseCase(),
            DaggerApp_HiltComponents_SingletonC.collectionsBackendRepository(DaggerApp_HiltComponents_SingletonC.this),
            fetchAllCollectionUseCase(), createCollectionUseCase(), removeCollectionUseCase());
      }

      public final FetchFeaturesByIdsBackendUseCase fetchFeaturesByIdsBackendUseCase() {
        return new FetchFeaturesByIdsBackendUseCase(DaggerApp_HiltComponents_SingletonC.featuresApi(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<OnboardingViewModel> getOnboardingViewModelProvider() {
        Provider provider = onboardingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(26);
          onboardingViewModelProvider = provider;
        }
        return provider;
      }

      public final SyncFeaturesByTypeUseCase syncFeaturesByTypeUseCase() {
        return new SyncFeaturesByTypeUseCase(saveFeatureUseCase(), updateFeatureUseCase());
      }

      /**
       * Both this view model and collectionDetailsViewModel take collectionsEventManager from the
       * same outer accessor, so they share whatever instance that accessor holds.
       */
      public final AddFeatureToCollectionViewModel addFeatureToCollectionViewModel() {
        return new AddFeatureToCollectionViewModel(fetchAllCollectionUseCase(), fetchFeatureByIdUseCase(), fetchLinksUseCase(),
            createCollectionUseCase(), linkCollectionToFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.collectionsEventManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchFeaturesByTimestampBackendUseCase fetchFeaturesByTimestampBackendUseCase() {
        return new FetchFeaturesByTimestampBackendUseCase(DaggerApp_HiltComponents_SingletonC.featuresApi(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final OpenOfflineMapUseCase openOfflineMapUseCase() {
        return new OpenOfflineMapUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)),
            fetchAllOfflineMapsUseCase(), offlineMapDirectoryProvider());
      }

      /**
       * Each call builds a new SyncFeaturesByTypeUseCase, and with it new save and update feature
       * use cases. featuresSyncRepository and preferencesManager come from the outer accessors.
       * Both backend fetch use cases read the same featuresApi accessor.
       */
      public final SyncFeaturesUseCase syncFeaturesUseCase() {
        return new SyncFeaturesUseCase(fetchFeaturesByTimestampBackendUseCase(), fetchFeaturesByIdsBackendUseCase(),
            fetchAllDeletedFeaturesUseCase(), fetchAllFeaturesUseCase(), removeFeatureUseCase(), syncFeaturesByTypeUseCase(),
            DaggerApp_HiltComponents_SingletonC.featuresSyncRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this), usersRepository());
      }

      public final Provider<AddFeatureToCollectionViewModel> getAddFeatureToCollectionViewModelProvider() {
        Provider provider = addFeatureToCollectionViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          addFeatureToCollectionViewModelProvider = provider;
        }
        return provider;
      }

      public final FetchLayersBackendUseCase fetchLayersBackendUseCase() {
        return new FetchLayersBackendUseCase(DaggerApp_HiltComponents_SingletonC.layersApi(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.layersBackendDependency(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * waypointEventManager comes from the same outer accessor that addWayPointViewModel uses, so
       * the two view models share whatever instance it holds.
       */
      public final PhotoWaypointViewModel photoWaypointViewModel() {
        return new PhotoWaypointViewModel(saveFeaturePhotosUseCase(), fetchFeatureByIdUseCase(), saveFeatureUseCase(),
            updateFeatureUseCase(), linkPhotoToFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.waypointEventManager(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final SyncLayersUseCase syncLayersUseCase() {
        return new SyncLayersUseCase(fetchLayersBackendUseCase(), layersDao(), layersRepository(),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final AddWayPointViewModel addWayPointViewModel() {
        return new AddWayPointViewModel(saveFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.waypointEventManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchLinkedPhotosToFeatureUseCase fetchLinkedPhotosToFeatureUseCase() {
        return new FetchLinkedPhotosToFeatureUseCase(DaggerApp_HiltComponents_SingletonC.photosRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<PhotoWaypointViewModel> getPhotoWaypointViewModelProvider() {
        Provider provider = photoWaypointViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(27);
          photoWaypointViewModelProvider = provider;
        }
        return provider;
      }

      public final SyncLinksFeaturesToCollectionsUseCase syncLinksFeaturesToCollectionsUseCase() {
        return new SyncLinksFeaturesToCollectionsUseCase(fetchAllCollectionsBackendUseCase(), fetchFeatureCollectionLinksUseCase(),
            linkCollectionToFeatureUseCase());
      }

      public final Provider<AddWayPointViewModel> getAddWayPointViewModelProvider() {
        Provider provider = this.addWayPointViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          this.addWayPointViewModelProvider = provider;
        }
        return provider;
      }

      public final FetchLinksUseCase fetchLinksUseCase() {
        return new FetchLinksUseCase(DaggerApp_HiltComponents_SingletonC.linksRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final PreferencesListCreateUseCase preferencesListCreateUseCase() {
        return new PreferencesListCreateUseCase(DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this),
            usersRepository(),
            ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
      }

      public final SyncLinksFeaturesToPhotosUseCase syncLinksFeaturesToPhotosUseCase() {
        return new SyncLinksFeaturesToPhotosUseCase(fetchAllFeaturesPhotosBackendUseCase(), fetchFeaturePhotoLinksUseCase(),
            linkPhotoToFeatureUseCase());
      }

      public final ChangeVisibilityUseCase changeVisibilityUseCase() {
        return new ChangeVisibilityUseCase(DaggerApp_HiltComponents_SingletonC.featuresRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchOfflineLayerEntitiesUseCase fetchOfflineLayerEntitiesUseCase() {
        return new FetchOfflineLayerEntitiesUseCase(DaggerApp_HiltComponents_SingletonC.offlineLayersRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * One call builds a whole chain of new objects: a PrepareOfflineMapUseCase, inside it a
       * PrepareOfflineVectorLayerUseCase, and inside that a save use case and an
       * OfflineLayersDirectoryProvider.
       */
      public final PrepareMapBackendUseCase prepareMapBackendUseCase() {
        return new PrepareMapBackendUseCase(prepareOfflineMapUseCase());
      }

      /**
       * The offlineLayersDirectoryProvider passed here is not the one held by any
       * PrepareOfflineVectorLayerUseCase, because each call to offlineLayersDirectoryProvider()
       * makes a new provider.
       */
      public final SyncOfflineMapsUseCase syncOfflineMapsUseCase() {
        return new SyncOfflineMapsUseCase(fetchAllOfflineMapsBackendUseCase(), updateOfflineMapUseCase(),
            fetchAllOfflineMapsWithLayersUseCase(), saveOfflineMapUseCase(), removeOfflineMapUseCase(),
            saveOfflineLayerUseCase(), layersRepository(), offlineLayersDirectoryProvider());
      }

      public final CleanSharedPreferencesUseCase cleanSharedPreferencesUseCase() {
        return new CleanSharedPreferencesUseCase(DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchOfflineMapByIdUseCase fetchOfflineMapByIdUseCase() {
        return new FetchOfflineMapByIdUseCase(DaggerApp_HiltComponents_SingletonC.offlineMapsRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final PrepareOfflineMapUseCase prepareOfflineMapUseCase() {
        return new PrepareOfflineMapUseCase(generateDownloadParamsUseCase(), layersRepository(), saveOfflineMapUseCase(),
            prepareOfflineVectorLayerUseCase());
      }

      public final SyncPhotosUseCase syncPhotosUseCase() {
        return new SyncPhotosUseCase(fetchAllFeaturesPhotosBackendUseCase(), saveFeaturePhotosUseCase(), removeFeaturePhotosUseCase(),
            DaggerApp_HiltComponents_SingletonC.photosBackendRepository(DaggerApp_HiltComponents_SingletonC.this),
            fetchAllFeaturesPhotosUseCase());
      }

      /**
       * removeCollectionUseCase and fetchLinksUseCase are new objects here.
       * collectionsBackendRepository and collectionsEventManager come from the outer accessors.
       */
      public final CollectionDetailsViewModel collectionDetailsViewModel() {
        return new CollectionDetailsViewModel(fetchCollectionByIdUseCase(), fetchLinksUseCase(), changeVisibilityUseCase(),
            DaggerApp_HiltComponents_SingletonC.collectionsBackendRepository(DaggerApp_HiltComponents_SingletonC.this),
            removeCollectionUseCase(),
            DaggerApp_HiltComponents_SingletonC.collectionsEventManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchOfflineMapsWithLayersByMapIdUseCase fetchOfflineMapsWithLayersByMapIdUseCase() {
        return new FetchOfflineMapsWithLayersByMapIdUseCase(DaggerApp_HiltComponents_SingletonC.offlineMapsRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final PrepareOfflineVectorLayerUseCase prepareOfflineVectorLayerUseCase() {
        return new PrepareOfflineVectorLayerUseCase(saveOfflineLayerUseCase(), offlineLayersDirectoryProvider());
      }

      public final UpdateCollectionWithFeaturesCountUseCase updateCollectionWithFeaturesCountUseCase() {
        return new UpdateCollectionWithFeaturesCountUseCase(DaggerApp_HiltComponents_SingletonC.linksRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<CollectionDetailsViewModel> getCollectionDetailsViewModelProvider() {
        Provider provider = this.collectionDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          this.collectionDetailsViewModelProvider = provider;
        }
        return provider;
      }

      public final FetchRecentSearchResultUseCase fetchRecentSearchResultUseCase() {
        return new FetchRecentSearchResultUseCase(DaggerApp_HiltComponents_SingletonC.searchRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Building a ProfileViewModel also builds a new syncLayersUseCase and a new
       * preferencesListCreateUseCase, along with the other use cases passed in.
       */
      public final ProfileViewModel profileViewModel() {
        return new ProfileViewModel(fetchAllReconcileEntitiesUseCase(), signOutBackendUseCase(), getUserProfileUseCase(),
            DaggerApp_HiltComponents_SingletonC.profileRepository(DaggerApp_HiltComponents_SingletonC.this), usersRepository(),
            DaggerApp_HiltComponents_SingletonC.preferencesManager(DaggerApp_HiltComponents_SingletonC.this),
            preferencesListCreateUseCase(), syncLayersUseCase());
      }

      public final UpdateFeatureUseCase updateFeatureUseCase() {
        return new UpdateFeatureUseCase(DaggerApp_HiltComponents_SingletonC.featuresRepository(DaggerApp_HiltComponents_SingletonC.this));
      }
    }
  }
}
