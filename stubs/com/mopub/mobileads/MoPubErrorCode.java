// Stand-in for MoPub (an ad service, not rebuilt here): the error codes a failed load reports.
package com.mopub.mobileads;

/**
 * Only one code here; MoPub's enum has many.
 */
public enum MoPubErrorCode {
    ADUNIT_NOT_FOUND
}
