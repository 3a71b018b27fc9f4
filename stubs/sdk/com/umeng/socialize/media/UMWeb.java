package com.umeng.socialize.media;

/**
 * Stand-in for umeng share's web link (the share SDK is not served): ShareAction shares nothing,
 * so the link's texts are not kept.
 */
public class UMWeb {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
