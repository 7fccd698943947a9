// Stand-in for the Aliyun face-body client (com.aliyun:facebody20191230): the service cannot be
// reached from here, so every call fails with TeaException code "Unavailable".
package com.aliyun.facebody20191230;

import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponse;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponse;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;

public class Client {
    private final String endpoint;

    public Client(Config config) throws Exception {
        endpoint = config.endpoint;
    }

    public GenRealPersonVerificationTokenResponse genRealPersonVerificationTokenWithOptions(
            GenRealPersonVerificationTokenRequest request, RuntimeOptions runtime) throws Exception {
        throw unavailable();
    }

    public GetRealPersonVerificationResultResponse getRealPersonVerificationResultWithOptions(
            GetRealPersonVerificationResultRequest request, RuntimeOptions runtime) throws Exception {
        throw unavailable();
    }

    private TeaException unavailable() {
        return new TeaException("Unavailable", "face-body service " + endpoint + " is not reachable");
    }
}
