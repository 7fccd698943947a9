// Stand-in for Aliyun's OpenAPI Config (com.aliyun:tea-openapi): credentials and endpoint.
package com.aliyun.teaopenapi.models;

public class Config {
    public String accessKeyId;
    public String accessKeySecret;
    /**
     * This stub lacks the real Config's setEndpoint, so assign this field directly.
     */
    public String endpoint;

    public Config setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public Config setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }
}
