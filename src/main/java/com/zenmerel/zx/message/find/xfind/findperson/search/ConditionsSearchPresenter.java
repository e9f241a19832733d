/*
 * Holds the search screen's injected view, user, API, Gson and filter options, and hands the
 * filter options out to callers; start does no work.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class ConditionsSearchPresenter {
    ConditionsSearchContract.View2 view;
    LoginUser user;
    MainApi api;
    Gson gson;

    FilterOptions repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    ConditionsSearchPresenter() {
    }

    /**
     * Returns whatever filter options were injected, or null before injection.
     */
    public FilterOptions getRepository() {
        return repository;
    }

    public void start() {

    }
}
