// Stand-in for Smaato (an ad service, not rebuilt here): only what SmaatoProvider calls.
package com.smaato.soma;

/**
 * Both ids are dropped here, unlike Smaato, which keeps them.
 */
public class AdSettings {

    public void setPublisherId(long publisherId) {
    }

    public void setAdspaceId(long adspaceId) {
    }
}
