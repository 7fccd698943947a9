// Stand-in for the Aliyun face-body model GenRealPersonVerificationTokenResponseBody.
package com.aliyun.facebody20191230.models;

/**
 * Body holding data, whose only field is the verification token.
 */
public class GenRealPersonVerificationTokenResponseBody {
    public GenRealPersonVerificationTokenResponseBodyData data;

    public GenRealPersonVerificationTokenResponseBodyData getData() {
        return data;
    }

    public static class GenRealPersonVerificationTokenResponseBodyData {
        public String verificationToken;

        public String getVerificationToken() {
            return verificationToken;
        }
    }
}
