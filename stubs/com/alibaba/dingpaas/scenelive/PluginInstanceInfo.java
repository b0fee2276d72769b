// Stand-in for the DingPaaS SDK record PluginInstanceInfo (a plugin of a live room): the live records list
// them and read none of their fields.
package com.alibaba.dingpaas.scenelive;

public final class PluginInstanceInfo {
}
