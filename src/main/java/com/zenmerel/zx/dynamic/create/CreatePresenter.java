/*
 * Publishes a post in up to two network steps. When media was set through setSelectedMedia,
 * publish uploads it first and collects each returned URI. Only after the upload stream completes
 * does it submit the post, with those URIs as a JSON array; without media it submits at once. Both
 * requests run on the io scheduler, deliver on the main thread and are registered in a shared
 * CompositeDisposable that release clears. Success reaches the view through onPublishSuccess, and
 * HTTP errors become toasts.
 */
package com.zenmerel.zx.dynamic.create;

import androidx.annotation.NonNull;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.ImageUri;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.ListUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreatePresenter {

    LoginUser loginUser;
    CreateContract.CreateView view;


    MainApi dynamicApi;
    Uploader uploadApi;
    Gson gson;
    FilterOptions tagManager;
    /**
     * Set by the fragment just before publish and read only there, to choose the upload path.
     */
    private List<BaseMedia> selectedMedia;

    /**
     * Holds both in-flight subscriptions; clear() disposes them but leaves the container usable
     * for a later publish.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    CreatePresenter() {
    }

    public void release() {
        disposables.clear();
    }

    public FilterOptions getTagManager() {
        return tagManager;
    }

    public void publish(final Map<String, Object> filterCondition) {

        // Images are uploaded first; the post is submitted once all their URIs are known
        if (!ListUtil.isEmpty(selectedMedia)) {
            // Filled on the main thread in delivery order and read only after onComplete fires.
            final List<String> images = new ArrayList<>();
            uploadApi.uploadMediaList(selectedMedia, "enclosure").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiErrorHandler<ImageUri>() {
                @Override
                public void onNext(ImageUri imageUrl) {
                    addUri(imageUrl);
                }

                @Override
                protected void handleHttpError(@NonNull HttpError error) {
                    view.showToast(error.content);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Registered on subscribe so release can cancel the upload mid-stream.
                    disposables.add(d);
                }

                void addUri(ImageUri uri) {
                    images.add(uri.uri);
                }

                @Override
                public void onComplete() {
                    // Runs only after the upload finishes; an error ends the stream without
                    // onComplete, so no post is sent in that case.
                    submitDynamic(filterCondition, images);
                }
            });

        } else {
            submitDynamic(filterCondition, null);
        }
    }

    public void setSelectedMedia(List<BaseMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    private void submitDynamic(Map<String, Object> filterCondition, List<String> images) {
        if (images != null) {
            // Example: URIs a and b become the string ["a","b"]; without media no image key is
            // sent at all.
            filterCondition.put("image_list_str", gson.toJson(images));
        }
        dynamicApi.postDynamicCondition(filterCondition).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiErrorHandler<PlaceholderData>() {
            @Override
            public void onNext(PlaceholderData apiResponse2) {
                handleSuccess(apiResponse2);
            }

            @Override
            protected void handleHttpError(@NonNull HttpError error) {
                view.showToast(error.content);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            void handleSuccess(PlaceholderData response) {
                // The response body is ignored; any delivered response counts as success.
                view.onPublishSuccess();
            }
        });
    }


    public void start() {

    }
}
