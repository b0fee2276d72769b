/*
 * Holds one page of results plus its paging figures. All four fields are boxed and start as null,
 * so a page sent without total leaves getTotal() null, and unboxing that into an int throws.
 */
package com.base.network;

import java.io.Serializable;
import java.util.List;

/**
 * 分页列表数据：list 为当前页，total 为总条数，pageNum / pageSize 为页码与每页条数。
 */
public class ListGson<T> implements Serializable {

    private List<T> list;
    private Integer total;
    private Integer pageNum;
    private Integer pageSize;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
