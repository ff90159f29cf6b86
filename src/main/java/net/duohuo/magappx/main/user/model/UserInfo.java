/*
 * Holds one user's profile as parsed from JSON, and extends DataObservable so it can be observed
 * as a data object. Fields whose JSON key differs from the Java name carry @JSONField, for example
 * gold_type filling coinName. The other fields bind by their own name, through accessors or, when
 * public, directly. There is no logic beyond plain getters and setters, so each value is whatever
 * the parser or a caller last stored.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

import net.duohuo.core.dataview.DataObservable;

public class UserInfo extends DataObservable {

    /**
     * The snake_case key in each annotation is what the JSON must use. Renaming the Java field
     * keeps the key, but removing the annotation makes the field bind by its Java name.
     */
    @JSONField(name="cert_pic_url")
    private String certPicUrl;

    @JSONField(name="medal_pic_url")
    private String medalPicUrl;

    @JSONField(name="selected_tag_count")
    private int selectedTagCount;

    @JSONField(name="business_type")
    private String businessType;

    /**
     * privacy has no annotation, so its JSON key is its own name. Its text form arrives separately
     * in privacyDes.
     */
    private int privacy;

    @JSONField(name="user_id")
    private String userId;

    /**
     * The JSON key gold_type fills coinName, so the two names differ.
     */
    @JSONField(name="gold_type")
    private String coinName;

    /**
     * The birth date parts default to 1 January 1990 and have no accessors. Nothing here derives
     * them from birth or calendar, so they keep these values unless set directly.
     */
    public int year = 1990;
    public int month = 1;
    public int day = 1;

    // 加入了聊天
    private boolean isChat;

    // 聊天提示消息
    @JSONField(name="chat_msg")
    private String chatMsg;

    // 聊天提示配置id
    @JSONField(name="chat_code")
    private String chatCode;

    /**
     * head, avatar and headpic are three separate picture fields. Each getter returns only its own
     * field, with no fallback to the others.
     */
    private String head;
    @JSONField(name="follow_count")
    private int followCount;
    @JSONField(name="fans_count")
    private int fansCount;

    @JSONField(name="privacy_des")
    private String privacyDes;

    @JSONField(name="relation_status")
    private int relationStatus;  //关系

    private String name;
    private String birth;
    /**
     * avatar, calendar, signature, merchant_card and isChatAppaly are public with no accessors, so
     * callers read and write them directly.
     */
    public String avatar;
    public String calendar;

    private String sign;
    /**
     * score, circleNumber, showTopicNumber and stars are strings, unlike followCount and
     * fansCount. Callers must parse them before doing arithmetic.
     */
    private String score;
    private String circleNumber;
    private String showTopicNumber;
    private String stars;

    @JSONField(name="group_name")
    private String groupName;
    @JSONField(name="group_ico_src")
    private String groupIconSrc;
    private boolean isSelf;
    private String sex;
    public String signature;
    
    /**
     * roleType and roleDes are public and also have getters and setters. Both routes reach the
     * same field.
     */
    @JSONField(name="role_type")
    public int roleType;

    @JSONField(name="role_des")
    public String roleDes;
    
    public String merchant_card;
    public boolean isChatAppaly;

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public int getSelectedTagCount() {
        return selectedTagCount;
    }

    public void setSelectedTagCount(int selectedTagCount) {
        this.selectedTagCount = selectedTagCount;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    /**
     * Stores the string as given and leaves year, month and day untouched.
     */
    public void setBirth(String birth) {
        this.birth = birth;
    }

    public boolean isChat() {
        return isChat;
    }

    public void setChat(boolean chat) {
        isChat = chat;
    }

    public String getChatMsg() {
        return chatMsg;
    }

    public void setChatMsg(String chatMsg) {
        this.chatMsg = chatMsg;
    }

    public String getChatCode() {
        return chatCode;
    }

    public void setChatCode(String chatCode) {
        this.chatCode = chatCode;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getRoleDes() {
        return roleDes;
    }

    public void setRoleDes(String roleDes) {
        this.roleDes = roleDes;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    /**
     * Declared here beside its accessors, but it is an ordinary field like the rest.
     */
    private String headpic;

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }

    public String getBirth() {
        return birth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCircleNumber() {
        return circleNumber;
    }

    public void setCircleNumber(String circleNumber) {
        this.circleNumber = circleNumber;
    }

    public String getShowTopicNumber() {
        return showTopicNumber;
    }

    public void setShowTopicNumber(String showTopicNumber) {
        this.showTopicNumber = showTopicNumber;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getPrivacyDes() {
        return privacyDes;
    }

    public void setPrivacyDes(String privacyDes) {
        this.privacyDes = privacyDes;
    }
}
