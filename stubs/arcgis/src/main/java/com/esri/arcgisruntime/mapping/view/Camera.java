// Stand-in for ArcGIS Runtime's Camera: where a scene is looked at from.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Point;

public class Camera {
    private final Point location;
    private final double distance;
    private final double heading;
    private final double pitch;
    private final double roll;

    /** Looks at lookAtPoint from distance meters away, with heading, pitch and roll in degrees. */
    public Camera(Point lookAtPoint, double distance, double heading, double pitch, double roll) {
        this.location = lookAtPoint;
        this.distance = distance;
        this.heading = heading;
        this.pitch = pitch;
        this.roll = roll;
    }

    /** A copy raised by deltaAltitude meters; a point without z counts as being at 0. */
    public Camera elevate(double deltaAltitude) {
        double z = Double.isNaN(location.getZ()) ? 0 : location.getZ();
        Point raised = new Point(location.getX(), location.getY(), z + deltaAltitude, location.getSpatialReference());
        return new Camera(raised, distance, heading, pitch, roll);
    }
}
