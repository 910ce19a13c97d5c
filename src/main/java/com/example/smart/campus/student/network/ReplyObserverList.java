/*
 * Counterpart of ReplyObserver for BaseReplyList responses, whose items come from getRows(). It
 * toggles the same progress flag and exception event on LoadViewModel. A failed body code only
 * reaches onReplyFailure and is not posted to showErrorData.
 */
package com.example.smart.campus.student.network;

import android.util.Log;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;

public abstract class ReplyObserverList<Reply extends BaseReplyList<Data>, Data> implements SingleObserver<Reply> {

    private final LoadViewModel loadViewModel;

    protected ReplyObserverList(LoadViewModel loadViewModel) {
        this.loadViewModel = loadViewModel;
    }

    /**
     * Same unwrapping as ReplyObserver.getMsg: the message of the undeclared cause, or null.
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
    public void onSuccess(Reply baseReplyList) {
        if (loadViewModel != null) {
            loadViewModel.showProgressData.setValue(false);
        }
        if (baseReplyList.getCode() == JLMSchoolAdministratorService.ErrorCode.SUCCESS) {
            // A successful reply with null rows triggers no callback at all, so the subclass is
            // not notified; an empty list is still delivered.
            if (baseReplyList.getRows() != null) {
                onReplySuccess(baseReplyList.getRows());
            }
        } else {
            onReplyFailure(baseReplyList.getMsg());
            Log.e("data=============请求网络失败", new Gson().toJson(baseReplyList.getMsg()));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        onReplyError(throwable);
        if (loadViewModel != null) {
            Log.e("请求错误信息", String.valueOf(getMsg(throwable)));
            loadViewModel.showProgressData.setValue(false);
            loadViewModel.showExceptionEvent.setValue(new Event<>(throwable));
        }
        // Runs whether or not there is a LoadViewModel: an HTTP 404 status shows a toast, while
        // other statuses reach only onReplyError and the exception event.
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            if (code == 404) {
                ToastUtils.show("服务器异常");
            }
        }
    }

    /**
     * Receives the rows list, which the check in onSuccess guarantees is not null.
     */
    protected abstract void onReplySuccess(List<Data> data);

    protected void onReplyFailure(String message) {
    }

    protected void onReplyError(Throwable throwable) {
    }
}
