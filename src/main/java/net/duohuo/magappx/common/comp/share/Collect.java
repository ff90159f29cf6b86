/*
 * Plain bean for one collected item: six string properties, each with a getter and setter and no
 * other logic, so values are stored exactly as given, null included.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * What a collected item keeps: title, picture, link, its kind and the author.
 */
public class Collect {

    private String pic;

    /**
     * The author's user id.
     */
    private String userId;

    private String title;

    private String key;

    private String catName;

    private String link;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
