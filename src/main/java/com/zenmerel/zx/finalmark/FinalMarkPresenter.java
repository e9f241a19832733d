/*
 * Holds the final-mark screen's injected dependencies; the fragment reads only the FilterOptions
 * data store, through getDataStore, and start has an empty body.
 */
package com.zenmerel.zx.finalmark;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class FinalMarkPresenter {
    FinalMarkContract.FinalMarkView view;
    LoginUser user;
    MainApi apiService;
    Gson gson;
    FilterOptions dataStore;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    FinalMarkPresenter() {
    }

    public FilterOptions getDataStore() {
        return dataStore;
    }

    public void start() {

    }
}
