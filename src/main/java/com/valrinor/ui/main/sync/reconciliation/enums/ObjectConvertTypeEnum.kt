/*
 * Pairs each conversion type constant with a text name and converts between the two. NONE stands
 * for an unknown or missing type, and each lookup that fails falls back to it.
 */
package com.valrinor.ui.main.sync.reconciliation.enums

enum class ObjectConvertTypeEnum(val string: String) {
    NONE(""),
    CREATE_FEATURE_TYPE("FeatureGenModel"),
    CREATE_FEATURE_LINE_TYPE("FeatureLineGenModel"),
    CREATE_FEATURE_TRACK_TYPE("FeatureTrackGenModel"),
    CREATE_COLLECTION_TYPE("CollectionGenModel"),
    UPDATE_FEATURE_WAYPOINT_TYPE("WaypointUpdateGenModel"),
    UPDATE_FEATURE_LINE_TYPE("LineUpdateGenModel"),
    CREATE_FEATURE_PHOTO_TYPE("FeaturePhotoReconcileGenModel"),
    REMOVE_FEATURE_PHOTO_TYPE("RemoveFeaturePhotosGenModel"),
    LINK_FEATURE_TO_COLLECTION_TYPE("FeatureWithCollectionsGenModel")
    ;

    companion object {
        /**
         * Each branch returns the constant's own string, which gives the same result as
         * type.string. Because this when is an exhaustive expression, a new constant without a
         * branch here will not compile.
         */
        fun fromEnum(type: ObjectConvertTypeEnum) = when (type) {
            CREATE_FEATURE_TYPE -> CREATE_FEATURE_TYPE.string
            CREATE_FEATURE_LINE_TYPE -> CREATE_FEATURE_LINE_TYPE.string
            CREATE_FEATURE_TRACK_TYPE -> CREATE_FEATURE_TRACK_TYPE.string
            CREATE_COLLECTION_TYPE -> CREATE_COLLECTION_TYPE.string
            UPDATE_FEATURE_WAYPOINT_TYPE -> UPDATE_FEATURE_WAYPOINT_TYPE.string
            UPDATE_FEATURE_LINE_TYPE -> UPDATE_FEATURE_LINE_TYPE.string
            CREATE_FEATURE_PHOTO_TYPE -> CREATE_FEATURE_PHOTO_TYPE.string
            REMOVE_FEATURE_PHOTO_TYPE -> REMOVE_FEATURE_PHOTO_TYPE.string
            LINK_FEATURE_TO_COLLECTION_TYPE -> LINK_FEATURE_TO_COLLECTION_TYPE.string

            NONE -> ""
        }

        /**
         * Matching is exact and case-sensitive. For example, "FeatureGenModel" gives
         * CREATE_FEATURE_TYPE, but "featureGenModel" falls to NONE. The names must stay distinct,
         * because the first branch that matches wins.
         */
        fun toEnum(type: String) = when (type) {
            CREATE_FEATURE_TYPE.string -> CREATE_FEATURE_TYPE
            CREATE_FEATURE_LINE_TYPE.string -> CREATE_FEATURE_LINE_TYPE
            CREATE_FEATURE_TRACK_TYPE.string -> CREATE_FEATURE_TRACK_TYPE
            CREATE_COLLECTION_TYPE.string -> CREATE_COLLECTION_TYPE
            UPDATE_FEATURE_WAYPOINT_TYPE.string -> UPDATE_FEATURE_WAYPOINT_TYPE
            UPDATE_FEATURE_LINE_TYPE.string -> UPDATE_FEATURE_LINE_TYPE
            CREATE_FEATURE_PHOTO_TYPE.string -> CREATE_FEATURE_PHOTO_TYPE
            REMOVE_FEATURE_PHOTO_TYPE.string -> REMOVE_FEATURE_PHOTO_TYPE
            LINK_FEATURE_TO_COLLECTION_TYPE.string -> LINK_FEATURE_TO_COLLECTION_TYPE

            else -> NONE
        }
    }
}
