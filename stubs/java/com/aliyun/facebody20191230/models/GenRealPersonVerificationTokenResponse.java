// Stand-in for the Aliyun face-body model GenRealPersonVerificationTokenResponse.
package com.aliyun.facebody20191230.models;

public class GenRealPersonVerificationTokenResponse {
    public GenRealPersonVerificationTokenResponseBody body;

    public GenRealPersonVerificationTokenResponseBody getBody() {
        return body;
    }
}
