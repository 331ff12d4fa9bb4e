/*
 * Stand-in for Meta Audience Network's banner AdView, which the app uses only as a field type.
 */
package com.facebook.ads;

public class AdView {
}
