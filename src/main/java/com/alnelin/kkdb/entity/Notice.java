/*
 * A read-only notice record: its four fields have only getters, so they are filled from outside
 * the class, and id may be null because it is an Integer.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * A notice (system message) with its title, text and send time.
 */
public class Notice {

    private Integer id;
    private String title;
    private String content;
    private Date sendTime;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Date getSendTime() {
        return sendTime;
    }
}
