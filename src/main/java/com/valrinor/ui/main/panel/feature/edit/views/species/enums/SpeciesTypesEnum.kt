/*
 * Names six species categories, with ALL listed first.
 */
package com.valrinor.ui.main.panel.feature.edit.views.species.enums

enum class SpeciesTypesEnum {
    ALL,
    NAVIGATION,
    SPECIES,
    SIGN,
    GEAR,
    VEHICLE;
}
