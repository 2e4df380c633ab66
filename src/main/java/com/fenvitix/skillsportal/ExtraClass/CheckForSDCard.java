package com.fenvitix.skillsportal.ExtraClass;

import android.os.Environment;

public class CheckForSDCard {
//    function to check is external storage is available or not
    public static boolean isSDCardPresent() {
        // True only for a mounted read-write state. A read-only mount or removed media returns
        // false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
