/*
 * Catalogue of feature icons. Each entry ties a backend name to a string resource, a drawable and
 * a SpeciesTypesEnum group. The entries are listed by group: NAVIGATION, SPECIES, SIGN, GEAR and
 * VEHICLE. The companion checks an incoming backend name against them.
 */
package com.valrinor.ui.main.panel.feature.edit.views.species.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valrinor.R

/**
 * The icons a feature can carry. serverName is both the name the backend stores and the entry
 * name of localImageId, so an icon can be resolved from either.
 */
enum class SpeciesEnum(
    val serverName: String,
    @StringRes val localName: Int,
    @DrawableRes val localImageId: Int,
    val speciesTypesEnum: SpeciesTypesEnum,
) {
    /**
     * Every server name matches its drawable's entry name; for example, tree_stand goes with
     * R.drawable.tree_stand. A new entry must keep that pairing.
     */
    WAYPOINT("waypoint", R.string.species_waypoint, R.drawable.waypoint, SpeciesTypesEnum.NAVIGATION),
    CAMP("camp", R.string.species_camp, R.drawable.camp, SpeciesTypesEnum.NAVIGATION),
    PARKING("parking", R.string.species_parking, R.drawable.parking, SpeciesTypesEnum.NAVIGATION),
    WATER("water", R.string.species_water, R.drawable.water, SpeciesTypesEnum.NAVIGATION),
    PHOTO("photo", R.string.species_photo, R.drawable.photo, SpeciesTypesEnum.NAVIGATION),
    /**
     * The five SPECIES entries start here; this declaration order is the order values() returns
     * and the lookup scans.
     */
    DEER("deer", R.string.species_deer, R.drawable.deer, SpeciesTypesEnum.SPECIES),
    ELK("elk", R.string.species_elk, R.drawable.elk, SpeciesTypesEnum.SPECIES),
    TURKEY("turkey", R.string.species_turkey, R.drawable.turkey, SpeciesTypesEnum.SPECIES),
    BEAR("bear", R.string.species_bear, R.drawable.bear, SpeciesTypesEnum.SPECIES),
    DUCK("duck", R.string.species_duck, R.drawable.duck, SpeciesTypesEnum.SPECIES),
    TRACKS("tracks", R.string.species_tracks, R.drawable.tracks, SpeciesTypesEnum.SIGN),
    RUB("rub", R.string.species_rub, R.drawable.rub, SpeciesTypesEnum.SIGN),
    SCRAPE("scrape", R.string.species_scrape, R.drawable.scrape, SpeciesTypesEnum.SIGN),
    TREE_STAND("tree_stand", R.string.species_tree_stand, R.drawable.tree_stand, SpeciesTypesEnum.GEAR),
    BLIND("blind", R.string.species_blind, R.drawable.blind, SpeciesTypesEnum.GEAR),
    TRAIL_CAMERA("trail_camera", R.string.species_trail_camera, R.drawable.trail_camera, SpeciesTypesEnum.GEAR),
    TRUCK("truck", R.string.species_truck, R.drawable.truck, SpeciesTypesEnum.VEHICLE),
    ATV("atv", R.string.species_atv, R.drawable.atv, SpeciesTypesEnum.VEHICLE),
    BOAT("boat", R.string.species_boat, R.drawable.boat, SpeciesTypesEnum.VEHICLE);

    /**
     * getNameFromServerName returns the matched entry's serverName, which equals its input, so in
     * effect it only checks that the name exists: "elk" gives "elk" and "moose" throws
     * IllegalArgumentException.
     */
    companion object {
        /** The stored name of the icon called [name]; throws for a name no icon has. */
        fun getNameFromServerName(name: String): String =
            values().firstOrNull { it.serverName == name }?.serverName
                ?: throw IllegalArgumentException("Unknown icon $name")
    }
}
