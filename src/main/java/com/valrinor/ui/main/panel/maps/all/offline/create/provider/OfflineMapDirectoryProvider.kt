/*
 * Reports offline map storage under the app's files directory: the free space there, and a folder
 * for each base map style and server ID, created on demand.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create.provider

import android.content.Context
import android.os.StatFs
import com.valrinor.etc.BaseMapStyle
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class OfflineMapDirectoryProvider @Inject constructor(
        @ApplicationContext
        val context: Context
) {
    /**
     * The free byte count is block size times available blocks, then passed to formatSize.
     */
    fun getOfflineMapDirectoryFreeSpace(): String {
        val stat = StatFs(context.filesDir.path)
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        return formatSize(bytesAvailable)
    }

    fun getPath(
            baseMapStyle: BaseMapStyle,
            serverId: String,
            ignoreIdAbsent: Boolean = false
    ): String {
        // An empty serverId is rejected unless ignoreIdAbsent is true.
        if (!ignoreIdAbsent && serverId.isEmpty()) {
            throw IllegalArgumentException("serverId shouldn't be empty")
        }
        // mkdirs runs on every call, so callers can write to the returned path right away.
        return (context.filesDir / "offline" / baseMapStyle.name / serverId)
                .path
                .also { File(it).mkdirs() }
    }
}
