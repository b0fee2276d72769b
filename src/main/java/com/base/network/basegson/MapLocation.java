/*
 * Holds a district and a city as plain nullable strings with getters and setters.
 */
package com.base.network.basegson;

import java.io.Serializable;

/**
 * 定位结果：区县与城市。
 */
public class MapLocation implements Serializable {

    private String district;
    private String city;

    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
}
