/*
 * Plain holder of four public string fields, each null until assigned.
 */
package com.allatra.koyomimonogatari;

public class AuthResponse {

    public String domain;
    public String userId;
    public String sessionToken;
    public String accessKey;
}
