/*
 * Plain holder that Gson fills by field name. A field missing from the JSON keeps its default:
 * false for adsEnabled and null for the strings.
 */
package com.vallavia.currentweapons.mcpe.model;

/**
 * Remote config read by Gson from the panel. The network and id lists are comma-separated strings
 * paired by position.
 */
public class PanelEntity {
    public boolean adsEnabled;
    /**
     * Entry i of bannerNetworks goes with entry i of bannerIds. For example, admob,facebook with
     * ,fb-banner pairs admob with an empty id and facebook with fb-banner.
     */
    public String bannerNetworks;
    public String bannerIds;
    public String interstitialNetworks;
    public String interstitialIds;
    public String adLink;
    public String backgroundImage;

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public String getBannerNetworks() {
        return bannerNetworks;
    }

    public String getBannerIds() {
        return bannerIds;
    }

    public String getInterstitialNetworks() {
        return interstitialNetworks;
    }

    public String getInterstitialIds() {
        return interstitialIds;
    }

    public String getAdLink() {
        return adLink;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }
}
