// Stand-in for Aliyun Tea util's RuntimeOptions (com.aliyun:tea-util): per-call options (none used).
package com.aliyun.teautil.models;

public class RuntimeOptions {
}
