/*
 * Base RxJava observer that turns a BaseReply Single into callbacks and drives the shared loading
 * state in LoadViewModel. Subscribing sets showProgressData to true. A reply clears it and is
 * split by its body code into onReplySuccess with the payload or onReplyFailure with the message.
 * A transport or parsing error goes to onReplyError and showExceptionEvent. The LoadViewModel may
 * be null, and then only the callbacks run.
 */
package com.example.smart.campus.student.network;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.UndeclaredThrowableException;

public abstract class ReplyObserver<Reply extends BaseReply<Data>, Data> implements SingleObserver<Reply> {

    private final LoadViewModel loadViewModel;

    protected ReplyObserver(LoadViewModel loadViewModel) {
        this.loadViewModel = loadViewModel;
    }

    /**
     * Unwraps UndeclaredThrowableException, which a dynamic proxy throws around undeclared checked
     * exceptions, to read the real cause's message; returns null when there is no cause or no
     * message.
     */
    public static String getMsg(Throwable throwable) {
        String message;
        if (throwable instanceof UndeclaredThrowableException) {
            Throwable undeclaredThrowable = ((UndeclaredThrowableException) throwable).getUndeclaredThrowable();
            message = undeclaredThrowable != null ? undeclaredThrowable.getMessage() : null;
        } else {
            message = throwable.getMessage();
        }
        return message;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (loadViewModel != null) {
            loadViewModel.showProgressData.setValue(true);
        }
    }

    @Override
    public void onSuccess(Reply reply) {
        if (loadViewModel != null) {
            loadViewModel.showProgressData.setValue(false);
        }

        if (reply.getCode() == JLMSchoolAdministratorService.ErrorCode.SUCCESS) {

            Data data = reply.getData();
            // The payload is handed over as getData() returns it, which may be null.
            onReplySuccess(data);
            Log.e("请求成功返回数据￥￥￥￥￥", new Gson().toJson(reply.getData()));
        } else {
            onReplyFailure(reply.getMsg());
            Log.e("请求失败￥￥￥￥￥", new Gson().toJson(reply.getMsg()));
            if (loadViewModel != null) {
                // The whole failed reply is posted, so observers can read both the code and the
                // message.
                loadViewModel.showErrorData.setValue(reply);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The subclass hook runs first, even without a LoadViewModel; then progress is cleared and
        // the throwable is wrapped in an Event.
        onReplyError(throwable);

        if (loadViewModel != null) {
            Log.e("请求错误信息", String.valueOf(getMsg(throwable)));
            loadViewModel.showProgressData.setValue(false);
            loadViewModel.showExceptionEvent.setValue(new Event<>(throwable));
        }
    }

    protected abstract void onReplySuccess(Data data);

    protected void onReplyFailure(String errorMessage) {
    }

    protected void onReplyError(Throwable throwable) {
    }
}
