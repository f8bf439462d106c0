/*
 * Sets up Facebook app-event logging and the TelleRix ad SDK as soon as the object is built, then
 * keeps an ad cached so showAds can display it. Construction logs activation first, then
 * initializes the SDK, requests an ad and registers a listener that requests another on readiness
 * and after each close.
 */
package com.dranorex.boomjunkie.caramel

import android.app.Activity
import android.content.Context

import com.tellerix.sdk.CaramelAdListener
import com.tellerix.sdk.TelleRix
import com.facebook.appevents.AppEventsLogger

class CaramelIntegration(context: Context) {

    val caramelContext: Context = context

    init {
        facebookInitialized(context)
        initializeTelleRix()
    }

    private fun initializeTelleRix() {
        TelleRix.initialize(caramelContext.applicationContext)
        // The context must be an Activity, or this cast throws ClassCastException.
        TelleRix.cache(caramelContext as Activity)
        TelleRix.setAdListener(object : CaramelAdListener {
            override fun sdkReady() {
                TelleRix.cache(caramelContext as Activity)
            }

            override fun sdkFailed(error: String?) {}

            override fun adLoaded() {}

            override fun adOpened() {}

            override fun adFailed() {}

            override fun adClicked() {}

            override fun adClosed() {
                // Caching again after a close leaves an ad ready for the next showAds call.
                TelleRix.cache(caramelContext as Activity)
            }
        })
    }

    fun showAds() {
        // With no ad loaded, the call does nothing and requests no new ad.
        if (TelleRix.isLoaded()) {
            TelleRix.show()
        }
    }

    private fun facebookInitialized(context: Context) {
        // Log the app activation event with Facebook
        AppEventsLogger.activateApp(context)

        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("fb_mobile_activate_app")
    }
}
