/*
 * Holds one nullable id; with no setter, it is filled only by parsing or deserialization.
 */
package com.base.network.basegson;

import java.io.Serializable;

/**
 * 管理员信息，id 大于 0 表示有管理员登录。
 */
public class BaseAdminUserBean implements Serializable {

    private Integer id;

    public Integer getId() { return id; }
}
