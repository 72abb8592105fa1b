/*
 * Passes each click on to the listener last given to setValue, so one instance can be pointed at a
 * new target. A non-null listener must be set before the first click.
 */
package com.alnelin.kkdb.databinding;

/**
 * Reusable forwarder. setValue yields null for a null target, so it is never installed without
 * one.
 */
public class GoodsCategoryListClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
        public GoodsCategoryListClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
