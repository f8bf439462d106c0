/*
 * Lowercase network names that buildAdapters compares with each configured network's name to
 * choose a provider class.
 */
package com.tellerix.mediation;

public interface AdNetworkNames {

    String ADMOB = "admob";
    String MOPUB = "mopub";
    String SMAATO = "smaato";
}
