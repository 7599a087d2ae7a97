/*
 * Adds up a directory's bytes by walking it recursively, and formats a byte count as a localized
 * size string using the application context.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.content.Context
import android.text.format.Formatter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class DirSizeUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getDirSize(path: String): Long {
        var bytes = 0L
        val dir = File(path)

        // A missing path, or a listing that returns null, counts as 0 bytes.
        if(dir.exists()) {
            val files = dir.listFiles()

            if (files != null) {
                for (i in files.indices)
                    // Subdirectories recurse, and files add their length.
                    bytes += if (files[i].isDirectory) getDirSize(files[i].path)
                    else files[i].length()
            }
        }

        return bytes
    }

    fun getFormattedDirSize(size: Long): String {
        return Formatter.formatFileSize(context, size)
    }

}
