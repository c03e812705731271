// Stand-in for TCXZpot's TCXDate (the TCX library is not served here): a date written as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' from its
// wall-clock time in the default time zone (the app hands in dates already shifted to UTC wall-clock time).
package com.sweetzpot.tcxzpot;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TCXDate {

    private final Date date;

    public TCXDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(date);
    }
}
