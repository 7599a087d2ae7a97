/*
 * Writes changed features back through the DAO, stamping lastModifiedDate with the current time
 * unless false is passed, in suspend (io) and non-suspend Async forms.
 */
package com.valrinor.ui.main.home.usecases

import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.io
import java.util.Date
import javax.inject.Inject

class UpdateFeatureUseCase @Inject constructor(
    private val featuresDao: FeaturesDao,
) {
    suspend fun update(feature: FeaturesEntity, updateLastModifiedDate:Boolean = true) {
        io {
            if (updateLastModifiedDate == true) {
                // The stamp is set on the caller's entity before the write, so that object keeps
                // the new date afterwards.
                feature.lastModifiedDate = Date()
            }
            featuresDao.update(feature)
        }
    }

    fun updateAsync(feature: FeaturesEntity, updateLastModifiedDate:Boolean = true) {
        if (updateLastModifiedDate == true) {
            feature.lastModifiedDate = Date()
        }
        featuresDao.updateAsync(feature)
    }
}
