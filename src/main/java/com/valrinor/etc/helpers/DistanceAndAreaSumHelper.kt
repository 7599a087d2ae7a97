/*
 * Geographic measurements over coordinates. getDistanceInMiles gives a geodesic distance between
 * two points in miles. getArea gives a spherical polygon area as a formatted string. Two
 * path-length functions sum consecutive pairs of route points: one uses a haversine formula in
 * kilometres on a 6371 km sphere, the other Android's Location.distanceTo in metres. The object
 * keeps no state between calls.
 */
package com.valrinor.etc.helpers

import android.location.Location
import com.esri.arcgisruntime.geometry.AngularUnit
import com.esri.arcgisruntime.geometry.AngularUnitId
import com.esri.arcgisruntime.geometry.GeodeticCurveType
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.LinearUnit
import com.esri.arcgisruntime.geometry.LinearUnitId
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.converter.models.degreesToRadians
import java.util.Locale
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceAndAreaSumHelper {

    /**
     * The inputs are read as WGS84 points, x the longitude and y the latitude.
     */
    fun getDistanceInMiles(from: Point, to: Point): Float {
        // The points are rebuilt in WGS84, so any spatial reference the inputs carried is ignored.
        val result = GeometryEngine.distanceGeodetic(
            Point(from.x, from.y, SpatialReferences.getWgs84()),
            Point(to.x, to.y, SpatialReferences.getWgs84()),
            LinearUnit(LinearUnitId.MILES),
            AngularUnit(AngularUnitId.DEGREES),
            GeodeticCurveType.GEODESIC
        )
        return result.distance.toFloat()
    }


    @Suppress("MagicNumber")
    fun getArea(routeList: List<CoordinatesModel>):String {

        // The result is in square metres with two decimals in the default locale, so the separator
        // varies, e.g. "1234,50" in comma locales.
        var latitudeList = mutableListOf<Double>()
        var longitudeList = mutableListOf<Double>()
        routeList.forEach {
            latitudeList.add(it.latitude)
            longitudeList.add(it.longitude)
        }

        return "%.2f".format(Locale.getDefault(), calculatePolygonArea(latitudeList,longitudeList))
    }

    private fun calculatePolygonArea(latitudeList: MutableList<Double>,
                                     longitudeList: MutableList<Double>): Double {
        // Each vertex becomes an angular distance and a bearing seen from latitude 0, longitude 0.
        // The signed bands between that origin and each edge add up to the enclosed fraction of
        // the sphere. The smaller of that fraction and its complement is taken, so either ring
        // orientation yields the smaller region: a fraction of 0.9 becomes 0.1. An empty list sums
        // to 0 and gives "0.00".
        var totalArea = 0.0
        var p1Lat: Double
        var p1Lon: Double
        var colatitude = 0.0
        var azimuth = 0.0
        var previousColatitude = 0.0
        var previousAzimuth = 0.0
        var firstColatitude = 0.0
        var firstAzimuth = 0.0
        for (i in 0 until latitudeList.size) {
            p1Lat = latitudeList[i] * Math.PI / 180
            p1Lon = longitudeList[i] * Math.PI / 180

            colatitude = 2 * Math.atan2(
                Math.sqrt(
                    Math.pow(Math.sin(p1Lat / 2), 2.0) + Math.cos(p1Lat) * Math.pow(Math.sin(p1Lon / 2), 2.0)
                ),
                Math.sqrt(
                    1 - Math.pow(Math.sin(p1Lat / 2), 2.0) - Math.cos(p1Lat) * Math.pow(Math.sin(p1Lon / 2), 2.0)
                )
            )

            // At the poles the bearing is pinned to 0 or PI, the values the atan2 gives there.
            if (latitudeList[i] >= 90)
                azimuth = 0.0
            else if (latitudeList[i] <= -90)
                azimuth = Math.PI
            else
                azimuth = Math.atan2(
                    Math.cos(p1Lat) * Math.sin(p1Lon),
                    Math.sin(p1Lat)
                ) % (2 * Math.PI)

            // The first vertex's values are kept for the closing edge back to it.
            if (i == 0) {
                firstColatitude = colatitude
                firstAzimuth = azimuth
            }

            if (i > 0 && i < latitudeList.size) {
                // The bearing change is wrapped into [-PI, PI] inside edgeBand. For example,
                // 1.5*PI gives 1.5 - ceil(0.25)*2 = -0.5, so the band uses -0.5*PI.
                totalArea += edgeBand(previousColatitude, colatitude, azimuth - previousAzimuth)
            }

            previousColatitude = colatitude
            previousAzimuth = azimuth
        }

        // Closing edge from the last point back to the first one
        totalArea += edgeBand(colatitude, firstColatitude, firstAzimuth - azimuth)

        // Fraction of the sphere, scaled by the Earth's surface area in m²
        return (abs(totalArea) / 4 / Math.PI).coerceAtMost(1 - abs(totalArea) / 4 / Math.PI) * 5.10072E14
    }

    /**
     * The band between the origin and one edge: (1 - cos of the mid colatitude) times the azimuth
     * change, the change wrapped into [-PI, PI].
     */
    private fun edgeBand(fromColatitude: Double, toColatitude: Double, azimuthDelta: Double): Double =
        (1 - Math.cos(fromColatitude + (toColatitude - fromColatitude) / 2)) * Math.PI *
                (abs(azimuthDelta) / Math.PI - Math.ceil((abs(azimuthDelta) / Math.PI - 1) / 2) * 2) *
                Math.signum(azimuthDelta)


    /**
     * With fewer than two points lastPointIndex is at most 0, so the loop is skipped and 0 is
     * returned. Two points one degree of latitude apart give c of about 0.01745 rad, about 111.2
     * km.
     */
    fun getNumberDistanceInKm(rideRouteList: List<CoordinatesModel>):Float{
        var totalDistance = 0f
        var lastPointIndex = rideRouteList.size-1
        if(lastPointIndex > 0){
            for(index in rideRouteList.indices){
                val previousPoint = rideRouteList[index]
                val nextPoint = rideRouteList[index+1]

                val earthRadiusKm = 6371f

                var dLat = degreesToRadians(nextPoint.latitude.minus(previousPoint.latitude))
                var dLon = degreesToRadians(nextPoint.longitude.minus(previousPoint.longitude))

                val previousLatitude = degreesToRadians(previousPoint.latitude)
                val nextLatitude = degreesToRadians(nextPoint.latitude)

                // a is the haversine of the central angle between the pair, and c is that angle in
                // radians.
                val a = sin(dLat / 2).times(sin(dLat / 2)).plus(sin(dLon / 2).times(sin(dLon / 2)).times(cos(previousLatitude)).times(cos(nextLatitude)))
                val c = (2 * atan2(sqrt(a), sqrt(1.minus(a)))).toFloat()

                totalDistance += earthRadiusKm.times(c)
                // Stops after the pair ending at the last point; without it rideRouteList[index +
                // 1] would read past the end.
                if(index == lastPointIndex-1){
                    break
                }
            }
        }
        return totalDistance
    }
    /**
     * Location.distanceTo measures in metres on the WGS84 ellipsoid. With fewer than two points
     * the loop range is empty and 0.0 is returned.
     */
    fun getRouteDistanceInMeters(rideRouteList : List<CoordinatesModel>):Double{
        return sumRouteDistance(rideRouteList = rideRouteList)
    }

    private fun sumRouteDistance(rideRouteList : List<CoordinatesModel>):Double{
        var totalDistance = 0.0
        for (index in 0 until rideRouteList.size-1){
            val previousPointLatitude = rideRouteList[index].latitude
            val previousPointLongitude = rideRouteList[index].longitude
            val nextPointLatitude = rideRouteList[index+1].latitude
            val nextPointLongitude = rideRouteList[index+1].longitude
            // The provider names are labels only; distanceTo uses just the latitude and longitude.
            val locationA = Location("location_previous")
            locationA.latitude = previousPointLatitude
            locationA.longitude = previousPointLongitude

            val locationB = Location("location_updated")
            locationB.latitude = nextPointLatitude
            locationB.longitude = nextPointLongitude
            totalDistance += locationA.distanceTo(locationB)
        }

        return totalDistance
    }
}
