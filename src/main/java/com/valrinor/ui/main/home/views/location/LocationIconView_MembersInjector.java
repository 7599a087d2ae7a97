/*
 * Writes five dependencies into the fields of an already constructed LocationIconView: a
 * MagneticSensorHelper, a PermissionHelper, a LocationRepository, a CrossHairLocationRepository
 * and an ArcGIS GraphicsOverlay. The providers are captured by the constructor or by create.
 * injectMembers pulls one value from each provider and passes it to the matching static inject
 * method, which assigns the field directly. LocationIconView_Factory calls the same static
 * methods, so both paths set the same fields in the same order.
 */
package com.valrinor.ui.main.home.views.location;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.etc.helpers.LocationRepository;
import com.valrinor.etc.helpers.MagneticSensorHelper;
import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationIconView_MembersInjector implements MembersInjector<LocationIconView> {
  /**
   * Every provider field is final and set only in the constructor, so a given injector always
   * draws from the same five sources.
   */
  public final Provider<MagneticSensorHelper> magneticSensorHelperProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider;

  public final Provider<GraphicsOverlay> overlayProvider;

  public LocationIconView_MembersInjector(Provider<MagneticSensorHelper> magneticSensorHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> overlayProvider) {
    this.magneticSensorHelperProvider = magneticSensorHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.crossHairLocationRepositoryProvider = crossHairLocationRepositoryProvider;
    this.overlayProvider = overlayProvider;
  }

  public static MembersInjector<LocationIconView> create(
      Provider<MagneticSensorHelper> magneticSensorHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> overlayProvider) {
    return new LocationIconView_MembersInjector(magneticSensorHelperProvider, permissionHelperProvider, locationRepositoryProvider, crossHairLocationRepositoryProvider, overlayProvider);
  }

  @Override
  public void injectMembers(LocationIconView instance) {
    // A value is requested from each provider on every call, so two injected views share an
    // instance only if the provider behind it is scoped to return the same one.
    injectMagneticSensorHelper(instance, magneticSensorHelperProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCrossHairLocationRepository(instance, crossHairLocationRepositoryProvider.get());
    // These are plain assignments with no checks, so a provider that returns null leaves the
    // matching field null.
    injectOverlay(instance, overlayProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and needs no injector instance. The
   * annotation names the field it targets.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.views.location.LocationIconView.magneticSensorHelper")
  public static void injectMagneticSensorHelper(LocationIconView instance,
      MagneticSensorHelper magneticSensorHelper) {
    instance.magneticSensorHelper = magneticSensorHelper;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.views.location.LocationIconView.permissionHelper")
  public static void injectPermissionHelper(LocationIconView instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.views.location.LocationIconView.locationRepository")
  public static void injectLocationRepository(LocationIconView instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.views.location.LocationIconView.crossHairLocationRepository")
  public static void injectCrossHairLocationRepository(LocationIconView instance,
      CrossHairLocationRepository crossHairLocationRepository) {
    instance.crossHairLocationRepository = crossHairLocationRepository;
  }

  /**
   * The view receives its GraphicsOverlay from the provider rather than creating one, so the
   * overlay it draws on is whichever one the dependency graph binds.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.views.location.LocationIconView.overlay")
  public static void injectOverlay(LocationIconView instance, GraphicsOverlay overlay) {
    instance.overlay = overlay;
  }
}
