/*
 * Pairs each level id from 0 to 23 with a map scale, each scale about half the one before, and
 * looks up an entry by its id.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

enum class ScaleLevel(val scale: Double, val levelId: Int) {
    LEVEL_0(5.91657527E8, 0),
    LEVEL_1(2.95828763E8, 1),
    LEVEL_2(1.47914381E8, 2),
    LEVEL_3(7.395719E7, 3),
    LEVEL_4(3.6978595E7, 4),
    LEVEL_5(1.8489297E7, 5),
    LEVEL_6(9.244649E6,  6),
    LEVEL_7(4.622324E6,  7),
    LEVEL_8(2.311162E6,  8),
    LEVEL_9(1.155581E6,  9),
    LEVEL_10(577791.0,  10),
    LEVEL_11(288895.0,  11),
    LEVEL_12(144448.0,   12),
    LEVEL_13(72224.0,   13),
    LEVEL_14(36112.0,   14),
    LEVEL_15(18056.0,   15),
    LEVEL_16(9028.0,   16),
    LEVEL_17(4514.0,   17),
    LEVEL_18(2257.0,   18),
    LEVEL_19(1128.0,   19),
    LEVEL_20(564.0,   20),
    LEVEL_21(282.0,   21),
    LEVEL_22(141.0,   22),
    LEVEL_23(70.0,   23), ;

    companion object {

        // Falls back to LEVEL_6 when no entry matches the given level
        fun getScaleByLevel(level: Int?): ScaleLevel {
            // Scans all 24 entries in order. A null level never equals an Int id, so null, 24 or
            // -1 all give LEVEL_6 (scale 9.244649E6), while 12 gives LEVEL_12 at 144448.0.
            return values().firstOrNull { it.levelId == level } ?: LEVEL_6
        }
    }
}
