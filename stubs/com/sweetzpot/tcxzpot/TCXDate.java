// Stand-in for TCXZpot's TCXDate (the TCX library is not served here): a date written as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC.
package com.sweetzpot.tcxzpot;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TCXDate {

    private final Date date;

    public TCXDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
