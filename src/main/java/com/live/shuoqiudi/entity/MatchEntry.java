package com.live.shuoqiudi.entity;

import java.io.Serializable;

/**
 * The match that the detail screen is opened on.
 */
public class MatchEntry implements Serializable {
    public int id;
    /** 赛事名称 */
    public String name;
    public int hteam_id;
    public String hteam_name;
    public String hteam_logo;
    public int ateam_id;
    public String ateam_name;
    public String ateam_logo;
}
