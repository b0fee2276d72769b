/*
 * Carries a single public string, ossObject, which starts empty under the no-argument constructor
 * and is stored exactly as given, even null, by the other.
 */
package com.alibaba.dingpaas.meta_ai;

public final class DownloadModelReq {
    public String ossObject;

    public DownloadModelReq() {
        this.ossObject = "";
    }

    public DownloadModelReq(String ossObject) {
        this.ossObject = ossObject;
    }

    public String getOssObject() {
        return this.ossObject;
    }

    @Override
    public String toString() {
        return "DownloadModelReq{ossObject=" + ossObject + "}";
    }
}
