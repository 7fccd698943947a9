// Stand-in for the Aliyun face-body model GetRealPersonVerificationResultRequest.
package com.aliyun.facebody20191230.models;

/**
 * The setter stores the token and returns this.
 */
public class GetRealPersonVerificationResultRequest {
    public String verificationToken;

    public GetRealPersonVerificationResultRequest setVerificationToken(String verificationToken) {
        this.verificationToken = verificationToken;
        return this;
    }
}
