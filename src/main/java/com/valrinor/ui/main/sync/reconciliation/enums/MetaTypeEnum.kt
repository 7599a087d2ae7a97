/*
 * Converts reconciliation meta types to and from their text names. toEnum matches the exact text,
 * case included, and returns NONE for anything else.
 */
package com.valrinor.ui.main.sync.reconciliation.enums

enum class MetaTypeEnum(val string: String) {
    NONE(""),
    FEATURE("Feature"),
    COLLECTION("Collection"),
    PHOTO("Photo");

    companion object {
        fun fromEnum(type: MetaTypeEnum) = when (type) {
            FEATURE -> FEATURE.string
            COLLECTION -> COLLECTION.string
            PHOTO -> PHOTO.string
            NONE -> ""
        }

        fun toEnum(type: String) = when (type) {
            FEATURE.string -> FEATURE
            COLLECTION.string -> COLLECTION
            PHOTO.string -> PHOTO
            else -> NONE
        }
    }
}
