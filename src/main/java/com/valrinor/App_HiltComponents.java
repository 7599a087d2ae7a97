/*
 * Wires the app's dependency injection as a Dagger/Hilt component tree, with SingletonC at the
 * root. From it, ActivityRetainedC and ServiceC branch off. ActivityRetainedC parents ActivityC
 * and ViewModelC, and ActivityC parents FragmentC and ViewC. FragmentC in turn parents
 * ViewWithFragmentC. Each parent-to-child link is made by a small module whose only job is to name
 * the child in its subcomponents attribute, so a child sees every binding of its ancestors. Each
 * component's scope annotation caps how long its scoped instances live, and the injector
 * interfaces each component extends decide which app classes it can fill.
 */
package com.valrinor;

import com.valrinor.api.GsonModule;
import com.valrinor.api.RestModule;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.service.DownloadOfflineService_GeneratedInjector;
import com.valrinor.ui.base.fragment.BaseContentFragment_GeneratedInjector;
import com.valrinor.ui.base.fragment.BaseLayerFragment_GeneratedInjector;
import com.valrinor.ui.login.LoginActivity_GeneratedInjector;
import com.valrinor.ui.login.sections.reset.ResetPasswordFragment_GeneratedInjector;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel_HiltModules;
import com.valrinor.ui.login.sections.signin.SignInFragment_GeneratedInjector;
import com.valrinor.ui.login.sections.signin.SignInViewModel_HiltModules;
import com.valrinor.ui.login.sections.signup.SignUpFragment_GeneratedInjector;
import com.valrinor.ui.login.sections.signup.SignUpViewModel_HiltModules;
import com.valrinor.ui.login.sections.signup.name.SetupNameFragment_GeneratedInjector;
import com.valrinor.ui.login.sections.signup.name.SetupNameViewModel_HiltModules;
import com.valrinor.ui.main.MainActivity_GeneratedInjector;
import com.valrinor.ui.main.MainViewModel_HiltModules;
import com.valrinor.ui.main.home.AddWayPointViewModel_HiltModules;
import com.valrinor.ui.main.home.FeatureUpdatesViewModel_HiltModules;
import com.valrinor.ui.main.home.HomeFragment_GeneratedInjector;
import com.valrinor.ui.main.home.HomeViewModel_HiltModules;
import com.valrinor.ui.main.home.PhotoWaypointViewModel_HiltModules;
import com.valrinor.ui.main.home.ReconciliationViewModel_HiltModules;
import com.valrinor.ui.main.home.RemoveFeatureViewModel_HiltModules;
import com.valrinor.ui.main.home.ServerSyncViewModel_HiltModules;
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule;
import com.valrinor.ui.main.home.views.TopLabelBubbleView_GeneratedInjector;
import com.valrinor.ui.main.home.views.location.LocationIconView_GeneratedInjector;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.panel.about.AboutLocationFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.content.ContentPanelFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel_HiltModules;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsPanelFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel_HiltModules;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel_HiltModules;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelViewModel_HiltModules;
import com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel_HiltModules;
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel_HiltModules;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel_HiltModules;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel_HiltModules;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel_HiltModules;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel_HiltModules;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel_HiltModules;
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService_GeneratedInjector;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.feature.wayback.GoToService_GeneratedInjector;
import com.valrinor.ui.main.panel.layers.LayersPanelFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel_HiltModules;
import com.valrinor.ui.main.panel.layers.sections.all.LayersAllFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel_HiltModules;
import com.valrinor.ui.main.panel.layers.sections.all.categories.LayersCategoriesFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel_HiltModules;
import com.valrinor.ui.main.panel.maps.MapsPanelFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel_HiltModules;
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel_HiltModules;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel_HiltModules;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel_HiltModules;
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView_GeneratedInjector;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel_HiltModules;
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel_HiltModules;
import com.valrinor.ui.main.panel.profile.ProfileFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.profile.ProfileViewModel_HiltModules;
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel_HiltModules;
import com.valrinor.ui.main.panel.profile.preferences.AppearanceDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.profile.preferences.CoordinatesSystemDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.profile.preferences.HideMapCoordinatesDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.profile.preferences.MapToolsLocationDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.profile.preferences.ResetLayerOrderingDialogFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.search.SearchFragment_GeneratedInjector;
import com.valrinor.ui.main.panel.search.SearchViewModel_HiltModules;
import com.valrinor.ui.main.panel.views.PanelToolbarView_GeneratedInjector;
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService_GeneratedInjector;
import com.valrinor.ui.setup.loading.LoadingFragment_GeneratedInjector;
import com.valrinor.ui.setup.loading.LoadingViewModel_HiltModules;
import com.valrinor.ui.setup.onboarding.OnboardingActivity_GeneratedInjector;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel_HiltModules;
import com.valrinor.ui.setup.permissions.PermissionsFragment_GeneratedInjector;
import com.valrinor.ui.setup.splash.SplashActivity_GeneratedInjector;
import com.valrinor.ui.setup.splash.SplashViewModel_HiltModules;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Groups the components and their linking modules as nested types. The outer class has no members
 * of its own, so the whole graph shape is carried by the annotations on the nested types below.
 */
