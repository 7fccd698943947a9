// Stand-in for the Aliyun face-body client (com.aliyun:facebody20191230): the service cannot be
// reached from here, so it answers as the service does on a finished check: a verification token is
// issued for the name and ID number given, and the result query passes a token it issued and fails
// any other.
package com.aliyun.facebody20191230;

import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponse;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponseBody;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponse;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Client {
    /** Tokens issued so far, as the service keeps them. */
    private static final Set<String> ISSUED = Collections.synchronizedSet(new HashSet<>());
    private final String endpoint;

    /**
     * This stub keeps only the endpoint and never uses it; the access key id and secret are not
     * checked, while the real client signs each request with them.
     */
    public Client(Config config) throws Exception {
        endpoint = config.endpoint;
    }

    public GenRealPersonVerificationTokenResponse genRealPersonVerificationTokenWithOptions(
            GenRealPersonVerificationTokenRequest request, RuntimeOptions runtime) throws Exception {
        if (isEmpty(request.certificateName) || isEmpty(request.certificateNumber)) {
            throw new TeaException("InvalidParameter", "CertificateName and CertificateNumber are required");
        }
        GenRealPersonVerificationTokenResponseBody.GenRealPersonVerificationTokenResponseBodyData data =
                new GenRealPersonVerificationTokenResponseBody.GenRealPersonVerificationTokenResponseBodyData();
        data.verificationToken = UUID.nameUUIDFromBytes((request.certificateName + "/" + request.certificateNumber).getBytes("UTF-8"))
                + "-" + UUID.randomUUID();
        ISSUED.add(data.verificationToken);
        GenRealPersonVerificationTokenResponse response = new GenRealPersonVerificationTokenResponse();
        response.body = new GenRealPersonVerificationTokenResponseBody();
        response.body.data = data;
        return response;
    }

    public GetRealPersonVerificationResultResponse getRealPersonVerificationResultWithOptions(
            GetRealPersonVerificationResultRequest request, RuntimeOptions runtime) throws Exception {
        GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData data =
                new GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData();
        data.passed = ISSUED.contains(request.verificationToken);
        GetRealPersonVerificationResultResponse response = new GetRealPersonVerificationResultResponse();
        response.body = new GetRealPersonVerificationResultResponseBody();
        response.body.data = data;
        return response;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
