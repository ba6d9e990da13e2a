/*
 * A static string utility with no instance or shared state.
 */
package com.umeng.onlineconfig.proguard;

public class StringHelper {
    /**
     * 字符串是否为空: null 或没有字符
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
