package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.a.c.j;
import com.esri.arcgisruntime.a.q.f;
import com.esri.arcgisruntime.a.q.i0;
import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;

import java.util.List;

/**
 * A domain network within a UtilityNetworkDefinition.
 */
public final class UtilityDomainNetwork {

	/**
	 * Maps a core object to its public wrapper. A null core object gives null without reaching
	 * WRAPPER_CACHE, so lookups that find nothing come back as null.
	 */
	public static UtilityDomainNetwork createFromInternal(CoreUtilityDomainNetwork utilityDomainNetwork) {
		if (utilityDomainNetwork != null) {
			return WRAPPER_CACHE.a(utilityDomainNetwork);
		}
		return null;
	}

	private static final j.a<CoreUtilityDomainNetwork, UtilityDomainNetwork> WRAPPER_CALLBACK = new j.a<CoreUtilityDomainNetwork, UtilityDomainNetwork>() {
		@Override
		public UtilityDomainNetwork a(CoreUtilityDomainNetwork oCoreObj) {
			return new UtilityDomainNetwork(oCoreObj);
		}
	};

	private static final j<CoreUtilityDomainNetwork, UtilityDomainNetwork> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

	private List<UtilityNetworkSource> mUtilityNetworkSourceList;
	private List<UtilityTierGroup> mUtilityTierGroupList;
	private List<UtilityTier> mUtilityTierList;

	private final CoreUtilityDomainNetwork mCoreUtilityDomainNetwork;

	/**
	 * Private, so wrappers are made only inside this class, through WRAPPER_CALLBACK.
	 */
	private UtilityDomainNetwork(CoreUtilityDomainNetwork coreUtilityDomainNetwork) {
		mCoreUtilityDomainNetwork = coreUtilityDomainNetwork;
	}

	/**
	 * An alternative name for the domain network.
	 *
	 * @return alias of the domain network
	 */
	public String getAlias() {
		return mCoreUtilityDomainNetwork.b();
	}

	/**
	 * The unique ID of the domain network.
	 *
	 * @return domain network ID
	 */
	public int getDomainNetworkId() {
		return mCoreUtilityDomainNetwork.c();
	}

	public CoreUtilityDomainNetwork getInternal() {
		return mCoreUtilityDomainNetwork;
	}

	/**
	 * The name of the domain network.
	 *
	 * @return domain network name
	 */
	public String getName() {
		return mCoreUtilityDomainNetwork.g();
	}

	/**
	 * A list of all UtilityNetworkSource source features in the domain network.
	 *
	 * @return domain network's source features
	 */
	public List<UtilityNetworkSource> getNetworkSources() {
		if (mUtilityNetworkSourceList == null) {
			// Filled on the first call and kept, so later calls return the same list instance.
			mUtilityNetworkSourceList = i0.a(mCoreUtilityDomainNetwork.h());
		}
		return mUtilityNetworkSourceList;
	}

	/**
	 * The UtilitySubnetworkControllerType of this domain network.
	 *
	 * @return controller type
	 */
	public UtilitySubnetworkControllerType getSubnetworkControllerType() {
		// Converted to the public enum on every call; the result is not kept.
		return com.esri.arcgisruntime.a.q.j.a(mCoreUtilityDomainNetwork.i());
	}

	/**
	 * Returns a tier by the specified tier name.
	 *
	 * @param tierName name of the tier to get. Must not be null
	 * @return tier if found, null if not found
	 */
	public UtilityTier getTier(String tierName) {
		f.a(tierName, "tierName");
		// A name with no matching tier gives a null core result, which createFromInternal turns
		// into null.
		return UtilityTier.createFromInternal(mCoreUtilityDomainNetwork.a(tierName));
	}

	/**
	 * Returns a tier group by the specified tier group name.
	 *
	 * @param tierGroupName name of the UtilityTierGroup to get. Must not be null
	 * @return UtilityTierGroup if found, null if not found
	 */
	public UtilityTierGroup getTierGroup(String tierGroupName) {
		f.a(tierGroupName, "tierGroupName");
		// As with getTier, a missing group comes back as null rather than an exception.
		return UtilityTierGroup.createFromInternal(mCoreUtilityDomainNetwork.b(tierGroupName));
	}

	/**
	 * A list of all tier groups in the domain network.
	 *
	 * @return domain network's tier groups
	 */
	public List<UtilityTierGroup> getTierGroups() {
		if(mUtilityTierGroupList == null) {
			// Kept after the first call, like the network sources list.
			mUtilityTierGroupList = i0.a(mCoreUtilityDomainNetwork.j());
		}
		return mUtilityTierGroupList;
	}

	/**
	 * The UtilityTierType of this domain network.
	 *
	 * @return tier type
	 */
	public UtilityTierType getTierType() {
		return com.esri.arcgisruntime.a.q.j.a(mCoreUtilityDomainNetwork.k());
	}

	/**
	 * A list of all the tiers in the domain network.
	 *
	 * @return domain network's tiers
	 */
	public List<UtilityTier> getTiers() {
		if(mUtilityTierList == null) {
			// Kept after the first call; later calls return the same list.
			mUtilityTierList = i0.a(mCoreUtilityDomainNetwork.l());
		}
		return mUtilityTierList;
	}

	/**
	 * True if the domain network is a structure network.
	 *
	 * @return true if it's a structure network
	 */
	public boolean isStructureNetwork() {
		return mCoreUtilityDomainNetwork.f();
	}
}
