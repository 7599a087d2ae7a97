/*
 * Builds fully injected LocationIconView objects for Dagger. The factory holds seven providers.
 * Two of them, the Context and the AttributeSet, supply the constructor arguments, and the other
 * five supply values that are assigned as fields after construction. get() creates the view
 * through newInstance, then sets each field through the static methods of
 * LocationIconView_MembersInjector, so the view's constructor always runs before these five
 * assignments. The constructor and create take the providers in the same order, and the stored
 * fields keep them for every later get().
 */
package com.valrinor.ui.main.home.views.location;

import android.content.Context;
import android.util.AttributeSet;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.etc.helpers.LocationRepository;
import com.valrinor.etc.helpers.MagneticSensorHelper;
import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationIconView_Factory implements Factory<LocationIconView> {
  /**
   * The Context and AttributeSet come from providers like every other dependency, so this factory
   * only works where the graph can supply both.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AttributeSet> attributeSetProvider;

  public final Provider<MagneticSensorHelper> magneticSensorHelperProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider;

  public final Provider<GraphicsOverlay> overlayProvider;

  public LocationIconView_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attributeSetProvider,
      Provider<MagneticSensorHelper> magneticSensorHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> overlayProvider) {
    this.contextProvider = contextProvider;
    this.attributeSetProvider = attributeSetProvider;
    this.magneticSensorHelperProvider = magneticSensorHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.crossHairLocationRepositoryProvider = crossHairLocationRepositoryProvider;
    this.overlayProvider = overlayProvider;
  }

  @Override
  public LocationIconView get() {
    // Only the context and the attribute set reach the constructor. The five values below are
    // written into fields after it returns.
    LocationIconView instance = newInstance(contextProvider.get(), attributeSetProvider.get());
    // Each dependency is fetched from its own provider on every call, in the order magnetic sensor
    // helper, permission helper, location repository, crosshair repository, overlay. This is the
    // same order that LocationIconView_MembersInjector.injectMembers uses.
    LocationIconView_MembersInjector.injectMagneticSensorHelper(instance, magneticSensorHelperProvider.get());
    LocationIconView_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    LocationIconView_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    LocationIconView_MembersInjector.injectCrossHairLocationRepository(instance, crossHairLocationRepositoryProvider.get());
    LocationIconView_MembersInjector.injectOverlay(instance, overlayProvider.get());
    return instance;
  }

  public static LocationIconView_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attributeSetProvider,
      Provider<MagneticSensorHelper> magneticSensorHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> overlayProvider) {
    return new LocationIconView_Factory(contextProvider, attributeSetProvider, magneticSensorHelperProvider, permissionHelperProvider, locationRepositoryProvider, crossHairLocationRepositoryProvider, overlayProvider);
  }

  /**
   * Builds the bare view from a context and attribute set without setting any of the five fields.
   * This lets callers that already hold those two values construct the view directly.
   */
  public static LocationIconView newInstance(Context context, AttributeSet attributeSet) {
    return new LocationIconView(context, attributeSet);
  }
}
