package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.a.c.j;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTier;

/**
 * A tier within a UtilityDomainNetwork, containing tier configuration and trace configuration.
 */
public final class UtilityTier {

	/**
	 * Null in gives null out without reaching WRAPPER_CACHE.
	 */
	public static UtilityTier createFromInternal(CoreUtilityTier utilityTier) {
		if (utilityTier != null) {
			return WRAPPER_CACHE.a(utilityTier);
		}
		return null;
	}

	private static final j.a<CoreUtilityTier, UtilityTier> WRAPPER_CALLBACK = new j.a<CoreUtilityTier, UtilityTier>() {
		@Override
		public UtilityTier a(CoreUtilityTier oCoreObj) {
			return new UtilityTier(oCoreObj);
		}
	};

	private static final j<CoreUtilityTier, UtilityTier> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

	private UtilityTraceConfiguration mUtilityTraceConfiguration;

	private final CoreUtilityTier mCoreUtilityTier;

	/**
	 * Private, so wrappers are made only inside this class.
	 */
	private UtilityTier(CoreUtilityTier coreUtilityTier) {
		mCoreUtilityTier = coreUtilityTier;
	}

	public CoreUtilityTier getInternal() {
		return mCoreUtilityTier;
	}

	/**
	 * The name of the tier.
	 *
	 * @return name of the tier
	 */
	public String getName() {
		return mCoreUtilityTier.c();
	}

	/**
	 * The rank of the tier within its domain network.
	 *
	 * @return tier rank
	 */
	public int getRank() {
		return mCoreUtilityTier.e();
	}

	/**
	 * The topology type of network features in the tier.
	 *
	 * @return tier topology type
	 */
	public UtilityTierTopologyType getTopologyType() {
		// Converted to the public enum on every call, not kept.
		return com.esri.arcgisruntime.a.q.j.a(mCoreUtilityTier.f());
	}

	/**
	 * The trace configuration for the tier.
	 *
	 * @return tier trace configuration
	 */
	public UtilityTraceConfiguration getTraceConfiguration() {
		// Kept once non-null. If createFromInternal returns null, the field stays null and the
		// lookup runs again on the next call.
		if(mUtilityTraceConfiguration == null) {
			mUtilityTraceConfiguration = UtilityTraceConfiguration.createFromInternal(mCoreUtilityTier.g());
		}
		return mUtilityTraceConfiguration;
	}
}
