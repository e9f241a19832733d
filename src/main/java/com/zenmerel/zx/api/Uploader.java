/*
 * Uploads local files to the image storage endpoint, one multipart POST per file. retrofit must be
 * set and createApi called before any upload; otherwise uploadApi is null and uploadFile throws
 * NullPointerException. uploadMedia picks the path to send, and uploadMediaList fans a list out
 * into separate uploads.
 */
package com.zenmerel.zx.api;

import android.text.TextUtils;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.zenmerel.zx.data.ImageUri;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class Uploader {
    interface UploadApi {
        @POST("api/storage/image_file_models/")
        @Multipart
        Observable<ImageUri> uploadImage(
            @Part MultipartBody.Part file,
            @Part("type") RequestBody uri);
    }

    /**
     * The field is package-visible so UploaderInjector can assign it.
     */
    @Inject Retrofit retrofit;
    private UploadApi uploadApi;

    @Inject
    Uploader() {
    }

    void createApi() {
        uploadApi = retrofit.create(UploadApi.class);
    }

    /**
     * The file goes in a part named "uri" under its own file name. The body is built from the
     * File, so the file is read when the request is written.
     */
    public Observable<ImageUri> uploadFile(String path, String type) {
        File file = new File(path);

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("uri", file.getName(),
            RequestBody.create(MediaType.parse("multipart/form-data"), file));

        // When type is null or empty the part stays null, and Retrofit leaves a null @Part out of
        // the request.
        RequestBody uriPart = null;
        if (!TextUtils.isEmpty(type)) {
            uriPart = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        }

        return uploadApi.uploadImage(filePart, uriPart);
    }

    public Observable<ImageUri> uploadMedia(final BaseMedia media, final String type) {
        String path = media.getPath();
        // For an ImageMedia with a non-empty compressed path, the compressed file is uploaded. Any
        // other media, or an empty compressed path, uses getPath.
        if (media instanceof ImageMedia) {
            ImageMedia imageMedia = (ImageMedia) media;
            if (!TextUtils.isEmpty(imageMedia.getCompressPath())) {
                path = imageMedia.getCompressPath();
            }
        }

        return uploadFile(path, type);
    }

    /**
     * flatMap merges the inner uploads, so results may arrive in a different order from medias. An
     * empty list completes without emitting, and one failed upload ends the stream with that
     * error.
     */
    public Observable<ImageUri> uploadMediaList(List<BaseMedia> medias, final String type) {
        return Observable.fromIterable(medias)
            .flatMap(new Function<BaseMedia, ObservableSource<ImageUri>>() {
                @Override
                public ObservableSource<ImageUri> apply(BaseMedia baseMedia) throws Exception {
                    return uploadMedia(baseMedia, type);
                }
            });
    }
}
