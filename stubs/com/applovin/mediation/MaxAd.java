/*
 * Stand-in for AppLovin MAX's MaxAd: one loaded ad, handed to the listeners.
 */
package com.applovin.mediation;

public class MaxAd {
}
