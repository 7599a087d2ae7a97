/*
 * Maps feature geometry kinds between three forms: the enum, a backend geometry string such as
 * "LineString", and an integer code. Each lookup compares against the constants' own fields, and
 * any unmatched input falls back to NONE.
 */
package com.valrinor.database.enums

enum class FeatureTypeEnum(val backendType: String, val type: Int) {
    NONE("",-1),
    ENTITY_TYPE_WAYPOINT("Point", 0),
    ENTITY_TYPE_LINE("LineString", 1),
    ENTITY_TYPE_POLYGON("Polygon", 2),
    ENTITY_TYPE_TRACK("MultiLineString", 3),
    ENTITY_TYPE_GO_TO("GoTo", 4);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "linestring" yields NONE while "LineString"
         * yields ENTITY_TYPE_LINE.
         */
        fun fromBackendType(type: String): FeatureTypeEnum {
            return when (type) {
                ENTITY_TYPE_WAYPOINT.backendType -> return ENTITY_TYPE_WAYPOINT
                ENTITY_TYPE_LINE.backendType -> return ENTITY_TYPE_LINE
                ENTITY_TYPE_POLYGON.backendType  -> return ENTITY_TYPE_POLYGON
                ENTITY_TYPE_TRACK.backendType -> return ENTITY_TYPE_TRACK
                ENTITY_TYPE_GO_TO.backendType -> return ENTITY_TYPE_GO_TO
                else -> NONE
            }
        }

        fun fromEnum(type: FeatureTypeEnum): Int {
            return type.type
        }

        /**
         * Example: fromInt(3) returns ENTITY_TYPE_TRACK, while fromInt(7) reaches else and returns
         * NONE.
         */
        fun fromInt(type: Int): FeatureTypeEnum {
            return when (type) {
                ENTITY_TYPE_WAYPOINT.type -> ENTITY_TYPE_WAYPOINT
                ENTITY_TYPE_LINE.type -> ENTITY_TYPE_LINE
                ENTITY_TYPE_POLYGON.type ->  ENTITY_TYPE_POLYGON
                ENTITY_TYPE_TRACK.type -> ENTITY_TYPE_TRACK
                ENTITY_TYPE_GO_TO.type -> ENTITY_TYPE_GO_TO
                else -> NONE
            }
        }
    }
}
