package com.valrinor;
import com.valrinor.api.RestModule;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.ui.base.fragment.BaseContentFragment;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.base.fragment.BaseLayerFragment;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.login.sections.reset.ResetPasswordFragment;
import com.valrinor.ui.login.sections.signin.SignInFragment;
import com.valrinor.ui.login.sections.signin.SignInFragment_MembersInjector;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;
import com.valrinor.ui.login.sections.signup.SignUpFragment;
import com.valrinor.ui.login.sections.signup.name.SetupNameFragment;
import com.valrinor.ui.main.home.HomeFragment;
import com.valrinor.ui.main.home.adapter.FeaturesMapAdapter;
import com.valrinor.ui.main.home.adapter.MapsExtentsAdapter;
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper;
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment;
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment_MembersInjector;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.panel.about.AboutLocationFragment;
import com.valrinor.ui.main.panel.about.AboutLocationFragment_MembersInjector;
import com.valrinor.ui.main.panel.content.ContentPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment;
import com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment;
import com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionFragment;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment;
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment;
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.layers.LayersPanelFragment;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveFragment;
import com.valrinor.ui.main.panel.layers.sections.all.LayersAllFragment;
import com.valrinor.ui.main.panel.layers.sections.all.categories.LayersCategoriesFragment;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsFragment;
import com.valrinor.ui.main.panel.maps.MapsPanelFragment;
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressReceiver;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment;
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment;
import com.valrinor.ui.main.panel.profile.ProfileFragment;
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsFragment;
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase;
import com.valrinor.ui.main.panel.profile.preferences.AppearanceDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.CoordinatesSystemDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.HideMapCoordinatesDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.MapToolsLocationDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.ResetLayerOrderingDialogFragment;
import com.valrinor.ui.main.panel.search.SearchFragment;
import com.valrinor.ui.setup.loading.LoadingFragment;
import com.valrinor.ui.setup.permissions.PermissionsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.MemoizedSentinel;

