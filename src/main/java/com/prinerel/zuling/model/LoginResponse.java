// Login / WeChat-login result (POST api/login-pwd, api/login-code, api/wx-login, api/wx-bind-phone).
package com.prinerel.zuling.model;

public class LoginResponse {
    private String token;
    private String openid;

    public String getToken() {
        return token;
    }

    public String getOpenid() {
        return openid;
    }
}
