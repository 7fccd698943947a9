// Stand-in for the Aliyun face-body model GetRealPersonVerificationResultResponse.
package com.aliyun.facebody20191230.models;

public class GetRealPersonVerificationResultResponse {
    public GetRealPersonVerificationResultResponseBody body;

    public GetRealPersonVerificationResultResponseBody getBody() {
        return body;
    }
}
