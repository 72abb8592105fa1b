/*
 * A single request, listReferralRedEnvelopes, fills both the bound referral code and the adapter's
 * envelopes, and copy reads the code back from the binding. The activity serves as the binding's
 * ReferralCodeHandler and as the list's item click listener. Drawn envelope ids are kept in
 * adapter.drawn: onItemClick checks it before a draw and adds to it after a success. A tap on an
 * envelope already drawn from this screen sends nothing.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.RedEnvelopeAdapter;
import com.alnelin.kkdb.databinding.ActivityReferralCodeRewardsBinding;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.kkdb.entity.RedEnvelopeListWithReferralCode;
import com.alnelin.kkdb.handler.ReferralCodeHandler;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

/**
 * Referral rewards: the user's referral code (copied to the clipboard on request) and the red
 * envelopes his referrals earned; tapping one draws it.
 */
public class ReferralCodeRewardsActivity extends BaseActivity implements ReferralCodeHandler, AdapterView.OnItemClickListener {
    ActivityReferralCodeRewardsBinding binding;
    RedEnvelopeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_code_rewards);
        // Set before any click can reach copy.
        binding.setHandler(this);
        adapter = new RedEnvelopeAdapter(this);
        ListView list = (ListView) findViewById(R.id.referral_red_envelope_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        ServiceLocator.getRedEnvelopeService().listReferralRedEnvelopes(new ServiceCallback<RedEnvelopeListWithReferralCode>() {
            @Override
            protected void onSuccess(RedEnvelopeListWithReferralCode data) {
                // The code is stored on the binding, where copy reads it.
                binding.setReferralCode(data.getReferralCode());
                // Envelopes are appended to the adapter, which starts empty; this is its only fill
                // here.
                adapter.addItems(data.getRedEnvelopes());
            }

            @Override
            protected void onFailure(int status) {
                show(getString(R.string.red_envelope_load_failed));
            }
        });
    }

    @Override
    public void copy(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip's label is the referral_code string, and its text is whatever code was last set
        // on the binding.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.referral_code), binding.getReferralCode()));
        show(getString(R.string.referral_code_copied));
    }

    /** Draws the tapped envelope, once. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final RedEnvelope envelope = adapter.getItem(position);
        // An id already in drawn means this screen drew it before, so the tap is ignored.
        if (adapter.drawn.contains(envelope.getId())) {
            return;
        }
        ServiceLocator.getRedEnvelopeService().drawByReferral(envelope.getId(), new ServiceCallback<RedEnvelope>() {
            @Override
            protected void onSuccess(RedEnvelope data) {
                // The id is recorded only on success, so a failed draw can be retried with another
                // tap. envelope is final so the callback can read it.
                adapter.drawn.add(envelope.getId());
                // Redraws the rows so the adapter can show the new drawn state.
                adapter.notifyDataSetChanged();
                show(getString(R.string.referral_reward_drawn, data.getMoney()));
            }

            @Override
            protected void onFailure(int status) {
                show(getString(R.string.red_envelope_draw_failed));
            }
        });
    }

    /**
     * Every message, success or failure, goes through ErrorMessages on this window.
     */
    void show(String message) {
        ErrorMessages.getInstance().showMessage(message, getWindow());
    }
}
