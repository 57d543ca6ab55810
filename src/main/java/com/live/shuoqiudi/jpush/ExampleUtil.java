package com.live.shuoqiudi.jpush;

public class ExampleUtil {
    /** True for null, empty or blank. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
