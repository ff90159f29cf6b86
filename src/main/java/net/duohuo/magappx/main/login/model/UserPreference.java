/*
 * Mirrors the "user" preferences file in fields: the constructor reads every key once, callers
 * change fields directly or through setters, and commit writes all of them back in one edit.
 * Nothing is saved until commit, and an instance does not see later changes made through another
 * until it is constructed again.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's session and profile, kept in the app's preferences: filled from a login
 * answer by UserApi.loginSuccess, changed by the screens that edit it and saved by commit().
 */
public class UserPreference {

    private final SharedPreferences sp;

    public String token;
    private int userId;
    private String name;
    private String head;
    public String phone;
    public String qqname;
    public String wxname;
    public boolean hasBindQQ;
    public boolean hasBindWX;
    private int privacy;
    private int role;
    private boolean chat;
    public boolean isManage;

    public UserPreference(Context context) {
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Missing keys give null strings, 0 numbers and false flags, except chat, which defaults
        // to true; a null token means logged out for UserApi.checkLogin.
        token = sp.getString("token", null);
        userId = sp.getInt("userId", 0);
        name = sp.getString("name", null);
        head = sp.getString("head", null);
        phone = sp.getString("phone", null);
        qqname = sp.getString("qqname", null);
        wxname = sp.getString("wxname", null);
        hasBindQQ = sp.getBoolean("hasBindQQ", false);
        hasBindWX = sp.getBoolean("hasBindWX", false);
        privacy = sp.getInt("privacy", 0);
        role = sp.getInt("role", 0);
        chat = sp.getBoolean("chat", true);
        isManage = sp.getBoolean("isManage", false);
    }

    public void commit() {
        // Editor.commit writes synchronously on the calling thread; putString with null removes
        // that key, so the next read gives its default.
        sp.edit().putString("token", token).putInt("userId", userId).putString("name", name).putString("head", head)
                .putString("phone", phone).putString("qqname", qqname).putString("wxname", wxname)
                .putBoolean("hasBindQQ", hasBindQQ).putBoolean("hasBindWX", hasBindWX).putInt("privacy", privacy)
                .putInt("role", role).putBoolean("chat", chat).putBoolean("isManage", isManage).commit();
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }
}
