// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker: a grid of the device's pictures (newest first, from MediaStore; JPEG and PNG, and GIF
 * when the config asks for it), led by a camera cell when the config has one. In
 * {@link BoxingConfig.Mode#SINGLE_IMG} a tap picks the picture, which is cropped first when the
 * config has a crop option (through the crop handler given to {@link BoxingCrop}); in
 * {@link BoxingConfig.Mode#MULTI_IMG} taps mark up to the config's count of pictures (each cell
 * shows its place in the order) and "确定" returns them. A photo taken with the camera is returned
 * at once (after the crop, if any), together with those marked. The picked files come back with
 * RESULT_OK for {@link Boxing#getResult(Intent)}; leaving returns RESULT_CANCELED and no data.
 */
public class BoxingActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PickerFragment fragment = new PickerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    /** The picker's screen; a fragment so that the crop handler can return its result to it. */
    public static class PickerFragment extends Fragment {
        private static final int REQUEST_CAMERA = 0x2101;
        private static final int REQUEST_CROP = 0x2102;
        private static final int COLUMNS = 3;
        private static final String STATE_SELECTED = "boxing_selected";
        private static final String STATE_CAMERA_URI = "boxing_camera_uri";

        private BoxingConfig config;
        private final List<ImageMedia> images = new ArrayList<>();
        private ArrayList<ImageMedia> selected = new ArrayList<>();
        private Uri cameraUri;
        private GridAdapter adapter;
        private TextView confirmView;
        private TextView emptyView;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            if (args != null) {
                args.setClassLoader(BoxingConfig.class.getClassLoader());
            }
            config = args != null ? args.<BoxingConfig>getParcelable(Boxing.EXTRA_CONFIG) : null;
            if (config == null) {
                config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
            }
            if (savedInstanceState != null) {
                ArrayList<ImageMedia> saved = savedInstanceState.getParcelableArrayList(STATE_SELECTED);
                if (saved != null) {
                    selected = saved;
                }
                cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            }
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putParcelableArrayList(STATE_SELECTED, selected);
            outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            Context context = requireContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(0xFF333333);
            bar.setPadding(dp(16), 0, dp(16), 0);
            TextView title = new TextView(context);
            title.setText("选择图片");
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (config.getMode() == BoxingConfig.Mode.MULTI_IMG) {
                confirmView = new TextView(context);
                confirmView.setTextColor(Color.WHITE);
                confirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                confirmView.setPadding(dp(8), dp(8), 0, dp(8));
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!selected.isEmpty()) {
                            finishWith(selected);
                        }
                    }
                });
                bar.addView(confirmView);
                updateConfirm();
            }
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

            FrameLayout body = new FrameLayout(context);
            GridView grid = new GridView(context);
            grid.setNumColumns(COLUMNS);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setHorizontalSpacing(dp(2));
            grid.setVerticalSpacing(dp(2));
            adapter = new GridAdapter();
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onCellClicked(position);
                }
            });
            body.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            emptyView = new TextView(context);
            emptyView.setText("没有图片");
            emptyView.setTextColor(0xFF999999);
            emptyView.setVisibility(View.GONE);
            body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

            loadImages(context.getApplicationContext());
            return root;
        }

        /** Reads the picture list off the main thread and shows it when it is back. */
        private void loadImages(final Context appContext) {
            final boolean gif = config.isNeedGif();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<ImageMedia> found = queryImages(appContext.getContentResolver(), gif);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            images.clear();
                            images.addAll(found);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            if (emptyView != null) {
                                emptyView.setVisibility(found.isEmpty() && !config.isNeedCamera()
                                        ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
                }
            }, "boxing-images").start();
        }

        /**
         * Pictures come from a single MediaStore query over the whole device, with no album choice
         * and no runtime request for storage permission. The library's picker groups pictures by
         * album and asks for the permission itself. Here, a refused or failing query simply leaves
         * the grid empty.
         */
        private static List<ImageMedia> queryImages(ContentResolver resolver, boolean gif) {
            List<ImageMedia> result = new ArrayList<>();
            String[] types = gif ? new String[]{"image/jpeg", "image/png", "image/gif"}
                    : new String[]{"image/jpeg", "image/png"};
            StringBuilder selection = new StringBuilder(MediaStore.Images.Media.SIZE + ">0 AND "
                    + MediaStore.Images.Media.MIME_TYPE + " IN (");
            for (int i = 0; i < types.length; i++) {
                selection.append(i == 0 ? "?" : ",?");
            }
            selection.append(")");
            Cursor cursor = null;
            try {
                cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, selection.toString(), types,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && new File(path).isFile()) {
                        result.add(new ImageMedia(path));
                    }
                }
            } catch (RuntimeException e) {
                // No storage permission or no media provider: the grid stays empty.
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return result;
        }

        /**
         * In multi mode, a tap on a picture toggles its mark here. The library's picker instead
         * opens the tapped picture in its preview screen and marks pictures through each cell's
         * check box.
         */
        private void onCellClicked(int position) {
            if (config.isNeedCamera() && position == 0) {
                startCamera();
                return;
            }
            ImageMedia media = images.get(position - (config.isNeedCamera() ? 1 : 0));
            if (config.getMode() == BoxingConfig.Mode.SINGLE_IMG) {
                pick(media);
                return;
            }
            int index = indexOf(media);
            if (index >= 0) {
                selected.remove(index);
            } else if (selected.size() >= config.getMaxCount()) {
                Toast.makeText(requireContext(), "最多只能选择" + config.getMaxCount() + "张图片",
                        Toast.LENGTH_SHORT).show();
                return;
            } else {
                selected.add(media);
            }
            updateConfirm();
            adapter.notifyDataSetChanged();
        }

        /** One picture chosen in single mode, or taken with the camera. */
        private void pick(ImageMedia media) {
            if (config.isNeedCrop()) {
                BoxingCrop.getInstance().onStartCrop(requireContext(), this, config.getCropOption(),
                        media.getPath(), REQUEST_CROP);
                return;
            }
            ArrayList<ImageMedia> result = new ArrayList<>(selected);
            if (config.getMode() == BoxingConfig.Mode.SINGLE_IMG) {
                result.clear();
            }
            if (result.size() < config.getMaxCount()) {
                result.add(media);
            }
            finishWith(result);
        }

        private void startCamera() {
            if (config.getMode() == BoxingConfig.Mode.MULTI_IMG && selected.size() >= config.getMaxCount()) {
                Toast.makeText(requireContext(), "最多只能选择" + config.getMaxCount() + "张图片",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            ContentResolver resolver = requireContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                uri = null;
            }
            if (uri == null) {
                Toast.makeText(requireContext(), "无法保存照片", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                cameraUri = uri;
                startActivityForResult(intent, REQUEST_CAMERA);
            } catch (ActivityNotFoundException e) {
                resolver.delete(uri, null, null);
                cameraUri = null;
                Toast.makeText(requireContext(), "没有可用的相机", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CROP) {
                Uri output = BoxingCrop.getInstance().onCropFinish(resultCode, data);
                if (output != null && output.getPath() != null) {
                    ArrayList<ImageMedia> result = new ArrayList<>(1);
                    result.add(new ImageMedia(output.getPath()));
                    finishWith(result);
                }
            } else if (requestCode == REQUEST_CAMERA && cameraUri != null) {
                Uri uri = cameraUri;
                cameraUri = null;
                ContentResolver resolver = requireContext().getContentResolver();
                String path = resultCode == Activity.RESULT_OK ? pathOf(resolver, uri) : null;
                if (path != null && new File(path).length() > 0) {
                    pick(new ImageMedia(path));
                } else {
                    resolver.delete(uri, null, null);
                }
            }
        }

        private static String pathOf(ContentResolver resolver, Uri uri) {
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (RuntimeException e) {
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        private void finishWith(List<ImageMedia> medias) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<BaseMedia>(medias));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }

        private int indexOf(ImageMedia media) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i).getPath().equals(media.getPath())) {
                    return i;
                }
            }
            return -1;
        }

        private void updateConfirm() {
            if (confirmView == null) {
                return;
            }
            confirmView.setText(selected.isEmpty() ? "确定"
                    : "确定(" + selected.size() + "/" + config.getMaxCount() + ")");
            confirmView.setEnabled(!selected.isEmpty());
            confirmView.setAlpha(selected.isEmpty() ? 0.5f : 1f);
        }

        private int dp(int value) {
            return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
        }

        private class GridAdapter extends BaseAdapter {
            @Override
            public int getCount() {
                return images.size() + (config.isNeedCamera() ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return config.isNeedCamera() && position == 0 ? null
                        : images.get(position - (config.isNeedCamera() ? 1 : 0));
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Cell cell = convertView instanceof Cell ? (Cell) convertView : new Cell(parent.getContext());
                ImageMedia media = (ImageMedia) getItem(position);
                if (media == null) {
                    cell.image.setScaleType(ImageView.ScaleType.CENTER);
                    cell.image.setBackgroundColor(0xFFEEEEEE);
                    cell.image.setImageResource(config.getCameraRes());
                    cell.check.setVisibility(View.GONE);
                    return cell;
                }
                cell.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.image.setBackgroundColor(0xFFEEEEEE);
                int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMNS : dp(120);
                BoxingMediaLoader.getInstance().displayThumbnail(cell.image, media.getPath(), size, size);
                if (config.getMode() == BoxingConfig.Mode.MULTI_IMG) {
                    int index = indexOf(media);
                    cell.check.setVisibility(View.VISIBLE);
                    cell.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
                    cell.check.setSelected(index >= 0);
                    ((GradientDrawable) cell.check.getBackground()).setColor(index >= 0 ? 0xFF2196F3 : 0x66000000);
                } else {
                    cell.check.setVisibility(View.GONE);
                }
                return cell;
            }
        }

        /** A square cell: the picture, and in multi mode a round mark with the pick's number. */
        private class Cell extends FrameLayout {
            final ImageView image;
            final TextView check;

            Cell(Context context) {
                super(context);
                image = new ImageView(context);
                addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                check = new TextView(context);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setStroke(dp(1), Color.WHITE);
                check.setBackground(circle);
                LayoutParams lp = new LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END);
                lp.setMargins(0, dp(6), dp(6), 0);
                addView(check, lp);
            }

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        }
    }
}
