/*
 * Wraps a NoticeActionHandler as a View.OnClickListener, so a click on a notice row reaches
 * onItemClick with the clicked view. onClick calls the handler unchecked, so a non-null handler
 * must be set before the first click.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.handler.NoticeActionHandler;

public class NoticeItemClickListener implements View.OnClickListener {
        private NoticeActionHandler value;
        @Override
        public void onClick(View view) {
            this.value.onItemClick(view);
        }
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public NoticeItemClickListener setValue(NoticeActionHandler value) {
            this.value = value;
            return value == null ? null:this;
        }
}
