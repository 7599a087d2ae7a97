package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.a.c.j;
import com.esri.arcgisruntime.a.q.f;
import com.esri.arcgisruntime.a.q.i0;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierGroup;

import java.util.List;

/**
 * A tier group consisting of one or more tiers from a domain network.
 */
public final class UtilityTierGroup {

	/**
	 * Null in gives null out without reaching WRAPPER_CACHE, so a failed lookup surfaces as null.
	 */
	public static UtilityTierGroup createFromInternal(CoreUtilityTierGroup utilityTierGroup) {
		if (utilityTierGroup != null) {
			return WRAPPER_CACHE.a(utilityTierGroup);
		}
		return null;
	}

	private static final j.a<CoreUtilityTierGroup, UtilityTierGroup> WRAPPER_CALLBACK = new j.a<CoreUtilityTierGroup, UtilityTierGroup>() {
		@Override
		public UtilityTierGroup a(CoreUtilityTierGroup oCoreObj) {
			return new UtilityTierGroup(oCoreObj);
		}
	};

	private static final j<CoreUtilityTierGroup, UtilityTierGroup> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

	private List<UtilityTier> mUtilityTierList;

	private final CoreUtilityTierGroup mCoreUtilityTierGroup;

	/**
	 * Private, so wrappers are made only inside this class.
	 */
	private UtilityTierGroup(CoreUtilityTierGroup coreUtilityTierGroup) {
		mCoreUtilityTierGroup = coreUtilityTierGroup;
	}

	public CoreUtilityTierGroup getInternal() {
		return mCoreUtilityTierGroup;
	}

	/**
	 * The tier group name.
	 *
	 * @return tier group name
	 */
	public String getName() {
		return mCoreUtilityTierGroup.c();
	}

	/**
	 * Returns a tier from the tier group by the specified tier name.
	 *
	 * @param tierName name of the tier to get. Must not be null
	 * @return UtilityTier if found, null if not found
	 */
	public UtilityTier getTier(String tierName) {
		f.a(tierName, "tierName");
		// Searches only this group's tiers; a name with no match gives null.
		return UtilityTier.createFromInternal(mCoreUtilityTierGroup.a(tierName));
	}

	/**
	 * A list of tiers in this group.
	 *
	 * @return tiers that belong to this group
	 */
	public List<UtilityTier> getTiers() {
		if(mUtilityTierList == null) {
			// Filled on the first call and kept, so later calls return the same list instance.
			mUtilityTierList = i0.a(mCoreUtilityTierGroup.e());
		}
		return mUtilityTierList;
	}
}
