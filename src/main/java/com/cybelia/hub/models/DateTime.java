package com.cybelia.hub.models;

import java.util.GregorianCalendar;

public class DateTime {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private int sec;

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getMonth() {
        return month;
    }

    public int getSec() {
        return sec;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }

    public void setYear(int year) {
        this.year = year;
    }

    // month is 0-based (0..11), as the pickers give it
    public long toMillis() {
        return new GregorianCalendar(year, month, day, hour, min, sec).getTimeInMillis();
    }
}
