/*
 * Holds the search screen's view, logged-in user, API client and Gson, all filled by
 * MaterialSearchPresenterInjector. start and stop have empty bodies.
 */
package com.zenmerel.zx.material.search;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import io.reactivex.disposables.CompositeDisposable;

public class MaterialSearchPresenter {
    MaterialSearchContract.MaterialSearchView view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    LoginUser user;

    MainApi apiService;

    Gson gson;

    MaterialSearchPresenter(){
    }

    public void start() {
    }

    void stop() {
    }

}
