// Stand-in for the DingPaaS SDK record ArtcInfo (the RTC details of a live room): the live records hold
// one and read none of its fields.
package com.alibaba.dingpaas.scenelive;

public final class ArtcInfo {
}
