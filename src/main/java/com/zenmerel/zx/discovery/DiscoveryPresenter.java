/*
 * Receives the view, logged-in user, MainApi repository and Gson from DiscoveryComponent.
 * DiscoveryFragment calls its onStart and refresh.
 */
package com.zenmerel.zx.discovery;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class DiscoveryPresenter {
    DiscoveryContract.DiscoveryView view;
    LoginUser loginUser;
    MainApi repository;
    Gson gson;
    /**
     * Created together with the presenter and final, so one container lasts for the presenter's
     * whole life.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    DiscoveryPresenter() {

    }

    /**
     * Package-private so DiscoveryPresenterMembersInjector can call it after the fields are set.
     */
    void init() {

    }

    public void onStart() {

    }

   public void refresh(){

    }
}
