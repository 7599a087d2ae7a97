/*
 * Reconciles the locally stored collections with the server's list. It loads local rows into the
 * shared collections field and fetches the server list. It then deletes local rows whose server id
 * is gone, updates matching rows or creates new ones, and finally reloads and passes the fresh
 * list to the callback. removeStaleCollections reads the collections field, so sync must fill it
 * first.
 */
package com.valrinor.ui.main.sync.usecases

import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.collections.CollectionsResultModel
import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.io
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.RemoveCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.sync.usecases.features.toDate
import javax.inject.Inject
import kotlinx.coroutines.yield

class SyncCollectionsUseCase @Inject constructor
    (private val fetchAllBackend: FetchAllCollectionsBackendUseCase,
     private val updateUseCase: UpdateCollectionUseCase,
     private val fetchAllUseCase: FetchAllCollectionUseCase,
     private val createUseCase: CreateCollectionUseCase,
     private val removeUseCase: RemoveCollectionUseCase
    ) {
    // Snapshot of local rows, set at the start of sync and refreshed at its end.
    private var collections: List<CollectionsEntity> = listOf()

    private suspend fun removeStaleCollections(serverCollections: MutableList<CollectionsResultModel>) {
        val serverIds = serverCollections.map { serverCollection-> serverCollection.id }
        val localServerIds = collections.map { it.serverId }
        val staleServerIds = localServerIds.filter { serverId-> serverIds.contains(serverId) == false }
        // Only rows with a non-empty serverId that the server no longer lists are removed.
        collections.filter { collection-> collection.serverId.length > 0 && staleServerIds.contains(collection.serverId) }
            .forEach { collection-> removeUseCase.remove(collection) }
    }

    suspend fun sync(onCollections: (List<CollectionsEntity>) -> Unit) {
        io {
            collections = fetchAllUseCase.fetch().orEmpty()
            val result = fetchAllBackend.fetch()
            // On any non-success result, sync returns without changing local data and without
            // calling onCollections.
            if (result !is BinaryResult.Success) {
                return@io
            }
            val serverCollections = result.data.result

            // A null or empty server list removes every local row and returns without calling
            // onCollections.
            if (serverCollections == null || serverCollections.isEmpty()) {
                collections.forEach {
                    removeUseCase.remove((it))
                    yield()
                }
                return@io
            }

            removeStaleCollections(serverCollections.toMutableList())//if there was some removes
            serverCollections.forEach { serverCollection ->//all collections from server
                // check if exist

                val existing = collections.lastOrNull() {localCollection ->
                    serverCollection.id == localCollection.serverId
                }

                // Matching takes the last local row with the same serverId, so earlier duplicates
                // are left unchanged. A null server field keeps the existing value, or the entity
                // default for a new row.
                val entity = existing ?: CollectionsEntity()//creating/using entity
                if (serverCollection.id != null) entity.serverId = serverCollection.id
                if (serverCollection.title != null) entity.name = serverCollection.title
                if (serverCollection.count != null) entity.itemsAmount = serverCollection.count
                if (serverCollection.properties?.created != null) entity.date = serverCollection.properties!!.created!!.toDate()

                if (serverCollection.properties?.notes != null) {//fetching notes
                    // Only the first note is kept, and an empty notes list stores an empty string.
                    val note = serverCollection.properties!!.notes!!.getOrNull(0)
                    entity.notes = note?.content ?: ""
                }

                if (existing != null) {//saving entity
                    updateUseCase.update(entity)
                } else {
                    createUseCase.add(entity)
                }
                // Yielding between rows lets the coroutine be cancelled partway through the loop.
                yield()
            }

            // Reloading lets the callback see the rows written above rather than the earlier
            // snapshot.
            collections = fetchAllUseCase.fetch().orEmpty()
            onCollections(collections)
        }
    }
}
