package com.valrinor.ui.main.panel.layers.offline

import android.content.Context
import android.util.Log
import com.valrinor.etc.log
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.div
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class OfflineLayersDirectoryProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun newPathForOfflineLayer(layerName: String): String {
        // The Date().toString() folder groups calls by time, and the random UUID folder inside it
        // gives each call its own directory, so repeated names in the same second do not share a path.
        val path = context.filesDir / "offline_layers" / Date().toString() / UUID.randomUUID().toString() / "$layerName.vtpk"
        log(Log.DEBUG, OFFLINE_LAYERS_LOGS_TAG, "path: $path")
        val file = File(path.path)
        // Creates the parent folders and an empty file so the path already exists when it is
        // returned.
        if(!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        return path.path
    }
}
