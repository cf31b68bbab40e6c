/*
 * Immutable pair of country code and ASN strings; the no-argument constructor leaves both null,
 * and toString prints both quoted.
 */
package com.alravo.core.geoip;

public final class GeoInfo {
    public final String countryCode;
    public final String asn;

    public GeoInfo() {
        this.countryCode = null;
        this.asn = null;
    }

    public GeoInfo(String countryCode, String asn) {
        this.countryCode = countryCode;
        this.asn = asn;
    }

    @Override
    public final String toString() {
        return "GeoData{, countryCode='" + countryCode + "', asn='" + asn + "'}";
    }
}
