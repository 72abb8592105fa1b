/*
 * Gson TypeToken subclass that captures PageResult<RedEnvelope>, so that listRedEnvelopes can have
 * its paged reply deserialized; the service is only kept.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.ui.entity.PageResult;

/**
 * 描述: 红包列表
 */
class RedEnvelopePageType extends TypeToken<PageResult<RedEnvelope>> {
    final RedEnvelopeService service;

    RedEnvelopePageType(RedEnvelopeService redEnvelopeService) {
        super();
        this.service = redEnvelopeService;
    }
}
