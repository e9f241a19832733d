/*
 * Presenter for a goods detail screen that reuses the comment loading of CommentPresenter.
 * loadCommentsWithParams runs two requests in a chain. It fetches the goods named by the view's
 * input text, shows it through view.showLikers, and then asks observeComments for the comments
 * whose type_id is that goods id. Every subscription goes into one CompositeDisposable, which
 * getDisposables hands to the base class and release clears. Its fields are set after construction
 * by GoodsDetailInjector, so they are null until GoodsDetailPresenter_Factory.get has run.
 */
package com.zenmerel.zx.goods.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentPresenter;
import com.zenmerel.zx.data.GoodsData;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.ApiSubscriber;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The view field is typed as FTDetailContract.FTDetailPresenter, but getView returns it as a
 * CommentContract.CommentView, so that type must extend CommentView.
 */
public class GoodsDetailPresenter extends CommentPresenter implements FTDetailContract.FTDetailView {
    FTDetailContract.FTDetailPresenter view;
    LoginUser user;
    MainApi goodsRepository;
    Gson gson;
    CommentAction action;

    /**
     * Holds every subscription started in loadCommentsWithParams, so disposing it stops both the goods request
     * and the comment request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Package-private, so instances come from GoodsDetailPresenter_Factory, which fills the fields
     * afterwards.
     */
    GoodsDetailPresenter(){}

    @Override
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected CommentContract.CommentView getView() {
        return view;
    }

    @Override
    public void release() {
        // CompositeDisposable.clear disposes every subscription it holds but stays usable, so
        // loadCommentsWithParams can be called again after release.
        disposables.clear();
    }

    @Override
    public void loadCommentsWithParams(final Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        // Asks the goods endpoint to expand every relation plus the creator's school.
        map.put("expand","~all,creator.school");
        // load the goods first, then its comments
        goodsRepository.getGoods(view.getInputText(),map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Runs on the main thread because of observeOn, so it is safe to touch the
                        // view here, before the comment request starts.
                        showGoods((GoodsData) o);
                    }

                    public void showGoods(GoodsData data){
                        // The single goods item is wrapped in a one-element list because
                        // showLikers takes a list.
                        view.showLikers(Collections.singletonList(data));
                    }
                })
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return observeGoodsComments((GoodsData)o);
                    }

                    public ObservableSource<?> observeGoodsComments(GoodsData data){
                        // Writes the goods id into the caller's params map itself, not into a
                        // copy, so the caller sees type_id afterwards. Calling this again replaces
                        // the earlier value.
                        params.put("type_id",data.getId());
                        // The comment Observable returned here replaces the goods item in the
                        // stream. Its emissions are what reach the subscriber below.
                        return observeComments(1,params);
                    }
                })
                .subscribe(new ApiSubscriber<Object>() {

                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showError(error);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding the disposable here is what lets release stop both requests at
                        // once, including one still in flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    @Override
    public CommentAction getCommentAction() {
        return action;
    }
}
