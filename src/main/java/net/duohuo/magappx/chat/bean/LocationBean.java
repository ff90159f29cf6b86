/*
 * Holds a latitude and longitude pair as doubles with getters and setters. Both stay 0.0 until
 * they are set, so an unset bean reads as the point 0,0.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A place on the map, in degrees.
 */
public class LocationBean {

    private double latitude;

    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
