/*
 * Pairs a comment screen with its presenter. The presenter loads comment pages and exposes one
 * CommentAction for like, share, collect, report and delete requests. The view shows or appends
 * the loaded comments, shows likers, and receives action results through ActionCallback.
 */
package com.zenmerel.zx.common.comment;

import com.zenmerel.zx.common.action.ActionCallback;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.CommentData;

import java.util.List;
import java.util.Map;

public interface CommentContract {
  interface CommentView<P extends Presenter> extends ActionCallback<Presenter>{
    /**
     * 显示评论内容
     */
    void showComments(List<CommentData> comments);

    /**
     * 追加评论内容
     */
    void appendComments(List<CommentData> comments);

    void showLikers(List<?> users);

    String getInputText();
  }

  interface Presenter {

    /**
     * 加载评论内容
     */
    void loadComments(int page, Map<String,Object> params);

    /**
     * Loads using only the given parameter map, with no page number argument.
     */
    void loadCommentsWithParams(Map<String,Object> params);

    /**
     * 获取与评论相关的操作
     */
    CommentAction getCommentAction();
  }
}
