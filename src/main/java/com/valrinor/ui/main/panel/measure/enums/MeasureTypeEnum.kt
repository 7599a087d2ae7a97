/*
 * Enumerates two measurement units, yards and miles, in declared order.
 */
package com.valrinor.ui.main.panel.measure.enums

enum class MeasureTypeEnum{
    YARDS, MILES;
}
