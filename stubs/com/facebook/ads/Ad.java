// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): an ad.
package com.facebook.ads;

public interface Ad {
}
