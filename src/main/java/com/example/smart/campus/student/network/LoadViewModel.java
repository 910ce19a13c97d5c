/*
 * Shared UI state for network calls: ReplyObserver and ReplyObserverList set showProgressData
 * around each request and wrap errors in an Event, and ReplyObserver also posts failed replies to
 * showErrorData.
 */
package com.example.smart.campus.student.network;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.smart.campus.student.entity.LoginDataEntity;

public class LoadViewModel extends ViewModel {
    public final MutableLiveData<Boolean> showProgressData = new MutableLiveData<>();
    public final MutableLiveData<BaseReply> showErrorData = new MutableLiveData<>();
    public final MutableLiveData<Event<Throwable>> showExceptionEvent = new MutableLiveData<>();
    public final MutableLiveData<LoginDataEntity> loginReplyData = new MutableLiveData<>();
}
