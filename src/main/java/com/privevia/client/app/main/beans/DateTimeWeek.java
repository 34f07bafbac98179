/*
 * Appointment time slot that keeps both a Date and its pre-formatted pieces: date strings, week,
 * hour, minute and a time range string.
 */
package com.privevia.client.app.main.beans;

import java.util.Date;

/**
 * 预约上门时间的 model
 */
public class DateTimeWeek {

    public Date currentDate;
    public String dateStr;
    /**
     * 2014-09-28
     */
    public String dateName;
    public String week;
    public String hour;
    public String minute;
    /**
     * 14：00--16：00
     */
    public String dateString;
}