public final class App_HiltComponents {
  /**
   * Component for views attached to a fragment. As a child of FragmentC it can hand those views
   * fragment, activity, retained and singleton bindings. It shares the ViewScoped annotation with
   * ViewC but is a separate component, so a ViewScoped binding gets one instance per
   * ViewWithFragmentC, not per ViewC.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements OfflineMapTextInfoView_GeneratedInjector,
      ViewWithFragmentComponent, GeneratedComponent {
  }

  /**
   * One FragmentC serves each injected fragment, and FragmentScoped bindings live as long as that
   * instance. ViewWithFragmentModule hangs ViewWithFragmentC beneath it, and the
   * ViewWithFragmentComponentBuilderEntryPoint exposes the builder for that child. The second
   * ContentPanelFragment injector is written with its full package because the simple name already
   * refers to the one imported from the panel.content package; both types must stay listed to
   * cover both fragments. Adding a fragment means adding its injector interface here.
   */
  @Subcomponent(
      modules =  ViewWithFragmentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseContentFragment_GeneratedInjector,
      BaseLayerFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector, SignUpFragment_GeneratedInjector,
      SetupNameFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      AddPhotoDialogFragment_GeneratedInjector, AboutLocationFragment_GeneratedInjector,
      ContentPanelFragment_GeneratedInjector, CollectionsPanelFragment_GeneratedInjector,
      CollectionDetailsPanelFragment_GeneratedInjector,
      DeleteCollectionDialogFragment_GeneratedInjector,
      com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment_GeneratedInjector,
      SortContentDialogFragment_GeneratedInjector, FeatureDetailsFragment_GeneratedInjector,
      AcceptSharedDialogFragment_GeneratedInjector, AddFeatureToCollectionFragment_GeneratedInjector,
      FeatureEditFragment_GeneratedInjector, MoveWaypointFragment_GeneratedInjector,
      FeaturePhotosSliderFragment_GeneratedInjector, PhotoOptionsDialogFragment_GeneratedInjector,
      RecordTrackFragment_GeneratedInjector, LayersPanelFragment_GeneratedInjector,
      LayersActiveFragment_GeneratedInjector, LayersAllFragment_GeneratedInjector,
      LayersCategoriesFragment_GeneratedInjector, LayerCategoryDetailsFragment_GeneratedInjector,
      MapsPanelFragment_GeneratedInjector, MapsAllFragment_GeneratedInjector,
      OfflineMapDetailsFragment_GeneratedInjector, NewOfflineMapFragment_GeneratedInjector,
      OfflineMapDeleteOptionsDialogFragment_GeneratedInjector,
      MapsDownloadedFragment_GeneratedInjector, MeasureDistanceFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, DiagnosticsFragment_GeneratedInjector,
      DiagnosticsDetailsFragment_GeneratedInjector, AppearanceDialogFragment_GeneratedInjector,
      CoordinatesSystemDialogFragment_GeneratedInjector,
      HideMapCoordinatesDialogFragment_GeneratedInjector,
      MapToolsLocationDialogFragment_GeneratedInjector,
      ResetLayerOrderingDialogFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      LoadingFragment_GeneratedInjector, PermissionsFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Component for views not tied to a fragment, built under ActivityC through ViewModule. A view
   * listed here can therefore reach activity-level bindings, such as those from
   * GraphicOverlaysModule or SceneModule, but not fragment-scoped ones. Those need the
   * ViewWithFragmentC path instead.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements TopLabelBubbleView_GeneratedInjector,
      LocationIconView_GeneratedInjector, PanelToolbarView_GeneratedInjector, ViewComponent,
      GeneratedComponent {
  }

  /**
   * Holds one ViewModelC per view model instance, so a ViewModelScoped binding is shared only by
   * the objects built for that one view model. Each BindsModule here contributes its view model's
   * binding into the map the view-model factory reads.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies that factory wiring. The same 38
   * view models must also appear as KeyModule entries in ActivityRetainedC; keeping both lists in
   * step keeps the key set and the binding map describing the same classes.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
        AcceptSharedViewModel_HiltModules.BindsModule.class,
        AddFeatureToCollectionViewModel_HiltModules.BindsModule.class,
        AddWayPointViewModel_HiltModules.BindsModule.class,
        CollectionDetailsViewModel_HiltModules.BindsModule.class,
        CollectionsPanelViewModel_HiltModules.BindsModule.class,
        ContentPanelViewModel_HiltModules.BindsModule.class,
        DeleteDialogViewModel_HiltModules.BindsModule.class,
        DiagnosticsDetailsViewModel_HiltModules.BindsModule.class,
        DownloadMapViewModel_HiltModules.BindsModule.class,
        FeatureDetailsViewModel_HiltModules.BindsModule.class,
        FeatureEditViewModel_HiltModules.BindsModule.class,
        FeaturePhotosSliderViewModel_HiltModules.BindsModule.class,
        FeatureUpdatesViewModel_HiltModules.BindsModule.class,
        FeatureVisibilityViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModel_HiltModules.BindsModule.class,
        LayerCategoryDetailsViewModel_HiltModules.BindsModule.class,
        LayersActiveViewModel_HiltModules.BindsModule.class,
        LayersListViewModel_HiltModules.BindsModule.class,
        LoadingViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        MapsDownloadedViewModel_HiltModules.BindsModule.class,
        MeasureDistanceViewModel_HiltModules.BindsModule.class,
        MoveWaypointViewModel_HiltModules.BindsModule.class,
        NewOfflineMapViewModel_HiltModules.BindsModule.class,
        OfflineMapDetailsViewModel_HiltModules.BindsModule.class,
        OfflineMapsViewModel_HiltModules.BindsModule.class,
        OnboardingViewModel_HiltModules.BindsModule.class,
        PhotoWaypointViewModel_HiltModules.BindsModule.class,
        ProfileViewModel_HiltModules.BindsModule.class,
        ReconciliationViewModel_HiltModules.BindsModule.class,
        RemoveFeatureViewModel_HiltModules.BindsModule.class,
        ResetPasswordViewModel_HiltModules.BindsModule.class,
        SearchViewModel_HiltModules.BindsModule.class,
        ServerSyncViewModel_HiltModules.BindsModule.class,
        SetupNameViewModel_HiltModules.BindsModule.class,
        SignInViewModel_HiltModules.BindsModule.class,
        SignUpViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * One ActivityC exists per injected activity, and ActivityScoped bindings live as long as it
   * does. FragmentModule and ViewModule make FragmentC and ViewC its children. The two builder
   * entry points let fragment and view injection reach those child builders from an activity's
   * component. GraphicOverlaysModule and SceneModule add bindings visible to this activity and
   * every fragment and view below it, but not to ViewModelC, which hangs off the retained
   * component instead.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
        FragmentModule.class,
        ViewModule.class,
        GraphicOverlaysModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        SceneModule.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returns the builder for ViewModelC. That builder is bound because ViewModelModule is
    // installed in the parent ActivityRetainedC, and a child component sees its parent's bindings.
    // The factory calls it to build a fresh ViewModelC for each view model it creates.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The KeySet qualifier selects the multibound set built from the KeyModule entries in
    // ActivityRetainedC, one key per listed view model. The factory uses this set to tell which
    // requested view model classes have bindings in ViewModelC; a view model left out of the
    // KeyModule list is not found through this set.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  /**
   * ActivityRetainedScoped bindings get one instance per ActivityRetainedC. Hilt keeps that
   * instance across configuration changes that recreate the activity, so state held here outlives
   * any single ActivityC. ActivityModule and ViewModelModule make ActivityC and ViewModelC its
   * children, which is why view models can use retained bindings but not activity ones. The
   * KeyModule entries build the view-model key set read by ActivityC. The lifecycle module and
   * entry point expose the retained lifecycle.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
        AcceptSharedViewModel_HiltModules.KeyModule.class,
        AddFeatureToCollectionViewModel_HiltModules.KeyModule.class,
        AddWayPointViewModel_HiltModules.KeyModule.class,
        ActivityModule.class,
        ViewModelModule.class,
        CollectionDetailsViewModel_HiltModules.KeyModule.class,
        CollectionsPanelViewModel_HiltModules.KeyModule.class,
        ContentPanelViewModel_HiltModules.KeyModule.class,
        DeleteDialogViewModel_HiltModules.KeyModule.class,
        DiagnosticsDetailsViewModel_HiltModules.KeyModule.class,
        DownloadMapViewModel_HiltModules.KeyModule.class,
        FeatureDetailsViewModel_HiltModules.KeyModule.class,
        FeatureEditViewModel_HiltModules.KeyModule.class,
        FeaturePhotosSliderViewModel_HiltModules.KeyModule.class,
        FeatureUpdatesViewModel_HiltModules.KeyModule.class,
        FeatureVisibilityViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HomeViewModel_HiltModules.KeyModule.class,
        LayerCategoryDetailsViewModel_HiltModules.KeyModule.class,
        LayersActiveViewModel_HiltModules.KeyModule.class,
        LayersListViewModel_HiltModules.KeyModule.class,
        LoadingViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        MapsDownloadedViewModel_HiltModules.KeyModule.class,
        MeasureDistanceViewModel_HiltModules.KeyModule.class,
        MoveWaypointViewModel_HiltModules.KeyModule.class,
        NewOfflineMapViewModel_HiltModules.KeyModule.class,
        OfflineMapDetailsViewModel_HiltModules.KeyModule.class,
        OfflineMapsViewModel_HiltModules.KeyModule.class,
        OnboardingViewModel_HiltModules.KeyModule.class,
        PhotoWaypointViewModel_HiltModules.KeyModule.class,
        ProfileViewModel_HiltModules.KeyModule.class,
        ReconciliationViewModel_HiltModules.KeyModule.class,
        RemoveFeatureViewModel_HiltModules.KeyModule.class,
        ResetPasswordViewModel_HiltModules.KeyModule.class,
        SearchViewModel_HiltModules.KeyModule.class,
        ServerSyncViewModel_HiltModules.KeyModule.class,
        SetupNameViewModel_HiltModules.KeyModule.class,
        SignInViewModel_HiltModules.KeyModule.class,
        SignUpViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Covers the four listed services, one ServiceC per service instance under ServiceScoped. With
   * no modules of its own, it resolves only singleton bindings from SingletonC plus
   * constructor-injected types, and it sees nothing from the activity branch. A new service needs
   * its injector interface added here.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements DownloadOfflineService_GeneratedInjector,
      RecordingTrackService_GeneratedInjector, GoToService_GeneratedInjector,
      DownloadPhotosService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  }

  /**
   * The root component, whose Singleton bindings live once for the whole app. Every module listed
   * here is visible to every descendant component. ActivityRetainedModule and ServiceModule attach
   * the two top-level branches, and the builder entry points let the component managers create
   * those branches from the root. App_GeneratedInjector is what lets the application object itself
   * be filled from this graph.
   */
  @Singleton
  @Component(
      modules = {
        AppDatabaseModule.class,
        ActivityRetainedModule.class,
        ServiceModule.class,
        ApplicationContextModule.class,
        ConnectivityManagerModule.class,
        GsonModule.class,
        HandlerModule.class,
        LocalBroadcastModule.class,
        LocationModule.class,
        NotificationModule.class,
        PreferencesModule.class,
        RemoteConfigModule.class,
        RestModule.class,
        SecurityModule.class,
        WindowManagerModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed in FragmentC's modules, this makes ViewWithFragmentC a child of FragmentC and binds
   * its builder there. DisableInstallInCheck is needed because Hilt otherwise requires an
   * InstallIn annotation on every module, while this one is attached by direct listing instead.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
  }

  /**
   * Listed in ActivityC's modules, which makes FragmentC a child of each activity component. That
   * link is why fragment injection can use activity-scoped bindings such as those from
   * SceneModule.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentModule {
  }

  /**
   * Listed in ActivityC's modules to attach ViewC under the activity. Moving it elsewhere would
   * change which bindings the listed views can see.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewModule {
  }

  /**
   * Listed in ActivityRetainedC, not ActivityC. That placement makes ViewModelC a sibling of
   * ActivityC, so view models can outlive an activity without holding activity-scoped objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelModule {
  }

  /**
   * Listed in ActivityRetainedC to make ActivityC its child. A recreated activity therefore gets a
   * new ActivityC under the same retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityModule {
  }

  /**
   * Listed in SingletonC's modules to attach ActivityRetainedC directly beneath the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
  }

  /**
   * Listed in SingletonC's modules to attach ServiceC beneath the root, keeping services outside
   * the activity branch entirely.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceModule {
  }
}
