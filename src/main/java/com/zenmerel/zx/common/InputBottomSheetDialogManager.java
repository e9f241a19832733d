package com.zenmerel.zx.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.action.CommentAction;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The bottom sheet in which a comment is written; sending it posts the comment through the
 * injected CommentAction.
 */
public class InputBottomSheetDialogManager {
    LqBaseFragment fragment;
    CommentAction actionHandler;

    /**
     * @param type     comment_type of the commented item (1 post, 2 goods, 3 lost and found, 5 part-time)
     * @param typeId   id of the commented item
     * @param params   further fields sent with the content, or null
     * @param hint     shown in the empty input
     * @param position list row the result belongs to, -1 for none
     */
    public void show(final int type, final int typeId, @Nullable final Map<String, Object> params,
                     String hint, final int position) {
        final BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext());
        View sheet = LayoutInflater.from(dialog.getContext()).inflate(R.layout.comment_input_sheet, null);
        final EditText input = sheet.findViewById(R.id.comment_input_text);
        input.setHint(hint);
        sheet.findViewById(R.id.comment_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString().trim();
                // Nothing is sent for blank text; the sheet stays open.
                if (TextUtils.isEmpty(content)) {
                    fragment.showToast("请输入评论内容");
                    return;
                }
                Map<String, Object> map = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
                map.put("content", content);
                actionHandler.replyToComment(type, typeId, map, position, "评论成功");
                dialog.dismiss();
            }
        });
        dialog.setContentView(sheet);
        dialog.show();
    }
}
