/*
 * Supplies ViewModelProvider with HttpServerModel instances, each given the application and the
 * LoadViewModel passed to the constructor.
 */
package com.example.smart.campus.student.network;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 *  HttpServerModel 工厂类
 */
public class HttpServiceViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    private final Application application;

    @NonNull
    private final LoadViewModel loadingViewModel;

    public HttpServiceViewModelFactory(@NonNull Application application, @NonNull LoadViewModel loadingViewModel) {
        this.application = application;
        this.loadingViewModel = loadingViewModel;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored: every call builds a new HttpServerModel, and the unchecked cast
        // holds only when HttpServerModel is the class asked for.
        return (T) new HttpServerModel(application, loadingViewModel);
    }
}
