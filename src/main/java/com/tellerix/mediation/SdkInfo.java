/*
 * Process-wide mutable static fields for the SDK version, user, session, region and two counters,
 * starting as empty strings, zero counts and -1.
 */
package com.tellerix.mediation;

/**
 * SDK general info
 */
public final class SdkInfo {

    public static String VERSION = "4.2";

    public static int showCount;

    public static int loadCount;

    public static String userId = "";

    public static String sessionId = "";

    public static String region = "";

    public static long lastUpdate = -1L;
}
