/*
 * Submits a new post. If media were set, it uploads them first, collects the returned uris, and
 * then posts the params with the uri list as JSON; otherwise it posts directly. Network work runs
 * on the io scheduler and results arrive on the main thread. Each subscription is added to the
 * subclass's CompositeDisposable, and HTTP errors are shown as toasts on the view. Subclasses
 * supply the API path, the view and the disposables. api, gson, loginUser and uploader are
 * assigned from outside through CreatePresenterInjector.
 */
package com.zenmerel.zx.common.create;

import androidx.annotation.NonNull;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.ImageUri;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.ListUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 名称: 创建类
 * 描述: 图片分类 + 对应分类场的的接口
 */
public abstract class CreatePresenter {
    MainApi api;

    protected abstract io.reactivex.disposables.CompositeDisposable getDisposables();

    protected abstract CreateContract.CreateView getView();


    /**
     * 添加截图媒体.
     */
    private List<BaseMedia> mediaList;

    Gson gson;
    LoginUser loginUser;
    Uploader uploader;

    /**
     * Must be called before submit. A list that ListUtil.isEmpty reports as empty skips uploading.
     */
    public void setMediaList(List<BaseMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @SuppressWarnings("rawtypes")
    public void submit(final Map<String, Object> params) {

        if (!ListUtil.isEmpty(mediaList)) {
            // Filled in arrival order as each ImageUri comes in. The post is sent only in
            // onComplete, so an upload error ends the chain without posting.
            final List<String> uploadedUris = new ArrayList<>();
            //先上传
            uploader.uploadMediaList(mediaList, "enclosure").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiErrorHandler<ImageUri>() {
                @Override
                public void onNext(ImageUri o) {
                    onUploaded(o);
                }

                @Override
                protected void handleHttpError(@NonNull HttpError httpError) {
                    getView().showToast(httpError.content);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    getDisposables().add(d);
                }

                /**
                 * 上传成功后获得一个图片的id.
                 * @param data 上传的对象
                 */
                public void onUploaded(ImageUri data) {
                    uploadedUris.add(data.uri);
                }
                @Override
                public void onComplete() {
                    // All uploads are done. For example, two images yield two uris, which are
                    // stored in params as a JSON array string.
                    sendRequest(params, uploadedUris);
                }
            });
        } else {
            // No media, so the post is sent without the image key.
            sendRequest(params, null);
        }
    }

    private void sendRequest(final Map<String, Object> params, List<String> uploadedUris) {
        if (uploadedUris != null) {
            // Writes into the caller's params map.
            params.put("image_list_str", gson.toJson(uploadedUris));
        }
        api.postItem(getApiPath(), params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiErrorHandler<PlaceholderData>() {
            @Override
            public void onNext(PlaceholderData o) {
                onPublished(o);
            }

            @Override
            protected void handleHttpError(@NonNull HttpError httpError) {
                getView().showToast(httpError.content);
            }

            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);
            }

            public void onPublished(PlaceholderData data) {
                // Any successful response counts as published, and the body is not read.
                getView().onPublishSuccess();
            }
        });
    }

    /**
     * Endpoint path passed to api.postItem.
     */
    @NonNull
    protected abstract String getApiPath();


    /**
     * Empty hook called from CommonCBase.onStart. Subclasses may override it.
     */
    public void onStart() {
    }
}