/**
 * Root Dagger component for the application. Activity-retained, activity and fragment components
 * are inner classes, so each child reaches its parent's bindings through the enclosing instance,
 * such as DaggerApp_HiltComponents_SingletonC.this or ActivityComponent2.this, and never gets its
 * own copy. A fragment injector can therefore mix singleton objects with objects owned by the
 * activity it runs in.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
    /**
     * Module instances are kept here because they supply bindings that read state from the module
     * object. The fields are final, so each module is fixed for the lifetime of the component.
     */
    public final RemoteConfigModule remoteConfigModule;

    public final WindowManagerModule windowManagerModule;

    public final ConnectivityManagerModule connectivityManagerModule;

    public final HandlerModule handlerModule;

    public final LocalBroadcastModule localBroadcastModule;

    public final LocationModule locationModule;

    public final AppDatabaseModule appDatabaseModule;

    public final SecurityModule securityModule;

    public final RestModule restModule;

    public final NotificationModule notificationModule;

    // Lazily created scoped bindings; each holds a MemoizedSentinel until first use.
    public volatile Object cachedBinding1 = new MemoizedSentinel();

    public volatile Object cachedBinding2 = new MemoizedSentinel();

    public volatile Object cachedBinding3 = new MemoizedSentinel();

    public volatile Object cachedBinding4 = new MemoizedSentinel();

    public volatile Object cachedBinding5 = new MemoizedSentinel();

    public volatile Object cachedBinding6 = new MemoizedSentinel();

    public volatile Object cachedBinding7 = new MemoizedSentinel();

    public volatile Object cachedBinding8 = new MemoizedSentinel();

    public volatile Object cachedBinding9 = new MemoizedSentinel();

    public volatile Object cachedBinding10 = new MemoizedSentinel();

    public volatile Object cachedBinding11 = new MemoizedSentinel();

    public volatile Object cachedBinding12 = new MemoizedSentinel();

    public volatile Object cachedBinding13 = new MemoizedSentinel();

    public volatile Object cachedBinding14 = new MemoizedSentinel();

    public volatile Object cachedBinding15 = new MemoizedSentinel();

    public volatile Object cachedBinding16 = new MemoizedSentinel();

    public volatile Object cachedBinding17 = new MemoizedSentinel();

    public volatile Object cachedBinding18 = new MemoizedSentinel();

    public volatile Object cachedBinding19 = new MemoizedSentinel();

    public volatile Object cachedBinding20 = new MemoizedSentinel();

    public volatile Object cachedBinding21 = new MemoizedSentinel();

    public volatile Object cachedBinding22 = new MemoizedSentinel();

    public volatile Object cachedBinding23 = new MemoizedSentinel();

    public volatile Object cachedBinding24 = new MemoizedSentinel();

    public volatile Object cachedBinding25 = new MemoizedSentinel();

    public volatile Object cachedBinding26 = new MemoizedSentinel();

    public volatile Object cachedBinding27 = new MemoizedSentinel();

    public volatile Object cachedBinding28 = new MemoizedSentinel();

    public volatile Object cachedBinding29 = new MemoizedSentinel();

    public volatile Object cachedBinding30 = new MemoizedSentinel();

    public volatile Object cachedBinding31 = new MemoizedSentinel();

    public volatile Object cachedBinding32 = new MemoizedSentinel();

    public volatile Object cachedBinding33 = new MemoizedSentinel();

    public volatile Object cachedBinding34 = new MemoizedSentinel();

    public volatile Object cachedBinding35 = new MemoizedSentinel();

    public volatile Object cachedBinding36 = new MemoizedSentinel();

    public volatile Object cachedBinding37 = new MemoizedSentinel();

    public volatile Object cachedBinding38 = new MemoizedSentinel();

    public volatile Object cachedBinding39 = new MemoizedSentinel();

    public volatile Object cachedBinding40 = new MemoizedSentinel();

    public volatile Object cachedBinding41 = new MemoizedSentinel();

    public volatile Object cachedBinding42 = new MemoizedSentinel();

    public volatile Object cachedBinding43 = new MemoizedSentinel();

    /**
     * Lives for as long as the retained activity scope lasts, so it outlives individual activity
     * instances across configuration changes. It holds a single lazily created binding of its own.
     */
    public final class ActivityRetainedComponent2 extends App_HiltComponents.ActivityRetainedC {
        /**
         * Volatile, so once a thread writes the real instance over the sentinel, every other
         * thread sees that instance instead of the placeholder.
         */
        public volatile Object cachedRetainedBinding = new MemoizedSentinel();

        /**
         * One of these exists per activity component. Bindings cached in its fields are shared by
         * every fragment injected through its FragmentComponent2, and they are dropped together
         * with it.
         */
        public final class ActivityComponent2 extends App_HiltComponents.ActivityC {
            /**
             * Supplies the graphics overlay that the map adapters and AboutLocationFragment obtain
             * through graphicsOverlayOf.
             */
            public final GraphicOverlaysModule graphicOverlaysModule;

            // Lazily created activity-scoped bindings.
            public volatile Object cachedActivityBinding1 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding2 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding3 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding4 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding5 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding6 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding7 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding8 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding9 = new MemoizedSentinel();

            public volatile Object cachedActivityBinding10 = new MemoizedSentinel();

            /**
             * Fragment-level injector. It has no cached fields, so every create* method below
             * builds a fresh object on each call. Anything that must be shared has to come from
             * ActivityComponent2 or from the root component.
             */
            public final class FragmentComponent2 extends App_HiltComponents.FragmentC {

                /**
                 * Each inject override hands off to a helper that fills the fields and returns the
                 * same instance. The override itself adds no logic, so behaviour lives in the
                 * helpers.
                 */
                @Override
                public void injectAboutLocationFragment(AboutLocationFragment fragment) {
                    injectAboutLocationMembers(fragment);
                }

                @Override
                public void injectAcceptSharedDialogFragment(AcceptSharedDialogFragment fragment) {
                    injectAcceptSharedMembers(fragment);
                }

                @Override
                public void injectAddFeatureToCollectionFragment(AddFeatureToCollectionFragment fragment) {
                    injectAddFeatureMembers(fragment);
                }

                @Override
                public void injectAddPhotoDialogFragment(AddPhotoDialogFragment fragment) {
                    injectAddPhotoMembers(fragment);
                }

                @Override
                public void injectAppearanceDialogFragment(AppearanceDialogFragment fragment) {
                    injectAppearanceMembers(fragment);
                }

                @Override
                public void injectBaseContentFragment(BaseContentFragment fragment) {
                    injectBaseContentMembers(fragment);
                }

                /**
                 * The helper names do not always follow the pattern of the other overrides, so
                 * search by the helper named here and not by the fragment type.
                 */
                @Override
                public void injectBaseLayerFragment(BaseLayerFragment fragment) {
                    injectBaseLayerFragment2(fragment);
                }

                @Override
                public void injectCollectionDetailsPanelFragment(CollectionDetailsPanelFragment fragment) {
                    injectCollectionDetailsPanelFragment2(fragment);
                }

                @Override
                public void injectCollectionsPanelFragment(CollectionsPanelFragment fragment) {
                    injectCollectionsPanelFragment2(fragment);
                }

                /**
                 * ContentPanelFragment is filled by injectMainContentPanelFragment, not by a
                 * helper named after the fragment.
                 */
                @Override
                public void injectContentPanelFragment(ContentPanelFragment fragment) {
                    injectMainContentPanelFragment(fragment);
                }

                @Override
                public void injectCoordinatesSystemDialogFragment(
                        CoordinatesSystemDialogFragment fragment) {
                    injectCoordinatesSystemDialogFragment2(fragment);
                }

                @Override
                public void injectDeleteCollectionDialogFragment(
                        DeleteCollectionDialogFragment fragment) {
                    injectDeleteCollectionDialogFragment2(fragment);
                }

                @Override
                public void injectDiagnosticsDetailsFragment(DiagnosticsDetailsFragment fragment) {
                    injectDiagnosticsDetailsFragment2(fragment);
                }

                @Override
                public void injectDiagnosticsFragment(DiagnosticsFragment fragment) {
                    injectDiagnosticsFragment2(fragment);
                }

                @Override
                public void injectFeatureDetailsFragment(FeatureDetailsFragment fragment) {
                    injectFeatureDetailsFragment2(fragment);
                }

                @Override
                public void injectFeatureEditFragment(FeatureEditFragment fragment) {
                    injectFeatureEditFragment2(fragment);
                }

                @Override
                public void injectFeaturePhotosSliderFragment(FeaturePhotosSliderFragment fragment) {
                    injectFeaturePhotosSliderFragment2(fragment);
                }

                @Override
                public void injectHideMapCoordinatesDialogFragment(
                        HideMapCoordinatesDialogFragment fragment) {
                    injectHideMapCoordinatesDialogFragment2(fragment);
                }

                @Override
                public void injectHomeFragment(HomeFragment fragment) {
                    injectHomeFragment2(fragment);
                }

                @Override
                public void injectLayerCategoryDetailsFragment(LayerCategoryDetailsFragment fragment) {
                    injectLayerCategoryDetailsFragment2(fragment);
                }

                @Override
                public void injectLayersActiveFragment(LayersActiveFragment fragment) {
                    injectLayersActiveFragment2(fragment);
                }

                @Override
                public void injectLayersAllFragment(LayersAllFragment fragment) {
                    injectLayersAllFragment2(fragment);
                }

                @Override
                public void injectLayersCategoriesFragment(LayersCategoriesFragment fragment) {
                    injectLayersCategoriesFragment2(fragment);
                }

                @Override
                public void injectLayersPanelFragment(LayersPanelFragment fragment) {
                    injectLayersPanelFragment2(fragment);
                }

                @Override
                public void injectLoadingFragment(LoadingFragment fragment) {
                    injectLoadingFragment2(fragment);
                }

                @Override
                public void injectMapToolsLocationDialogFragment(
                        MapToolsLocationDialogFragment fragment) {
                    injectMapToolsLocationDialogFragment2(fragment);
                }

                @Override
                public void injectMapsAllFragment(MapsAllFragment fragment) {
                    injectMapsAllFragment2(fragment);
                }

                @Override
                public void injectMapsDownloadedFragment(MapsDownloadedFragment fragment) {
                    injectMapsDownloadedFragment2(fragment);
                }

                @Override
                public void injectMapsPanelFragment(MapsPanelFragment fragment) {
                    injectMapsPanelFragment2(fragment);
                }

                @Override
                public void injectMeasureDistanceFragment(MeasureDistanceFragment fragment) {
                    injectMeasureDistanceFragment2(fragment);
                }

                @Override
                public void injectMoveWaypointFragment(MoveWaypointFragment fragment) {
                    injectMoveWaypointFragment2(fragment);
                }

                @Override
                public void injectNewOfflineMapFragment(NewOfflineMapFragment fragment) {
                    injectNewOfflineMapFragment2(fragment);
                }

                @Override
                public void injectOfflineMapDeleteOptionsDialogFragment(
                        OfflineMapDeleteOptionsDialogFragment fragment) {
                    injectOfflineMapDeleteOptionsDialogFragment2(fragment);
                }

                @Override
                public void injectOfflineMapDetailsFragment(OfflineMapDetailsFragment fragment) {
                    injectOfflineMapDetailsFragment2(fragment);
                }

                @Override
                public void injectPermissionsFragment(PermissionsFragment fragment) {
                    injectPermissionsFragment2(fragment);
                }

                @Override
                public void injectPhotoOptionsDialogFragment(PhotoOptionsDialogFragment fragment) {
                    injectPhotoOptionsDialogFragment2(fragment);
                }

                @Override
                public void injectProfileFragment(ProfileFragment fragment) {
                    injectProfileFragment2(fragment);
                }

                @Override
                public void injectRecordTrackFragment(RecordTrackFragment fragment) {
                    injectRecordTrackFragment2(fragment);
                }

                @Override
                public void injectResetLayerOrderingDialogFragment(
                        ResetLayerOrderingDialogFragment fragment) {
                    injectResetLayerOrderingDialogFragment2(fragment);
                }

                @Override
                public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
                    injectResetPasswordFragment2(fragment);
                }

                @Override
                public void injectSearchFragment(SearchFragment fragment) {
                    injectSearchFragment2(fragment);
                }

                @Override
                public void injectSetupNameFragment(SetupNameFragment fragment) {
                    injectSetupNameMembers(fragment);
                }

                @Override
                public void injectSignInFragment(SignInFragment fragment) {
                    injectSignInMembers(fragment);
                }

                @Override
                public void injectSignUpFragment(SignUpFragment fragment) {
                    injectSignUpMembers(fragment);
                }

                @Override
                public void injectSortContentDialogFragment(SortContentDialogFragment fragment) {
                    injectSortContentMembers(fragment);
                }

                /**
                 * A new receiver is built on each call, but every receiver shares the one local
                 * broadcast manager from the root component. Broadcasts sent through that manager
                 * therefore reach receivers created from any fragment.
                 */
                public final LayerDownloadProgressReceiver createLayerDownloadProgressReceiver() {
                    return new LayerDownloadProgressReceiver(DaggerApp_HiltComponents_SingletonC.localBroadcastManagerOf(DaggerApp_HiltComponents_SingletonC.this));
                }

                public final MapDownloadProgressReceiver createMapDownloadProgressReceiver() {
                    return new MapDownloadProgressReceiver(DaggerApp_HiltComponents_SingletonC.localBroadcastManagerOf(DaggerApp_HiltComponents_SingletonC.this));
                }

                /**
                 * Bottom-sheet dialogs get only the navigation router from their base class.
                 * Unlike BaseFragment subclasses, they receive no user preferences repository
                 * unless their own injector adds it.
                 */
                public final AppearanceDialogFragment injectAppearanceMembers(
                        AppearanceDialogFragment instance) {
                    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    return instance;
                }

                /**
                 * BaseFragment subclasses always get the activity's navigation router and the
                 * singleton user preferences repository, in that order. Base-class fields are
                 * injected before any fields declared on the subclass.
                 */
                public final SignUpFragment injectSignUpMembers(SignUpFragment instance) {
                    BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                    return instance;
                }

                /**
                 * The base fields are set first, then the connectivity manager and restricted-user
                 * listener declared on SignInFragment. All four are resolved on every call, so
                 * injecting the same fragment twice overwrites each field with whatever the
                 * components hold at that moment.
                 */
                public final SignInFragment injectSignInMembers(SignInFragment instance) {
                    BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                    SignInFragment_MembersInjector.injectConnectivityManager(instance, DaggerApp_HiltComponents_SingletonC.connectivityManagerOf(DaggerApp_HiltComponents_SingletonC.this));
                    SignInFragment_MembersInjector.injectRestrictedUserListener(instance, DaggerApp_HiltComponents_SingletonC.restrictedUserListenerOf(DaggerApp_HiltComponents_SingletonC.this));
                    return instance;
                }

                /**
                 * Uses the application context rather than the activity, so a helper kept past the
                 * activity does not hold a reference to it. Each call returns a separate helper.
                 */
                public final CreateMarkerHelper createMarkerHelper() {
                    return new CreateMarkerHelper(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModuleOf(DaggerApp_HiltComponents_SingletonC.this)));
                }

                /**
                 * Fragments reuse the activity's view-model factory setup instead of building
                 * their own. View models created from a fragment therefore resolve against the
                 * same activity component.
                 */
                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
                         {
                    return ActivityComponent2.this.getHiltInternalFactoryFactory();
                }

                /**
                 * Builds a new UsersRepository for each use case through createUsersRepository.
                 * The preferences repository and the context come from the root component and are
                 * shared.
                 */
                public final PreferencesListCreateUseCase createPreferencesListUseCase() {
                    return new PreferencesListCreateUseCase(DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this), createUsersRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModuleOf(DaggerApp_HiltComponents_SingletonC.this)));
                }

                /**
                 * Not cached. Two callers get two repository objects, although both wrap the same
                 * REST data source and database taken from the root component.
                 */
                public final UsersRepository createUsersRepository() {
                    return new UsersRepository(DaggerApp_HiltComponents_SingletonC.restDataSourceOf(DaggerApp_HiltComponents_SingletonC.this),
                            DaggerApp_HiltComponents_SingletonC.appDatabaseOf(DaggerApp_HiltComponents_SingletonC.this));
                }

                /**
                 * Bound to the application context, so it can be created from any fragment. Each
                 * call returns a new provider.
                 */
                public final OfflineMapDirectoryProvider createOfflineMapDirectoryProvider() {
                    return new OfflineMapDirectoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModuleOf(DaggerApp_HiltComponents_SingletonC.this)));
                }

                public final SetupNameFragment injectSetupNameMembers(SetupNameFragment instance) {
                    BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                    return instance;
                }

                /**
                 * The image listener, the photo waypoint listener and the scene all come from the
                 * enclosing activity component. The dialog therefore reports back to objects owned
                 * by the activity that showed it. The permission helper is the root component's.
                 */
                public final AddPhotoDialogFragment injectAddPhotoMembers(
                        AddPhotoDialogFragment instance) {
                    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    AddPhotoDialogFragment_MembersInjector.injectGetImageListener(instance, ActivityComponent2.imageListenerOf(ActivityComponent2.this));
                    AddPhotoDialogFragment_MembersInjector.injectPhotoWaypointListener(instance, ActivityComponent2.photoWaypointListenerOf(ActivityComponent2.this));
                    AddPhotoDialogFragment_MembersInjector.injectArcGISScene(instance, ActivityComponent2.arcGISSceneOf(ActivityComponent2.this));
                    AddPhotoDialogFragment_MembersInjector.injectPermissionHelper(instance, DaggerApp_HiltComponents_SingletonC.permissionHelperOf(DaggerApp_HiltComponents_SingletonC.this));
                    return instance;
                }

                /**
                 * The sort listener is activity-level, so a sort choice made in this dialog
                 * reaches whatever the current activity component registered. The preferences
                 * repository is the singleton one.
                 */
                public final SortContentDialogFragment injectSortContentMembers(
                        SortContentDialogFragment instance) {
                    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    SortContentDialogFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                    SortContentDialogFragment_MembersInjector.injectContentSortListener(instance, ActivityComponent2.contentSortListenerOf(ActivityComponent2.this));
                    return instance;
                }

                public final AddFeatureToCollectionFragment injectAddFeatureMembers(
                        AddFeatureToCollectionFragment instance) {
                    BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                    return instance;
                }

                /**
                 * The overlay comes from ActivityComponent2. Adapters created from fragments of
                 * the same activity draw onto whatever overlay that component hands out.
                 */
                public final MapsExtentsAdapter createMapsExtentsAdapter() {
                    return new MapsExtentsAdapter(ActivityComponent2.graphicsOverlayOf(ActivityComponent2.this));
                }

                /**
                 * Takes the singleton preferences repository. Clearing through this use case
                 * affects every screen that reads from the same repository.
                 */
                public final CleanSharedPreferencesUseCase createCleanSharedPreferencesUseCase() {
                    return new CleanSharedPreferencesUseCase(DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                }

                /**
                 * Every adapter gets its own CreateMarkerHelper, but the overlay is taken from the
                 * activity component, as in createMapsExtentsAdapter.
                 */
                public final FeaturesMapAdapter createFeaturesMapAdapter() {
                    return new FeaturesMapAdapter(ActivityComponent2.graphicsOverlayOf(ActivityComponent2.this), createMarkerHelper());
                }

                /**
                 * Besides the BaseFragment fields, this fragment receives the activity's overlay,
                 * scene and home view-state listener. Those three are tied to the hosting activity
                 * and are not shared across activities.
                 */
                public final AboutLocationFragment injectAboutLocationMembers(
                        AboutLocationFragment instance) {
                    BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                    AboutLocationFragment_MembersInjector.injectGraphicsOverlay(instance, ActivityComponent2.graphicsOverlayOf(ActivityComponent2.this));
                    AboutLocationFragment_MembersInjector.injectArcGISScene(instance, ActivityComponent2.arcGISSceneOf(ActivityComponent2.this));
                    AboutLocationFragment_MembersInjector.injectHomeViewStateListener(instance, ActivityComponent2.homeViewStateListenerOf(ActivityComponent2.this));
                    return instance;
                }

                /**
                 * Gson comes from the root component, so this dialog parses with the same
                 * configured instance the rest of the app uses.
                 */
                public final AcceptSharedDialogFragment injectAcceptSharedMembers(
                        AcceptSharedDialogFragment instance) {
                    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    AcceptSharedDialogFragment_MembersInjector.injectGson(instance, DaggerApp_HiltComponents_SingletonC.gsonOf(DaggerApp_HiltComponents_SingletonC.this));
                    return instance;
                }

                /**
                 * Gets only the two BaseFragment fields. Subclasses that need more have their own
                 * injector helpers, which set these two fields first.
                 */
                public final BaseContentFragment injectBaseContentMembers(
                        BaseContentFragment instance) {
                    BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
                    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
                    return instance;
                }
            }
        }
    }
}
