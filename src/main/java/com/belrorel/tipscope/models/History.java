package com.belrorel.tipscope.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search keyword. type 0 is the home search and type 1 the community search; dateLong is when
 * it was saved, so lists sort newest first by it.
 */
@Entity
public class History {
    @Id(autoincrement = true)
    private Long id;
    private int type;
    private String content;
    private long dateLong;

    public History(int type, String content) {
        this(null, type, content, System.currentTimeMillis());
    }

    public History(Long id, int type, String content, long dateLong) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.dateLong = dateLong;
    }

    public History() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }
}
