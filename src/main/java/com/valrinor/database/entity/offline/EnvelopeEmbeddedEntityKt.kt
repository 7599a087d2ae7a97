/*
 * Maps the stored box to and from ArcGIS Envelope; stored bounds are always read back as WGS84.
 */
@file:JvmName("EnvelopeEmbeddedEntityKt")

package com.valrinor.database.entity.offline

import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.SpatialReferences

fun EnvelopeEmbeddedEntity.toEnvelope(): Envelope {
    return Envelope(xMax, yMax, xMin, yMin, SpatialReferences.getWgs84())
}

/**
 * Keeps only the four bounds; the envelope's spatial reference is dropped, and toEnvelope
 * reattaches WGS84.
 */
fun Envelope.toEnvelopeEmbeddedEntity(): EnvelopeEmbeddedEntity {
    return EnvelopeEmbeddedEntity(xMax = this.xMax, yMax = this.yMax, xMin = this.xMin, yMin = this.yMin)
}

// Projects the WGS84 area into Web Mercator for use with map layers.
fun EnvelopeEmbeddedEntity.toLayerEnvelope(): Envelope {
    // project returns a plain Geometry, hence the cast.
    return GeometryEngine.project(Envelope(xMin,yMin,xMax,yMax,SpatialReferences.getWgs84()),SpatialReferences.getWebMercator()) as Envelope
}
