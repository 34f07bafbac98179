/*
 * Holds the list of welcome ads.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class WelcomeImageData {
    public List<WelcomeImageDataAd> ad;
}
