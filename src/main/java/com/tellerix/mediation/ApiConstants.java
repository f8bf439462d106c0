/*
 * Holds the server base address and the API version path segment as string constants.
 */
package com.tellerix.mediation;

public interface ApiConstants {

    String BASE_URL = "https://api.adserver.example";
    String API_VERSION = "v1";
}
