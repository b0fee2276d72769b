// Stand-in for the DingPaaS SDK record Pane (one pane of a custom RTC layout): SetCustomLayoutReq lists
// panes and reads none of their fields.
package com.alibaba.dingpaas.rtc;

public final class Pane {
}
