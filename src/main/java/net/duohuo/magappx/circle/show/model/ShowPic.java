package net.duohuo.magappx.circle.show.model;

/**
 * One picture of a post: the full picture and its thumbnail.
 */
public class ShowPic {
    private String url;
    /**
     * The thumbnail's address; url holds the full picture's.
     */
    private String tburl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTburl() {
        return tburl;
    }

    public void setTburl(String tburl) {
        this.tburl = tburl;
    }
}
