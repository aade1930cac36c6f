/*
 * One Android dimension resource ID: type 0x0a, entry 0.
 */
package com.quatavia.CollectionBean;

public final class R$dimen {
    public static final int dimen_download_size = 2131361792;
}
