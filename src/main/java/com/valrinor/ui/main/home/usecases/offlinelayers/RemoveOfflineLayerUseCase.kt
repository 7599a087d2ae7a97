/*
 * Deletes an offline layer by removing its database row first and then its files on disk. The
 * entity's id selects the row and its path gives the folder or file to delete.
 */
package com.valrinor.ui.main.home.usecases.offlinelayers

import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.entity.offline.OfflineLayerEntity
import java.io.File
import javax.inject.Inject

class RemoveOfflineLayerUseCase @Inject constructor(
    private val offlineLayerDao: OfflineLayerDao
) {

    /**
     * Deletes children before their parent, because a directory must be empty before it can be
     * deleted.
     */
    private fun deleteRecursively(dir: File) {
        if (dir.isDirectory) {
            for (child in dir.listFiles()) {
                deleteRecursively(child)
            }
        }
        dir.delete()
    }

    /**
     * The row is removed before the files, so a failure while deleting the files can leave files
     * on disk with no row.
     */
    suspend fun remove(offlineLayerEntity: OfflineLayerEntity) {
        // Removing offline layer from Database
        offlineLayerDao.remove(offlineLayerEntity.id)
        // Removing the layer's files
        deleteRecursively(File(offlineLayerEntity.path))
    }
}
