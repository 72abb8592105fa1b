/*
 * A read-only user profile, plus a static helper that turns a gender code into its display text.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * A user's profile. Gender 1 is male, 2 is female, anything else is not set.
 */
public class User {

    private String userName;
    private String nickName;
    private String mobileNo;
    private String headImg;
    private Integer gender;
    private Date birthday;

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Integer getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    /**
     * Null, and every code except 1 and 2 (for example 0 or 3), gives the not-set text. Because
     * gender is an Integer, an absent value reaches the null branch.
     */
    public static String getGenderStr(Integer gender) {
        if (gender == null) {
            return "未设置";
        }
        switch (gender) {
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return "未设置";
        }
    }
}
