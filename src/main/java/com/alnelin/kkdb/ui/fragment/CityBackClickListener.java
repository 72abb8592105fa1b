/*
 * Pops the back stack of the city fragment's manager, which closes the picker only if it was added
 * with a back-stack entry.
 */
package com.alnelin.kkdb.ui.fragment;

import android.view.View;

/**
 * Closes the city picker without a choice.
 */
class CityBackClickListener implements View.OnClickListener {

    final CityFragment fragment;

    CityBackClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().popBackStack();
    }
}
