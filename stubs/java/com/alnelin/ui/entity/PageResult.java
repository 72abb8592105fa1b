// Stand-in for the maker's UI library (com.alnelin.ui), written from its callers.
package com.alnelin.ui.entity;

import java.util.Date;
import java.util.List;

/**
 * One page of a list, as the server answers it: the items and the server's time.
 */
public class PageResult<T> {
    private List<T> result;
    private Date serviceTime;

    public List<T> getResult() {
        return result;
    }

    public Date getServiceTime() {
        return serviceTime;
    }
}
