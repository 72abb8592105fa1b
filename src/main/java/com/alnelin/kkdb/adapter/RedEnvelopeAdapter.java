/*
 * Each bind sets the envelope, then picks the state image from the drawn set. To mark an envelope,
 * a caller adds its id to drawn and rebinds its row.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ContentRedEnvelopeBinding;
import com.alnelin.kkdb.entity.RedEnvelope;

import java.util.HashSet;
import java.util.Set;

/**
 * Red envelope rows (ContentRedEnvelopeBinding); an envelope drawn here carries the drawn mark.
 */
public class RedEnvelopeAdapter extends DataBindingListAdapter<RedEnvelope> {
    /** Ids of the envelopes drawn on this screen. */
    public final Set<Integer> drawn = new HashSet<>();

    public RedEnvelopeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(ContentRedEnvelopeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ContentRedEnvelopeBinding b = (ContentRedEnvelopeBinding) binding;
        RedEnvelope envelope = getItem(position);
        b.setRedEnvelope(envelope);
        // Resource 0 clears the image, so a recycled row never keeps another envelope's drawn
        // mark. For example, if drawn holds 7, only the envelope whose id is 7 shows the mark.
        b.ivRedEnvelopeState.setImageResource(drawn.contains(envelope.getId()) ? R.drawable.red_envelope_drawn : 0);
    }
}
