/*
 * Links locally stored features to locally stored collections, using the feature ids that the
 * backend reports for each collection. Callers set the local lists with setLocalLists before
 * calling sync. sync fetches every collection on the IO dispatcher and matches each one to local
 * collections by server id. It then links the local features whose server ids appear in that
 * collection, skipping pairs that are already linked.
 */
package com.valrinor.ui.main.sync.usecases.links

import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.collections.CollectionsModel
import com.valrinor.api.models.response.collections.CollectionsResultModel
import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FindLinkExistenceUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncLinksFeaturesToCollectionsUseCase @Inject constructor(
    private val fetchCollectionsUseCase: FetchAllCollectionsBackendUseCase,
    private val findLinkExistenceUseCase: FindLinkExistenceUseCase,
    private val linkCollectionToFeatureUseCase: LinkCollectionToFeatureUseCase
) {
    /**
     * These lists persist between sync calls until setLocalLists replaces them; while they are
     * empty, sync adds no links.
     */
    private var collections : List<CollectionsEntity> = listOf()
    private var features: List<FeaturesEntity> = listOf()

    private suspend fun linkFeaturesToCollection(collectionModel: CollectionsResultModel) {
        collections.forEach {
            // If a backend collection has a null id, the safe call yields null and the !! throws a
            // NullPointerException.
            if(collectionModel.id?.equals(it.serverId)!!) {
                features.forEach { feature ->
                    if(collectionModel.featureIds != null && collectionModel.featureIds.isNotEmpty() && collectionModel.featureIds.contains(feature.serverId)) {
                        // The check uses local ids, so repeated syncs do not add duplicate links.
                        if(findLinkExistenceUseCase.doesNotExist(feature.id, it.id)) {
                            linkCollectionToFeatureUseCase.add(
                                it,
                                feature
                            )
                        }

                    }
                }
            }
        }
    }

    fun setLocalLists(collectionsEntity: List<CollectionsEntity>, featuresEntity: List<FeaturesEntity>) {
        collections = collectionsEntity
        features = featuresEntity
    }

    suspend fun sync() {
        withContext(Dispatchers.IO) {
            // On any result other than Success, sync returns without linking anything and without
            // reporting an error.
            when (val results = fetchCollectionsUseCase.fetch()) {
                is BinaryResult.Success -> {
                    val resultData : CollectionsModel = results.data
                    // If the result list is null, sync stops before any linking.
                    val collectionsList = resultData.result ?: return@withContext

                    collectionsList.forEach { collectionModel ->
                        linkFeaturesToCollection(collectionModel)
                    }
                }
                else -> {}
            }
        }
    }
}
