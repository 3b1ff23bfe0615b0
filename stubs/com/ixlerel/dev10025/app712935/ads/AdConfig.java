/*
 * Stand-in for the ad service's placements (see AdLoader): the one the screens ask for.
 */
package com.ixlerel.dev10025.app712935.ads;

public enum AdConfig {
    CONTENT
}
