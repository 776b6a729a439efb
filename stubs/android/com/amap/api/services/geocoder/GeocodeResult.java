package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's GeocodeResult, the answer to an address-to-point search; the code
 * only names it in its listener and makes no such search.
 */
public class GeocodeResult {
}
