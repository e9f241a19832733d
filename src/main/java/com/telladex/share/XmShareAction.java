/*
 * Shows a bottom-sheet share board and turns a tap on one of four targets into a WeChat or QQ
 * request built from ShareParams, then shows a toast for whatever result is reported back. Callers
 * chain the ShareParams setters, call build(), then call show2(). show2 inflates the layout and
 * binds the click handlers, and since the handlers dismiss the dialog it creates, show2 must run
 * before any click. Each handler picks a request builder by params.type ("webpage", "text" or
 * "img") and sends it through the ShareHelper singleton, with this object as the callback. WeChat
 * payloads carry a scene of 0 or 1, while QQ payloads are string-keyed Bundles.
 */
package com.telladex.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 分享处理
 */
public class XmShareAction implements ShareHelper.ShareCallback {

    /**
     * Created by show2; every click handler except the Qzone one dismisses it unconditionally
     * after sending.
     */
    private BottomSheetDialog dialog;
    private ShareParams params;

    public XmShareAction(ShareParams params) {
        this.params = params;
    }

    @OnClick(R2.id.fl_weixin)
    void onFlWeixinClicked() {
        // A type that matches no case sends nothing, but the sheet is still dismissed below.
        switch (params.type) {
            case "webpage":
                // Scene 0 is used for this target and scene 1 for the circle target below.
                ShareHelper.getInstance().sendWxRequest(params.getActivity().getApplicationContext(), buildWebpageRequestWithThumb(0), this);
                break;
            case "text":
                ShareHelper.getInstance().sendWxRequest(params.getActivity().getApplicationContext(), buildWebpageRequest(0), this);
                break;
            case "img":
                ShareHelper.getInstance().sendWxRequest(params.getActivity().getApplicationContext(), buildImageRequest(0), this);
                break;
        }
        dialog.dismiss();
    }

    @OnClick(R2.id.fl_wxcircle)
    void onFlWxcircleClicked() {
        // For "webpage" and "img" this goes through sendWxRequest, so ShareHelper records type 1;
        // "text" uses sendWxCircleRequest and records type 2.
        switch (params.type) {
            case "webpage":
                ShareHelper.getInstance().sendWxRequest(params.getActivity().getApplicationContext(), buildWebpageRequestWithThumb(1), this);
                break;
            case "text":
                ShareHelper.getInstance().sendWxCircleRequest(params.getActivity().getApplicationContext(), buildWebpageRequest(1), this);
                break;
            case "img":
                ShareHelper.getInstance().sendWxRequest(params.getActivity().getApplicationContext(), buildImageRequest(1), this);
                break;
        }
        dialog.dismiss();
    }

    @OnClick(R2.id.fl_qq)
    void onFlQqClicked() {
        // Only "text" and "img" are handled here; with type "webpage" nothing is sent, and the
        // sheet is simply closed.
        switch (params.type) {
            case "text":
                ShareHelper.getInstance().sendQqRequest(params.getActivity().getApplicationContext(), buildQqWebpageBundle(), params.getActivity(), this);
                break;
            case "img":
                ShareHelper.getInstance().sendQqRequest(params.getActivity().getApplicationContext(), buildQqImageBundle(), params.getActivity(), this);
                break;
        }
        dialog.dismiss();
    }

    @OnClick(R2.id.fl_qq_zone)
    public void onFlQqZoneClicked() {
        // Only "text" is handled, and the dismiss sits inside that case, so for any other type the
        // sheet stays open.
        switch (params.type) {
            case "text":
                ShareHelper.getInstance().sendQzoneRequest(params.getActivity().getApplicationContext(), buildQzoneBundle(), params.getActivity(), this);
                dialog.dismiss();
                break;
        }
    }

    public void show2() {
        dialog = new BottomSheetDialog(params.getActivity());
        dialog.setContentView(R.layout.xm_share_layout_share_board);
        // Binding the dialog's views to this object is what connects the four R2 ids to the
        // handler methods.
        ButterKnife.bind(this, dialog);
        dialog.show();
    }

