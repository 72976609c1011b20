/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): an image of a feed ad.
 */
package com.xiaomi.ad.mediation;

public class MMAdImage {

    private final String url;

    public MMAdImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
