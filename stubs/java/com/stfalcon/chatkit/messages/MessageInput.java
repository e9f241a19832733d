// Stand-in for the ChatKit chat UI library (package com.stfalcon.chatkit); no package registry
// serves it. Written from the app's call sites.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The message input row: a text field and a "发送" (send) button, enabled while the field holds
 * text. Send hands the text to the {@link InputListener}; when it returns true the field is
 * cleared. Typing reports {@link TypingListener#onStartTyping()} once and
 * {@link TypingListener#onStopTyping()} 1.5 s after the last change (or at send). An attachment
 * button (a "+" icon before the field) is shown once an {@link AttachmentsListener} is set.
 */
public class MessageInput extends LinearLayout {
    private static final long TYPING_TIMEOUT_MS = 1500;

    private final EditText input;
    private final Button sendButton;
    private final ImageButton attachmentButton;
    private InputListener inputListener;
    private TypingListener typingListener;
    private AttachmentsListener attachmentsListener;
    private boolean typing;
    private final Runnable stopTyping = new Runnable() {
        @Override
        public void run() {
            if (typing) {
                typing = false;
                if (typingListener != null) {
                    typingListener.onStopTyping();
                }
            }
        }
    };

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);

        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_input_add);
        attachmentButton.setBackground(null);
        attachmentButton.setContentDescription("添加附件");
        attachmentButton.setVisibility(GONE);
        attachmentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attachmentsListener != null) {
                    attachmentsListener.onAddAttachments();
                }
            }
        });
        addView(attachmentButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setHint("输入消息");
        input.setMaxLines(5);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence text = input.getText().toString();
                if (inputListener != null && inputListener.onSubmit(text)) {
                    input.setText("");
                }
                removeCallbacks(stopTyping);
                post(stopTyping);
            }
        });
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButton.setEnabled(s.length() > 0);
                if (s.length() > 0) {
                    if (!typing) {
                        typing = true;
                        if (typingListener != null) {
                            typingListener.onStartTyping();
                        }
                    }
                    removeCallbacks(stopTyping);
                    postDelayed(stopTyping, TYPING_TIMEOUT_MS);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Hears the send button. */
    public interface InputListener {
        /** @return true when the text was taken, so the field is cleared */
        boolean onSubmit(CharSequence input);
    }

    /** Hears typing start and stop. */
    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    /** Hears the attachment button. */
    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
        attachmentButton.setVisibility(attachmentsListener != null ? VISIBLE : GONE);
    }
}
