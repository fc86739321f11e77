/*
 * Stand-in for the AWS SDK's string helpers (the AWS backend can't be reached here).
 */
package com.amazonaws.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringUtils {

    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
