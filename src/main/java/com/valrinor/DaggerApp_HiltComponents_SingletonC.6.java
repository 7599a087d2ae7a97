package com.valrinor;
import androidx.lifecycle.SavedStateHandle;
import com.valrinor.api.RestModule;
import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase;
import com.valrinor.api.usecases.features.FetchAllFeaturesBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.SaveOfflineMapBackendUseCase;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel;
import com.valrinor.ui.login.sections.signin.SignInViewModel;
import com.valrinor.ui.login.sections.signup.SignUpViewModel;
import com.valrinor.ui.login.sections.signup.name.SetupNameViewModel;
import com.valrinor.ui.login.sections.signup.name.usecases.SetupNameUseCase;
import com.valrinor.ui.main.MainViewModel;
import com.valrinor.ui.main.home.FeatureUpdatesViewModel;
import com.valrinor.ui.main.home.RemoveFeatureViewModel;
import com.valrinor.ui.main.home.ServerSyncViewModel;
import com.valrinor.ui.main.home.usecases.FetchAllContentUseCase;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase;
import com.valrinor.ui.main.home.usecases.photos.LinkPhotoToFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.RemovePhotoLinksUseCase;
import com.valrinor.ui.main.home.usecases.photos.SaveFeaturePhotosUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionWithoutServerIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase;
import com.valrinor.ui.main.panel.content.sections.content.sort.factory.FeatureSourceFactory;
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel;
import com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel;
import com.valrinor.ui.main.panel.layers.sections.active.usecases.FetchAllEnabledLayersUseCase;
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel;
import com.valrinor.ui.main.panel.layers.sections.all.usecases.LayersFilterUserCase;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel;
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel;
import com.valrinor.ui.main.panel.profile.ProfileViewModel;
import com.valrinor.ui.main.panel.search.SearchViewModel;
import com.valrinor.ui.main.panel.search.usecases.SaveSearchRequestUseCase;
import com.valrinor.ui.main.sync.ServerSyncUseCase;
import com.valrinor.ui.main.sync.reconciliation.usecases.SaveDataWithoutServerIdAsReconcileUseCase;
import com.valrinor.ui.main.sync.usecases.layers.mapper.LayerModelToLayerEntityMapper;
import com.valrinor.ui.setup.loading.LoadingViewModel;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel;
import com.valrinor.ui.setup.splash.SplashViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Component that lives as long as the application. It holds the modules and the per-type slots
 * behind app-wide objects, and nests narrower components that reach those objects through the
 * enclosing instance.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Each slot starts as a MemoizedSentinel, so a slot that has never been filled can be told apart
   * from one holding null. The fields are volatile so a value written by one thread is visible to
   * readers on other threads.
   */
  public volatile Object cachedAppDatabase = new MemoizedSentinel();
  public volatile Object cachedFeatureDao = new MemoizedSentinel();
  public volatile Object cachedPhotoDao = new MemoizedSentinel();
  public volatile Object cachedCollectionsDao = new MemoizedSentinel();
  public volatile Object cachedLayerEntityDao = new MemoizedSentinel();
  public volatile Object cachedOfflineLayerDao = new MemoizedSentinel();
  public volatile Object cachedOfflineMapDao = new MemoizedSentinel();
  public volatile Object cachedSearchDao = new MemoizedSentinel();
  public volatile Object cachedReconcileDao = new MemoizedSentinel();
  public volatile Object cachedFeatureCollectionLinkDao = new MemoizedSentinel();
  public volatile Object cachedFeaturePhotoLinkDao = new MemoizedSentinel();
  public volatile Object cachedLoginAPI = new MemoizedSentinel();
  public volatile Object cachedMapsAPI = new MemoizedSentinel();
  public volatile Object cachedOfflineMapsAPI = new MemoizedSentinel();
  public volatile Object cachedLoginAPIRepository = new MemoizedSentinel();
  public volatile Object cachedAuthRepository = new MemoizedSentinel();
  public volatile Object cachedUserPreferencesRepository = new MemoizedSentinel();
  public volatile Object cachedConfigDataProvider = new MemoizedSentinel();
  public volatile Object cachedPhotoBackendRepository = new MemoizedSentinel();
  public volatile Object cachedFeatureBackendRepository = new MemoizedSentinel();
  public volatile Object cachedOfflineMapBackendRepository = new MemoizedSentinel();
  public volatile Object cachedOfflineLayersRepository = new MemoizedSentinel();
  public volatile Object cachedOfflineMapsRepository = new MemoizedSentinel();
  public volatile Object cachedReconcileRepository = new MemoizedSentinel();
  public volatile Object cachedDownloadStatusListener = new MemoizedSentinel();
  public volatile Object cachedSyncRunningListener = new MemoizedSentinel();
  public volatile Object cachedApplicationContext = new MemoizedSentinel();

  /**
   * Module instances are final and fixed when this component is built. Every object the outer
   * accessors create from a module comes from these same instances.
   */
  public final RemoteConfigModule remoteConfigModule;

  public final AppDatabaseModule appDatabaseModule;

  public final SecurityModule securityModule;

  public final RestModule restModule;

  public final NotificationModule notificationModule;

  /**
   * An inner, non-static class, so every retained component is tied to one singleton component and
   * can call its accessors.
   */
  public final class ActivityRetainedComponentImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Uses the same sentinel rule as the outer slots: while the sentinel is present, nothing has
     * been stored.
     */
    public volatile Object retainedCache = new MemoizedSentinel();

    /**
     * Builds view models and their use cases. DAOs, APIs, repositories and listeners are always
     * taken from the outer component and never built here.
     */
    public final class ViewModelComponentImpl extends App_HiltComponents.ViewModelC {
      /**
       * Each provider field stays null until its getter first runs. Volatile makes a provider
       * written on one thread visible to others.
       */
      public volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

      public volatile Provider<ProfileViewModel> profileViewModelProvider;

      public volatile Provider<RemoveFeatureViewModel> removeFeatureViewModelProvider;

      public volatile Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

      public volatile Provider<SearchViewModel> searchViewModelProvider;

      public volatile Provider<ServerSyncViewModel> serverSyncViewModelProvider;

      public volatile Provider<SetupNameViewModel> setupNameViewModelProvider;

      public volatile Provider<SignInViewModel> signInViewModelProvider;

      public volatile Provider<SignUpViewModel> signUpViewModelProvider;

      public volatile Provider<SplashViewModel> splashViewModelProvider;

      public volatile Provider<AcceptSharedViewModel> acceptSharedViewModelProvider;

      public volatile Provider<FeatureDetailsViewModel> featureDetailsViewModelProvider;

      public volatile Provider<FeatureEditViewModel> featureEditViewModelProvider;

      public volatile Provider<FeaturePhotosSliderViewModel> featurePhotosSliderViewModelProvider;

      public volatile Provider<FeatureUpdatesViewModel> featureUpdatesViewModelProvider;

      public volatile Provider<FeatureVisibilityViewModel> featureVisibilityViewModelProvider;

      public volatile Provider<LayerCategoryDetailsViewModel> layerCategoryDetailsViewModelProvider;

      public volatile Provider<LayersActiveViewModel> layersActiveViewModelProvider;

      public volatile Provider<LayersListViewModel> layersListViewModelProvider;

      public volatile Provider<LoadingViewModel> loadingViewModelProvider;

      public volatile Provider<MainViewModel> mainViewModelProvider;

      public volatile Provider<MapsDownloadedViewModel> mapsDownloadedViewModelProvider;

      public volatile Provider<MeasureDistanceViewModel> measureDistanceViewModelProvider;

      public volatile Provider<NewOfflineMapViewModel> newOfflineMapViewModelProvider;

      public volatile Provider<OfflineMapDetailsViewModel> offlineMapDetailsViewModelProvider;

      public volatile Provider<OfflineMapsViewModel> offlineMapsViewModelProvider;

      /**
       * Every call returns a new view model and new use cases. Only the arguments fetched from the
       * outer component can be shared with other view models.
       */
      public final FeatureDetailsViewModel featureDetailsViewModel() {
        return new FeatureDetailsViewModel(fetchLinksUseCase(), fetchFeatureByIdUseCase(), updateFeatureUseCase(), fetchLinkedPhotosToFeatureUseCase(), removeLinksUseCase(),
            DaggerApp_HiltComponents_SingletonC.featureUpdatesListener(DaggerApp_HiltComponents_SingletonC.this), shareFeatureRepository());
      }

      /**
       * Creates the provider on first request with no lock. Two threads racing here may each build
       * one; both carry the same id, and the field keeps whichever write lands last.
       */
      public final Provider<LayerCategoryDetailsViewModel> getLayerCategoryDetailsViewModelProvider() {
        Provider provider = this.layerCategoryDetailsViewModelProvider;
        if (provider == null) {
          // The id picks which view model this provider stands for, so each getter needs its own
          // id. Here 15 is layer category details, 9 feature details, 10 feature edit, 16 active
          // layers and 17 the layers list.
          provider = new SwitchingProvider<>(15);
          this.layerCategoryDetailsViewModelProvider = provider;
        }
        return provider;
      }

      public final RemovePhotoLinksUseCase removePhotoLinksUseCase() {
        // This use case shares featurePhotoLinkDao with linkPhotoToFeatureUseCase, so links
        // removed here are the same rows that use case writes.
        return new RemovePhotoLinksUseCase(DaggerApp_HiltComponents_SingletonC.featurePhotoLinkDao(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<FeatureDetailsViewModel> getFeatureDetailsViewModelProvider() {
        Provider provider = this.featureDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          this.featureDetailsViewModelProvider = provider;
        }
        return provider;
      }

      public final LayerModelToLayerEntityMapper layerModelToLayerEntityMapper() {
        return new LayerModelToLayerEntityMapper(DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final RemoveReconciledEntitiesUseCase removeReconciledEntitiesUseCase() {
        return new RemoveReconciledEntitiesUseCase(DaggerApp_HiltComponents_SingletonC.reconcileDao(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Gets its own FetchFeatureById and UpdateFeature use cases, separate from those handed to
       * FeatureDetailsViewModel.
       */
      public final FeatureEditViewModel featureEditViewModel() {
        return new FeatureEditViewModel(fetchFeatureByIdUseCase(), updateFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.featureUpdatesListener(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final LayersActiveViewModel layersActiveViewModel() {
        return new LayersActiveViewModel(layersRepository(),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final ResetPasswordViewModel resetPasswordViewModel() {
        return new ResetPasswordViewModel(forgotPasswordBackendUseCase());
      }

      public final Provider<FeatureEditViewModel> getFeatureEditViewModelProvider() {
        Provider provider = this.featureEditViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(10);
          this.featureEditViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<LayersActiveViewModel> getLayersActiveViewModelProvider() {
        Provider provider = this.layersActiveViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(16);
          this.layersActiveViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<ResetPasswordViewModel> getResetPasswordViewModelProvider() {
        // Reads the field without "this." but follows the same lazy rule. Ids 31, 32 and 33 (reset
        // password, search, server sync) sit apart from the 9–21 range the other getters use.
        Provider provider = resetPasswordViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(31);
          resetPasswordViewModelProvider = provider;
        }
        return provider;
      }

      public final FeaturePhotosSliderViewModel featurePhotosSliderViewModel() {
        return new FeaturePhotosSliderViewModel(fetchFeatureByIdUseCase(), fetchLinkedPhotosToFeatureUseCase(), removeFeaturePhotoUseCase(), removePhotoLinksUseCase(),
            DaggerApp_HiltComponents_SingletonC.featurePhotosUpdatesListener(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Calls layersRepository() itself, so this use case holds a LayersRepository of its own.
       */
      public final LayersFilterUserCase layersFilterUserCase() {
        return new LayersFilterUserCase(DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this),
            fetchOfflineLayerEntitiesUseCase(), getUserProfileUseCase(), layersRepository());
      }

      /**
       * The four fetch use cases are new for each call. Only the reconcile repository comes from
       * the outer component.
       */
      public final SaveDataWithoutServerIdAsReconcileUseCase saveDataWithoutServerIdAsReconcileUseCase() {
        return new SaveDataWithoutServerIdAsReconcileUseCase(fetchAllFeaturesWithoutServerIdUseCase(), fetchAllCollectionWithoutServerIdUseCase(), fetchAllFeaturesPhotosWithoutServerIdUseCase(), fetchLinkedPhotosToFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.reconcileRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<FeaturePhotosSliderViewModel> getFeaturePhotosSliderViewModelProvider() {
        Provider provider = this.featurePhotosSliderViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          this.featurePhotosSliderViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Receives two different LayersRepository instances: one inside layersFilterUserCase() and
       * one passed here directly. Both wrap the layer DAO and preferences taken from the outer
       * component.
       */
      public final LayersListViewModel layersListViewModel() {
        return new LayersListViewModel(layersFilterUserCase(),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this), layersRepository());
      }

      public final SaveFeaturePhotosUseCase saveFeaturePhotosUseCase() {
        return new SaveFeaturePhotosUseCase(DaggerApp_HiltComponents_SingletonC.photoDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * A new factory is built for each FetchAllContentUseCase. The feature DAO and preferences
       * behind it come from the outer component.
       */
      public final FeatureSourceFactory featureSourceFactory() {
        return new FeatureSourceFactory(DaggerApp_HiltComponents_SingletonC.featureDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<LayersListViewModel> getLayersListViewModelProvider() {
        Provider provider = this.layersListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(17);
          this.layersListViewModelProvider = provider;
        }
        return provider;
      }

      public final SaveFeatureUseCase saveFeatureUseCase() {
        return new SaveFeatureUseCase(DaggerApp_HiltComponents_SingletonC.featureDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FeatureUpdatesViewModel featureUpdatesViewModel() {
        return new FeatureUpdatesViewModel(fetchAllFeaturesLiveDataUseCase(), removeFeatureUseCase());
      }

      /**
       * Not cached. Each call builds a new repository and a new FetchAllEnabledLayersUseCase,
       * which in turn builds its own offline-layer fetch use case.
       */
      public final LayersRepository layersRepository() {
        return new LayersRepository(DaggerApp_HiltComponents_SingletonC.layerEntityDao(DaggerApp_HiltComponents_SingletonC.this),
            fetchAllEnabledLayersUseCase(), DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final SaveOfflineLayerUseCase saveOfflineLayerUseCase() {
        return new SaveOfflineLayerUseCase(DaggerApp_HiltComponents_SingletonC.offlineLayerDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<FeatureUpdatesViewModel> getFeatureUpdatesViewModelProvider() {
        Provider provider = this.featureUpdatesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          this.featureUpdatesViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Needs both the link DAO and the collections DAO, unlike linkPhotoToFeatureUseCase, which
       * uses only its link DAO.
       */
      public final LinkCollectionToFeatureUseCase linkCollectionToFeatureUseCase() {
        return new LinkCollectionToFeatureUseCase(DaggerApp_HiltComponents_SingletonC.featureCollectionLinkDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.collectionsDao(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final SaveOfflineMapBackendUseCase saveOfflineMapBackendUseCase() {
        // Passes the application Context rather than an activity's. An object held by a view model
        // can then outlive any single screen without keeping one alive.
        return new SaveOfflineMapBackendUseCase(DaggerApp_HiltComponents_SingletonC.mapsAPI(DaggerApp_HiltComponents_SingletonC.this),
            ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
      }

      public final FeatureVisibilityViewModel featureVisibilityViewModel() {
        return new FeatureVisibilityViewModel(updateFeatureUseCase());
      }

      public final LinkPhotoToFeatureUseCase linkPhotoToFeatureUseCase() {
        return new LinkPhotoToFeatureUseCase(DaggerApp_HiltComponents_SingletonC.featurePhotoLinkDao(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final SaveOfflineMapUseCase saveOfflineMapUseCase() {
        return new SaveOfflineMapUseCase(DaggerApp_HiltComponents_SingletonC.offlineMapDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<FeatureVisibilityViewModel> getFeatureVisibilityViewModelProvider() {
        Provider provider = this.featureVisibilityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(13);
          this.featureVisibilityViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Gets its own SyncLayers and ServerSync use cases. Nothing built here is shared with
       * ServerSyncViewModel.
       */
      public final LoadingViewModel loadingViewModel() {
        return new LoadingViewModel(syncLayersUseCase(), serverSyncUseCase());
      }

      public final SaveSearchRequestUseCase saveSearchRequestUseCase() {
        return new SaveSearchRequestUseCase(DaggerApp_HiltComponents_SingletonC.searchDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchAllCollectionUseCase fetchAllCollectionUseCase() {
        return new FetchAllCollectionUseCase(DaggerApp_HiltComponents_SingletonC.collectionsDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<LoadingViewModel> getLoadingViewModelProvider() {
        Provider provider = this.loadingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(18);
          this.loadingViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * The search API comes from the outer component. The two search use cases are new for each
       * view model.
       */
      public final SearchViewModel searchViewModel() {
        return new SearchViewModel(saveSearchRequestUseCase(), fetchRecentSearchResultUseCase(),
            DaggerApp_HiltComponents_SingletonC.searchAPI(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchAllCollectionWithoutServerIdUseCase fetchAllCollectionWithoutServerIdUseCase() {
        return new FetchAllCollectionWithoutServerIdUseCase(DaggerApp_HiltComponents_SingletonC.collectionsDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Mixes sources. Auth and preferences come from the outer component, while the
       * sign-in-after-offline use case and the users repository are built for this view model.
       */
      public final MainViewModel mainViewModel() {
        return new MainViewModel(DaggerApp_HiltComponents_SingletonC.authRepository(DaggerApp_HiltComponents_SingletonC.this),
            signInAfterOfflineUseCase(), usersRepository(), DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<SearchViewModel> getSearchViewModelProvider() {
        Provider provider = searchViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(32);
          searchViewModelProvider = provider;
        }
        return provider;
      }

      public final FetchAllCollectionsBackendUseCase fetchAllCollectionsBackendUseCase() {
        return new FetchAllCollectionsBackendUseCase(DaggerApp_HiltComponents_SingletonC.mapsAPI(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<MainViewModel> getMainViewModelProvider() {
        Provider provider = this.mainViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(19);
          this.mainViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Arguments are positional and must match the constructor order: collections,
       * feature–collection links, feature–photo links, features, photos, then offline maps. Each
       * sync use case is new for every call.
       */
      public final ServerSyncUseCase serverSyncUseCase() {
        return new ServerSyncUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)),
            syncCollectionsUseCase(), syncLinksFeaturesToCollectionsUseCase(), syncLinksFeaturesToPhotosUseCase(), syncFeaturesUseCase(), syncPhotosUseCase(), syncOfflineMapsUseCase(),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchAllContentUseCase fetchAllContentUseCase() {
        return new FetchAllContentUseCase(featureSourceFactory());
      }

      public final MapsDownloadedViewModel mapsDownloadedViewModel() {
        return new MapsDownloadedViewModel(fetchDownloadedOfflineMapsLiveDataUseCase());
      }

      /**
       * Builds its own ServerSyncUseCase and reconcile use case, separate from LoadingViewModel's.
       * The sync-running and network-state listeners come from the outer component, so every
       * ServerSyncViewModel gets them from there.
       */
      public final ServerSyncViewModel serverSyncViewModel() {
        return new ServerSyncViewModel(syncLayersUseCase(), serverSyncUseCase(), saveDataWithoutServerIdAsReconcileUseCase(),
            DaggerApp_HiltComponents_SingletonC.syncRunningListener(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.networkStateListener(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * The layer DAO and preferences come from the outer component. The offline-layer fetch use
       * case is new for each call.
       */
      public final FetchAllEnabledLayersUseCase fetchAllEnabledLayersUseCase() {
        return new FetchAllEnabledLayersUseCase(fetchOfflineLayerEntitiesUseCase(),
            DaggerApp_HiltComponents_SingletonC.layerEntityDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<MapsDownloadedViewModel> getMapsDownloadedViewModelProvider() {
        Provider provider = this.mapsDownloadedViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(20);
          this.mapsDownloadedViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<ServerSyncViewModel> getServerSyncViewModelProvider() {
        Provider provider = serverSyncViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(33);
          serverSyncViewModelProvider = provider;
        }
        return provider;
      }

      public final FetchAllFeaturesBackendUseCase fetchAllFeaturesBackendUseCase() {
        return new FetchAllFeaturesBackendUseCase(DaggerApp_HiltComponents_SingletonC.mapsAPI(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Saves through a new SaveFeatureUseCase. The updates listener is the one the outer
       * component hands out, the same accessor used for the feature details and edit view models.
       */
      public final MeasureDistanceViewModel measureDistanceViewModel() {
        return new MeasureDistanceViewModel(saveFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.featureUpdatesListener(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final SetupNameUseCase setupNameUseCase() {
        return new SetupNameUseCase(DaggerApp_HiltComponents_SingletonC.loginAPI(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchAllFeaturesLiveDataUseCase fetchAllFeaturesLiveDataUseCase() {
        return new FetchAllFeaturesLiveDataUseCase(DaggerApp_HiltComponents_SingletonC.featureDao(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final Provider<MeasureDistanceViewModel> getMeasureDistanceViewModelProvider() {
        Provider provider = this.measureDistanceViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(21);
          this.measureDistanceViewModelProvider = provider;
        }
        return provider;
      }

      public final SetupNameViewModel setupNameViewModel() {
        return new SetupNameViewModel(setupNameUseCase());
      }

      /**
       * The handle is not stored. None of the view model constructors called in this class take a
       * SavedStateHandle.
       */
      public ViewModelComponentImpl(SavedStateHandle handle) {}

      // Lazily resolves the view model registered under the given id.
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The id is final and set only in the constructor, so a provider never changes which view
         * model it stands for.
         */
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }
  }
}
