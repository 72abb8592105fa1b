// Stand-in for the maker's share library (com.alnelin.authorizationlib), written from its callers.
package com.alnelin.authorizationlib.share.base.entity;

/**
 * A web page to share: title, description, image and link.
 */
public class WebPageObject {
    private String title;
    private String desc;
    private String imageUrl;
    private String targetUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
