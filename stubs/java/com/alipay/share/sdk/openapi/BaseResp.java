// Stand-in for the Alipay share SDK's BaseResp (com.alipay.share.sdk): the result Alipay returns,
// read from the extras EXTRA_ERR_CODE (int) and EXTRA_ERR_STR (String) of the intent.
package com.alipay.share.sdk.openapi;

public class BaseResp {
    public static final String EXTRA_ERR_CODE = "errCode";
    public static final String EXTRA_ERR_STR = "errStr";

    public int errCode;
    public String errStr;
}
