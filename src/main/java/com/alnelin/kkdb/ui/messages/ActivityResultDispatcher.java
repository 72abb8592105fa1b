/*
 * Turns an activity result into EventBus events chosen by request code. Each check is a separate
 * if, so one code can post more than one event.
 */
package com.alnelin.kkdb.ui.messages;

import android.app.Activity;
import android.content.Intent;

import com.alnelin.authorizationlib.auth.event.LoginResultEvent;
import com.alnelin.authorizationlib.share.event.ShareResultEvent;
import com.alnelin.kkdb.event.model.ActivityReturnEvent;
import com.alnelin.kkdb.service.ServiceLocator;

import de.greenrobot.event.EventBus;

/**
 * 页面结果分发器
 */

public class ActivityResultDispatcher {

    // 按请求码把页面结果转发给登录、分享等监听者
    public static void dispatchActivityResult(int requestCode, int resultCode, Intent data){
        // Request code 11101 matches both this check and the next, so it posts ActivityReturnEvent
        // first and then LoginResultEvent.
        if (requestCode == 11101){
            EventBus.getDefault().post(new ActivityReturnEvent());
        }
        if (requestCode == 11101 || requestCode == 10102){
            EventBus.getDefault().post(new LoginResultEvent(requestCode, resultCode, data));
        }
        if (requestCode == 10103){
            EventBus.getDefault().post(new ShareResultEvent(requestCode, resultCode, data));
        }
        // Code 145 acts only on a cancelled result; any other resultCode for 145 posts nothing and
        // skips the red envelope call.
        if (requestCode == 145 && resultCode == Activity.RESULT_CANCELED){
            EventBus.getDefault().post(new ActivityReturnEvent());
            ServiceLocator.getRedEnvelopeService().notifyPushShareRedPack();
        }
    }
}
