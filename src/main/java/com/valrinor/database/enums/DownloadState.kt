/*
 * Lists the download states and converts them to and from their names, where any unknown name,
 * including different case, reads back as ABSENT.
 */
package com.valrinor.database.enums

enum class DownloadState {
    ABSENT,
    DOWNLOADING,
    FAILED,
    SAVED;


    companion object {
        fun fromEnum(type: DownloadState) = type.name
        fun toEnum(type: String): DownloadState {
            for(downloadState in values()) {
                if(downloadState.name == type) {
                    return downloadState
                }
            }
            return ABSENT
        }
    }
}