    @Override
    public void onShareSuccess(int shareType) {
        Toast.makeText(params.getActivity().getApplicationContext(), R.string.tst_share_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShareError(int shareType, Throwable throwable) {
        Toast.makeText(params.getActivity().getApplicationContext(), R.string.tst_share_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShareCancel(int shareType) {
        Toast.makeText(params.getActivity().getApplicationContext(), R.string.tst_share_cancel, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as the variant below, but it attaches no thumbnail.
     */
    private SendMessageToWX.Req buildWebpageRequest(int scene) {
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = params.getUrl();

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = params.getTitle();
        msg.description = params.getDescription();

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share_web_page";
        req.message = msg;
        req.scene = scene;
        return req;
    }
    private SendMessageToWX.Req buildWebpageRequestWithThumb(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = params.getUrl();

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = params.getTitle();
        msg.description = params.getDescription();
        Bitmap bmp;
        // Without an explicit thumb, the image file is decoded and scaled to a fifth on each side
        // using integer division; for example, 1000x800 becomes 200x160.
        if (params.getThumb() == null) {
            Bitmap tmp = BitmapFactory.decodeFile(params.getImageFile().getAbsolutePath());
            bmp = Bitmap.createScaledBitmap(tmp, tmp.getWidth() / 5, tmp.getHeight() / 5, true);
            // The full-size decode is freed once the scaled copy exists.
            tmp.recycle();
        } else {
            bmp = params.getThumb();
        }
        msg.thumbData = compressToJpeg(bmp, Bitmap.CompressFormat.JPEG);
        // This also recycles a Bitmap supplied through setThumb, so the caller cannot draw that
        // Bitmap after a share.
        bmp.recycle();
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share_web_page";
        req.message = msg;
        req.scene = scene;
        return req;
    }
    /**
     * The full decoded image becomes the payload, and a one-fifth-size copy becomes the thumbnail.
     */
    private SendMessageToWX.Req buildImageRequest(int scene) {
        Bitmap bitmap = BitmapFactory.decodeFile(params.getImageFile().getAbsolutePath());
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, true);
        // The original is recycled only after the WXImageObject and the thumbnail have both been
        // made from it.
        bitmap.recycle();
        msg.thumbData = compressToJpeg(thumb, Bitmap.CompressFormat.JPEG);
        thumb.recycle();
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        req.scene = scene;
        return req;
    }

    private Bundle buildQqWebpageBundle() {
        Bundle params1 = new Bundle();
        // The QQ SDK reads this Bundle by key; here imageUrl is a single string, whereas the Qzone
        // bundle puts it in a list.
        params1.putInt("req_type", 1);
        params1.putString("title", params.getTitle());
        params1.putString("summary", params.getDescription());
        params1.putString("targetUrl", params.getUrl());
        params1.putString("imageUrl", params.getImageUrl());
        params1.putString("appName", params.getActivity().getString(R.string.app_name));
        return params1;
    }

    private Bundle buildQqImageBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", params.getImageFile().getAbsolutePath());
        bundle.putString("appName", params.getActivity().getString(R.string.app_name));
        bundle.putInt("req_type", 5);
        return bundle;
    }

    private Bundle buildQzoneBundle() {
        final Bundle params1 = new Bundle();
        params1.putInt("req_type", 1);
        params1.putString("title", params.getTitle());
        params1.putString("summary", params.getDescription());
        params1.putString("targetUrl", params.getUrl());
        // The list always has one element; a null imageUrl gives a list holding one null.
        params1.putStringArrayList("imageUrl", new ArrayList<>(Collections.singletonList(params.getImageUrl())));
        return params1;
    }

    /**
     * Encodes with whatever format is passed, at quality 100, and returns null for a null image
     * instead of throwing.
     */
    public static byte[] compressToJpeg(Bitmap image, Bitmap.CompressFormat format) {
        if (image == null) {
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        image.compress(format, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Chained setters return this object; the activity is fixed at construction, and type starts
     * as "text".
     */
    public static class ShareParams {
        private String type = "text";
        private String imageUrl;
        private String url;
        private String title;
        private String description;
        private Bitmap thumb;
        private Activity activity;
        private File imageFile;

        public ShareParams(Activity activity) {
            this.activity = activity;
        }

        public File getImageFile() {
            return imageFile;
        }

        public ShareParams setThumb(Bitmap thumb) {
            this.thumb = thumb;
            return this;
        }

        public Bitmap getThumb() {
            return thumb;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public ShareParams setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareParams setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareParams setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareParams setDescription(String description) {
            this.description = description;
            return this;
        }

        public Activity getActivity() {
            return activity;
        }

        /**
         * The action keeps this object, not a copy, so setter calls made after build still change
         * what gets shared.
         */
        public XmShareAction build() {
            return new XmShareAction(this);
        }

    }
}
