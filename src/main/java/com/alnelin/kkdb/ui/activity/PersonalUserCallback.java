package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.entity.User;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

/**
 * Puts the loaded user on the personal-center binding. On failure, it shows error 25 with the
 * status.
 */
class PersonalUserCallback extends ServiceCallback<User> {

    final PersonalCenterActivity activity;

    PersonalUserCallback(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(User data) {
        activity.binding.setUser(data);
    }

    @Override
    protected void onFailure(int status) {
        ErrorMessages.getInstance().showError(25, status, activity.getWindow());
    }

}
