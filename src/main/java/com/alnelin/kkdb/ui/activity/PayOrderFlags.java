/*
 * Observable holder of two pay-order switches, red-package filtering and balance use. Both start
 * false, and each setter only assigns its own field.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.BaseObservable;

public class PayOrderFlags extends BaseObservable {

    boolean useRedPackageFilter = false;

    public void setUseRedPackageFilter(boolean useRedPackageFilter) {
        this.useRedPackageFilter = useRedPackageFilter;
    }

    public boolean getUseRedPackageFilter() {
        return useRedPackageFilter;
    }

    boolean useBalance = false;

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public boolean getUseBalance() {
        return useBalance;
    }

}
