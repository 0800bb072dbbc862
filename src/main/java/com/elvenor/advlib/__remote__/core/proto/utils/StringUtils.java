package com.elvenor.advlib.__remote__.core.proto.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class StringUtils {

    /**
     * The list's items joined with commas; "" for a null list.
     */
    public static String splitList(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * The MD5 of len bytes from offset, as lower-case hex; "" when they can't be hashed.
     */
    public static String byteMD5(byte[] bytes, int offset, int len) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes, offset, len);
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
