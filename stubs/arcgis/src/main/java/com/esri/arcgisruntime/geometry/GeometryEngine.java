// Stand-in for ArcGIS Runtime's GeometryEngine: projection, geodetic distance and planar distance.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Projects geometries between WGS84 and Web Mercator and measures geodetic and planar distances in
 * plain Java, with none of ArcGIS Runtime GeometryEngine's other operations such as buffers,
 * unions or intersections.
 */
public final class GeometryEngine {
    /** Web Mercator sphere radius, the WGS84 semi-major axis (m). */
    private static final double MERCATOR_RADIUS = 6378137.0;
    /** Latitude at which Web Mercator's square world ends (degrees). */
    private static final double MERCATOR_MAX_LATITUDE = 85.05112877980659;
    /** WGS84 ellipsoid: semi-major axis (m) and flattening. */
    private static final double WGS84_A = 6378137.0;
    private static final double WGS84_F = 1 / 298.257223563;
    private static final double WGS84_B = WGS84_A * (1 - WGS84_F);
    /** Mean earth radius (m), for the spherical fallback. */
    private static final double MEAN_RADIUS = 6371008.8;

    private GeometryEngine() {
    }

    /**
     * Projects between WGS84 and Web Mercator, vertex by vertex; a geometry already in the target
     * spatial reference is returned as is.
     */
    public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
        if (geometry == null || spatialReference == null) {
            throw new IllegalArgumentException("geometry and spatial reference must not be null");
        }
        SpatialReference from = geometry.getSpatialReference();
        if (from == null) {
            throw new IllegalArgumentException("geometry has no spatial reference");
        }
        if (from.equals(spatialReference)) {
            return geometry;
        }
        if (geometry instanceof Point) {
            return projectPoint((Point) geometry, spatialReference);
        }
        if (geometry instanceof Envelope) {
            Envelope envelope = (Envelope) geometry;
            Point min = projectPoint(new Point(envelope.getXMin(), envelope.getYMin(), from), spatialReference);
            Point max = projectPoint(new Point(envelope.getXMax(), envelope.getYMax(), from), spatialReference);
            return new Envelope(min.getX(), min.getY(), max.getX(), max.getY(), spatialReference);
        }
        Multipart multipart = (Multipart) geometry;
        List<Point> projected = new ArrayList<>(multipart.points.size());
        for (Point point : multipart.points) {
            projected.add(projectPoint(point, spatialReference));
        }
        return multipart.withPoints(projected, spatialReference);
    }

    private static Point projectPoint(Point point, SpatialReference to) {
        double x;
        double y;
        if (to.equals(SpatialReferences.WEB_MERCATOR)) {
            double latitude = Math.max(-MERCATOR_MAX_LATITUDE, Math.min(MERCATOR_MAX_LATITUDE, point.getY()));
            x = MERCATOR_RADIUS * Math.toRadians(point.getX());
            y = MERCATOR_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
        } else if (to.equals(SpatialReferences.WGS84)) {
            x = Math.toDegrees(point.getX() / MERCATOR_RADIUS);
            y = Math.toDegrees(2 * Math.atan(Math.exp(point.getY() / MERCATOR_RADIUS)) - Math.PI / 2);
        } else {
            // Any target other than WGS84 or Web Mercator is refused here, whereas ArcGIS Runtime
            // projects between its many supported coordinate systems.
            throw new IllegalArgumentException("Unsupported spatial reference " + to);
        }
        return new Point(x, y, point.getZ(), point.getM(), to);
    }

    /**
     * Length of the geodesic between two points on the WGS84 ellipsoid (Vincenty's inverse
     * formula; the rare nearly antipodal pairs where it does not converge use the great circle on
     * the mean-radius sphere). Points in Web Mercator are projected first; a latitude beyond ±90°
     * is read as continuing over the pole.
     */
    public static GeodeticDistanceResult distanceGeodetic(Point point1, Point point2, LinearUnit distanceUnit,
                                                          AngularUnit azimuthUnit, GeodeticCurveType curveType) {
        // The azimuth unit and curve type are ignored and only the geodesic length comes back,
        // while ArcGIS Runtime follows the curve type asked for and also reports azimuths in the
        // given unit.
        double[] from = toLonLat(point1);
        double[] to = toLonLat(point2);
        double meters = vincentyMeters(from[0], from[1], to[0], to[1]);
        if (Double.isNaN(meters)) {
            meters = greatCircleMeters(from[0], from[1], to[0], to[1]);
        }
        return new GeodeticDistanceResult(distanceUnit.fromMeters(meters));
    }

    /** Longitude and latitude in degrees, the latitude folded into [-90, 90]. */
    private static double[] toLonLat(Point point) {
        Point geographic = point.getSpatialReference() == null
                ? point : (Point) project(point, SpatialReferences.WGS84);
        double longitude = geographic.getX();
        double latitude = ((geographic.getY() + 90) % 360 + 360) % 360 - 90;
        if (latitude > 90) {
            latitude = 180 - latitude;
            longitude += 180;
        }
        return new double[] {longitude, latitude};
    }

    private static double vincentyMeters(double lon1, double lat1, double lon2, double lat2) {
        double l = Math.toRadians(lon2 - lon1);
        double u1 = Math.atan((1 - WGS84_F) * Math.tan(Math.toRadians(lat1)));
        double u2 = Math.atan((1 - WGS84_F) * Math.tan(Math.toRadians(lat2)));
        double sinU1 = Math.sin(u1);
        double cosU1 = Math.cos(u1);
        double sinU2 = Math.sin(u2);
        double cosU2 = Math.cos(u2);
        double lambda = l;
        for (int iteration = 0; iteration < 200; iteration++) {
            double sinLambda = Math.sin(lambda);
            double cosLambda = Math.cos(lambda);
            double sinSigma = Math.sqrt(Math.pow(cosU2 * sinLambda, 2)
                    + Math.pow(cosU1 * sinU2 - sinU1 * cosU2 * cosLambda, 2));
            if (sinSigma == 0) {
                return 0;
            }
            double cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            double sigma = Math.atan2(sinSigma, cosSigma);
            double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
            double cosSqAlpha = 1 - sinAlpha * sinAlpha;
            double cos2SigmaM = cosSqAlpha == 0 ? 0 : cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            double c = WGS84_F / 16 * cosSqAlpha * (4 + WGS84_F * (4 - 3 * cosSqAlpha));
            double previous = lambda;
            lambda = l + (1 - c) * WGS84_F * sinAlpha * (sigma + c * sinSigma
                    * (cos2SigmaM + c * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
            if (Math.abs(lambda - previous) < 1e-12) {
                double uSq = cosSqAlpha * (WGS84_A * WGS84_A - WGS84_B * WGS84_B) / (WGS84_B * WGS84_B);
                double a = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
                double b = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
                double deltaSigma = b * sinSigma * (cos2SigmaM + b / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)
                        - b / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
                return WGS84_B * a * (sigma - deltaSigma);
            }
        }
        return Double.NaN;
    }

    private static double greatCircleMeters(double lon1, double lat1, double lon2, double lat2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((phi2 - phi1) / 2), 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * MEAN_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Planar distance in the first geometry's units; 0 when a point lies inside a polygon or
     * envelope. One of the two geometries must be a point.
     */
    public static double distanceBetween(Geometry geometry1, Geometry geometry2) {
        SpatialReference reference = geometry1.getSpatialReference();
        if (reference != null && geometry2.getSpatialReference() != null) {
            geometry2 = project(geometry2, reference);
        }
        if (geometry1 instanceof Point) {
            return distanceFromPoint((Point) geometry1, geometry2);
        }
        if (geometry2 instanceof Point) {
            return distanceFromPoint((Point) geometry2, geometry1);
        }
        // Two geometries that are neither of them a point are rejected here, whereas ArcGIS
        // Runtime measures the distance between any two geometries.
        throw new UnsupportedOperationException("Only distances from a point are measured");
    }

    private static double distanceFromPoint(Point point, Geometry geometry) {
        double x = point.getX();
        double y = point.getY();
        if (geometry instanceof Point) {
            Point other = (Point) geometry;
            return Math.hypot(other.getX() - x, other.getY() - y);
        }
        if (geometry instanceof Envelope) {
            Envelope envelope = (Envelope) geometry;
            double dx = Math.max(0, Math.max(envelope.getXMin() - x, x - envelope.getXMax()));
            double dy = Math.max(0, Math.max(envelope.getYMin() - y, y - envelope.getYMax()));
            return Math.hypot(dx, dy);
        }
        List<Point> points = ((Multipart) geometry).points;
        boolean closed = geometry instanceof Polygon;
        if (points.isEmpty()) {
            return Double.NaN;
        }
        if (closed && contains(points, x, y)) {
            return 0;
        }
        double nearest = Math.hypot(points.get(0).getX() - x, points.get(0).getY() - y);
        int segments = closed ? points.size() : points.size() - 1;
        for (int i = 0; i < segments; i++) {
            Point a = points.get(i);
            Point b = points.get((i + 1) % points.size());
            nearest = Math.min(nearest, segmentDistance(x, y, a.getX(), a.getY(), b.getX(), b.getY()));
        }
        return nearest;
    }

    private static double segmentDistance(double x, double y, double ax, double ay, double bx, double by) {
        double dx = bx - ax;
        double dy = by - ay;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((x - ax) * dx + (y - ay) * dy) / lengthSquared));
        return Math.hypot(ax + t * dx - x, ay + t * dy - y);
    }

    /** Even-odd rule. */
    private static boolean contains(List<Point> ring, double x, double y) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double xi = ring.get(i).getX();
            double yi = ring.get(i).getY();
            double xj = ring.get(j).getX();
            double yj = ring.get(j).getY();
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
