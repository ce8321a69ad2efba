package com.belrorel.tipscope.utils;

import java.util.UUID;

public class Uuid {

    /**
     * A random UUID without dashes, e.g. for unique file names.
     */
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
