/*
 * Loads and displays Google Mobile Ads native and interstitial ads. Construction initializes
 * MobileAds and registers this object for activity and process lifecycle events. Each new activity
 * other than AdActivity triggers loadNativeAd, and PDFViewActivity also triggers
 * loadInterstitialAd. Requests go out with listener wrappers that receive this instance, and
 * display reads the ads from the public fields: populateNativeAdView binds the stored native ad
 * into a container, and showInterstitial shows the stored interstitial. The requested and pending
 * flags are checked before each request.
 */
package com.selvivik.webcam

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import app.library.AdEventListener
import app.library.AdLoadCallbackWrapper
import app.library.AdLoadedListener
import app.library.AdsDelegatingCallback

import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdsLoader(val mContext: Context) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    @JvmField
    var nativeAdRequested = false
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set to false when an ad is bound in populateNativeAdView; while it is true, loadNativeAd
     * starts nothing.
     */
    @JvmField
    var nativeAdPending = false
    @JvmField
    var interstitialRequested = false
    /**
     * Null until an interstitial is stored; showInterstitial does nothing with the ad while it is
     * null.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    fun loadNativeAd() {
        // Skips the load while an ad is pending, while offline, or while a request is in flight.
        // The flag is set before the load starts and cleared when it ends, so repeated calls
        // never start a second request at the same time.
        if (!nativeAdPending) {
            if (isNetworkConnected()) {
                if (!nativeAdRequested) {
                    val adUnitId = mContext.getString(R.string.nativeAd)
                    nativeAdRequested = true
                    val builder = AdLoader.Builder(mContext, adUnitId)
                    builder.forNativeAd(AdLoadedListener(this))
                    val obj = AdEventListener(this)
                    builder.withAdListener(obj)

                    val adLoader = builder.build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    /**
     * Reports false when there is no active network, and otherwise the active network's connected
     * state.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkConnected = false
        if (connectivityManager.activeNetworkInfo != null) {
            val networkInfo: NetworkInfo = connectivityManager.activeNetworkInfo!!
            networkConnected = networkInfo.isConnected
        }
        return networkConnected
    }

    /**
     * Binds the stored native ad into adContainer. When offline or with no stored ad, it only
     * hides the container and returns, leaving any earlier children in place.
     */
    fun populateNativeAdView(
        adContainer: FrameLayout,
        layout: Int,
        reloadAd: Boolean,
    ) {
        val nativeAd = if (isNetworkConnected() && nativeAd != null) {
            nativeAd!!
        } else {
            adContainer.visibility = View.GONE
            return
        }

        // Clearing the pending flag lets a later loadNativeAd call, including the reload below, go
        // ahead.
        nativeAdPending = false
        adContainer.visibility = View.VISIBLE
        // Inflated without a parent, so the layout root's own layout_ attributes are ignored and
        // addView applies the container's defaults; removeAllViews first keeps a single ad view.
        val adView = LayoutInflater.from(adContainer.context)
            .inflate(layout, null, false) as NativeAdView
        adContainer.removeAllViews()
        adContainer.addView(adView)

        populateNativeAdViewWithNativeAd(nativeAd, adView, reloadAd)
    }

    /**
     * Registers the layout's asset views, copies each ad asset into its view, then calls
     * setNativeAd. The layout must contain ad_headline and ad_body, which are dereferenced with
     * !!, while the call-to-action and icon views may be absent.
     */
    private fun populateNativeAdViewWithNativeAd(
        nativeAd: NativeAd,
        adView: NativeAdView,
        reloadAd: Boolean,
    ) {
        adView.setMediaView(adView.findViewById<View>(R.id.ad_media) as MediaView?)
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
        adView.setBodyView(adView.findViewById(R.id.ad_body))
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
        adView.setIconView(adView.findViewById(R.id.ad_app_icon))

        (adView.headlineView as TextView?)!!.text = nativeAd.headline
        // INVISIBLE keeps the body's space in the layout; selecting the TextView lets a marquee
        // ellipsize setting scroll the text.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView?)!!.text = nativeAd.body
            (adView.bodyView as TextView?)!!.isSelected = true
        }
        if (nativeAd.callToAction == null && adView.callToActionView != null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else if (adView.callToActionView != null) {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
        }
        // A missing icon uses GONE so its space collapses, unlike the INVISIBLE used for the body
        // and call to action.
        if (nativeAd.icon == null && adView.iconView != null) {
            adView.iconView!!.visibility = View.GONE
        } else if (adView.iconView != null) {
            (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null && adView.priceView != null) {
            adView.priceView!!.visibility = View.GONE
        } else if (adView.priceView != null) {
            adView.priceView!!.visibility = View.GONE
            (adView.priceView as TextView?)!!.text = nativeAd.price
        }
        if (nativeAd.store == null && adView.storeView != null) {
            adView.storeView!!.visibility = View.GONE
        } else if (adView.storeView != null) {
            adView.storeView!!.visibility = View.GONE
            (adView.storeView as TextView?)!!.text = nativeAd.store
        }
        if (nativeAd.starRating == null && adView.starRatingView != null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else if (adView.starRatingView != null) {
            (adView.starRatingView as RatingBar?)!!.rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null && adView.advertiserView != null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else if (adView.advertiserView != null) {
            (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        if (nativeAd.headline == null && adView.headlineView != null) {
            adView.headlineView!!.visibility = View.INVISIBLE
        } else if (adView.headlineView != null) {
            (adView.headlineView as TextView?)!!.text = nativeAd.headline
            adView.headlineView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // With reloadAd true, a new native ad is requested right after this one is bound, subject
        // to the guards in loadNativeAd.
        if (reloadAd) loadNativeAd()
    }

    fun loadInterstitialAd() {
        // A new load starts when no interstitial is held or when no request is in flight.
        if(interstitialAd == null || !interstitialRequested) {
            interstitialRequested = true
            val adRequest = AdRequest.Builder().build()
            val adUnitId = mContext.getString(R.string.Interstial_ad_unit_id)
            InterstitialAd.load(mContext, adUnitId, adRequest, AdLoadCallbackWrapper(this, null))
        }
    }

    /**
     * When a callback is given and no interstitial is held, onAdDismissedFullScreenContent fires
     * at once so the caller continues as if an ad had closed; the two null-checked calls below
     * then do nothing.
     */
    fun showInterstitial(activity: Activity, callback: FullScreenContentCallback?) {
        if (callback != null) {
            if (interstitialAd == null) {
                callback.onAdDismissedFullScreenContent()
            }
        }
        interstitialAd?.setFullScreenContentCallback(AdsDelegatingCallback(callback, this))
        interstitialAd?.show(activity)
    }

    /**
     * The context must be MyApplication or the cast throws ClassCastException; only activities
     * created after this registration reach onActivityCreated.
     */
    init {
        MobileAds.initialize(mContext)
        (mContext as MyApplication).registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The SDK's own AdActivity is skipped so that showing a full-screen ad starts no further
        // loads; every other new activity requests a native ad, and PDFViewActivity also requests
        // an interstitial.
        if (activity !is AdActivity) {
            loadNativeAd()
            if (activity is PDFViewActivity) {
                loadInterstitialAd()
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
