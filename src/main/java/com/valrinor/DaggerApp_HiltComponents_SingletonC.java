/*
 * Builds and hands out the application's dependencies through a tree of components. A singleton
 * component sits at the root, with nested components for retained activity state, view models,
 * activities, fragments, views, views inside fragments, and services. A getter backed by a
 * volatile field starts from a MemoizedSentinel, builds its object on first use under a lock on
 * that sentinel, and returns the same object afterwards; a getter with no field builds a new
 * object, or asks its module again, on every call. Nested components are inner classes, so their
 * unqualified calls land on the enclosing components' getters and share whatever those cache. The
 * Builder must receive an ApplicationContextModule before build(), every other module gets a
 * default instance, and view models are looked up by class name in a map of SwitchingProviders
 * whose integer id selects the method that constructs them.
 */
package com.valrinor;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.valrinor.api.GsonModule;
import com.valrinor.api.GsonModule_ProvideGsonFactory;
import com.valrinor.api.GsonModule_ProvideJsonParserFactory;
import com.valrinor.api.RestModule;
import com.valrinor.api.RestModule_CommonOkHttpClientBuilderFactory;
import com.valrinor.api.RestModule_GetGeoAPIFactory;
import com.valrinor.api.RestModule_GetLoginAPIFactory;
import com.valrinor.api.RestModule_GetMapsAPIFactory;
import com.valrinor.api.RestModule_GetRefreshTokenAPIFactory;
import com.valrinor.api.RestModule_RetrofitBuilderFactory;
import com.valrinor.api.authenticator.AuthenticatorImpl;
import com.valrinor.api.endpoints.GeoAPI;
import com.valrinor.api.endpoints.LoginAPI;
import com.valrinor.api.endpoints.MapsAPI;
import com.valrinor.api.endpoints.RefreshTokenAPI;
import com.valrinor.api.interceptor.AppIdInterceptor;
import com.valrinor.api.interceptor.AuthTokenInterceptor;
import com.valrinor.api.interceptor.ErrorInterceptor;
import com.valrinor.api.interceptor.RefreshTokenInterceptor;
import com.valrinor.api.usecases.ReconcileBackendUseCase;
import com.valrinor.api.usecases.RefreshTokenBackendUseCase;
import com.valrinor.api.usecases.SignOutBackendUseCase;
import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase;
import com.valrinor.api.usecases.collections.RemoveCollectionBackendUseCase;
import com.valrinor.api.usecases.collections.SaveCollectionBackendUseCase;
import com.valrinor.api.usecases.collections.UpdateCollectionBackendUseCase;
import com.valrinor.api.usecases.features.FetchAllFeaturesBackendUseCase;
import com.valrinor.api.usecases.features.RemoveCollectionFromFeatureBackendUseCase;
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase;
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase;
import com.valrinor.api.usecases.features.ShareFeatureRepository;
import com.valrinor.api.usecases.features.UpdateFeatureBackendUseCase;
import com.valrinor.api.usecases.features.UpdateFeatureWithCollectionsBackendUseCase;
import com.valrinor.api.usecases.layers.FetchLayersBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.FetchAllOfflineMapsBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.PrepareMapBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.RemoveOfflineMapBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.SaveOfflineMapBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.UpdateOfflineMapBackendUseCase;
import com.valrinor.api.usecases.photos.FetchAllFeaturesPhotosBackendUseCase;
import com.valrinor.api.usecases.photos.FetchPhotoByIdBackendUseCase;
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase;
import com.valrinor.api.usecases.photos.RemoveFeaturePhotoBackendUseCase;
import com.valrinor.api.usecases.sync.FetchFeaturesByIdsBackendUseCase;
import com.valrinor.api.usecases.sync.FetchFeaturesByTimestampBackendUseCase;
import com.valrinor.database.AppDatabase;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.database.AppDatabaseModule_ProvideAppDataBaseFactory;
import com.valrinor.database.AppDatabaseModule_ProvideCollectionsDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideFeaturesDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideLayerEntityDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideOfflineLayerDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideOfflineMapDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvidePhotosDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideReconciliationDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideSearchDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideSecuredDataBaseFactory;
import com.valrinor.database.AppDatabaseModule_ProvideUserDaoFactory;
import com.valrinor.database.SecuredDataBase;
import com.valrinor.database.converter.DownloadStateConverter;
import com.valrinor.database.dao.FeaturesDao;
import com.valrinor.database.dao.LayerEntityDao;
import com.valrinor.database.dao.OfflineLayerDao;
import com.valrinor.database.dao.OfflineMapDao;
import com.valrinor.database.dao.ReconciliationDao;
import com.valrinor.database.dao.SearchDao;
import com.valrinor.database.dao.UserDao;
import com.valrinor.database.dao.collection.CollectionsDao;
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;
import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;
import com.valrinor.database.dao.photo.PhotosDao;
import com.valrinor.etc.AuthRepository;
import com.valrinor.etc.CrashlyticsLogger;
import com.valrinor.etc.GlobalRequestConfigurationProvider;
import com.valrinor.etc.helpers.LocationRepository;
import com.valrinor.etc.helpers.MagneticSensorHelper;
import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule_ProvideConfigDataFactory;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.ConnectivityManagerModule_ProvideConnectivityManagerFactory;
import com.valrinor.etc.managers.LocationManager;
import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.PreferencesModule_ProvideEncryptedPreferencesFactory;
import com.valrinor.etc.managers.preferences.PreferencesModule_ProvideLocationPreferencesFactory;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.etc.managers.preferences.SecurityModule_ProvidePassPhraseFactory;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.receiver.ConnectivityBroadcastReceiver;
import com.valrinor.receiver.listener.ConnectionStateChange;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.receiver.module.HandlerModule_ProvideHandlerFactory;
import com.valrinor.service.DownloadOfflineService;
import com.valrinor.service.DownloadOfflineService_MembersInjector;
import com.valrinor.service.interactor.DownloadOfflineMapsInteractor;
import com.valrinor.service.manager.DownloadServiceNotificationManager;
import com.valrinor.ui.base.activity.BaseActivity_MembersInjector;
import com.valrinor.ui.base.fragment.BaseContentFragment;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.base.fragment.BaseLayerFragment;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.login.LoginActivity;
import com.valrinor.ui.login.sections.listener.RestrictedUserListener;
import com.valrinor.ui.login.sections.reset.ResetPasswordFragment;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.login.sections.reset.usecases.ForgotPasswordBackendUseCase;
import com.valrinor.ui.login.sections.signin.SignInFragment;
import com.valrinor.ui.login.sections.signin.SignInFragment_MembersInjector;
import com.valrinor.ui.login.sections.signin.SignInViewModel;
import com.valrinor.ui.login.sections.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;
import com.valrinor.ui.login.sections.signin.usecases.SignInAfterOfflineUseCase;
import com.valrinor.ui.login.sections.signin.usecases.SignInBackendUseCase;
import com.valrinor.ui.login.sections.signup.SignUpFragment;
import com.valrinor.ui.login.sections.signup.SignUpViewModel;
import com.valrinor.ui.login.sections.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.login.sections.signup.name.SetupNameFragment;
import com.valrinor.ui.login.sections.signup.name.SetupNameViewModel;
import com.valrinor.ui.login.sections.signup.name.SetupNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.login.sections.signup.name.usecases.SetupNameUseCase;
import com.valrinor.ui.login.usecases.FetchRemoteConfigUseCase;
import com.valrinor.ui.login.usecases.GetFirebaseTokenUseCase;
import com.valrinor.ui.main.MainActivity;
import com.valrinor.ui.main.MainActivity_MembersInjector;
import com.valrinor.ui.main.MainViewModel;
import com.valrinor.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.AddWayPointViewModel;
import com.valrinor.ui.main.home.AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.FeatureUpdatesViewModel;
import com.valrinor.ui.main.home.FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.HomeFragment;
import com.valrinor.ui.main.home.HomeFragment_MembersInjector;
import com.valrinor.ui.main.home.HomeViewModel;
import com.valrinor.ui.main.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.PhotoWaypointViewModel;
import com.valrinor.ui.main.home.PhotoWaypointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.ReconciliationViewModel;
import com.valrinor.ui.main.home.ReconciliationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.RemoveFeatureViewModel;
import com.valrinor.ui.main.home.RemoveFeatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.ServerSyncViewModel;
import com.valrinor.ui.main.home.ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.adapter.FeaturesMapAdapter;
import com.valrinor.ui.main.home.adapter.MapsExtentsAdapter;
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper;
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment;
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment_MembersInjector;
import com.valrinor.ui.main.home.dialog.listener.GetImageListener;
import com.valrinor.ui.main.home.dialog.listener.PhotoWaypointListener;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.home.listener.SetupCameraListener;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule_ProvideGraphicsOverlayFactory;
import com.valrinor.ui.main.home.repository.CollectionBackendRepository;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;
import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.repository.PhotoBackendRepository;
import com.valrinor.ui.main.home.usecases.FetchAllContentUseCase;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesWithoutServerIdUseCase;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.home.usecases.RemoveFeaturePhotoUseCase;
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.StartDownloadUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.UpdateOfflineLayerUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchDownloadedOfflineMapsLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.RemoveOfflineMapUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosWithoutServerIdUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.FindPhotoByIdUseCase;
import com.valrinor.ui.main.home.usecases.photos.FindPhotoLinkExistenceUseCase;
import com.valrinor.ui.main.home.usecases.photos.LinkPhotoToFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.RemovePhotoLinksUseCase;
import com.valrinor.ui.main.home.usecases.photos.SaveFeaturePhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.UpdateReconciledEntitiesUseCase;
import com.valrinor.ui.main.home.views.TopLabelBubbleView;
import com.valrinor.ui.main.home.views.TopLabelBubbleView_MembersInjector;
import com.valrinor.ui.main.home.views.location.LocationIconView;
import com.valrinor.ui.main.home.views.location.LocationIconView_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.navigation.WindowManagerModule_ProvidesWindowManagerFactory;
import com.valrinor.ui.main.panel.about.AboutLocationFragment;
import com.valrinor.ui.main.panel.about.AboutLocationFragment_MembersInjector;
import com.valrinor.ui.main.panel.content.ContentPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners.DeleteDialogListener;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionWithoutServerIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchCollectionByIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.RemoveCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionWithFeaturesCountUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FindLinkExistenceUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.RemoveLinksUseCase;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment_MembersInjector;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelViewModel;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment;
import com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.content.sections.content.sort.factory.FeatureSourceFactory;
import com.valrinor.ui.main.panel.content.sections.content.sort.listener.ContentSortListener;
import com.valrinor.ui.main.panel.content.sections.content.usecases.ChangeVisibilityUseCase;
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel;
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment;
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel;
import com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionFragment;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment;
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.photos.dialogs.listener.FeaturePhotoOptionsListener;
import com.valrinor.ui.main.panel.feature.track.BaseTrackingFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment;
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule_ProvideLocalBroadcastManagerFactory;
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService;
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.services.interactor.RecordTrackLocationInteractor;
import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule_ProvideFusedLocationProviderClientFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideNotificationManagerFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory;
import com.valrinor.ui.main.panel.feature.wayback.GoToService;
import com.valrinor.ui.main.panel.feature.wayback.GoToService_MembersInjector;
import com.valrinor.ui.main.panel.feature.wayback.interactor.GoToInteractor;
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener;
import com.valrinor.ui.main.panel.layers.LayersPanelFragment;
import com.valrinor.ui.main.panel.layers.offline.DownloadOfflineVectorLayerUseCase;
import com.valrinor.ui.main.panel.layers.offline.OfflineLayersDirectoryProvider;
import com.valrinor.ui.main.panel.layers.offline.PrepareOfflineVectorLayerUseCase;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveFragment;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.layers.sections.active.usecases.FetchAllEnabledLayersUseCase;
import com.valrinor.ui.main.panel.layers.sections.all.LayersAllFragment;
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel;
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.layers.sections.all.categories.LayersCategoriesFragment;
import com.valrinor.ui.main.panel.layers.sections.all.usecases.LayersFilterUserCase;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsFragment;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOfflineLayersUseCase;
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOnlineLayersUseCase;
import com.valrinor.ui.main.panel.maps.MapsPanelFragment;
import com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel;
import com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment;
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.adapter.MapRecyclerAdapter;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule_ProvideArcGISSceneFactory;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.offline.adapter.OfflineMapLayersRecyclerAdapter;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapSizesProvider;
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment;
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.offline.delete.listener.OfflineMapDeleteOptionsListener;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DirSizeUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DownloadOfflineMapUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.FetchOfflineMapsWithLayersByMapIdUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GenerateDownloadParamsUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GetOfflineParamsUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GetOverrideOfflineParamsUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressPublisher;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveLayerUpdatesUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveMapUpdatesUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OpenOfflineMapUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.PrepareOfflineMapUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.RemoveFilesUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.GetOfflineMapCapabilities;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressPublisher;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressReceiver;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.OfflineTaskProvider;
import com.valrinor.ui.main.panel.maps.all.usecases.GetMapUseCase;
import com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView;
import com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView_MembersInjector;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.downoaded.adapter.MapDownloadedRecyclerAdapter;
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment;
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment_MembersInjector;
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel;
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.profile.ProfileFragment;
import com.valrinor.ui.main.panel.profile.ProfileFragment_MembersInjector;
import com.valrinor.ui.main.panel.profile.ProfileViewModel;
import com.valrinor.ui.main.panel.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment;
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment_MembersInjector;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsFragment;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncRunningListener;
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase;
import com.valrinor.ui.main.panel.profile.preferences.AppearanceDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.CoordinatesSystemDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.HideMapCoordinatesDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.MapToolsLocationDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.ResetLayerOrderingDialogFragment;
import com.valrinor.ui.main.panel.profile.usecases.GetUserProfileUseCase;
import com.valrinor.ui.main.panel.search.SearchFragment;
import com.valrinor.ui.main.panel.search.SearchFragment_MembersInjector;
import com.valrinor.ui.main.panel.search.SearchViewModel;
import com.valrinor.ui.main.panel.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.search.usecases.FetchRecentSearchResultUseCase;
import com.valrinor.ui.main.panel.search.usecases.SaveSearchRequestUseCase;
import com.valrinor.ui.main.panel.views.PanelToolbarView;
import com.valrinor.ui.main.panel.views.PanelToolbarView_MembersInjector;
import com.valrinor.ui.main.sync.ServerSyncUseCase;
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository;
import com.valrinor.ui.main.sync.reconciliation.ReconcileBackendRepository;
import com.valrinor.ui.main.sync.reconciliation.usecases.ReconcileItemsAmountUseCase;
import com.valrinor.ui.main.sync.reconciliation.usecases.SaveDataWithoutServerIdAsReconcileUseCase;
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService;
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService_MembersInjector;
import com.valrinor.ui.main.sync.sevices.interactor.DownloadPhotosInteractor;
import com.valrinor.ui.main.sync.sevices.manager.DownloadPhotosServiceNotificationManager;
import com.valrinor.ui.main.sync.usecases.DownloadPhotosUseCase;
import com.valrinor.ui.main.sync.usecases.SyncCollectionsUseCase;
import com.valrinor.ui.main.sync.usecases.SyncOfflineMapsUseCase;
import com.valrinor.ui.main.sync.usecases.SyncPhotosUseCase;
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesByTypeUseCase;
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesUseCase;
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase;
import com.valrinor.ui.main.sync.usecases.layers.mapper.LayerModelToLayerEntityMapper;
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToCollectionsUseCase;
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToPhotosUseCase;
import com.valrinor.ui.setup.loading.LoadingFragment;
import com.valrinor.ui.setup.loading.LoadingViewModel;
import com.valrinor.ui.setup.loading.LoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.setup.onboarding.OnboardingActivity;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.setup.permissions.PermissionsFragment;
import com.valrinor.ui.setup.permissions.PermissionsFragment_MembersInjector;
import com.valrinor.ui.setup.splash.SplashActivity;
import com.valrinor.ui.setup.splash.SplashActivity_MembersInjector;
import com.valrinor.ui.setup.splash.SplashViewModel;
import com.valrinor.ui.setup.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root component. It keeps thirteen module objects and one cache field per singleton binding.
 * Every cached getter here follows the same steps: read the field; if it still holds its sentinel,
 * lock on that sentinel, read again, build, and store the result through
 * DoubleCheck.reentrantCheck. The second read stops two threads that both saw the sentinel from
 * building two objects, because whichever thread waits for the lock finds the stored object and
 * skips construction. Uncached getters keep no state and may be called any number of times.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Memoized singleton instances; each holds a MemoizedSentinel until first computed.
  public volatile Object gson = new MemoizedSentinel();

  /**
   * One manager for the whole process. Both download-progress publishers, the progress receivers
   * created in fragments, HomeFragment, RecordTrackFragment and the GoTo and recording services
   * all receive this same object.
   */
  public volatile Object localBroadcastManager = new MemoizedSentinel();

  /**
   * Built from the application context. LocationManager, LocationIconView, HomeFragment,
   * PermissionsFragment, FeatureDetailsFragment and AddPhotoDialogFragment all receive this one
   * helper.
   */
  public volatile Object permissionHelper = new MemoizedSentinel();

  /**
   * Combines the permission helper and the fused location client. HomeFragment and both location
   * interactors built for services (GoTo and record track) receive this same object, so any state
   * it keeps is seen by all of them.
   */
  public volatile Object locationManager = new MemoizedSentinel();

  /**
   * Built from configDataProvider(). NewOfflineMapFragment is its only consumer in this component
   * tree, and every injection of that fragment receives the same provider.
   */
  public volatile Object offlineMapSizesProvider = new MemoizedSentinel();

  /**
   * Shared by every LocationIconView; no other member in this component tree receives it.
   */
  public volatile Object magneticSensorHelper = new MemoizedSentinel();

  /**
   * Wraps the location preferences and the shared Gson; each LocationIconView receives this same
   * repository.
   */
  public volatile Object locationRepository = new MemoizedSentinel();

  /**
   * Requested only by getErrorInterceptor(), which first runs when the first API object is
   * requested, so the parser is built as part of that first network request chain.
   */
  public volatile Object jsonParser = new MemoizedSentinel();

  /**
   * Like every DAO field here except the user DAO, this one is filled from appDatabase(), so the
   * first request for any of them also builds the database binding if it does not exist yet.
   */
  public volatile Object offlineMapDao = new MemoizedSentinel();

  /**
   * Built from a fresh photo-removal backend use case, the preferences repository and the shared
   * reconcile-entity repository; FeaturePhotosSliderViewModel is its consumer here.
   */
  public volatile Object photoBackendRepository = new MemoizedSentinel();

  public volatile Object layerEntityDao = new MemoizedSentinel();

  public volatile Object offlineLayerDao = new MemoizedSentinel();

  /**
   * Cached so that each DownloadOfflineMapUseCase, although new per call, publishes through one
   * publisher over the one LocalBroadcastManager.
   */
  public volatile Object mapDownloadProgressPublisher = new MemoizedSentinel();

  /**
   * Same arrangement for layers: every DownloadOfflineVectorLayerUseCase shares this publisher
   * and, through it, the process-wide LocalBroadcastManager.
   */
  public volatile Object layerDownloadProgressPublisher = new MemoizedSentinel();

  /**
   * Start of the credential chain: authRepository() and getPassPhrase() both read from this
   * preferences object, and the pass phrase is then passed to getSecuredDataBase().
   */
  public volatile Object encryptedPreferences = new MemoizedSentinel();

  /**
   * One repository for the process. The token interceptor, the authenticator, ConfigDataProvider,
   * the refresh, upload and vector-layer download use cases, the online-layers use case, and the
   * main and sign-in view models all read this instance.
   */
  public volatile Object authRepository = new MemoizedSentinel();

  /**
   * Requested by injectApp, by each API getter, by every activity injection and by many use cases.
   * Its first build pulls in remote config, authRepository() (and with it the encrypted
   * preferences) and Gson.
   */
  public volatile Object configDataProvider = new MemoizedSentinel();

  /**
   * A second SharedPreferences binding, separate from encryptedPreferences.
   * userPreferencesRepository(), getConnectionStateChange() and getLocationRepository() all wrap
   * this same object.
   */
  public volatile Object locationPreferences = new MemoizedSentinel();

  /**
   * Kept at singleton scope, not activity scope, so the NavigationRouter of each activity and the
   * fragments that inject it directly (home, feature details, offline map details, record track,
   * search) share one listener.
   */
  public volatile Object setupCameraListener = new MemoizedSentinel();

  /**
   * Obtained once from the application context. The remote-config fetch use case, each
   * connectivity receiver, MainActivity, HomeFragment, SignInFragment and the sign-in and profile
   * view models share it.
   */
  public volatile Object connectivityManager = new MemoizedSentinel();

  /**
   * Built from the location preferences. MainActivity, HomeFragment and every
   * ConnectivityBroadcastReceiver receive this one object, although the receiver itself is rebuilt
   * on each request.
   */
  public volatile Object connectionStateChange = new MemoizedSentinel();

  /**
   * SignInFragment and each SignInBackendUseCase receive the same listener, so a fragment and a
   * use case built separately for a view model still hold one common object.
   */
  public volatile Object restrictedUserListener = new MemoizedSentinel();

  /**
   * Holds the byte array derived from the encrypted preferences once it has been built; the
   * secured database factory receives this array.
   */
  public volatile Object passPhrase = new MemoizedSentinel();

  /**
   * Separate from appDatabase and built with the pass phrase; userDao() is the only getter that
   * reads from it.
   */
  public volatile Object securedDataBase = new MemoizedSentinel();

  /**
   * ServerSyncViewModel and DiagnosticsFragment receive the same listener, which is how a view
   * model and a fragment built at different times hold one object.
   */
  public volatile Object syncRunningListener = new MemoizedSentinel();

  /**
   * Added to every OkHttp builder request through getOkHttpClientBuilder(), so one interceptor
   * serves every API object.
   */
  public volatile Object errorInterceptor = new MemoizedSentinel();

  /**
   * Used by getMapsAPI() and geoAPI(); getLoginAPI() and getRefreshTokenAPI() are built without
   * it.
   */
  public volatile Object authTokenInterceptor = new MemoizedSentinel();

  /**
   * Only getRefreshTokenAPI() takes it.
   */
  public volatile Object refreshTokenInterceptor = new MemoizedSentinel();

  /**
   * Passed to getMapsAPI() and geoAPI(); the login and refresh-token APIs are built without an
   * authenticator.
   */
  public volatile Object authenticatorImpl = new MemoizedSentinel();

  /**
   * Root of the DAO fields; userDao() is the exception and reads getSecuredDataBase() instead.
   */
  public volatile Object appDatabase = new MemoizedSentinel();

  public volatile Object collectionsDao = new MemoizedSentinel();

  public volatile Object featureCollectionLinkDao = new MemoizedSentinel();

  public volatile Object reconciliationDao = new MemoizedSentinel();

  /**
   * Shared by the collection, feature and photo backend repositories and by each
   * SaveDataWithoutServerIdAsReconcileUseCase.
   */
  public volatile Object createReconcileEntityRepository = new MemoizedSentinel();

  /**
   * The cached repositories keep, for the life of the process, the use case objects created at
   * their first build, even though those use cases are new per call everywhere else.
   */
  public volatile Object collectionBackendRepository = new MemoizedSentinel();

  public volatile Object photosDao = new MemoizedSentinel();

  public volatile Object featureBackendRepository = new MemoizedSentinel();

  public volatile Object searchDao = new MemoizedSentinel();

  public volatile Object reconcileBackendRepository = new MemoizedSentinel();

  /**
   * Fields ending in Cache use the same sentinel scheme as the unsuffixed ones above; the suffix
   * changes nothing in behaviour.
   */
  public volatile Object remoteConfigCache = new MemoizedSentinel();

  public volatile Object featurePhotoLinkDaoCache = new MemoizedSentinel();

  public volatile Object featuresDaoCache = new MemoizedSentinel();

  public volatile Object userDaoCache = new MemoizedSentinel();

  public volatile Object fusedLocationProviderClientCache = new MemoizedSentinel();

  public volatile Object userPreferencesCache = new MemoizedSentinel();

  public volatile Object gotoListenerCache = new MemoizedSentinel();

  /**
   * Modules are assigned once in the constructor and passed as the first argument to the static
   * factory methods; no getter replaces them.
   */
  public final RemoteConfigModule remoteConfigModule;

  public final PreferencesModule preferencesModule;

  public final ApplicationContextModule applicationContextModule;

  public final GsonModule gsonModule;

  public final WindowManagerModule windowManagerModule;

  public final ConnectivityManagerModule connectivityManagerModule;

  public final HandlerModule handlerModule;

  public final LocalBroadcastModule localBroadcastModule;

  public final LocationModule locationModule;

  public final AppDatabaseModule appDatabaseModule;

  public final SecurityModule securityModule;

  public final RestModule restModule;

  public final NotificationModule notificationModule;

  /**
   * Stores the modules and nothing else. No binding is built here, so each object is first
   * constructed by the getter call that needs it.
   */
  public DaggerApp_HiltComponents_SingletonC(
      AppDatabaseModule appDatabaseModule, ApplicationContextModule applicationContextModule,
      ConnectivityManagerModule connectivityManagerModule, GsonModule gsonModule,
      HandlerModule handlerModule, LocalBroadcastModule localBroadcastModule,
      LocationModule locationModule, NotificationModule notificationModule,
      PreferencesModule preferencesModule, RemoteConfigModule remoteConfigModule,
      RestModule restModule, SecurityModule securityModule,
      WindowManagerModule windowManagerModule) {
    this.remoteConfigModule = remoteConfigModule;
    this.preferencesModule = preferencesModule;
    this.applicationContextModule = applicationContextModule;
    this.gsonModule = gsonModule;
    this.windowManagerModule = windowManagerModule;
    this.connectivityManagerModule = connectivityManagerModule;
    this.handlerModule = handlerModule;
    this.localBroadcastModule = localBroadcastModule;
    this.locationModule = locationModule;
    this.appDatabaseModule = appDatabaseModule;
    this.securityModule = securityModule;
    this.restModule = restModule;
    this.notificationModule = notificationModule;
  }

  /**
   * Entry point: set modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectApp(App app) {
    // Delegates to the helper, which also returns the App for callers that chain.
    injectApp2(app);
  }

  public final App injectApp2(App app) {
    // configDataProvider() is cached, so the first injection builds remote config, the auth
    // repository with its encrypted preferences, and Gson; any later caller of that getter gets
    // the provider the App now holds.
    App_MembersInjector.injectConfigDataProvider(app, configDataProvider());
    return app;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder per call, and each build() makes a new ActivityRetainedCImpl with its own
    // lifecycle cache; nothing here keeps retained components between calls.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each service injection goes through a new builder and a new ServiceCImpl.
    return new ServiceComponentBuilderImpl();
  }

  /**
   * Example of the scheme: on the first call the field holds the sentinel, the thread locks it,
   * sees it is still there, asks AppDatabaseModule for the database with the application context,
   * and stores it. A later call reads a non-sentinel value and returns without locking.
   */
  public final AppDatabase appDatabase() {
    Object instance = appDatabase;
    if (instance instanceof MemoizedSentinel) {
      // The lock is the sentinel itself, so each binding has its own lock. Building one binding
      // takes another binding's lock only when its construction calls that other getter, which
      // this one does not.
      synchronized (instance) {
        // Re-read under the lock: another thread may have replaced the sentinel between the first
        // read and getting the lock.
        instance = appDatabase;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideAppDataBaseFactory.provideAppDataBase(appDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck returns the new object when the field still holds a sentinel; if
          // construction had reentered this getter and stored a different object first, it throws
          // IllegalStateException instead of overwriting.
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, instance);
        }
      }
    }
    // The cast holds because the field leaves the sentinel state only through the assignment
    // above.
    return (AppDatabase) instance;
  }

  public final AppIdInterceptor getAppIdInterceptor() {
    // Not cached: each OkHttp builder request gets its own AppIdInterceptor, though all of them
    // wrap the one UserPreferencesRepository.
    return new AppIdInterceptor(userPreferencesRepository());
  }

  /**
   * Cached, and built from authRepository() plus a RefreshTokenBackendUseCase made for this build
   * only. That use case reaches getRefreshTokenAPI(), which takes no authenticator, so building
   * the authenticator does not call back into this getter.
   */
  public final AuthenticatorImpl authenticatorImpl() {
    Object instance = authenticatorImpl;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = authenticatorImpl;
        if (instance instanceof MemoizedSentinel) {
          // Arguments evaluate left to right: the auth repository is resolved first, then the
          // refresh chain requests the config provider, a request builder, an OkHttp builder and
          // the refresh interceptor.
          instance = new AuthenticatorImpl(authRepository(), getRefreshTokenBackendUseCase());
          authenticatorImpl = DoubleCheck.reentrantCheck(authenticatorImpl, instance);
        }
      }
    }
    return (AuthenticatorImpl) instance;
  }

  public final AuthRepository authRepository() {
    Object instance = authRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = authRepository;
        if (instance instanceof MemoizedSentinel) {
          // The logger and the request configuration provider are created inline; since the
          // repository is built once, each exists once for it.
          instance = new AuthRepository(getEncryptedPreferences(), new CrashlyticsLogger(), new GlobalRequestConfigurationProvider());
          authRepository = DoubleCheck.reentrantCheck(authRepository, instance);
        }
      }
    }
    return (AuthRepository) instance;
  }

  public final AuthTokenInterceptor authTokenInterceptor() {
    Object instance = authTokenInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = authTokenInterceptor;
        if (instance instanceof MemoizedSentinel) {
          // Wraps the one AuthRepository, so this interceptor and the authenticator work with the
          // same repository object.
          instance = new AuthTokenInterceptor(authRepository());
          authTokenInterceptor = DoubleCheck.reentrantCheck(authTokenInterceptor, instance);
        }
      }
    }
    return (AuthTokenInterceptor) instance;
  }

  /**
   * Derived by SecurityModule from the encrypted preferences and cached. This getter returns the
   * stored array itself each time, not a copy, so every caller sees the same array object.
   */
  public final byte[] getPassPhrase() {
    Object instance = passPhrase;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = passPhrase;
        if (instance instanceof MemoizedSentinel) {
          // The encrypted preferences are built first if needed, inside this lock; their own
          // getter then takes the preferences sentinel's lock while this one is still held.
          instance = SecurityModule_ProvidePassPhraseFactory.providePassPhrase(securityModule, getEncryptedPreferences());
          passPhrase = DoubleCheck.reentrantCheck(passPhrase, instance);
        }
      }
    }
    return (byte[]) instance;
  }

  /**
   * New per call; the features DAO and preferences repository inside it are the shared singletons.
   * ContentPanelViewModel and CollectionDetailsViewModel each get their own instance.
   */
  public final ChangeVisibilityUseCase changeVisibilityUseCase() {
    return new ChangeVisibilityUseCase(featuresDao(),
        userPreferencesRepository());
  }

  public final CleanSharedPreferencesUseCase cleanSharedPreferencesUseCase() {
    // SplashViewModel and ProfileFragment each get a separate instance over the same preferences
    // repository.
    return new CleanSharedPreferencesUseCase(userPreferencesRepository());
  }

  /**
   * Cached with seven dependencies, several of them use cases that are new per call; the first
   * build fixes the ones this repository keeps. The add-to-collection, collection details and
   * collections panel view models share it.
   */
  public final CollectionBackendRepository getCollectionBackendRepository() {
    Object instance = collectionBackendRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = collectionBackendRepository;
        if (instance instanceof MemoizedSentinel) {
          // Four of these arguments call getMapsAPI() (remove, save, update-with-collections,
          // update), so this single build asks RestModule for the maps API four times, each with
          // its own OkHttp builder request.
          instance = new CollectionBackendRepository(userPreferencesRepository(), getCreateReconcileEntityRepository(), getRemoveCollectionBackendUseCase(), getSaveCollectionBackendUseCase(), updateFeatureWithCollectionsBackendUseCase(), getUpdateCollectionBackendUseCase(), updateCollectionUseCase());
          collectionBackendRepository = DoubleCheck.reentrantCheck(collectionBackendRepository, instance);
        }
      }
    }
    return (CollectionBackendRepository) instance;
  }

  /**
   * Feeds the collection use cases: create, fetch all, fetch without server id, fetch by id, link,
   * remove, remove links and update.
   */
  public final CollectionsDao collectionsDao() {
    Object instance = collectionsDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = collectionsDao;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideCollectionsDaoFactory.provideCollectionsDao(appDatabaseModule, appDatabase());
          collectionsDao = DoubleCheck.reentrantCheck(collectionsDao, instance);
        }
      }
    }
    return (CollectionsDao) instance;
  }

  /**
   * Built from the cached remote config, auth repository and Gson. Each API getter requests it, so
   * the first network object of any kind also builds this provider.
   */
  public final ConfigDataProvider configDataProvider() {
    Object instance = configDataProvider;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = configDataProvider;
        if (instance instanceof MemoizedSentinel) {
          // Argument order is construction order: remote config first, then the auth repository
          // (and with it the encrypted preferences), then Gson.
          instance = new ConfigDataProvider(firebaseRemoteConfig(), authRepository(), getGson());
          configDataProvider = DoubleCheck.reentrantCheck(configDataProvider, instance);
        }
      }
    }
    return (ConfigDataProvider) instance;
  }

  /**
   * Built on the location preferences; MainActivity, HomeFragment and each
   * ConnectivityBroadcastReceiver hold this one instance.
   */
  public final ConnectionStateChange getConnectionStateChange() {
    Object instance = connectionStateChange;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = connectionStateChange;
        if (instance instanceof MemoizedSentinel) {
          instance = new ConnectionStateChange(getLocationPreferences());
          connectionStateChange = DoubleCheck.reentrantCheck(connectionStateChange, instance);
        }
      }
    }
    return (ConnectionStateChange) instance;
  }

  /**
   * Obtained from the application context, so this manager belongs to no activity and outlives
   * each of them.
   */
  public final ConnectivityManager getConnectivityManager() {
    Object instance = connectivityManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = connectivityManager;
        if (instance instanceof MemoizedSentinel) {
          instance = ConnectivityManagerModule_ProvideConnectivityManagerFactory.provideConnectivityManager(connectivityManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          connectivityManager = DoubleCheck.reentrantCheck(connectivityManager, instance);
        }
      }
    }
    return (ConnectivityManager) instance;
  }

  public final CreateCollectionUseCase createCollectionUseCase() {
    // New per call; the add-to-collection and collections panel view models and
    // SyncCollectionsUseCase each receive their own.
    return new CreateCollectionUseCase(collectionsDao(), userPreferencesRepository());
  }

  /**
   * Cached; its existence-check use case is created once during this build and then kept for the
   * process.
   */
  public final CreateReconcileEntityRepository getCreateReconcileEntityRepository() {
    Object instance = createReconcileEntityRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = createReconcileEntityRepository;
        if (instance instanceof MemoizedSentinel) {
          // Gson, the preferences repository and the reconciliation DAO are shared singletons;
          // only the existence-check use case is built fresh here.
          instance = new CreateReconcileEntityRepository(getReconciliationDao(), getGson(), userPreferencesRepository(), findReconcileEntityExistenceUseCase());
          createReconcileEntityRepository = DoubleCheck.reentrantCheck(createReconcileEntityRepository, instance);
        }
      }
    }
    return (CreateReconcileEntityRepository) instance;
  }

  /**
   * New per call; the update-offline-map and download-offline-map use cases each build their own,
   * both over the application context.
   */
  public final DirSizeUseCase dirSizeUseCase() {
    return new DirSizeUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(
        applicationContextModule));
  }

  /**
   * Builds a whole new chain per call: update and parameter use cases, a directory provider, a
   * size use case, a file remover and a logger. Only the config provider, the progress publisher
   * and the DAO inside the update use case are shared.
   */
  public final DownloadOfflineMapUseCase downloadOfflineMapUseCase() {
    return new DownloadOfflineMapUseCase(
        configDataProvider(),
        updateOfflineMapUseCase(), generateDownloadParamsUseCase(), new RemoveFilesUseCase(),
        getMapDownloadProgressPublisher(),
        offlineMapDirectoryProvider(), dirSizeUseCase(), new CrashlyticsLogger());
  }

  /**
   * The update use case is new for each call; the layer progress publisher and the auth repository
   * are the shared singletons.
   */
  public final DownloadOfflineVectorLayerUseCase downloadOfflineVectorLayerUseCase() {
    return new DownloadOfflineVectorLayerUseCase(updateOfflineLayerUseCase(),
        getLayerDownloadProgressPublisher(),
        authRepository());
  }

  /**
   * New per call over the shared photos DAO; the fetch and update photo use cases inside it are
   * new each time.
   */
  public final DownloadPhotosUseCase downloadPhotosUseCase() {
    return new DownloadPhotosUseCase(fetchAllFeaturesPhotosUseCase(),
        updateFeaturePhotosUseCase(),
        ApplicationContextModule_ProvideContextFactory.provideContext(
            applicationContextModule));
  }

  /**
   * Cached; getOkHttpClientBuilder() passes this one interceptor to every builder request.
   */
  public final ErrorInterceptor getErrorInterceptor() {
    Object instance = errorInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = errorInterceptor;
        if (instance instanceof MemoizedSentinel) {
          // The JSON parser is built first if needed, under this lock.
          instance = new ErrorInterceptor(getJsonParser());
          errorInterceptor = DoubleCheck.reentrantCheck(errorInterceptor, instance);
        }
      }
    }
    return (ErrorInterceptor) instance;
  }

  /**
   * Cached with eleven dependencies. The add-waypoint, feature details, feature edit, measure,
   * move-waypoint, photo-waypoint and remove-feature view models all receive this one repository.
   */
  public final FeatureBackendRepository getFeatureBackendRepository() {
    Object instance = featureBackendRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = featureBackendRepository;
        if (instance instanceof MemoizedSentinel) {
          // Six of these arguments call getMapsAPI() (save, update, remove, remove collection from
          // feature, fetch photo id, fetch photo by id) and uploadPhotoUseCase() calls geoAPI()
          // once, so one build makes seven API requests to RestModule.
          instance = new FeatureBackendRepository(userPreferencesRepository(), getCreateReconcileEntityRepository(), getSaveFeatureBackendUseCase(), updateFeatureBackendUseCase(), getRemoveFeatureBackendUseCase(), getRemoveCollectionFromFeatureBackendUseCase(), fetchPhotoIdBackendUseCase(), uploadPhotoUseCase(), fetchPhotoByIdBackendUseCase(), updateFeatureUseCase(), updateFeaturePhotosUseCase());
          featureBackendRepository = DoubleCheck.reentrantCheck(featureBackendRepository, instance);
        }
      }
    }
    return (FeatureBackendRepository) instance;
  }

  /**
   * Feeds fetch links, find link existence, link, remove links, remove collection, remove feature
   * and the collection feature-count update.
   */
  public final FeatureCollectionLinkDao getFeatureCollectionLinkDao() {
    Object instance = featureCollectionLinkDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = featureCollectionLinkDao;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory.provideFeatureCollectionLinkDao(appDatabaseModule, appDatabase());
          featureCollectionLinkDao = DoubleCheck.reentrantCheck(featureCollectionLinkDao, instance);
        }
      }
    }
    return (FeatureCollectionLinkDao) instance;
  }

  /**
   * Shared by the photo-link use cases (fetch linked photos, find link, link, remove links) and by
   * RemoveFeatureUseCase and RemoveFeaturePhotoUseCase.
   */
  public final FeaturePhotoLinkDao featurePhotoLinkDao() {
    // Double-checked lazy creation of the singleton binding.
    Object local = featurePhotoLinkDaoCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = featurePhotoLinkDaoCache;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory.provideFeaturePhotoLinkDao(appDatabaseModule, appDatabase());
          featurePhotoLinkDaoCache = DoubleCheck.reentrantCheck(featurePhotoLinkDaoCache, local);
        }
      }
    }
    return (FeaturePhotoLinkDao) local;
  }

  /**
   * Feature fetch, save, update, remove, visibility and source-factory use cases all read this one
   * DAO.
   */
  public final FeaturesDao featuresDao() {
    Object local = featuresDaoCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = featuresDaoCache;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideFeaturesDaoFactory.provideFeaturesDao(appDatabaseModule, appDatabase());
          featuresDaoCache = DoubleCheck.reentrantCheck(featuresDaoCache, local);
        }
      }
    }
    return (FeaturesDao) local;
  }

  /**
   * New per call; only FetchAllContentUseCase builds one here.
   */
  public final FeatureSourceFactory featureSourceFactory() {
    return new FeatureSourceFactory(featuresDao(),
        userPreferencesRepository());
  }

  /**
   * Backend use cases that take getMapsAPI() request the API from RestModule again each time they
   * are built; nothing caches the API at this level.
   */
  public final FetchAllCollectionsBackendUseCase fetchAllCollectionsBackendUseCase() {
    return new FetchAllCollectionsBackendUseCase(getMapsAPI());
  }

  public final FetchAllCollectionUseCase fetchAllCollectionUseCase() {
    return new FetchAllCollectionUseCase(collectionsDao(),
        userPreferencesRepository());
  }

  public final FetchAllCollectionWithoutServerIdUseCase fetchAllCollectionWithoutServerIdUseCase() {
    return new FetchAllCollectionWithoutServerIdUseCase(collectionsDao(),
        userPreferencesRepository());
  }

  public final FetchAllContentUseCase fetchAllContentUseCase() {
    // Each call builds a new FeatureSourceFactory for the use case.
    return new FetchAllContentUseCase(featureSourceFactory());
  }

  /**
   * Builds its own offline-layer fetch use case; the layer entity DAO and preferences repository
   * are shared.
   */
  public final FetchAllEnabledLayersUseCase fetchAllEnabledLayersUseCase() {
    return new FetchAllEnabledLayersUseCase(fetchOfflineLayerEntitiesUseCase(),
        getLayerEntityDao(),
        userPreferencesRepository());
  }

  public final FetchAllFeaturesBackendUseCase fetchAllFeaturesBackendUseCase() {
    return new FetchAllFeaturesBackendUseCase(getMapsAPI());
  }

  public final FetchAllFeaturesLiveDataUseCase fetchAllFeaturesLiveDataUseCase() {
    return new FetchAllFeaturesLiveDataUseCase(featuresDao(),
        userPreferencesRepository());
  }

  public final FetchAllFeaturesPhotosBackendUseCase fetchAllFeaturesPhotosBackendUseCase() {
    return new FetchAllFeaturesPhotosBackendUseCase(getMapsAPI());
  }

  /**
   * DownloadPhotosUseCase and SyncPhotosUseCase each build their own over the shared photos DAO.
   */
  public final FetchAllFeaturesPhotosUseCase fetchAllFeaturesPhotosUseCase() {
    return new FetchAllFeaturesPhotosUseCase(
        getPhotosDao(),
        userPreferencesRepository());
  }

  public final FetchAllFeaturesPhotosWithoutServerIdUseCase fetchAllFeaturesPhotosWithoutServerIdUseCase(
      ) {
    // Read only by SaveDataWithoutServerIdAsReconcileUseCase in this component tree.
    return new FetchAllFeaturesPhotosWithoutServerIdUseCase(getPhotosDao(), userPreferencesRepository());
  }

  public final FetchAllFeaturesUseCase fetchAllFeaturesUseCase() {
    return new FetchAllFeaturesUseCase(featuresDao(), userPreferencesRepository());
  }

  public final FetchAllFeaturesWithoutServerIdUseCase fetchAllFeaturesWithoutServerIdUseCase(
      ) {
    // Like the photo variant above, read only by SaveDataWithoutServerIdAsReconcileUseCase.
    return new FetchAllFeaturesWithoutServerIdUseCase(featuresDao(), userPreferencesRepository());
  }

  public final FetchAllOfflineMapsBackendUseCase fetchAllOfflineMapsBackendUseCase() {
    return new FetchAllOfflineMapsBackendUseCase(getMapsAPI());
  }

  public final FetchAllOfflineMapsLiveDataUseCase fetchAllOfflineMapsLiveDataUseCase() {
    return new FetchAllOfflineMapsLiveDataUseCase(getOfflineMapDao(),
        userPreferencesRepository());
  }

  public final FetchAllOfflineMapsUseCase fetchAllOfflineMapsUseCase() {
    return new FetchAllOfflineMapsUseCase(getOfflineMapDao(),
        userPreferencesRepository());
  }

  public final FetchAllOfflineMapsWithLayersUseCase fetchAllOfflineMapsWithLayersUseCase() {
    return new FetchAllOfflineMapsWithLayersUseCase(getOfflineMapDao(),
        userPreferencesRepository());
  }

  /**
   * Shared DAO and preferences; ReconcileItemsAmountUseCase, DiagnosticsDetailsViewModel,
   * ProfileViewModel and ReconcileBackendRepository each get their own instance.
   */
  public final FetchAllReconcileEntitiesUseCase fetchAllReconcileEntitiesUseCase() {
    return new FetchAllReconcileEntitiesUseCase(getReconciliationDao(), userPreferencesRepository());
  }

  public final FetchCollectionByIdUseCase fetchCollectionByIdUseCase() {
    return new FetchCollectionByIdUseCase(collectionsDao());
  }

  public final FetchDownloadedOfflineMapsLiveDataUseCase fetchDownloadedOfflineMapsLiveDataUseCase() {
    // MapsDownloadedViewModel is its only consumer here.
    return new FetchDownloadedOfflineMapsLiveDataUseCase(getOfflineMapDao(),
        userPreferencesRepository());
  }

  /**
   * Built over the shared features DAO; the feature details, edit, photo slider, move, photo
   * waypoint, delete dialog and add-to-collection view models each create one.
   */
  public final FetchFeatureByIdUseCase fetchFeatureByIdUseCase() {
    return new FetchFeatureByIdUseCase(featuresDao());
  }

  public final FetchFeaturesByIdsBackendUseCase fetchFeaturesByIdsBackendUseCase() {
    return new FetchFeaturesByIdsBackendUseCase(getMapsAPI());
  }

  public final FetchFeaturesByTimestampBackendUseCase fetchFeaturesByTimestampBackendUseCase() {
    return new FetchFeaturesByTimestampBackendUseCase(getMapsAPI());
  }

  public final FetchLayersBackendUseCase fetchLayersBackendUseCase() {
    // Uses geoAPI(), which brings in the auth-token interceptor and authenticator, together with
    // the config provider; SyncLayersUseCase is its consumer.
    return new FetchLayersBackendUseCase(geoAPI(),
        configDataProvider());
  }

  public final FetchLinkedPhotosToFeatureUseCase fetchLinkedPhotosToFeatureUseCase() {
    // Over the photo-link DAO; the feature details and photo slider view models and the
    // without-server-id reconcile use case each build one.
    return new FetchLinkedPhotosToFeatureUseCase(featurePhotoLinkDao(),
        userPreferencesRepository());
  }

  public final FetchLinksUseCase fetchLinksUseCase() {
    // The collections panel, collection details, add-to-collection and feature details view models
    // each receive a new instance over the one link DAO.
    return new FetchLinksUseCase(getFeatureCollectionLinkDao(),
        userPreferencesRepository());
  }

  /**
   * Built separately by several callers; one getMapUseCase() call creates two of these, through
   * getOfflineLayersUseCase() and through layersRepository().
   */
  public final FetchOfflineLayerEntitiesUseCase fetchOfflineLayerEntitiesUseCase() {
    return new FetchOfflineLayerEntitiesUseCase(
        getOfflineLayerDao(),
        userPreferencesRepository());
  }

  public final FetchOfflineMapByIdUseCase fetchOfflineMapByIdUseCase() {
    return new FetchOfflineMapByIdUseCase(
        getOfflineMapDao());
  }

  public final FetchOfflineMapsWithLayersByMapIdUseCase fetchOfflineMapsWithLayersByMapIdUseCase() {
    return new FetchOfflineMapsWithLayersByMapIdUseCase(getOfflineMapDao());
  }

  public final FetchPhotoByIdBackendUseCase fetchPhotoByIdBackendUseCase() {
    return new FetchPhotoByIdBackendUseCase(getMapsAPI());
  }

  public final FetchPhotoIdBackendUseCase fetchPhotoIdBackendUseCase() {
    return new FetchPhotoIdBackendUseCase(getMapsAPI());
  }

  public final FetchRecentSearchResultUseCase fetchRecentSearchResultUseCase() {
    return new FetchRecentSearchResultUseCase(getSearchDao(),
        userPreferencesRepository());
  }

  public final FetchRemoteConfigUseCase fetchRemoteConfigUseCase() {
    // Pairs the cached remote config with the connectivity manager; SplashViewModel is its
    // consumer here.
    return new FetchRemoteConfigUseCase(firebaseRemoteConfig(), getConnectivityManager());
  }

  public final FindLinkExistenceUseCase findLinkExistenceUseCase() {
    return new FindLinkExistenceUseCase(getFeatureCollectionLinkDao());
  }

  public final FindPhotoByIdUseCase findPhotoByIdUseCase() {
    return new FindPhotoByIdUseCase(getPhotosDao());
  }

  public final FindPhotoLinkExistenceUseCase findPhotoLinkExistenceUseCase() {
    return new FindPhotoLinkExistenceUseCase(featurePhotoLinkDao());
  }

  public final FindReconcileEntityExistenceUseCase findReconcileEntityExistenceUseCase() {
    // Over the shared reconciliation DAO; CreateReconcileEntityRepository keeps the instance made
    // at its first build, and ReconcileBackendRepository keeps another.
    return new FindReconcileEntityExistenceUseCase(getReconciliationDao());
  }

  public final FirebaseRemoteConfig firebaseRemoteConfig() {
    Object local = remoteConfigCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteConfigCache;
        if (local instanceof MemoizedSentinel) {
          // Built by RemoteConfigModule without a context argument.
          local = RemoteConfigModule_ProvideConfigDataFactory.provideConfigData(remoteConfigModule);
          remoteConfigCache = DoubleCheck.reentrantCheck(remoteConfigCache, local);
        }
      }
    }
    return (FirebaseRemoteConfig) local;
  }

  public final ForgotPasswordBackendUseCase forgotPasswordBackendUseCase() {
    // Uses the login API, which carries no auth-token interceptor or authenticator.
    return new ForgotPasswordBackendUseCase(getLoginAPI());
  }

  /**
   * Built from the application context and kept; only getLocationManager() reads it, so one client
   * serves the one LocationManager.
   */
  public final FusedLocationProviderClient fusedLocationProviderClient() {
    Object local = fusedLocationProviderClientCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fusedLocationProviderClientCache;
        if (local instanceof MemoizedSentinel) {
          local = LocationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(locationModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          fusedLocationProviderClientCache = DoubleCheck.reentrantCheck(fusedLocationProviderClientCache, local);
        }
      }
    }
    return (FusedLocationProviderClient) local;
  }

  public final GenerateDownloadParamsUseCase generateDownloadParamsUseCase() {
    // Each call creates four helpers inline (task provider, params, capabilities, override
    // params); only configDataProvider() is shared. DownloadOfflineMapUseCase and
    // PrepareOfflineMapUseCase each get their own.
    return new GenerateDownloadParamsUseCase(
        configDataProvider(),
        new OfflineTaskProvider(), new GetOfflineParamsUseCase(), new GetOfflineMapCapabilities(),
        new GetOverrideOfflineParamsUseCase());
  }

  /**
   * Unlike getLoginAPI(), passes the cached auth-token interceptor and authenticator. Not cached:
   * each call asks RestModule again with a new OkHttp builder request.
   */
  public final GeoAPI geoAPI() {
    return RestModule_GetGeoAPIFactory.getGeoAPI(restModule, configDataProvider(),
        RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), getOkHttpClientBuilder(), authTokenInterceptor(),
        authenticatorImpl());
  }

  public final GetMapUseCase getMapUseCase() {
    // Only HomeViewModel asks for this. One call builds an offline-map opener with its own fetch
    // use case and directory provider, a LayersRepository with its own enabled-layers use case,
    // and offline and online layer use cases.
    return new GetMapUseCase(openOfflineMapUseCase(), configDataProvider(), userPreferencesRepository(), layersRepository(), getOfflineLayersUseCase(), getOnlineLayersUseCase());
  }

  public final GetOfflineLayersUseCase getOfflineLayersUseCase() {
    // A second FetchOfflineLayerEntitiesUseCase, separate from the one inside layersRepository().
    return new GetOfflineLayersUseCase(fetchOfflineLayerEntitiesUseCase());
  }

  public final GetOnlineLayersUseCase getOnlineLayersUseCase() {
    return new GetOnlineLayersUseCase(authRepository());
  }

  public final GetUserProfileUseCase getUserProfileUseCase() {
    // usersRepository() is new per call, so each profile use case holds its own users repository
    // over the shared user DAO.
    return new GetUserProfileUseCase(userPreferencesRepository(), usersRepository());
  }

  /**
   * The same cached listener is also injected into HomeFragment and FeatureDetailsFragment, so
   * those fragments and the GoTo interactor hold one object.
   */
  public final GotoListener gotoListener() {
    Object local = gotoListenerCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gotoListenerCache;
        if (local instanceof MemoizedSentinel) {
          // One GotoListener for the whole application. Every GoToInteractor receives this same
          // object through gotoListener().
          local = new GotoListener();
          gotoListenerCache = DoubleCheck.reentrantCheck(gotoListenerCache, local);
        }
      }
    }
    return (GotoListener) local;
  }

  /**
   * Shared by ConfigDataProvider, CreateReconcileEntityRepository, LocationRepository and
   * AcceptSharedDialogFragment.
   */
  public final Gson getGson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = GsonModule_ProvideGsonFactory.provideGson(gsonModule);

          gson = DoubleCheck.reentrantCheck(gson, local);

        }
      }
    }
    return (Gson) local;
  }

  /**
   * Built by GsonModule alongside Gson, but cached in its own field with its own lock.
   */
  public final JsonParser getJsonParser() {
    Object local = jsonParser;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jsonParser;
        if (local instanceof MemoizedSentinel) {
          local = GsonModule_ProvideJsonParserFactory.provideJsonParser(gsonModule);

          jsonParser = DoubleCheck.reentrantCheck(jsonParser, local);

        }
      }
    }
    return (JsonParser) local;
  }

  public final LayerDownloadProgressPublisher getLayerDownloadProgressPublisher() {
    Object local = layerDownloadProgressPublisher;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = layerDownloadProgressPublisher;
        if (local instanceof MemoizedSentinel) {
          // The LocalBroadcastManager is resolved first, taking that binding's lock while this one
          // is held.
          local = new LayerDownloadProgressPublisher(getLocalBroadcastManager());

          layerDownloadProgressPublisher = DoubleCheck.reentrantCheck(layerDownloadProgressPublisher, local);

        }
      }
    }
    return (LayerDownloadProgressPublisher) local;
  }

  public final LayerEntityDao getLayerEntityDao() {
    Object local = layerEntityDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = layerEntityDao;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideLayerEntityDaoFactory.provideLayerEntityDao(appDatabaseModule, appDatabase());

          layerEntityDao = DoubleCheck.reentrantCheck(layerEntityDao, local);

        }
      }
    }
    return (LayerEntityDao) local;
  }

  public final LayerModelToLayerEntityMapper layerModelToLayerEntityMapper() {
    // Built from the preferences repository; SyncLayersUseCase takes a new one each call.
    return new LayerModelToLayerEntityMapper(userPreferencesRepository());
  }

  /**
   * Named as it stands. It calls layersRepository() and getUserProfileUseCase(), so it carries its
   * own LayersRepository and its own UsersRepository.
   */
  public final LayersFilterUserCase layersFilterUserCase() {
    return new LayersFilterUserCase(userPreferencesRepository(),
        fetchOfflineLayerEntitiesUseCase(), getUserProfileUseCase(), layersRepository());
  }

  /**
   * Not cached: every caller gets its own repository, with its own enabled-layers use case, over
   * the shared layer entity DAO and preferences. Example: layersListViewModel() ends up with two
   * LayersRepository objects, one inside the filter use case and one passed directly.
   */
  public final LayersRepository layersRepository() {
    return new LayersRepository(getLayerEntityDao(),
        fetchAllEnabledLayersUseCase(), userPreferencesRepository());
  }

  public final LinkCollectionToFeatureUseCase linkCollectionToFeatureUseCase() {
    // Reads both the link DAO and the collections DAO.
    return new LinkCollectionToFeatureUseCase(getFeatureCollectionLinkDao(),
        collectionsDao());
  }

  public final LinkPhotoToFeatureUseCase linkPhotoToFeatureUseCase() {
    return new LinkPhotoToFeatureUseCase(featurePhotoLinkDao());
  }

  public final LocalBroadcastManager getLocalBroadcastManager() {
    Object local = localBroadcastManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localBroadcastManager;
        if (local instanceof MemoizedSentinel) {
          // Built from the application context, so the manager is tied to the process rather than
          // to an activity.
          local = LocalBroadcastModule_ProvideLocalBroadcastManagerFactory.provideLocalBroadcastManager(localBroadcastModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          localBroadcastManager = DoubleCheck.reentrantCheck(localBroadcastManager, local);

        }
      }
    }
    return (LocalBroadcastManager) local;
  }

  /**
   * Cached, so HomeFragment and the service interactors hold one location manager.
   */
  public final LocationManager getLocationManager() {
    Object local = locationManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationManager;
        if (local instanceof MemoizedSentinel) {
          // Permission helper first, then the fused location client, each resolved under its own
          // lock while this one is held.
          local = new LocationManager(getPermissionHelper(), fusedLocationProviderClient());

          locationManager = DoubleCheck.reentrantCheck(locationManager, local);

        }
      }
    }
    return (LocationManager) local;
  }

  public final LocationRepository getLocationRepository() {
    Object local = locationRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationRepository;
        if (local instanceof MemoizedSentinel) {
          // Built from location preferences and Gson, both cached, so this repository shares them
          // with the preferences repository and the config provider.
          local = new LocationRepository(getLocationPreferences(), getGson());

          locationRepository = DoubleCheck.reentrantCheck(locationRepository, local);

        }
      }
    }
    return (LocationRepository) local;
  }

  public final LoginAPI getLoginAPI() {
    // Passes no auth-token interceptor or authenticator, unlike getMapsAPI() and geoAPI(). The
    // forgot-password, setup-name, sign-in and sign-out use cases go through it.
    return RestModule_GetLoginAPIFactory.getLoginAPI(restModule, configDataProvider(), RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), getOkHttpClientBuilder());
  }

  public final MagneticSensorHelper getMagneticSensorHelper() {
    Object local = magneticSensorHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = magneticSensorHelper;
        if (local instanceof MemoizedSentinel) {
          // Built from the application context and kept for the process.
          local = new MagneticSensorHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          magneticSensorHelper = DoubleCheck.reentrantCheck(magneticSensorHelper, local);

        }
      }
    }
    return (MagneticSensorHelper) local;
  }

  public final MapDownloadProgressPublisher getMapDownloadProgressPublisher() {
    Object local = mapDownloadProgressPublisher;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapDownloadProgressPublisher;
        if (local instanceof MemoizedSentinel) {
          // Built on the shared LocalBroadcastManager; map download progress receivers are built
          // on that same manager.
          local = new MapDownloadProgressPublisher(getLocalBroadcastManager());

          mapDownloadProgressPublisher = DoubleCheck.reentrantCheck(mapDownloadProgressPublisher, local);

        }
      }
    }
    return (MapDownloadProgressPublisher) local;
  }

  public final MapsAPI getMapsAPI() {
    // Not cached. Each call requests the config provider, a request builder, an OkHttp builder,
    // the auth-token interceptor and the authenticator, in that order.
    return RestModule_GetMapsAPIFactory.getMapsAPI(restModule, configDataProvider(), RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), getOkHttpClientBuilder(), authTokenInterceptor(), authenticatorImpl());
  }

  public final NotificationCompat.Builder getDownloadOfflineNotificationBuilder() {
    // Not cached: each notification manager gets whatever builder the module returns for that
    // call. The photo and record-track variants below work the same way.
    return NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory.provideDownloadOfflineNotificationCompatBuilder(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final NotificationCompat.Builder getDownloadPhotosNotificationBuilder() {
    return NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory.provideDownloadPhotosNotificationCompatBuilder(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final NotificationCompat.Builder getRecordTrackNotificationBuilder() {
    return NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory.provideRecordTrackNotificationCompatBuilder(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final NotificationManager getNotificationManager() {
    // Not cached; each service notification manager asks NotificationModule again.
    return NotificationModule_ProvideNotificationManagerFactory.provideNotificationManager(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final ObserveLayerUpdatesUseCase observeLayerUpdatesUseCase() {
    // Over the offline layer DAO; OfflineMapDetailsViewModel builds one per instance.
    return new ObserveLayerUpdatesUseCase(getOfflineLayerDao());
  }

  public final ObserveMapUpdatesUseCase observeMapUpdatesUseCase() {
    return new ObserveMapUpdatesUseCase(getOfflineMapDao());
  }

  /**
   * Feeds the fetch, save, update, observe-layer and remove-offline-map use cases.
   */
  public final OfflineLayerDao getOfflineLayerDao() {
    Object local = offlineLayerDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = offlineLayerDao;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideOfflineLayerDaoFactory.provideOfflineLayerDao(appDatabaseModule, appDatabase());

          offlineLayerDao = DoubleCheck.reentrantCheck(offlineLayerDao, local);

        }
      }
    }
    return (OfflineLayerDao) local;
  }

  public final OfflineLayersDirectoryProvider offlineLayersDirectoryProvider() {
    // New per call; the prepare-vector-layer and offline-map sync use cases each build one.
    return new OfflineLayersDirectoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Read by the offline map fetch, live-data, by-id, with-layers, save, update, observe and remove
   * use cases.
   */
  public final OfflineMapDao getOfflineMapDao() {
    Object local = offlineMapDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = offlineMapDao;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideOfflineMapDaoFactory.provideOfflineMapDao(appDatabaseModule, appDatabase());

          offlineMapDao = DoubleCheck.reentrantCheck(offlineMapDao, local);

        }
      }
    }
    return (OfflineMapDao) local;
  }

  public final OfflineMapDirectoryProvider offlineMapDirectoryProvider() {
    // New per call; used by the download, update, open and remove offline map use cases and
    // injected into NewOfflineMapFragment.
    return new OfflineMapDirectoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(
        applicationContextModule));
  }

  public final OfflineMapSizesProvider getOfflineMapSizesProvider() {
    Object local = offlineMapSizesProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = offlineMapSizesProvider;
        if (local instanceof MemoizedSentinel) {
          // Cached; built from the config provider, so the config provider is created first if
          // this is the first request.
          local = new OfflineMapSizesProvider(configDataProvider());

          offlineMapSizesProvider = DoubleCheck.reentrantCheck(offlineMapSizesProvider, local);

        }
      }
    }
    return (OfflineMapSizesProvider) local;
  }

  public final OkHttpClient.Builder getOkHttpClientBuilder() {
    // Called once by each API getter; each call passes the cached ErrorInterceptor and a new
    // AppIdInterceptor to RestModule.
    return RestModule_CommonOkHttpClientBuilderFactory.commonOkHttpClientBuilder(restModule, getErrorInterceptor(), getAppIdInterceptor());
  }

  public final OpenOfflineMapUseCase openOfflineMapUseCase() {
    // Needs the application context, a new fetch-all-offline-maps use case and a new directory
    // provider.
    return new OpenOfflineMapUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
        fetchAllOfflineMapsUseCase(), offlineMapDirectoryProvider());
  }

  public final PermissionHelper getPermissionHelper() {
    Object local = permissionHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = permissionHelper;
        if (local instanceof MemoizedSentinel) {
          // Built from the application context only.
          local = new PermissionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          permissionHelper = DoubleCheck.reentrantCheck(permissionHelper, local);

        }
      }
    }
    return (PermissionHelper) local;
  }

  public final PhotoBackendRepository getPhotoBackendRepository() {
    Object local = photoBackendRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = photoBackendRepository;
        if (local instanceof MemoizedSentinel) {
          // Cached with three dependencies; the backend use case inside it requests getMapsAPI()
          // once, at this build.
          local = new PhotoBackendRepository(getRemoveFeaturePhotoBackendUseCase(), userPreferencesRepository(), getCreateReconcileEntityRepository());

          photoBackendRepository = DoubleCheck.reentrantCheck(photoBackendRepository, local);

        }
      }
    }
    return (PhotoBackendRepository) local;
  }

  public final PhotosDao getPhotosDao() {
    Object instance = photosDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = photosDao;
        if (instance instanceof MemoizedSentinel) {
          // Feeds the photo fetch, save, update, find and remove use cases.
          instance = AppDatabaseModule_ProvidePhotosDaoFactory.providePhotosDao(appDatabaseModule, appDatabase());
          photosDao = DoubleCheck.reentrantCheck(photosDao, instance);
        }
      }
    }
    return (PhotosDao) instance;
  }

  public final PreferencesListCreateUseCase preferencesListCreateUseCase() {
    // New per call with its own UsersRepository; ProfileFragment and ProfileViewModel each receive
    // a separate one.
    return new PreferencesListCreateUseCase(userPreferencesRepository(),
        usersRepository(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final PrepareMapBackendUseCase prepareMapBackendUseCase() {
    // Wraps a new PrepareOfflineMapUseCase; NewOfflineMapViewModel is its consumer.
    return new PrepareMapBackendUseCase(prepareOfflineMapUseCase());
  }

  public final PrepareOfflineMapUseCase prepareOfflineMapUseCase() {
    // Builds a parameter use case, a LayersRepository, a save use case and a vector-layer
    // preparer, all new per call.
    return new PrepareOfflineMapUseCase(generateDownloadParamsUseCase(), layersRepository(), saveOfflineMapUseCase(),
        prepareOfflineVectorLayerUseCase());
  }

  public final PrepareOfflineVectorLayerUseCase prepareOfflineVectorLayerUseCase() {
    return new PrepareOfflineVectorLayerUseCase(saveOfflineLayerUseCase(), offlineLayersDirectoryProvider());
  }

  /**
   * Cached with nine dependencies. Building it asks for getMapsAPI() twice (reconcile, fetch photo
   * id) and geoAPI() once (photo upload). ServerSyncViewModel receives it.
   */
  public final ReconcileBackendRepository getReconcileBackendRepository() {
    Object instance = reconcileBackendRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = reconcileBackendRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = new ReconcileBackendRepository(getReconcileBackendUseCase(), fetchPhotoIdBackendUseCase(), uploadPhotoUseCase(), findReconcileEntityExistenceUseCase(), updateReconciledEntitiesUseCase(), getRemoveReconciledEntitiesUseCase(), findPhotoByIdUseCase(), updateFeaturePhotosUseCase(), fetchAllReconcileEntitiesUseCase());
          reconcileBackendRepository = DoubleCheck.reentrantCheck(reconcileBackendRepository, instance);
        }
      }
    }
    return (ReconcileBackendRepository) instance;
  }

  public final ReconcileBackendUseCase getReconcileBackendUseCase() {
    // Not cached; a new use case over a new maps API request each call.
    return new ReconcileBackendUseCase(getMapsAPI());
  }

  public final ReconcileItemsAmountUseCase reconcileItemsAmountUseCase() {
    // Wraps a new fetch-all-reconcile-entities use case; ReconciliationViewModel receives it.
    return new ReconcileItemsAmountUseCase(fetchAllReconcileEntitiesUseCase());
  }

  public final ReconciliationDao getReconciliationDao() {
    Object instance = reconciliationDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = reconciliationDao;
        if (instance instanceof MemoizedSentinel) {
          // Feeds the reconcile fetch, find, update and remove use cases and
          // CreateReconcileEntityRepository.
          instance = AppDatabaseModule_ProvideReconciliationDaoFactory.provideReconciliationDao(appDatabaseModule, appDatabase());
          reconciliationDao = DoubleCheck.reentrantCheck(reconciliationDao, instance);
        }
      }
    }
    return (ReconciliationDao) instance;
  }

  public final RefreshTokenAPI getRefreshTokenAPI() {
    // Built with the refresh-token interceptor instead of the auth-token interceptor and
    // authenticator, so building it calls neither authenticatorImpl() nor authTokenInterceptor().
    return RestModule_GetRefreshTokenAPIFactory.getRefreshTokenAPI(restModule, configDataProvider(), RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), getOkHttpClientBuilder(), getRefreshTokenInterceptor());
  }

  public final RefreshTokenBackendUseCase getRefreshTokenBackendUseCase() {
    // New per call; authenticatorImpl() keeps the one made at its own first build.
    return new RefreshTokenBackendUseCase(getRefreshTokenAPI(), authRepository());
  }

  public final RefreshTokenInterceptor getRefreshTokenInterceptor() {
    Object instance = refreshTokenInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = refreshTokenInterceptor;
        if (instance instanceof MemoizedSentinel) {
          // Built from the config provider alone.
          instance = new RefreshTokenInterceptor(configDataProvider());
          refreshTokenInterceptor = DoubleCheck.reentrantCheck(refreshTokenInterceptor, instance);
        }
      }
    }
    return (RefreshTokenInterceptor) instance;
  }

  public final RemoveCollectionBackendUseCase getRemoveCollectionBackendUseCase() {
    // The backend remove, save and update use cases here each take the maps API and the
    // application context.
    return new RemoveCollectionBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final RemoveCollectionFromFeatureBackendUseCase getRemoveCollectionFromFeatureBackendUseCase() {
    return new RemoveCollectionFromFeatureBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final RemoveCollectionUseCase removeCollectionUseCase() {
    return new RemoveCollectionUseCase(collectionsDao(), getFeatureCollectionLinkDao());
  }

  public final RemoveFeatureBackendUseCase getRemoveFeatureBackendUseCase() {
    return new RemoveFeatureBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final RemoveFeaturePhotoBackendUseCase getRemoveFeaturePhotoBackendUseCase() {
    return new RemoveFeaturePhotoBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final RemoveFeaturePhotoUseCase removeFeaturePhotoUseCase() {
    // Reads both the photos DAO and the photo-link DAO.
    return new RemoveFeaturePhotoUseCase(getPhotosDao(), featurePhotoLinkDao());
  }

  public final RemoveFeatureUseCase removeFeatureUseCase() {
    // Reads three DAOs and the preferences repository; the feature-updates and remove-feature view
    // models, SyncFeaturesUseCase and both service interactors each build their own.
    return new RemoveFeatureUseCase(featuresDao(), getFeatureCollectionLinkDao(), featurePhotoLinkDao(), userPreferencesRepository());
  }

  public final RemoveLinksUseCase removeLinksUseCase() {
    return new RemoveLinksUseCase(getFeatureCollectionLinkDao(), collectionsDao());
  }

  public final RemoveOfflineMapBackendUseCase removeOfflineMapBackendUseCase() {
    return new RemoveOfflineMapBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final RemoveOfflineMapUseCase removeOfflineMapUseCase() {
    // Reads the offline map and offline layer DAOs and builds its own file remover and directory
    // provider.
    return new RemoveOfflineMapUseCase(getOfflineMapDao(), getOfflineLayerDao(), new RemoveFilesUseCase(), offlineMapDirectoryProvider());
  }

  public final RemovePhotoLinksUseCase removePhotoLinksUseCase() {
    return new RemovePhotoLinksUseCase(featurePhotoLinkDao());
  }

  public final RemoveReconciledEntitiesUseCase getRemoveReconciledEntitiesUseCase() {
    return new RemoveReconciledEntitiesUseCase(getReconciliationDao());
  }

  public final RestrictedUserListener getRestrictedUserListener() {
    Object instance = restrictedUserListener;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = restrictedUserListener;
        if (instance instanceof MemoizedSentinel) {
          // Cached with no dependencies.
          instance = new RestrictedUserListener();
          restrictedUserListener = DoubleCheck.reentrantCheck(restrictedUserListener, instance);
        }
      }
    }
    return (RestrictedUserListener) instance;
  }

  public final SaveCollectionBackendUseCase getSaveCollectionBackendUseCase() {
    return new SaveCollectionBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The fetch and update use cases are new for each call. Only the reconcile repository comes
   * from the outer component.
   */
  public final SaveDataWithoutServerIdAsReconcileUseCase saveDataWithoutServerIdAsReconcileUseCase() {
    // Eight collaborators; argument order is the order in which each is built.
    return new SaveDataWithoutServerIdAsReconcileUseCase(fetchAllFeaturesWithoutServerIdUseCase(), fetchAllCollectionWithoutServerIdUseCase(), fetchAllFeaturesPhotosWithoutServerIdUseCase(), fetchLinkedPhotosToFeatureUseCase(),
        getCreateReconcileEntityRepository(), updateFeatureUseCase(), updateCollectionUseCase(), updateFeaturePhotosUseCase());
  }

  public final SaveFeatureBackendUseCase getSaveFeatureBackendUseCase() {
    return new SaveFeatureBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final SaveFeaturePhotosUseCase saveFeaturePhotosUseCase() {
    return new SaveFeaturePhotosUseCase(getPhotosDao(),
        userPreferencesRepository());
  }

  public final SaveFeatureUseCase saveFeatureUseCase() {
    // New per call; the add-waypoint, measure, move, photo-waypoint and sync-by-type paths and the
    // service interactors each build their own.
    return new SaveFeatureUseCase(featuresDao(),
        userPreferencesRepository());
  }

  public final SaveOfflineLayerUseCase saveOfflineLayerUseCase() {
    return new SaveOfflineLayerUseCase(getOfflineLayerDao(),
        userPreferencesRepository());
  }

  public final SaveOfflineMapBackendUseCase saveOfflineMapBackendUseCase() {
    return new SaveOfflineMapBackendUseCase(getMapsAPI(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final SaveOfflineMapUseCase saveOfflineMapUseCase() {
    // New per call; SyncOfflineMapsUseCase and PrepareOfflineMapUseCase each build their own.
    return new SaveOfflineMapUseCase(getOfflineMapDao(),
        userPreferencesRepository());
  }

  public final SaveSearchRequestUseCase saveSearchRequestUseCase() {
    return new SaveSearchRequestUseCase(getSearchDao(),
        userPreferencesRepository());
  }

  public final SearchDao getSearchDao() {
    Object instance = searchDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = searchDao;
        if (instance instanceof MemoizedSentinel) {
          // Shared by the save-search and recent-search use cases.
          instance = AppDatabaseModule_ProvideSearchDaoFactory.provideSearchDao(appDatabaseModule, appDatabase());
          searchDao = DoubleCheck.reentrantCheck(searchDao, instance);
        }
      }
    }
    return (SearchDao) instance;
  }

  /**
   * Needs getPassPhrase(), which needs getEncryptedPreferences(); on the first userDao() call the
   * three are built in that nested order, each under its own lock.
   */
  public final SecuredDataBase getSecuredDataBase() {
    Object instance = securedDataBase;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = securedDataBase;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideSecuredDataBaseFactory.provideSecuredDataBase(appDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getPassPhrase());
          securedDataBase = DoubleCheck.reentrantCheck(securedDataBase, instance);
        }
      }
    }
    return (SecuredDataBase) instance;
  }

  public final ServerSyncUseCase serverSyncUseCase() {
    // Builds six sync use cases afresh (collections, two link kinds, features, photos, offline
    // maps) plus the context and preferences repository. Worked count: collections 1, both link
    // syncs 1 each, features 3, photos 1, offline maps 1, so one call requests the maps API eight
    // times.
    return new ServerSyncUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
        syncCollectionsUseCase(), syncLinksFeaturesToCollectionsUseCase(), syncLinksFeaturesToPhotosUseCase(), syncFeaturesUseCase(), syncPhotosUseCase(), syncOfflineMapsUseCase(),
        userPreferencesRepository());
  }

  public final SetupCameraListener getSetupCameraListener() {
    Object instance = setupCameraListener;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = setupCameraListener;
        if (instance instanceof MemoizedSentinel) {
          // Cached with no dependencies.
          instance = new SetupCameraListener();
          setupCameraListener = DoubleCheck.reentrantCheck(setupCameraListener, instance);
        }
      }
    }
    return (SetupCameraListener) instance;
  }

  public final SetupNameUseCase setupNameUseCase() {
    // Uses the login API.
    return new SetupNameUseCase(getLoginAPI());
  }

  public final SharedPreferences getEncryptedPreferences() {
    Object instance = encryptedPreferences;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = encryptedPreferences;
        if (instance instanceof MemoizedSentinel) {
          // Built from the application context; the root of the auth and pass-phrase chain.
          instance = PreferencesModule_ProvideEncryptedPreferencesFactory.provideEncryptedPreferences(preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          encryptedPreferences = DoubleCheck.reentrantCheck(encryptedPreferences, instance);
        }
      }
    }
    return (SharedPreferences) instance;
  }

  public final SharedPreferences getLocationPreferences() {
    Object instance = locationPreferences;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = locationPreferences;
        if (instance instanceof MemoizedSentinel) {
          // Built from the application context; a different preferences object from the encrypted
          // one.
          instance = PreferencesModule_ProvideLocationPreferencesFactory.provideLocationPreferences(preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          locationPreferences = DoubleCheck.reentrantCheck(locationPreferences, instance);
        }
      }
    }
    return (SharedPreferences) instance;
  }

  public final ShareFeatureRepository shareFeatureRepository() {
    return new ShareFeatureRepository(getMapsAPI());
  }

  /**
   * signInBackendUseCase() builds a fresh use case here. It is not the instance held by
   * a SignInViewModel built from the same component.
   */
  public final SignInAfterOfflineUseCase signInAfterOfflineUseCase() {
    return new SignInAfterOfflineUseCase(usersRepository(), userPreferencesRepository(), signInBackendUseCase(), authRepository());
  }

  public final SignInBackendUseCase signInBackendUseCase() {
    // New per call. The restricted-user listener is the cached one, so every sign-in use case
    // holds the same listener object.
    return new SignInBackendUseCase(getLoginAPI(), configDataProvider(), getRestrictedUserListener(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final SignOutBackendUseCase signOutBackendUseCase() {
    return new SignOutBackendUseCase(getLoginAPI());
  }

  /**
   * Each StartDownloadUseCase gets its own new FetchOfflineMapByIdUseCase. Only the
   * OfflineMapDao behind that lookup is shared.
   */
  public final StartDownloadUseCase startDownloadUseCase() {
    return new StartDownloadUseCase(fetchOfflineMapByIdUseCase(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final SyncCollectionsUseCase syncCollectionsUseCase() {
    // Five use cases, each new; the backend collections fetch requests the maps API once.
    return new SyncCollectionsUseCase(fetchAllCollectionsBackendUseCase(),
        updateCollectionUseCase(),
        fetchAllCollectionUseCase(), createCollectionUseCase(), removeCollectionUseCase());
  }

  public final SyncFeaturesByTypeUseCase syncFeaturesByTypeUseCase() {
    // New per call; SyncFeaturesUseCase and AcceptSharedViewModel each hold their own.
    return new SyncFeaturesByTypeUseCase(saveFeatureUseCase(), updateFeatureUseCase());
  }

  /**
   * Each call builds a new SyncFeaturesByTypeUseCase, and with it new save and update feature
   * use cases. appDatabase() and userPreferencesRepository() are the cached singletons.
   * Both backend fetch use cases read getMapsAPI().
   */
  public final SyncFeaturesUseCase syncFeaturesUseCase() {
    return new SyncFeaturesUseCase(fetchFeaturesByTimestampBackendUseCase(), fetchFeaturesByIdsBackendUseCase(),
        fetchAllFeaturesBackendUseCase(), fetchAllFeaturesUseCase(), removeFeatureUseCase(), syncFeaturesByTypeUseCase(),
        appDatabase(),
        userPreferencesRepository(), usersRepository());
  }

  public final SyncLayersUseCase syncLayersUseCase() {
    // LoadingViewModel, ProfileViewModel and ServerSyncViewModel each build one, each with its own
    // mapper and LayersRepository.
    return new SyncLayersUseCase(fetchLayersBackendUseCase(), layerModelToLayerEntityMapper(), layersRepository(),
        userPreferencesRepository());
  }

  public final SyncLinksFeaturesToCollectionsUseCase syncLinksFeaturesToCollectionsUseCase() {
    // Built from a backend collections fetch, a link-existence check and a link use case, all new
    // per call.
    return new SyncLinksFeaturesToCollectionsUseCase(fetchAllCollectionsBackendUseCase(), findLinkExistenceUseCase(),
        linkCollectionToFeatureUseCase());
  }

  public final SyncLinksFeaturesToPhotosUseCase syncLinksFeaturesToPhotosUseCase() {
    return new SyncLinksFeaturesToPhotosUseCase(fetchAllFeaturesPhotosBackendUseCase(), findPhotoLinkExistenceUseCase(),
        linkPhotoToFeatureUseCase());
  }

  public final SyncOfflineMapsUseCase syncOfflineMapsUseCase() {
    // Eight collaborators, including its own LayersRepository and offline-layer directory
    // provider.
    return new SyncOfflineMapsUseCase(fetchAllOfflineMapsBackendUseCase(), updateOfflineMapUseCase(),
        fetchAllOfflineMapsWithLayersUseCase(), saveOfflineMapUseCase(), removeOfflineMapUseCase(),
        saveOfflineLayerUseCase(), layersRepository(), offlineLayersDirectoryProvider());
  }

  public final SyncPhotosUseCase syncPhotosUseCase() {
    // Five photo use cases, all new, over the shared photos DAO and one maps API request.
    return new SyncPhotosUseCase(fetchAllFeaturesPhotosBackendUseCase(), saveFeaturePhotosUseCase(), removeFeaturePhotoUseCase(),
        updateFeaturePhotosUseCase(),
        fetchAllFeaturesPhotosUseCase());
  }

  public final SyncRunningListener getSyncRunningListener() {
    Object instance = syncRunningListener;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = syncRunningListener;
        if (instance instanceof MemoizedSentinel) {
          // Cached with no dependencies.
          instance = new SyncRunningListener();
          syncRunningListener = DoubleCheck.reentrantCheck(syncRunningListener, instance);
        }
      }
    }
    return (SyncRunningListener) instance;
  }

  public final UpdateCollectionBackendUseCase getUpdateCollectionBackendUseCase() {
    return new UpdateCollectionBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final UpdateCollectionUseCase updateCollectionUseCase() {
    // New per call over the collections DAO; CollectionBackendRepository keeps the one made at its
    // first build.
    return new UpdateCollectionUseCase(collectionsDao());
  }

  public final UpdateCollectionWithFeaturesCountUseCase updateCollectionWithFeaturesCountUseCase() {
    return new UpdateCollectionWithFeaturesCountUseCase(getFeatureCollectionLinkDao());
  }

  public final UpdateFeatureBackendUseCase updateFeatureBackendUseCase() {
    return new UpdateFeatureBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final UpdateFeaturePhotosUseCase updateFeaturePhotosUseCase() {
    // New per call over the photos DAO; the feature and reconcile backend repositories keep the
    // instance made at their first build.
    return new UpdateFeaturePhotosUseCase(getPhotosDao());
  }

  public final UpdateFeatureUseCase updateFeatureUseCase() {
    // New per call over the features DAO; the feature backend repository keeps the instance made
    // at its first build.
    return new UpdateFeatureUseCase(featuresDao());
  }

  public final UpdateFeatureWithCollectionsBackendUseCase updateFeatureWithCollectionsBackendUseCase() {
    return new UpdateFeatureWithCollectionsBackendUseCase(getMapsAPI(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final UpdateOfflineLayerUseCase updateOfflineLayerUseCase() {
    return new UpdateOfflineLayerUseCase(getOfflineLayerDao());
  }

  public final UpdateOfflineMapBackendUseCase updateOfflineMapBackendUseCase() {
    return new UpdateOfflineMapBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final UpdateOfflineMapUseCase updateOfflineMapUseCase() {
    // Builds its own directory provider, size use case and DownloadStateConverter over the shared
    // offline map DAO.
    return new UpdateOfflineMapUseCase(getOfflineMapDao(), offlineMapDirectoryProvider(), dirSizeUseCase(), new DownloadStateConverter());
  }

  public final UpdateReconciledEntitiesUseCase updateReconciledEntitiesUseCase() {
    return new UpdateReconciledEntitiesUseCase(getReconciliationDao());
  }

  public final UploadPhotoUseCase uploadPhotoUseCase() {
    // Uses geoAPI() rather than getMapsAPI(), with the shared auth repository.
    return new UploadPhotoUseCase(authRepository(), geoAPI());
  }

  /**
   * The one DAO read from getSecuredDataBase() instead of appDatabase(), so its first request
   * builds the encrypted preferences, the pass phrase and the secured database.
   */
  public final UserDao userDao() {
    Object local = userDaoCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDaoCache;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideUserDaoFactory.provideUserDao(appDatabaseModule, getSecuredDataBase());
          userDaoCache = DoubleCheck.reentrantCheck(userDaoCache, local);
        }
      }
    }
    return (UserDao) local;
  }

  /**
   * Requested by every activity injection, every BaseFragment_MembersInjector injection and many
   * use cases, so its first build usually happens early.
   */
  public final UserPreferencesRepository userPreferencesRepository() {
    Object local = userPreferencesCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userPreferencesCache;
        if (local instanceof MemoizedSentinel) {
          // The repository wraps getLocationPreferences(). Because the result is cached, every use case
          // that reads user preferences gets this one repository.
          local = new UserPreferencesRepository(getLocationPreferences());
          userPreferencesCache = DoubleCheck.reentrantCheck(userPreferencesCache, local);
        }
      }
    }
    return (UserPreferencesRepository) local;
  }

  public final UsersRepository usersRepository() {
    // New per call over the shared user DAO and config provider. A single profileViewModel()
    // builds three of these: one inside getUserProfileUseCase(), one passed directly, one inside
    // preferencesListCreateUseCase().
    return new UsersRepository(userDao(),
        configDataProvider());
  }

  public final WindowManager winService() {
    // Not cached; each NavigationRouter gets the WindowManager the module returns for its build.
    return WindowManagerModule_ProvidesWindowManagerFactory.providesWindowManager(windowManagerModule,
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Collects modules before build(). Each setter rejects null with NullPointerException, so
   * leaving a setter uncalled is how a caller gets a default module.
   */
  public static final class Builder {
    public AppDatabaseModule appDatabaseModule;

    public ApplicationContextModule applicationContextModule;

    public ConnectivityManagerModule connectivityManagerModule;

    public GsonModule gsonModule;

    public HandlerModule handlerModule;

    public LocalBroadcastModule localBroadcastModule;

    public LocationModule locationModule;

    public NotificationModule notificationModule;

    public PreferencesModule preferencesModule;

    public RemoteConfigModule remoteConfigModule;

    public RestModule restModule;

    public SecurityModule securityModule;

    public WindowManagerModule windowManagerModule;

    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      // Preconditions.checkNotNull throws on null and returns the argument otherwise.
      this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * ApplicationContextModule has no default: if it was never set, checkBuilderRequirement throws
     * IllegalStateException. Each other null field gets a new module here; for example
     * builder().applicationContextModule(m).build() ends with twelve default modules and the one
     * supplied.
     */
    public App_HiltComponents.SingletonC build() {
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (connectivityManagerModule == null) {
        this.connectivityManagerModule = new ConnectivityManagerModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      if (localBroadcastModule == null) {
        this.localBroadcastModule = new LocalBroadcastModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (securityModule == null) {
        this.securityModule = new SecurityModule();
      }
      if (windowManagerModule == null) {
        this.windowManagerModule = new WindowManagerModule();
      }
      // Argument order follows the constructor's parameter order, which differs from the order the
      // fields are assigned in the constructor.
      return new DaggerApp_HiltComponents_SingletonC(appDatabaseModule, applicationContextModule, connectivityManagerModule, gsonModule, handlerModule, localBroadcastModule, locationModule, notificationModule, preferencesModule, remoteConfigModule, restModule, securityModule, windowManagerModule);
    }

    public Builder connectivityManagerModule(
        ConnectivityManagerModule connectivityManagerModule) {
      this.connectivityManagerModule = Preconditions.checkNotNull(connectivityManagerModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder handlerModule(HandlerModule handlerModule) {
      this.handlerModule = Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder localBroadcastModule(LocalBroadcastModule localBroadcastModule) {
      this.localBroadcastModule = Preconditions.checkNotNull(localBroadcastModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public Builder windowManagerModule(WindowManagerModule windowManagerModule) {
      this.windowManagerModule = Preconditions.checkNotNull(windowManagerModule);
      return this;
    }

    public Builder() {
    }
  }

  /**
   * Inner class, so the retained component it builds can call the singleton getters.
   */
  public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public ActivityRetainedCBuilder() {
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Each build gives a fresh component with an empty lifecycle cache.
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds the Service only until build().
   */
  public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public ServiceComponentBuilderImpl() {
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // Rejects null with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // build() throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Inner class, so it reaches the singleton component through
   * DaggerApp_HiltComponents_SingletonC.this. Nothing in this class is cached. Every method builds
   * new objects on each call, so each service injection gets its own use cases and interactors.
   * Only objects obtained from the singleton component can be shared with the rest of the
   * application.
   */
  public final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public ServiceCImpl(Service service) {

    }

    public final DownloadOfflineMapsInteractor downloadOfflineMapsInteractor() {
      // Unqualified calls here resolve to the enclosing singleton component's methods, so this
      // interactor gets a new download-offline-map use case, fetch-by-id use case, offline-layer
      // fetch use case and vector-layer download use case.
      return new DownloadOfflineMapsInteractor(downloadOfflineMapUseCase(), fetchOfflineMapByIdUseCase(),
          fetchOfflineLayerEntitiesUseCase(), downloadOfflineVectorLayerUseCase());
    }

    public final DownloadPhotosInteractor downloadPhotosInteractor() {
      // Wraps a new DownloadPhotosUseCase.
      return new DownloadPhotosInteractor(downloadPhotosUseCase());
    }

    public final DownloadPhotosServiceNotificationManager downloadPhotosServiceNotificationManager() {
      // The NotificationManager and the builder are both requested from NotificationModule for
      // this call; the photos builder is the one passed.
      return new DownloadPhotosServiceNotificationManager(
          DaggerApp_HiltComponents_SingletonC.this.getNotificationManager(),
          ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.this.applicationContextModule),
          DaggerApp_HiltComponents_SingletonC.this.getDownloadPhotosNotificationBuilder());
    }

    public final DownloadServiceNotificationManager downloadServiceNotificationManager() {
      // Same shape as the photos manager but with the offline-download builder.
      return new DownloadServiceNotificationManager(
          DaggerApp_HiltComponents_SingletonC.this.getNotificationManager(),
          ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.this.applicationContextModule),
          DaggerApp_HiltComponents_SingletonC.this.getDownloadOfflineNotificationBuilder());
    }

    public final GoToInteractor goToInteractor() {
      // Everything except the LocationManager and the GotoListener is new for this interactor; the
      // qualified and unqualified use case calls reach the same outer methods.
      return new GoToInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.this.applicationContextModule),
          DaggerApp_HiltComponents_SingletonC.this.updateFeatureUseCase(),
          saveFeatureUseCase(), removeFeatureUseCase(),
          DaggerApp_HiltComponents_SingletonC.this.getLocationManager(),
          DaggerApp_HiltComponents_SingletonC.this.gotoListener());
    }

    public final RecordingTrackNotificationManager recordingTrackNotificationManager() {
      // GoToService and RecordingTrackService both receive one of these, each built with the
      // record-track builder.
      return new RecordingTrackNotificationManager(DaggerApp_HiltComponents_SingletonC.this.getNotificationManager(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.getRecordTrackNotificationBuilder());
    }

    public final RecordTrackLocationInteractor recordingTrackInteractor() {
      // Same collaborators as goToInteractor() except the GotoListener.
      return new RecordTrackLocationInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.this.applicationContextModule),
          DaggerApp_HiltComponents_SingletonC.this.updateFeatureUseCase(),
          saveFeatureUseCase(), removeFeatureUseCase(),
          DaggerApp_HiltComponents_SingletonC.this.getLocationManager());
    }

    @Override
    public void injectDownloadOfflineService(DownloadOfflineService downloadOfflineService) {
      // Each inject override passes straight to a helper that sets the fields through the
      // service's members injector.
      injectOfflineServiceMembers2(downloadOfflineService);
    }

    @Override
    public void injectDownloadPhotosService(DownloadPhotosService downloadPhotosService) {
      injectPhotosServiceMembers2(downloadPhotosService);
    }

    @Override
    public void injectGoToService(GoToService goToService) {
      injectGoToServiceMembers2(goToService);
    }

    @Override
    public void injectRecordingTrackService(RecordingTrackService recordingTrackService) {
      injectRecordingTrackServiceMembers2(recordingTrackService);
    }

    public final DownloadOfflineService injectOfflineServiceMembers2(DownloadOfflineService downloadOfflineService) {
      // Both values set here are new objects for this service instance.
      DownloadOfflineService_MembersInjector.injectDownloadOfflineMapsInteractor(downloadOfflineService, downloadOfflineMapsInteractor());
      DownloadOfflineService_MembersInjector.injectNotificationManager(downloadOfflineService, downloadServiceNotificationManager());
      return downloadOfflineService;
    }

    public final DownloadPhotosService injectPhotosServiceMembers2(DownloadPhotosService downloadPhotosService) {
      DownloadPhotosService_MembersInjector.injectNotificationManager(downloadPhotosService, downloadPhotosServiceNotificationManager());
      DownloadPhotosService_MembersInjector.injectDownloadPhotosInteractor(downloadPhotosService, downloadPhotosInteractor());
      return downloadPhotosService;
    }

    public final GoToService injectGoToServiceMembers2(GoToService goToService) {
      // The GoTo service gets the record-track notification manager, a new interactor and the
      // process-wide LocalBroadcastManager.
      GoToService_MembersInjector.injectNotificationManager(goToService, recordingTrackNotificationManager());
      GoToService_MembersInjector.injectGoToInteractor(goToService, goToInteractor());
      GoToService_MembersInjector.injectLocalBroadcastManager(goToService,
          DaggerApp_HiltComponents_SingletonC.this.getLocalBroadcastManager());
      return goToService;
    }

    public final RecordingTrackService injectRecordingTrackServiceMembers2(RecordingTrackService recordingTrackService) {
      RecordingTrackService_MembersInjector.injectNotificationManager(recordingTrackService, recordingTrackNotificationManager());
      RecordingTrackService_MembersInjector.injectRecordingTrackInteractor(recordingTrackService, recordingTrackInteractor());
      RecordingTrackService_MembersInjector.injectLocalBroadcastManager(recordingTrackService,
          DaggerApp_HiltComponents_SingletonC.this.getLocalBroadcastManager());
      return recordingTrackService;
    }
  }

  /**
   * Holds only the retained lifecycle. View model components built from it reach the singleton
   * getters through the enclosing instance.
   */
  public final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Holds the sentinel until lifecycle() first runs, then the lifecycle object for the rest of
     * this component's life.
     */
    public volatile Object retainedCache = new MemoizedSentinel();

    public ActivityRetainedCImpl() {
    }

    // Lazily creates the retained lifecycle once, with double-checked locking.
    public final Object lifecycle() {
      Object local = retainedCache;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          Object current = retainedCache;
          if (current instanceof MemoizedSentinel) {
            // A new lifecycle per retained component.
            current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            retainedCache = DoubleCheck.reentrantCheck(retainedCache, current);
          }
          // Assigning current back to local covers both outcomes: the lifecycle just built or one
          // another thread stored first.
          local = current;
        }
      }
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder each call; every activity component built from it has its own
      // activity-scoped caches.
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycle() returns Object because the field is typed Object; the cast restores the type.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Needs a SavedStateHandle before build(); nothing else.
     */
    public final class ViewModelCBuilder implements ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder() {}

      @Override
      public App_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException if savedStateHandle(...) was not called.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Builds view models. Their use cases, DAOs, APIs, repositories and listeners are always
     * taken from the outer component and never built here.
     */
    public final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      /**
       * Provider fields start null and are filled by their getters on first use; they then live as
       * long as this component, while the view models they produce are not kept here.
       */
      public volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

      public volatile Provider<PhotoWaypointViewModel> photoWaypointViewModelProvider;

      public volatile Provider<ProfileViewModel> profileViewModelProvider;

      public volatile Provider<ReconciliationViewModel> reconciliationViewModelProvider;

      public volatile Provider<RemoveFeatureViewModel> removeFeatureViewModelProvider;

      public volatile Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

      public volatile Provider<SearchViewModel> searchViewModelProvider;

      public volatile Provider<ServerSyncViewModel> serverSyncViewModelProvider;

      public volatile Provider<SetupNameViewModel> setupNameViewModelProvider;

      public volatile Provider<SignInViewModel> signInViewModelProvider;

      public volatile Provider<SignUpViewModel> signUpViewModelProvider;

      public volatile Provider<SplashViewModel> splashViewModelProvider;

      public volatile Provider<AcceptSharedViewModel> acceptSharedViewModelProvider;

      public volatile Provider<AddFeatureToCollectionViewModel> addFeatureToCollectionViewModelProvider;

      public volatile Provider<AddWayPointViewModel> addWayPointViewModelProvider;

      public volatile Provider<CollectionDetailsViewModel> collectionDetailsViewModelProvider;

      public volatile Provider<CollectionsPanelViewModel> collectionsPanelViewModelProvider;

      public volatile Provider<ContentPanelViewModel> contentPanelViewModelProvider;

      public volatile Provider<DeleteDialogViewModel> deleteDialogViewModelProvider;

      public volatile Provider<DiagnosticsDetailsViewModel> diagnosticsDetailsViewModelProvider;

      public volatile Provider<DownloadMapViewModel> downloadMapViewModelProvider;

      public volatile Provider<FeatureDetailsViewModel> featureDetailsViewModelProvider;

      public volatile Provider<FeatureEditViewModel> featureEditViewModelProvider;

      public volatile Provider<FeaturePhotosSliderViewModel> featurePhotosSliderViewModelProvider;

      public volatile Provider<FeatureUpdatesViewModel> featureUpdatesViewModelProvider;

      public volatile Provider<FeatureVisibilityViewModel> featureVisibilityViewModelProvider;

      public volatile Provider<HomeViewModel> homeViewModelProvider;

      public volatile Provider<LayerCategoryDetailsViewModel> layerCategoryDetailsViewModelProvider;

      public volatile Provider<LayersActiveViewModel> layersActiveViewModelProvider;

      public volatile Provider<LayersListViewModel> layersListViewModelProvider;

      public volatile Provider<LoadingViewModel> loadingViewModelProvider;

      public volatile Provider<MainViewModel> mainViewModelProvider;

      public volatile Provider<MapsDownloadedViewModel> mapsDownloadedViewModelProvider;

      public volatile Provider<MeasureDistanceViewModel> measureDistanceViewModelProvider;

      public volatile Provider<MoveWaypointViewModel> moveWaypointViewModelProvider;

      public volatile Provider<NewOfflineMapViewModel> newOfflineMapViewModelProvider;

      public volatile Provider<OfflineMapDetailsViewModel> offlineMapDetailsViewModelProvider;

      public volatile Provider<OfflineMapsViewModel> offlineMapsViewModelProvider;

      public ViewModelCImpl(SavedStateHandle handle) {}

      /**
       * Calls all 38 provider getters, which creates any provider not made yet, but no view model
       * is built until a provider's get() runs. Lookup is by exact match on these class-name
       * strings.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The size hint of 38 equals the number of entries put below.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(38)
            .put("com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel", (Provider) getAcceptSharedViewModelProvider())
            .put("com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel", (Provider) getAddFeatureToCollectionViewModelProvider())
            .put("com.valrinor.ui.main.home.AddWayPointViewModel", (Provider) getAddWayPointViewModelProvider())
            .put("com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel", (Provider) getCollectionDetailsViewModelProvider())
            .put("com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel", (Provider) getCollectionsPanelViewModelProvider())
            .put("com.valrinor.ui.main.panel.content.sections.content.ContentPanelViewModel", (Provider) getContentPanelViewModelProvider())
            .put("com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel", (Provider) getDeleteDialogViewModelProvider())
            .put("com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel", (Provider) getDiagnosticsDetailsViewModelProvider())
            .put("com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel", (Provider) getDownloadMapViewModelProvider())
            .put("com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel", (Provider) getFeatureDetailsViewModelProvider())
            .put("com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel", (Provider) getFeatureEditViewModelProvider())
            .put("com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel", (Provider) getFeaturePhotosSliderViewModelProvider())
            .put("com.valrinor.ui.main.home.FeatureUpdatesViewModel", (Provider) getFeatureUpdatesViewModelProvider())
            .put("com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel", (Provider) getFeatureVisibilityViewModelProvider())
            .put("com.valrinor.ui.main.home.HomeViewModel", (Provider) getHomeViewModelProvider())
            .put("com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel", (Provider) getLayerCategoryDetailsViewModelProvider())
            .put("com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel", (Provider) getLayersActiveViewModelProvider())
            .put("com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel", (Provider) getLayersListViewModelProvider())
            .put("com.valrinor.ui.setup.loading.LoadingViewModel", (Provider) getLoadingViewModelProvider())
            .put("com.valrinor.ui.main.MainViewModel", (Provider) getMainViewModelProvider())
            .put("com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel", (Provider) getMapsDownloadedViewModelProvider())
            .put("com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel", (Provider) getMeasureDistanceViewModelProvider())
            .put("com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel", (Provider) getMoveWaypointViewModelProvider())
            .put("com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel", (Provider) getNewOfflineMapViewModelProvider())
            .put("com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel", (Provider) getOfflineMapDetailsViewModelProvider())
            .put("com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel", (Provider) getOfflineMapsViewModelProvider())
            .put("com.valrinor.ui.setup.onboarding.OnboardingViewModel", (Provider) getOnboardingViewModelProvider())
            .put("com.valrinor.ui.main.home.PhotoWaypointViewModel", (Provider) getPhotoWaypointViewModelProvider())
            .put("com.valrinor.ui.main.panel.profile.ProfileViewModel", (Provider) getProfileViewModelProvider())
            .put("com.valrinor.ui.main.home.ReconciliationViewModel", (Provider) getReconciliationViewModelProvider())
            .put("com.valrinor.ui.main.home.RemoveFeatureViewModel", (Provider) getRemoveFeatureViewModelProvider())
            .put("com.valrinor.ui.login.sections.reset.ResetPasswordViewModel", (Provider) getResetPasswordViewModelProvider())
            .put("com.valrinor.ui.main.panel.search.SearchViewModel", (Provider) getSearchViewModelProvider())
            .put("com.valrinor.ui.main.home.ServerSyncViewModel", (Provider) getServerSyncViewModelProvider())
            .put("com.valrinor.ui.login.sections.signup.name.SetupNameViewModel", (Provider) getSetupNameViewModelProvider())
            .put("com.valrinor.ui.login.sections.signin.SignInViewModel", (Provider) getSignInViewModelProvider())
            .put("com.valrinor.ui.login.sections.signup.SignUpViewModel", (Provider) getSignUpViewModelProvider())
            .put("com.valrinor.ui.setup.splash.SplashViewModel", (Provider) getSplashViewModelProvider()).build();
      }

      public final AcceptSharedViewModel acceptSharedViewModel() {
        // shareFeatureRepository() requests the maps API; the sync-by-type and fetch-all-features
        // use cases are new.
        return new AcceptSharedViewModel(shareFeatureRepository(), syncFeaturesByTypeUseCase(), fetchAllFeaturesUseCase());
      }

      /**
       * Unsynchronised lazy fill of a volatile field. Two threads may both see null and each store
       * a SwitchingProvider(0); the later write stays, and both objects act alike because a
       * provider holds only its id.
       */
      public final Provider<AcceptSharedViewModel> getAcceptSharedViewModelProvider() {
        Provider<AcceptSharedViewModel> p = acceptSharedViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(0);
          acceptSharedViewModelProvider = p;
        }
        return p;
      }

      /**
       * Both this view model and collectionDetailsViewModel take the CollectionBackendRepository from the
       * same outer getter, so they share the instance that getter caches.
       */
      public final AddFeatureToCollectionViewModel addFeatureToCollectionViewModel() {
        return new AddFeatureToCollectionViewModel(fetchAllCollectionUseCase(), fetchFeatureByIdUseCase(), fetchLinksUseCase(),
            createCollectionUseCase(), linkCollectionToFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getCollectionBackendRepository());
      }

      public final Provider<AddFeatureToCollectionViewModel> getAddFeatureToCollectionViewModelProvider() {
        // Raw Provider local, unlike the typed one above; the raw value is assigned and returned
        // without a compile-time type check and behaves the same.
        Provider provider = addFeatureToCollectionViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          addFeatureToCollectionViewModelProvider = provider;
        }
        return provider;
      }

      public final AddWayPointViewModel addWayPointViewModel() {
        // The save use case is new; the feature backend repository is the cached one.
        return new AddWayPointViewModel(saveFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getFeatureBackendRepository());
      }

      public final Provider<AddWayPointViewModel> getAddWayPointViewModelProvider() {
        // The this. qualifier makes no difference; it reads the same field as the unqualified
        // form.
        Provider provider = this.addWayPointViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          this.addWayPointViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * removeCollectionUseCase, fetchLinksUseCase and updateCollectionUseCase are new objects here.
       * The CollectionBackendRepository comes from the outer component.
       */
      public final CollectionDetailsViewModel collectionDetailsViewModel() {
        // The explicit outer qualifier on updateCollectionUseCase() reaches the same method that
        // the unqualified calls reach.
        return new CollectionDetailsViewModel(fetchCollectionByIdUseCase(), fetchLinksUseCase(), changeVisibilityUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.updateCollectionUseCase(),
            removeCollectionUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getCollectionBackendRepository());
      }

      public final Provider<CollectionDetailsViewModel> getCollectionDetailsViewModelProvider() {
        Provider provider = this.collectionDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          this.collectionDetailsViewModelProvider = provider;
        }
        return provider;
      }

      public final CollectionsPanelViewModel collectionsPanelViewModel() {
        // collectionsDao() sits behind three of these use cases (fetch all, create, update), and
        // the link DAO behind two (feature count, fetch links).
        return new CollectionsPanelViewModel(fetchAllCollectionUseCase(), createCollectionUseCase(), updateCollectionWithFeaturesCountUseCase(),
          updateCollectionUseCase(), fetchLinksUseCase(),
          DaggerApp_HiltComponents_SingletonC.this.getCollectionBackendRepository());
      }

      public final Provider<CollectionsPanelViewModel> getCollectionsPanelViewModelProvider() {
        Provider<CollectionsPanelViewModel> p = collectionsPanelViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(4);
          collectionsPanelViewModelProvider = p;
        }
        return p;
      }

      public final ContentPanelViewModel contentPanelViewModel() {
        // Each call builds a new content use case with its own FeatureSourceFactory and a new
        // visibility use case.
        return new ContentPanelViewModel(fetchAllContentUseCase(), changeVisibilityUseCase());
      }

      public final Provider<ContentPanelViewModel> getContentPanelViewModelProvider() {
        Provider<ContentPanelViewModel> p = contentPanelViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(5);
          contentPanelViewModelProvider = p;
        }
        return p;
      }

      public final DeleteDialogViewModel deleteDialogViewModel() {
        // Reads features and collections by id through two new use cases.
        return new DeleteDialogViewModel(fetchFeatureByIdUseCase(), fetchCollectionByIdUseCase());
      }

      public final Provider<DeleteDialogViewModel> getDeleteDialogViewModelProvider() {
        Provider<DeleteDialogViewModel> p = deleteDialogViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(6);
          deleteDialogViewModelProvider = p;
        }
        return p;
      }

      public final DiagnosticsDetailsViewModel diagnosticsDetailsViewModel() {
        // Both use cases read the shared reconciliation DAO.
        return new DiagnosticsDetailsViewModel(fetchAllReconcileEntitiesUseCase(), getRemoveReconciledEntitiesUseCase());
      }

      public final Provider<DiagnosticsDetailsViewModel> getDiagnosticsDetailsViewModelProvider() {
        Provider<DiagnosticsDetailsViewModel> p = diagnosticsDetailsViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(7);
          diagnosticsDetailsViewModelProvider = p;
        }
        return p;
      }

      public final DownloadMapViewModel downloadMapViewModel() {
        // startDownloadUseCase() builds a new by-id fetch and takes the application context.
        return new DownloadMapViewModel(startDownloadUseCase());
      }

      public final Provider<DownloadMapViewModel> getDownloadMapViewModelProvider() {
        Provider<DownloadMapViewModel> p = downloadMapViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(8);
          downloadMapViewModelProvider = p;
        }
        return p;
      }

      public final FeatureDetailsViewModel featureDetailsViewModel() {
        // Seven collaborators: five new use cases over shared DAOs, the cached feature backend
        // repository, and a new ShareFeatureRepository that requests the maps API.
        return new FeatureDetailsViewModel(fetchLinksUseCase(), fetchFeatureByIdUseCase(), updateFeatureUseCase(), fetchLinkedPhotosToFeatureUseCase(), removeLinksUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getFeatureBackendRepository(), shareFeatureRepository());
      }

      public final Provider<FeatureDetailsViewModel> getFeatureDetailsViewModelProvider() {
        Provider provider = this.featureDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          this.featureDetailsViewModelProvider = provider;
        }
        return provider;
      }

      public final FeatureEditViewModel featureEditViewModel() {
        // Only the repository is shared; the fetch and update use cases are new.
        return new FeatureEditViewModel(fetchFeatureByIdUseCase(), updateFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getFeatureBackendRepository());
      }

      public final Provider<FeatureEditViewModel> getFeatureEditViewModelProvider() {
        Provider provider = this.featureEditViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(10);
          this.featureEditViewModelProvider = provider;
        }
        return provider;
      }

      public final FeaturePhotosSliderViewModel featurePhotosSliderViewModel() {
        // The photo backend repository is the cached one; the four use cases are new.
        return new FeaturePhotosSliderViewModel(fetchFeatureByIdUseCase(), fetchLinkedPhotosToFeatureUseCase(), removeFeaturePhotoUseCase(), removePhotoLinksUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getPhotoBackendRepository());
      }

      public final Provider<FeaturePhotosSliderViewModel> getFeaturePhotosSliderViewModelProvider() {
        Provider provider = this.featurePhotosSliderViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          this.featurePhotosSliderViewModelProvider = provider;
        }
        return provider;
      }

      public final FeatureUpdatesViewModel featureUpdatesViewModel() {
        // Both use cases are new; the remove one reads three DAOs.
        return new FeatureUpdatesViewModel(fetchAllFeaturesLiveDataUseCase(), removeFeatureUseCase());
      }

      public final Provider<FeatureUpdatesViewModel> getFeatureUpdatesViewModelProvider() {
        Provider provider = this.featureUpdatesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          this.featureUpdatesViewModelProvider = provider;
        }
        return provider;
      }

      public final FeatureVisibilityViewModel featureVisibilityViewModel() {
        // A single new update use case over the features DAO.
        return new FeatureVisibilityViewModel(updateFeatureUseCase());
      }

      public final Provider<FeatureVisibilityViewModel> getFeatureVisibilityViewModelProvider() {
        Provider provider = this.featureVisibilityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(13);
          this.featureVisibilityViewModelProvider = provider;
        }
        return provider;
      }

      public final HomeViewModel homeViewModel() {
        // One argument, but getMapUseCase() builds a deep tree of new objects on each call.
        return new HomeViewModel(getMapUseCase());
      }

      public final Provider<HomeViewModel> getHomeViewModelProvider() {
        Provider<HomeViewModel> p = homeViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(14);
          homeViewModelProvider = p;
        }
        return p;
      }

      public final LayerCategoryDetailsViewModel layerCategoryDetailsViewModel() {
        // Two FetchOfflineLayerEntitiesUseCase objects come into being here: one inside
        // getOfflineLayersUseCase(), one inside layersRepository() through its enabled-layers use
        // case.
        return new LayerCategoryDetailsViewModel(getOfflineLayersUseCase(), getOnlineLayersUseCase(), layersRepository());
      }

      public final Provider<LayerCategoryDetailsViewModel> getLayerCategoryDetailsViewModelProvider() {
        Provider provider = this.layerCategoryDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(15);
          this.layerCategoryDetailsViewModelProvider = provider;
        }
        return provider;
      }

      public final LayersActiveViewModel layersActiveViewModel() {
        // A new LayersRepository and the cached preferences repository.
        return new LayersActiveViewModel(layersRepository(),
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
      }

      public final Provider<LayersActiveViewModel> getLayersActiveViewModelProvider() {
        Provider provider = this.layersActiveViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(16);
          this.layersActiveViewModelProvider = provider;
        }
        return provider;
      }

      public final LayersListViewModel layersListViewModel() {
        // Ends with two LayersRepository objects and three offline-layer fetch use cases: the
        // filter use case brings one repository and a fetch of its own, and each repository
        // carries another fetch.
        return new LayersListViewModel(layersFilterUserCase(),
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository(), layersRepository());
      }

      public final Provider<LayersListViewModel> getLayersListViewModelProvider() {
        Provider provider = this.layersListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(17);
          this.layersListViewModelProvider = provider;
        }
        return provider;
      }

      public final LoadingViewModel loadingViewModel() {
        // Both use cases are large: serverSyncUseCase() alone builds six sync use cases.
        return new LoadingViewModel(syncLayersUseCase(), serverSyncUseCase());
      }

      public final Provider<LoadingViewModel> getLoadingViewModelProvider() {
        Provider provider = this.loadingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(18);
          this.loadingViewModelProvider = provider;
        }
        return provider;
      }

      public final MainViewModel mainViewModel() {
        // Two UsersRepository objects are built here: one inside signInAfterOfflineUseCase(), one
        // passed directly.
        return new MainViewModel(DaggerApp_HiltComponents_SingletonC.this.authRepository(),
            signInAfterOfflineUseCase(), usersRepository(), DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
      }

      public final Provider<MainViewModel> getMainViewModelProvider() {
        Provider provider = this.mainViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(19);
          this.mainViewModelProvider = provider;
        }
        return provider;
      }

      public final MapsDownloadedViewModel mapsDownloadedViewModel() {
        // A single new live-data use case over the offline map DAO.
        return new MapsDownloadedViewModel(fetchDownloadedOfflineMapsLiveDataUseCase());
      }

      public final Provider<MapsDownloadedViewModel> getMapsDownloadedViewModelProvider() {
        Provider provider = this.mapsDownloadedViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(20);
          this.mapsDownloadedViewModelProvider = provider;
        }
        return provider;
      }

      public final MeasureDistanceViewModel measureDistanceViewModel() {
        // Same pair of collaborators as addWayPointViewModel().
        return new MeasureDistanceViewModel(saveFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getFeatureBackendRepository());
      }

      public final Provider<MeasureDistanceViewModel> getMeasureDistanceViewModelProvider() {
        Provider provider = this.measureDistanceViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(21);
          this.measureDistanceViewModelProvider = provider;
        }
        return provider;
      }

      public final MoveWaypointViewModel moveWaypointViewModel() {
        // The cached repository plus new fetch and save use cases.
        return new MoveWaypointViewModel(fetchFeatureByIdUseCase(), saveFeatureUseCase(), DaggerApp_HiltComponents_SingletonC.this.getFeatureBackendRepository());
      }

      public final Provider<MoveWaypointViewModel> getMoveWaypointViewModelProvider() {
        Provider<MoveWaypointViewModel> p = moveWaypointViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(22);
          moveWaypointViewModelProvider = p;
        }
        return p;
      }

      public final NewOfflineMapViewModel newOfflineMapViewModel() {
        // prepareMapBackendUseCase() builds the prepare chain (parameters, LayersRepository, save,
        // vector-layer preparer); the other three collaborators are new as well.
        return new NewOfflineMapViewModel(prepareMapBackendUseCase(), saveOfflineMapBackendUseCase(), fetchOfflineMapByIdUseCase(), updateOfflineMapUseCase());
      }

      public final Provider<NewOfflineMapViewModel> getNewOfflineMapViewModelProvider() {
        Provider<NewOfflineMapViewModel> p = newOfflineMapViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(23);
          newOfflineMapViewModelProvider = p;
        }
        return p;
      }

      public final OfflineMapDetailsViewModel offlineMapDetailsViewModel() {
        // Five collaborators, each new; the update-offline-map backend use case requests the maps
        // API.
        return new OfflineMapDetailsViewModel(fetchOfflineMapsWithLayersByMapIdUseCase(), observeMapUpdatesUseCase(),
            observeLayerUpdatesUseCase(), updateOfflineMapUseCase(), updateOfflineMapBackendUseCase());
      }

      // Provider getters create their provider on first use and cache it.
      public final Provider<OfflineMapDetailsViewModel> getOfflineMapDetailsViewModelProvider() {
        Provider provider = this.offlineMapDetailsViewModelProvider;
        if (provider == null) {
          // The number passed to SwitchingProvider is the key it switches on to pick which view
          // model to build. Each getter in this class uses its own key (0 to 37, in
          // alphabetical order of view model), so a new getter needs a key that no other one uses.
          provider = new SwitchingProvider<>(24);
          this.offlineMapDetailsViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * The list, live-data and lookup use cases are each new here. The OfflineMapDao and
       * UserPreferencesRepository behind them come from the outer component.
       */
      public final OfflineMapsViewModel offlineMapsViewModel() {
        return new OfflineMapsViewModel(fetchAllOfflineMapsWithLayersUseCase(), fetchAllOfflineMapsLiveDataUseCase(),
            removeOfflineMapUseCase(), fetchOfflineMapByIdUseCase(), removeOfflineMapBackendUseCase());
      }

      public final Provider<OfflineMapsViewModel> getOfflineMapsViewModelProvider() {
        Provider provider = this.offlineMapsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(25);
          this.offlineMapsViewModelProvider = provider;
        }
        return provider;
      }

      public final OnboardingViewModel onboardingViewModel() {
        // Only the cached preferences repository.
        return new OnboardingViewModel(DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
      }

      public final Provider<OnboardingViewModel> getOnboardingViewModelProvider() {
        Provider provider = onboardingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(26);
          onboardingViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * The FeatureBackendRepository comes from the same outer getter that addWayPointViewModel uses,
       * so the two view models share the instance it caches.
       */
      public final PhotoWaypointViewModel photoWaypointViewModel() {
        return new PhotoWaypointViewModel(saveFeaturePhotosUseCase(), fetchFeatureByIdUseCase(), saveFeatureUseCase(),
            updateFeatureUseCase(), linkPhotoToFeatureUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getFeatureBackendRepository(),
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
      }

      public final Provider<PhotoWaypointViewModel> getPhotoWaypointViewModelProvider() {
        Provider provider = photoWaypointViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(27);
          photoWaypointViewModelProvider = provider;
        }
        return provider;
      }

      public final ProfileViewModel profileViewModel() {
        // Three UsersRepository objects result from one call: inside getUserProfileUseCase(),
        // passed directly, and inside preferencesListCreateUseCase().
        return new ProfileViewModel(fetchAllReconcileEntitiesUseCase(), signOutBackendUseCase(), getUserProfileUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getConnectivityManager(), usersRepository(),
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository(),
            preferencesListCreateUseCase(), syncLayersUseCase());
      }

      public final Provider<ProfileViewModel> getProfileViewModelProvider() {
        Provider<ProfileViewModel> p = profileViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(28);
          profileViewModelProvider = p;
        }
        return p;
      }

      public final ReconciliationViewModel reconciliationViewModel() {
        // Wraps a count use case over a new reconcile fetch.
        return new ReconciliationViewModel(reconcileItemsAmountUseCase());
      }

      public final Provider<ReconciliationViewModel> getReconciliationViewModelProvider() {
        Provider<ReconciliationViewModel> p = reconciliationViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(29);
          reconciliationViewModelProvider = p;
        }
        return p;
      }

      public final RemoveFeatureViewModel removeFeatureViewModel() {
        // A new remove use case and the cached feature backend repository.
        return new RemoveFeatureViewModel(removeFeatureUseCase(),
          DaggerApp_HiltComponents_SingletonC.this.getFeatureBackendRepository());
      }

      public final Provider<RemoveFeatureViewModel> getRemoveFeatureViewModelProvider() {
        Provider<RemoveFeatureViewModel> p = removeFeatureViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(30);
          removeFeatureViewModelProvider = p;
        }
        return p;
      }

      public final ResetPasswordViewModel resetPasswordViewModel() {
        // Goes through the login API path.
        return new ResetPasswordViewModel(forgotPasswordBackendUseCase());
      }

      public final Provider<ResetPasswordViewModel> getResetPasswordViewModelProvider() {
        // Reads the field without "this." but follows the same lazy rule.
        Provider provider = resetPasswordViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(31);
          resetPasswordViewModelProvider = provider;
        }
        return provider;
      }

      public final SearchViewModel searchViewModel() {
        // Two new search use cases and the cached config provider.
        return new SearchViewModel(saveSearchRequestUseCase(), fetchRecentSearchResultUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
      }

      public final Provider<SearchViewModel> getSearchViewModelProvider() {
        Provider provider = searchViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(32);
          searchViewModelProvider = provider;
        }
        return provider;
      }

      public final ServerSyncViewModel serverSyncViewModel() {
        // The reconcile repository and sync-running listener are cached, so this view model shares
        // them with their other holders (the listener with DiagnosticsFragment); the three use
        // cases are new.
        return new ServerSyncViewModel(syncLayersUseCase(), serverSyncUseCase(), saveDataWithoutServerIdAsReconcileUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.getReconcileBackendRepository(),
            DaggerApp_HiltComponents_SingletonC.this.getSyncRunningListener());
      }

      public final Provider<ServerSyncViewModel> getServerSyncViewModelProvider() {
        Provider provider = serverSyncViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(33);
          serverSyncViewModelProvider = provider;
        }
        return provider;
      }

      public final SetupNameViewModel setupNameViewModel() {
        // Goes through the login API path.
        return new SetupNameViewModel(setupNameUseCase());
      }

      public final Provider<SetupNameViewModel> getSetupNameViewModelProvider() {
        Provider<SetupNameViewModel> p = setupNameViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(34);
          setupNameViewModelProvider = p;
        }
        return p;
      }

      public final SignInViewModel signInViewModel() {
        // Six collaborators; the application context comes from the module rather than from an
        // activity.
        return new SignInViewModel(signInBackendUseCase(), usersRepository(), DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository(), DaggerApp_HiltComponents_SingletonC.this.getConnectivityManager(), DaggerApp_HiltComponents_SingletonC.this.authRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      public final Provider<SignInViewModel> getSignInViewModelProvider() {
        Provider<SignInViewModel> p = signInViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(35);
          signInViewModelProvider = p;
        }
        return p;
      }

      public final SignUpViewModel signUpViewModel() {
        // Built with a new SignInBackendUseCase.
        return new SignUpViewModel(signInBackendUseCase());
      }

      public final Provider<SignUpViewModel> getSignUpViewModelProvider() {
        Provider provider = signUpViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          signUpViewModelProvider = provider;
        }
        return provider;
      }

      public final SplashViewModel splashViewModel() {
        // GetFirebaseTokenUseCase is created inline with no dependencies; of the other four, three
        // are new per call and the preferences repository is cached.
        return new SplashViewModel(new GetFirebaseTokenUseCase(), fetchRemoteConfigUseCase(), cleanSharedPreferencesUseCase(),
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository(), usersRepository());
      }

      public final Provider<SplashViewModel> getSplashViewModelProvider() {
        Provider provider = splashViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(37);
          splashViewModelProvider = provider;
        }
        return provider;
      }

      // Lazily resolves the view model registered under the given id.
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Set once at construction; get() switches on it.
         */
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case calls the matching method on the enclosing ViewModelCImpl, so every get()
          // returns a newly built view model; nothing is cached here.
          switch (id) {
            case 0:
              // The unchecked cast succeeds when T is the view model type or a supertype such as
              // ViewModel, as in getHiltViewModelMap().
              return (T) ViewModelCImpl.this.acceptSharedViewModel();
            case 1:
              return (T) ViewModelCImpl.this.addFeatureToCollectionViewModel();
            case 2:
              return (T) ViewModelCImpl.this.addWayPointViewModel();
            case 3:
              return (T) ViewModelCImpl.this.collectionDetailsViewModel();
            case 4:
              return (T) ViewModelCImpl.this.collectionsPanelViewModel();
            case 5:
              return (T) ViewModelCImpl.this.contentPanelViewModel();
            case 6:
              return (T) ViewModelCImpl.this.deleteDialogViewModel();
            case 7:
              return (T) ViewModelCImpl.this.diagnosticsDetailsViewModel();
            case 8:
              return (T) ViewModelCImpl.this.downloadMapViewModel();
            case 9:
              return (T) ViewModelCImpl.this.featureDetailsViewModel();
            case 10:
              return (T) ViewModelCImpl.this.featureEditViewModel();
            case 11:
              return (T) ViewModelCImpl.this.featurePhotosSliderViewModel();
            case 12:
              return (T) ViewModelCImpl.this.featureUpdatesViewModel();
            case 13:
              return (T) ViewModelCImpl.this.featureVisibilityViewModel();
            case 14:
              return (T) ViewModelCImpl.this.homeViewModel();
            case 15:
              return (T) ViewModelCImpl.this.layerCategoryDetailsViewModel();
            case 16:
              return (T) ViewModelCImpl.this.layersActiveViewModel();
            case 17:
              return (T) ViewModelCImpl.this.layersListViewModel();
            case 18:
              return (T) ViewModelCImpl.this.loadingViewModel();
            case 19:
              return (T) ViewModelCImpl.this.mainViewModel();
            case 20:
              return (T) ViewModelCImpl.this.mapsDownloadedViewModel();
            case 21:
              return (T) ViewModelCImpl.this.measureDistanceViewModel();
            case 22:
              return (T) ViewModelCImpl.this.moveWaypointViewModel();
            case 23:
              return (T) ViewModelCImpl.this.newOfflineMapViewModel();
            case 24:
              return (T) ViewModelCImpl.this.offlineMapDetailsViewModel();
            case 25:
              return (T) ViewModelCImpl.this.offlineMapsViewModel();
            case 26:
              return (T) ViewModelCImpl.this.onboardingViewModel();
            case 27:
              return (T) ViewModelCImpl.this.photoWaypointViewModel();
            case 28:
              return (T) ViewModelCImpl.this.profileViewModel();
            case 29:
              return (T) ViewModelCImpl.this.reconciliationViewModel();
            case 30:
              return (T) ViewModelCImpl.this.removeFeatureViewModel();
            case 31:
              return (T) ViewModelCImpl.this.resetPasswordViewModel();
            case 32:
              return (T) ViewModelCImpl.this.searchViewModel();
            case 33:
              return (T) ViewModelCImpl.this.serverSyncViewModel();
            case 34:
              return (T) ViewModelCImpl.this.setupNameViewModel();
            case 35:
              return (T) ViewModelCImpl.this.signInViewModel();
            case 36:
              return (T) ViewModelCImpl.this.signUpViewModel();
            case 37:
              return (T) ViewModelCImpl.this.splashViewModel();
            default:
              // An id outside 0 to 37 throws AssertionError carrying that id.
              throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Holds the Activity until build().
     */
    public final class ActivityCBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // New GraphicOverlaysModule and SceneModule per activity component, so each activity's
        // overlay and scene come from its own module objects.
        return new ActivityCImpl(new GraphicOverlaysModule(), new SceneModule(), activity);
      }
    }

    /**
     * Caches the router, overlay, crosshair repository, scene and listeners once per activity, and
     * builds fragment and view components that share those caches.
     */
    public final class ActivityCImpl extends App_HiltComponents.ActivityC {
      /**
       * Activity-scoped fields: one per activity component, shared by its fragments and views but
       * not across activities.
       */
      public volatile Object navigationRouter = new MemoizedSentinel();

      /**
       * One overlay per activity, passed to the features and map-extents adapters and handed to
       * HomeFragment, LocationIconView and the about-location, edit and measure fragments.
       */
      public volatile Object graphicsOverlay = new MemoizedSentinel();

      /**
       * Shared by LocationIconView and the home, edit, move-waypoint and new-offline-map fragments
       * of one activity.
       */
      public volatile Object crossHairLocationRepository = new MemoizedSentinel();

      /**
       * Built from the config provider; the home, about-location, add-photo and feature-edit
       * fragments share it.
       */
      public volatile Object arcGISScene = new MemoizedSentinel();

      /**
       * Shared within the activity by the home, about-location, feature details, edit, measure,
       * move-waypoint and new-offline-map fragments.
       */
      public volatile Object homeViewStateListener = new MemoizedSentinel();

      /**
       * Shared by AddPhotoDialogFragment and FeatureDetailsFragment.
       */
      public volatile Object getImageListener = new MemoizedSentinel();

      /**
       * Shared by DeleteCollectionDialogFragment and FeatureDetailsFragment.
       */
      public volatile Object deleteDialogListener = new MemoizedSentinel();

      /**
       * Shared by the content-section ContentPanelFragment and SortContentDialogFragment.
       */
      public volatile Object contentSortListener = new MemoizedSentinel();

      /**
       * Shared by FeaturePhotosSliderFragment and PhotoOptionsDialogFragment.
       */
      public volatile Object featurePhotoOptionsListener = new MemoizedSentinel();

      /**
       * Shared by OfflineMapDeleteOptionsDialogFragment and OfflineMapDetailsFragment.
       */
      public volatile Object offlineMapDeleteOptionsListener = new MemoizedSentinel();

      /**
       * Shared by AddPhotoDialogFragment and HomeFragment.
       */
      public volatile Object photoWaypointListener = new MemoizedSentinel();

      /**
       * Fixed at construction; used as the receiver for the overlay and scene factory calls.
       */
      public final GraphicOverlaysModule graphicOverlaysModule;

      public final SceneModule sceneModule;

      public ActivityCImpl(GraphicOverlaysModule graphicOverlaysModule, SceneModule sceneModule,
          Activity activity) {
        this.graphicOverlaysModule = graphicOverlaysModule;
        this.sceneModule = sceneModule;
      }

      @Override
      public Set<String> getViewModelKeys() {
        // 38 keys, one for each of the 38 view models in getHiltViewModelMap(); each key comes
        // from that view model's key factory.
        return SetBuilder.<String>newSetBuilder(38)
            .add(AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LayersListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(PhotoWaypointViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ReconciliationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(RemoveFeatureViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SetupNameViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public void injectLoginActivity(LoginActivity activity) {
        // Each activity injection delegates to a helper that sets the members through the
        // activity's members injectors.
        injectLoginActivityMembers(activity);
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
        injectMainActivityMembers(activity);
      }

      @Override
      public void injectOnboardingActivity(OnboardingActivity activity) {
        injectOnboardingActivityMembers(activity);
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
        injectSplashActivityMembers(activity);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // A new builder per call.
        return new ViewCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call; fragment components built from it share this activity's caches.
        return new FragmentCBuilder();
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory receives the application, the set of view model keys and a fresh component
        // builder. Each view model request therefore gets its own ViewModelCImpl.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule),
            getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new ViewModelCBuilder each call, so view model components share only the retained and
        // singleton caches.
        return new ViewModelCBuilder();
      }

      // Each scoped getter below uses double-checked locking on the sentinel to create its instance once.
      public final ArcGISScene arcGISScene() {
        Object local = this.arcGISScene;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.arcGISScene;
            if (local instanceof MemoizedSentinel) {
              // The config provider is resolved inside this lock, taking its own lock if it is not
              // yet built.
              local = SceneModule_ProvideArcGISSceneFactory.provideArcGISScene(sceneModule,
                  DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
              this.arcGISScene = DoubleCheck.reentrantCheck(this.arcGISScene, local);
            }
          }
        }
        return (ArcGISScene) local;
      }

      public final ConnectivityBroadcastReceiver connectivityBroadcastReceiver() {
        // Not cached; only MainActivity receives one here, built over the cached preferences
        // repository, connectivity manager and connection-state object.
        return new ConnectivityBroadcastReceiver(DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository(),
            DaggerApp_HiltComponents_SingletonC.this.getConnectivityManager(),
            DaggerApp_HiltComponents_SingletonC.this.getConnectionStateChange());
      }

      public final ContentSortListener contentSortListener() {
        Object local = this.contentSortListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.contentSortListener;
            if (local instanceof MemoizedSentinel) {
              local = new ContentSortListener();
              this.contentSortListener = DoubleCheck.reentrantCheck(this.contentSortListener, local);
            }
          }
        }
        return (ContentSortListener) local;
      }

      public final CrossHairLocationRepository crossHairLocationRepository() {
        Object local = this.crossHairLocationRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.crossHairLocationRepository;
            if (local instanceof MemoizedSentinel) {
              // Built with the application context, not the activity.
              local = new CrossHairLocationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
              this.crossHairLocationRepository = DoubleCheck.reentrantCheck(this.crossHairLocationRepository, local);
            }
          }
        }
        return (CrossHairLocationRepository) local;
      }

      public final DeleteDialogListener deleteDialogListener() {
        Object local = this.deleteDialogListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.deleteDialogListener;
            if (local instanceof MemoizedSentinel) {
              local = new DeleteDialogListener();
              this.deleteDialogListener = DoubleCheck.reentrantCheck(this.deleteDialogListener, local);
            }
          }
        }
        return (DeleteDialogListener) local;
      }

      public final FeaturePhotoOptionsListener featurePhotoOptionsListener() {
        Object local = this.featurePhotoOptionsListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.featurePhotoOptionsListener;
            if (local instanceof MemoizedSentinel) {
              local = new FeaturePhotoOptionsListener();
              this.featurePhotoOptionsListener = DoubleCheck.reentrantCheck(this.featurePhotoOptionsListener, local);
            }
          }
        }
        return (FeaturePhotoOptionsListener) local;
      }

      public final GetImageListener getImageListener() {
        Object local = this.getImageListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.getImageListener;
            if (local instanceof MemoizedSentinel) {
              local = new GetImageListener();
              this.getImageListener = DoubleCheck.reentrantCheck(this.getImageListener, local);
            }
          }
        }
        return (GetImageListener) local;
      }

      public final GraphicsOverlay graphicsOverlay() {
        Object local = this.graphicsOverlay;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.graphicsOverlay;
            if (local instanceof MemoizedSentinel) {
              local = GraphicOverlaysModule_ProvideGraphicsOverlayFactory.provideGraphicsOverlay(graphicOverlaysModule);
              this.graphicsOverlay = DoubleCheck.reentrantCheck(this.graphicsOverlay, local);
            }
          }
        }
        return (GraphicsOverlay) local;
      }

      public final HomeViewStateListener homeViewStateListener() {
        Object local = this.homeViewStateListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.homeViewStateListener;
            if (local instanceof MemoizedSentinel) {
              local = new HomeViewStateListener();
              this.homeViewStateListener = DoubleCheck.reentrantCheck(this.homeViewStateListener, local);
            }
          }
        }
        return (HomeViewStateListener) local;
      }

      public final NavigationRouter navigationRouter() {
        Object local = this.navigationRouter;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.navigationRouter;
            if (local instanceof MemoizedSentinel) {
              // Built from the application context, the singleton camera listener and a
              // WindowManager requested during this build. Every fragment injection helper here,
              // PanelToolbarView and TopLabelBubbleView receive this router.
              local = new NavigationRouter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule),
                  DaggerApp_HiltComponents_SingletonC.this.getSetupCameraListener(),
                  DaggerApp_HiltComponents_SingletonC.this.winService());
              this.navigationRouter = DoubleCheck.reentrantCheck(this.navigationRouter, local);
            }
          }
        }
        return (NavigationRouter) local;
      }

      // Lazily creates the activity-scoped listener once, with double-checked locking.
      public final OfflineMapDeleteOptionsListener offlineMapDeleteOptionsListener() {
        Object local = this.offlineMapDeleteOptionsListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.offlineMapDeleteOptionsListener;
            if (local instanceof MemoizedSentinel) {
              local = new OfflineMapDeleteOptionsListener();
              this.offlineMapDeleteOptionsListener =
                  DoubleCheck.reentrantCheck(this.offlineMapDeleteOptionsListener, local);
            }
          }
        }
        return (OfflineMapDeleteOptionsListener) local;
      }

      public final PhotoWaypointListener getPhotoWaypointListener() {
        Object local = photoWaypointListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = photoWaypointListener;
            if (local instanceof MemoizedSentinel) {
              local = new PhotoWaypointListener();
              photoWaypointListener = DoubleCheck.reentrantCheck(photoWaypointListener, local);
            }
          }
        }
        return (PhotoWaypointListener) local;
      }

      public final LoginActivity injectLoginActivityMembers(LoginActivity activity) {
        // The login and onboarding activities receive only the two base members.
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
        return activity;
      }

      public final MainActivity injectMainActivityMembers(MainActivity activity) {
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
        // MainActivity adds the router, a new connectivity receiver, the connectivity manager and
        // the connection-state object to the base members.
        MainActivity_MembersInjector.injectNavigationRouter(activity, navigationRouter());
        MainActivity_MembersInjector.injectConnectivityBroadcastReceiver(activity, connectivityBroadcastReceiver());
        MainActivity_MembersInjector.injectConnectionManager(activity,
            DaggerApp_HiltComponents_SingletonC.this.getConnectivityManager());
        MainActivity_MembersInjector.injectConnectionStateChange(activity,
            DaggerApp_HiltComponents_SingletonC.this.getConnectionStateChange());
        return activity;
      }

      public final OnboardingActivity injectOnboardingActivityMembers(OnboardingActivity activity) {
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
        return activity;
      }

      public final SplashActivity injectSplashActivityMembers(SplashActivity activity) {
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
        // The Handler is requested from HandlerModule each time, not cached.
        SplashActivity_MembersInjector.injectHandler(activity,
            HandlerModule_ProvideHandlerFactory.provideHandler(DaggerApp_HiltComponents_SingletonC.this.handlerModule));
        return activity;
      }

      /**
       * Holds the View until build().
       */
      public final class ViewCBuilder implements ViewComponentBuilder {
        public View view;

        public ViewCBuilder() {
        }

        @Override
        public App_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }
      }

      /**
       * Views injected here get singleton and activity-scoped objects; this component holds none
       * of its own.
       */
      public final class ViewCImpl extends App_HiltComponents.ViewC {
        public ViewCImpl(View view) {
        }

        @Override
        public void injectLocationIconView(LocationIconView locationIconView) {
          injectLocationIconMembers(locationIconView);
        }

        @Override
        public void injectPanelToolbarView(PanelToolbarView panelToolbarView) {
          injectPanelToolbarMembers(panelToolbarView);
        }

        @Override
        public void injectTopLabelBubbleView(TopLabelBubbleView topLabelBubbleView) {
          injectTopLabelBubbleMembers(topLabelBubbleView);
        }

        public final LocationIconView injectLocationIconMembers(LocationIconView instance) {
          // Mixes scopes: three singletons (sensor, permission, location repository) and two
          // activity-scoped objects (crosshair repository, overlay).
          LocationIconView_MembersInjector.injectMagneticSensorHelper(instance,
              DaggerApp_HiltComponents_SingletonC.this.getMagneticSensorHelper());
          LocationIconView_MembersInjector.injectPermissionHelper(instance,
              DaggerApp_HiltComponents_SingletonC.this.getPermissionHelper());
          LocationIconView_MembersInjector.injectLocationRepository(instance,
              DaggerApp_HiltComponents_SingletonC.this.getLocationRepository());
          LocationIconView_MembersInjector.injectCrossHairLocationRepository(instance,
              ActivityCImpl.this.crossHairLocationRepository());
          LocationIconView_MembersInjector.injectOverlay(instance,
              ActivityCImpl.this.graphicsOverlay());
          return instance;
        }

        public final PanelToolbarView injectPanelToolbarMembers(PanelToolbarView instance) {
          // The toolbar and bubble views receive the activity's router.
          PanelToolbarView_MembersInjector.injectNavigationRouter(instance,
              ActivityCImpl.this.navigationRouter());
          return instance;
        }

        public final TopLabelBubbleView injectTopLabelBubbleMembers(TopLabelBubbleView instance) {
          TopLabelBubbleView_MembersInjector.injectNavigationRouter(instance,
              ActivityCImpl.this.navigationRouter());
          return instance;
        }
      }

      /**
       * Holds the Fragment until build().
       */
      public final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentCBuilder() {
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }

      /**
       * Fragment-level component. Every member it injects comes from the enclosing activity
       * component or the singleton component, or from the createMarkerHelper(),
       * createFeaturesMapAdapter() and createMapsExtentsAdapter() calls.
       */
      public final class FragmentCImpl extends App_HiltComponents.FragmentC {
        public FragmentCImpl(Fragment fragment) {
        }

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

        @Override
        public void injectBaseLayerFragment(BaseLayerFragment fragment) {
          injectBaseLayerFragmentMembers(fragment);
        }

        @Override
        public void injectCollectionDetailsPanelFragment(CollectionDetailsPanelFragment fragment) {
          injectCollectionDetailsPanelFragmentMembers(fragment);
        }

        @Override
        public void injectCollectionsPanelFragment(CollectionsPanelFragment fragment) {
          injectCollectionsPanelFragmentMembers(fragment);
        }

        /**
         * ContentPanelFragment is filled by injectPanelContentPanelFragmentMembers, not by a
         * helper named after the fragment.
         */
        @Override
        public void injectContentPanelFragment(ContentPanelFragment fragment) {
          injectPanelContentPanelFragmentMembers(fragment);
        }

        /**
         * Overload for a second class with the same simple name in another package; Java picks the
         * overload from the argument's declared type.
         */
        @Override
        public void injectContentPanelFragment(com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment fragment) {
          injectContentPanelFragmentMembers(fragment);
        }

        @Override
        public void injectCoordinatesSystemDialogFragment(
            CoordinatesSystemDialogFragment fragment) {
          injectCoordinatesSystemDialogFragmentMembers(fragment);
        }

        @Override
        public void injectDeleteCollectionDialogFragment(
            DeleteCollectionDialogFragment fragment) {
          injectDeleteCollectionDialogFragmentMembers(fragment);
        }

        @Override
        public void injectDiagnosticsDetailsFragment(DiagnosticsDetailsFragment fragment) {
          injectDiagnosticsDetailsFragmentMembers(fragment);
        }

        @Override
        public void injectDiagnosticsFragment(DiagnosticsFragment fragment) {
          injectDiagnosticsFragmentMembers(fragment);
        }

        @Override
        public void injectFeatureDetailsFragment(FeatureDetailsFragment fragment) {
          injectFeatureDetailsFragmentMembers(fragment);
        }

        @Override
        public void injectFeatureEditFragment(FeatureEditFragment fragment) {
          injectFeatureEditFragmentMembers(fragment);
        }

        @Override
        public void injectFeaturePhotosSliderFragment(FeaturePhotosSliderFragment fragment) {
          injectFeaturePhotosSliderFragmentMembers(fragment);
        }

        @Override
        public void injectHideMapCoordinatesDialogFragment(
            HideMapCoordinatesDialogFragment fragment) {
          injectHideMapCoordinatesDialogFragmentMembers(fragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
          injectHomeFragmentMembers(fragment);
        }

        @Override
        public void injectLayerCategoryDetailsFragment(LayerCategoryDetailsFragment fragment) {
          injectLayerCategoryDetailsFragmentMembers(fragment);
        }

        @Override
        public void injectLayersActiveFragment(LayersActiveFragment fragment) {
          injectLayersActiveFragmentMembers(fragment);
        }

        @Override
        public void injectLayersAllFragment(LayersAllFragment fragment) {
          // Helpers with a 2 suffix work like the Members helpers; only the naming differs.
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
        public void injectMapToolsLocationDialogFragment(
            MapToolsLocationDialogFragment fragment) {
          injectMapToolsLocationDialogFragment2(fragment);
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

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the activity, so a fragment's view models use the activity's key set and
          // a new ViewModelCBuilder.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // A new builder per call.
          return new ViewWithFragmentCBuilder();
        }

        public final CreateMarkerHelper createMarkerHelper() {
          // New per call; HomeFragment ends with two of them, one inside
          // createFeaturesMapAdapter() and one injected directly.
          return new CreateMarkerHelper(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
        }

        public final FeaturesMapAdapter createFeaturesMapAdapter() {
          // Pairs the activity's overlay with a new marker helper.
          return new FeaturesMapAdapter(ActivityCImpl.this.graphicsOverlay(), createMarkerHelper());
        }

        public final LayerDownloadProgressReceiver createLayerDownloadProgressReceiver() {
          // Not cached; each OfflineMapDetailsFragment gets its own receiver over the shared
          // LocalBroadcastManager.
          return new LayerDownloadProgressReceiver(DaggerApp_HiltComponents_SingletonC.this.getLocalBroadcastManager());
        }

        public final MapDownloadProgressReceiver createMapDownloadProgressReceiver() {
          // New per call; OfflineMapDetailsFragment and each OfflineMapTextInfoView get separate
          // receivers.
          return new MapDownloadProgressReceiver(DaggerApp_HiltComponents_SingletonC.this.getLocalBroadcastManager());
        }

        /**
         * The overlay comes from ActivityCImpl. Adapters created from fragments of
         * the same activity draw onto whatever overlay that component hands out.
         */
        public final MapsExtentsAdapter createMapsExtentsAdapter() {
          return new MapsExtentsAdapter(ActivityCImpl.this.graphicsOverlay());
        }

        public final AboutLocationFragment injectAboutLocationMembers(
            AboutLocationFragment instance) {
          // Base fragment members first: the activity's router and the singleton preferences
          // repository.
          BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          AboutLocationFragment_MembersInjector.injectGraphicsOverlay(instance, ActivityCImpl.this.graphicsOverlay());
          AboutLocationFragment_MembersInjector.injectArcGISScene(instance, ActivityCImpl.this.arcGISScene());
          AboutLocationFragment_MembersInjector.injectHomeViewStateListener(instance, ActivityCImpl.this.homeViewStateListener());
          return instance;
        }

        public final AcceptSharedDialogFragment injectAcceptSharedMembers(
            AcceptSharedDialogFragment instance) {
          // Bottom-sheet dialogs go through BaseBottomSheetDialogFragment_MembersInjector, and
          // only its router setter is called; a dialog that needs the preferences repository gets
          // it from its own injector.
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          // Gson is the singleton instance.
          AcceptSharedDialogFragment_MembersInjector.injectGson(instance, DaggerApp_HiltComponents_SingletonC.this.getGson());
          return instance;
        }

        public final AddFeatureToCollectionFragment injectAddFeatureMembers(
            AddFeatureToCollectionFragment instance) {
          BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return instance;
        }

        public final AddPhotoDialogFragment injectAddPhotoMembers(
            AddPhotoDialogFragment instance) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          // Two activity listeners, the activity scene and the singleton permission helper.
          AddPhotoDialogFragment_MembersInjector.injectGetImageListener(instance, ActivityCImpl.this.getImageListener());
          AddPhotoDialogFragment_MembersInjector.injectPhotoWaypointListener(instance, ActivityCImpl.this.getPhotoWaypointListener());
          AddPhotoDialogFragment_MembersInjector.injectArcGISScene(instance, ActivityCImpl.this.arcGISScene());
          AddPhotoDialogFragment_MembersInjector.injectPermissionHelper(instance, DaggerApp_HiltComponents_SingletonC.this.getPermissionHelper());
          return instance;
        }

        public final AppearanceDialogFragment injectAppearanceMembers(
            AppearanceDialogFragment instance) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          return instance;
        }

        public final BaseContentFragment injectBaseContentMembers(
            BaseContentFragment instance) {
          BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return instance;
        }

        public final BaseLayerFragment injectBaseLayerFragmentMembers(BaseLayerFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final CollectionDetailsPanelFragment injectCollectionDetailsPanelFragmentMembers(CollectionDetailsPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final CollectionsPanelFragment injectCollectionsPanelFragmentMembers(CollectionsPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment injectContentPanelFragmentMembers(com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // The content-section ContentPanelFragment adds the activity's sort listener, shared
          // with SortContentDialogFragment.
          ContentPanelFragment_MembersInjector.injectContentSortListener(fragment, ActivityCImpl.this.contentSortListener());
          return fragment;
        }

        public final CoordinatesSystemDialogFragment injectCoordinatesSystemDialogFragmentMembers(CoordinatesSystemDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          return fragment;
        }

        public final DeleteCollectionDialogFragment injectDeleteCollectionDialogFragmentMembers(DeleteCollectionDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          DeleteCollectionDialogFragment_MembersInjector.injectDeleteDialogListener(fragment, ActivityCImpl.this.deleteDialogListener());
          return fragment;
        }

        public final DiagnosticsFragment injectDiagnosticsFragmentMembers(DiagnosticsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          DiagnosticsFragment_MembersInjector.injectConfigDataProvider(fragment,
              DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
          // DiagnosticsFragment shares the sync-running listener with ServerSyncViewModel.
          DiagnosticsFragment_MembersInjector.injectSyncRunningListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getSyncRunningListener());
          return fragment;
        }

        public final DiagnosticsDetailsFragment injectDiagnosticsDetailsFragmentMembers(DiagnosticsDetailsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final FeatureDetailsFragment injectFeatureDetailsFragmentMembers(FeatureDetailsFragment fragment) {
          // Nine members in all, including the singleton camera listener, permission helper and
          // GotoListener.
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // The member set by injectRemoteConfig receives the ConfigDataProvider, not the
          // FirebaseRemoteConfig.
          FeatureDetailsFragment_MembersInjector.injectRemoteConfig(fragment,
              DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
          FeatureDetailsFragment_MembersInjector.injectDeleteDialogListener(fragment, ActivityCImpl.this.deleteDialogListener());
          FeatureDetailsFragment_MembersInjector.injectCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getSetupCameraListener());
          FeatureDetailsFragment_MembersInjector.injectHomeViewStateListener(fragment, ActivityCImpl.this.homeViewStateListener());
          FeatureDetailsFragment_MembersInjector.injectGetImageListener(fragment, ActivityCImpl.this.getImageListener());
          FeatureDetailsFragment_MembersInjector.injectPermissionHelper(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getPermissionHelper());
          FeatureDetailsFragment_MembersInjector.injectGotoListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.gotoListener());
          return fragment;
        }

        public final FeatureEditFragment injectFeatureEditFragmentMembers(FeatureEditFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          FeatureEditFragment_MembersInjector.injectCrossHairLocationRepository(fragment, ActivityCImpl.this.crossHairLocationRepository());
          FeatureEditFragment_MembersInjector.injectGraphicsOverlay(fragment, ActivityCImpl.this.graphicsOverlay());
          FeatureEditFragment_MembersInjector.injectSceneView(fragment, ActivityCImpl.this.arcGISScene());
          FeatureEditFragment_MembersInjector.injectHomeViewStateListener(fragment, ActivityCImpl.this.homeViewStateListener());
          // Gets its own marker helper.
          FeatureEditFragment_MembersInjector.injectCreateMarkerHelper(fragment, createMarkerHelper());
          return fragment;
        }

        public final FeaturePhotosSliderFragment injectFeaturePhotosSliderFragmentMembers(FeaturePhotosSliderFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          FeaturePhotosSliderFragment_MembersInjector.injectFeaturePhotoOptionsListener(fragment, ActivityCImpl.this.featurePhotoOptionsListener());
          return fragment;
        }

        public final HideMapCoordinatesDialogFragment injectHideMapCoordinatesDialogFragmentMembers(HideMapCoordinatesDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          return fragment;
        }

        public final HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
          // Seventeen members, more than any other fragment here; the map adapters and marker
          // helpers are new for this injection, the rest are activity-scoped or singletons.
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // Shares the BaseTrackingFragment setter with RecordTrackFragment.
          BaseTrackingFragment_MembersInjector.injectLocalBroadcastManager(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getLocalBroadcastManager());
          HomeFragment_MembersInjector.injectPermissionHelper(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getPermissionHelper());
          // createFeaturesMapAdapter() builds one marker helper; another comes from the
          // createMarkerHelper() call further down.
          HomeFragment_MembersInjector.injectFeaturesMapAdapter(fragment, createFeaturesMapAdapter());
          // The member named offlineMapsMapAdapter receives whatever createMapsExtentsAdapter() returns.
          HomeFragment_MembersInjector.injectOfflineMapsMapAdapter(fragment, createMapsExtentsAdapter());
          HomeFragment_MembersInjector.injectConnectionManager(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getConnectivityManager());
          HomeFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getSetupCameraListener());
          HomeFragment_MembersInjector.injectLocationManager(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getLocationManager());
          HomeFragment_MembersInjector.injectPhotoWaypointListener(fragment, ActivityCImpl.this.getPhotoWaypointListener());
          HomeFragment_MembersInjector.injectCrossHairLocationRepository(fragment, ActivityCImpl.this.crossHairLocationRepository());
          HomeFragment_MembersInjector.injectGraphicsOverlay(fragment, ActivityCImpl.this.graphicsOverlay());
          // The member named arcGISScene receives the activity-scoped scene.
          HomeFragment_MembersInjector.injectArcGISScene(fragment, ActivityCImpl.this.arcGISScene());
          HomeFragment_MembersInjector.injectHomeViewStateListener(fragment, ActivityCImpl.this.homeViewStateListener());
          HomeFragment_MembersInjector.injectConnectionStateChange(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getConnectionStateChange());
          HomeFragment_MembersInjector.injectCreateMarkerHelper(fragment, createMarkerHelper());
          HomeFragment_MembersInjector.injectGotoListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.gotoListener());
          return fragment;
        }

        public final LayerCategoryDetailsFragment injectLayerCategoryDetailsFragmentMembers(LayerCategoryDetailsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final LayersActiveFragment injectLayersActiveFragmentMembers(LayersActiveFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final LayersAllFragment injectLayersAllFragment2(LayersAllFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final LayersCategoriesFragment injectLayersCategoriesFragment2(LayersCategoriesFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final LayersPanelFragment injectLayersPanelFragment2(LayersPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final LoadingFragment injectLoadingFragment2(LoadingFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final MapsAllFragment injectMapsAllFragment2(MapsAllFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // A new adapter per injection.
          MapsAllFragment_MembersInjector.injectMapAdapter(fragment, new MapRecyclerAdapter());
          return fragment;
        }

        public final MapsDownloadedFragment injectMapsDownloadedFragment2(MapsDownloadedFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          MapsDownloadedFragment_MembersInjector.injectMapDownloadedAdapter(fragment,
              new MapDownloadedRecyclerAdapter());
          return fragment;
        }

        public final MapsPanelFragment injectMapsPanelFragment2(MapsPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final MapToolsLocationDialogFragment injectMapToolsLocationDialogFragment2(
            MapToolsLocationDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          return fragment;
        }

        public final MeasureDistanceFragment injectMeasureDistanceFragment2(MeasureDistanceFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          MeasureDistanceFragment_MembersInjector.injectGraphicsOverlay(fragment,
              ActivityCImpl.this.graphicsOverlay());
          MeasureDistanceFragment_MembersInjector.injectHomeViewStateListener(fragment,
              ActivityCImpl.this.homeViewStateListener());
          return fragment;
        }

        public final MoveWaypointFragment injectMoveWaypointFragment2(MoveWaypointFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          MoveWaypointFragment_MembersInjector.injectCrossHairLocationRepository(fragment,
              ActivityCImpl.this.crossHairLocationRepository());
          MoveWaypointFragment_MembersInjector.injectHomeViewStateListener(fragment,
              ActivityCImpl.this.homeViewStateListener());
          return fragment;
        }

        public final NewOfflineMapFragment injectNewOfflineMapFragment2(NewOfflineMapFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // A new directory provider for this fragment.
          NewOfflineMapFragment_MembersInjector.injectOfflineMapDirectoryProvider(fragment,
              offlineMapDirectoryProvider());
          NewOfflineMapFragment_MembersInjector.injectOfflineMapSizesProvider(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getOfflineMapSizesProvider());
          NewOfflineMapFragment_MembersInjector.injectCrosshairLocationRepository(fragment,
              ActivityCImpl.this.crossHairLocationRepository());
          NewOfflineMapFragment_MembersInjector.injectHomeViewStateListener(fragment,
              ActivityCImpl.this.homeViewStateListener());
          // A new handler request per injection.
          NewOfflineMapFragment_MembersInjector.injectHandler(fragment,
              HandlerModule_ProvideHandlerFactory.provideHandler(
                  DaggerApp_HiltComponents_SingletonC.this.handlerModule));
          return fragment;
        }

        public final OfflineMapDeleteOptionsDialogFragment injectOfflineMapDeleteOptionsDialogFragment2(
            OfflineMapDeleteOptionsDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          OfflineMapDeleteOptionsDialogFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          OfflineMapDeleteOptionsDialogFragment_MembersInjector.injectOfflineMapDeleteOptionsListener(fragment,
              ActivityCImpl.this.offlineMapDeleteOptionsListener());
          return fragment;
        }

        public final OfflineMapDetailsFragment injectOfflineMapDetailsFragment2(OfflineMapDetailsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // A new adapter; both progress receivers are new as well.
          OfflineMapDetailsFragment_MembersInjector.injectOfflineMapLayersRecyclerAdapter(fragment,
              new OfflineMapLayersRecyclerAdapter());
          OfflineMapDetailsFragment_MembersInjector.injectMapDownloadProgressReceiver(fragment,
              createMapDownloadProgressReceiver());
          OfflineMapDetailsFragment_MembersInjector.injectLayerDownloadProgressReceiver(fragment,
              createLayerDownloadProgressReceiver());
          OfflineMapDetailsFragment_MembersInjector.injectOfflineMapDeleteOptionsListener(fragment,
              ActivityCImpl.this.offlineMapDeleteOptionsListener());
          OfflineMapDetailsFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getSetupCameraListener());
          return fragment;
        }

        public final ContentPanelFragment injectPanelContentPanelFragmentMembers(ContentPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final PermissionsFragment injectPermissionsFragment2(PermissionsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          PermissionsFragment_MembersInjector.injectPermissionHelper(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getPermissionHelper());
          return fragment;
        }

        public final PhotoOptionsDialogFragment injectPhotoOptionsDialogFragment2(PhotoOptionsDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          PhotoOptionsDialogFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          PhotoOptionsDialogFragment_MembersInjector.injectFeaturePhotoOptionsListener(fragment,
              ActivityCImpl.this.featurePhotoOptionsListener());
          return fragment;
        }

        public final ProfileFragment injectProfileFragment2(ProfileFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          ProfileFragment_MembersInjector.injectConfigDataProvider(fragment,
              DaggerApp_HiltComponents_SingletonC.this.configDataProvider());
          ProfileFragment_MembersInjector.injectCleanSharedPreferencesUseCase(fragment,
              cleanSharedPreferencesUseCase());
          // The preferences-list use case here is a different object from the one ProfileViewModel
          // receives.
          ProfileFragment_MembersInjector.injectPreferencesListCreateUseCase(fragment,
              preferencesListCreateUseCase());
          return fragment;
        }

        public final RecordTrackFragment injectRecordTrackFragment2(RecordTrackFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // Same LocalBroadcastManager as HomeFragment.
          BaseTrackingFragment_MembersInjector.injectLocalBroadcastManager(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getLocalBroadcastManager());
          RecordTrackFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getSetupCameraListener());
          return fragment;
        }

        public final ResetLayerOrderingDialogFragment injectResetLayerOrderingDialogFragment2(
            ResetLayerOrderingDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          return fragment;
        }

        public final ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return fragment;
        }

        public final SearchFragment injectSearchFragment2(SearchFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          SearchFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.this.getSetupCameraListener());
          return fragment;
        }

        public final SetupNameFragment injectSetupNameMembers(SetupNameFragment instance) {
          BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return instance;
        }

        public final SignInFragment injectSignInMembers(SignInFragment instance) {
          BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          // The connectivity manager and restricted-user listener are singletons; the listener is
          // the one held by each sign-in use case.
          SignInFragment_MembersInjector.injectConnectivityManager(instance, DaggerApp_HiltComponents_SingletonC.this.getConnectivityManager());
          SignInFragment_MembersInjector.injectRestrictedUserListener(instance, DaggerApp_HiltComponents_SingletonC.this.getRestrictedUserListener());
          return instance;
        }

        public final SignUpFragment injectSignUpMembers(SignUpFragment instance) {
          BaseFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          return instance;
        }

        public final SortContentDialogFragment injectSortContentMembers(
            SortContentDialogFragment instance) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, ActivityCImpl.this.navigationRouter());
          // SortContentDialogFragment's own injector sets the preferences repository.
          SortContentDialogFragment_MembersInjector.injectUserPreferencesRepository(instance, DaggerApp_HiltComponents_SingletonC.this.userPreferencesRepository());
          SortContentDialogFragment_MembersInjector.injectContentSortListener(instance, ActivityCImpl.this.contentSortListener());
          return instance;
        }

        /**
         * Holds the View until build().
         */
        public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
          public View view;

          public ViewWithFragmentCBuilder() {
          }

          @Override
          public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }
        }

        /**
         * Reaches the fragment component's helpers through FragmentCImpl.this.
         */
        public final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
          public ViewWithFragmentCImpl(View view) {
          }

          @Override
          public void injectOfflineMapTextInfoView(OfflineMapTextInfoView view) {
            injectOfflineMapTextInfoViewMembers(view);
          }

          public final OfflineMapTextInfoView injectOfflineMapTextInfoViewMembers(OfflineMapTextInfoView view) {
            // Each text-info view gets a new receiver from the enclosing fragment component.
            OfflineMapTextInfoView_MembersInjector.injectMapDownloadProgressReceiver(view, FragmentCImpl.this.createMapDownloadProgressReceiver());
            return view;
          }
        }
      }
    }
  }
}
