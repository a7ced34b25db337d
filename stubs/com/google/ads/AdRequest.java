// Stand-in for the ad service's request (no ad service is reached from this build).
package com.google.ads;

/**
 * Empty here, while the real AdRequest carries options such as test devices and keywords.
 */
public class AdRequest {
}
