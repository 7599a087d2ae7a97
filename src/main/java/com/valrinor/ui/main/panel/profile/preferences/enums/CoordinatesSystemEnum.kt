/*
 * Converts coordinate formats to and from their names. toEnum maps any string that matches no
 * name, such as "Decimal", to DMM instead of throwing.
 */
package com.valrinor.ui.main.panel.profile.preferences.enums

enum class CoordinatesSystemEnum {

    DECIMAL,
    UTM,
    DMS,
    DMM;

    companion object {
        fun fromEnum(type: CoordinatesSystemEnum) = type.name

        fun toEnum(type: String) = when(type) {
            DECIMAL.name -> DECIMAL
            UTM.name -> UTM
            DMS.name -> DMS
            DMM.name -> DMM
            else -> DMM
        }
    }

}
