/*
 * True only for a non-null list with at least one element.
 */
package com.elvenor.advlib.__remote__.utils;

import java.util.List;

public class Preconditions {
    public static boolean isNotBlank(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
