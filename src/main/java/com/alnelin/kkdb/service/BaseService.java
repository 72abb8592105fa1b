/*
 * Gives every service the context from MyApplication.getContext(), read when the service is built.
 */
package com.alnelin.kkdb.service;

import android.content.Context;

import com.alnelin.kkdb.MyApplication;

/**
 * Base of the services: the application context their requests run in.
 */
public class BaseService<T, ID> {
    protected Context context = MyApplication.getContext();
}
