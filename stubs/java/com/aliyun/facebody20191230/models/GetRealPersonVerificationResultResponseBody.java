// Stand-in for the Aliyun face-body model GetRealPersonVerificationResultResponseBody.
package com.aliyun.facebody20191230.models;

/**
 * The data's passed is a boxed Boolean, so it may be null.
 */
public class GetRealPersonVerificationResultResponseBody {
    public GetRealPersonVerificationResultResponseBodyData data;

    public GetRealPersonVerificationResultResponseBodyData getData() {
        return data;
    }

    public static class GetRealPersonVerificationResultResponseBodyData {
        public Boolean passed;

        public Boolean getPassed() {
            return passed;
        }
    }
}
