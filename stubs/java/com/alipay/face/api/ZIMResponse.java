// Stand-in for the Alipay face SDK's ZIMResponse (com.alipay.face.api): code 1000 means verified.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
    public String deviceToken;
    public String videoFilePath;
    public byte[] bitmap;
    public String faceDectectAttr;
}
