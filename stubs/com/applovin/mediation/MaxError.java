/*
 * Stand-in for AppLovin MAX's MaxError: handed to the load-failed callbacks.
 */
package com.applovin.mediation;

public class MaxError {
}
