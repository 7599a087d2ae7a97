/*
 * Deletes a file or directory tree at a path and, optionally, recreates it as an empty directory.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import java.io.File
import javax.inject.Inject

class RemoveFilesUseCase @Inject constructor() {
    fun clearDirectory(path: String, mkdirs: Boolean = false) {
        with(File(path)) {

            deleteRecursively()
            if (mkdirs) mkdirs()
        }
    }

}
